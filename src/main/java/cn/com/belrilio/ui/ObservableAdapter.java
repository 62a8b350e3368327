/*
 * Base for AdapterApi implementations that keeps registered DataSetObserver instances in a list
 * created on demand; getDropDownView returns null unless overridden.
 */
package cn.com.belrilio.ui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class ObservableAdapter implements AdapterApi {
    private List observers;

    @Override
    public View getDropDownView(View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver registrant) {
        // The list is created on the first registration, and registering the same observer twice
        // stores it twice.
        if (observers == null) {
            observers = new LinkedList();
        }
        observers.add(registrant);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver unregistrant) {
        // Unregistering before any registration does nothing, and remove drops only the first
        // occurrence.
        if (observers != null) {
            observers.remove(unregistrant);
        }
    }
}
