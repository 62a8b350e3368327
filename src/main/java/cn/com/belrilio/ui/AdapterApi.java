/*
 * Declares the list-adapter calls: row count, row and drop-down views, and observer registration;
 * the drop-down view takes no position argument.
 */
package cn.com.belrilio.ui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface AdapterApi {
    int getCount();

    View getView(int position, View view, ViewGroup parent);

    View getDropDownView(View view, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
