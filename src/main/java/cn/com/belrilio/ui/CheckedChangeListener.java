/*
 * Callback for row selection changes; ItemCheckListener reports checkbox toggles through
 * onItemToggled.
 */
package cn.com.belrilio.ui;

public interface CheckedChangeListener {
    void onItemSelected(int index, boolean checked);
    
    void onItemToggled(int index, boolean isSelected);
}
