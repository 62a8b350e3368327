/*
 * Splits getView into createView for new rows and bindView for each row, and reports every row
 * view and its position to helper.
 */
package cn.com.belrilio.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.belrilio.swipe.SwipeStateHolder;
import cn.com.belrilio.swipe.SwipeTag;

public abstract class ViewHolderAdapter extends BaseAdapter implements SwipeTag{
    protected SwipeStateHolder helper = new SwipeStateHolder(this);


    public abstract View createView(ViewGroup parent);
    public abstract void bindView(int position, View view);

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View convertView = view;
        // New views go through initialize and recycled ones through updateConvertView, both before
        // bindView, so subclasses bind only after the helper has been given the position.
        if(convertView == null){
            convertView = createView(parent);
            helper.initialize(convertView, position);
        }else{
            helper.updateConvertView(convertView, position);
        }
        bindView(position, convertView);
        return convertView;
    }
}
