package cn.com.belrilio.ui;

import android.content.Context;

/**
 * The simple Array wheel adapter
 */
public final class ArrayWheelAdapter extends WheelAdapter {
    
    // items
	private Object items[];
	
    /**
     * Constructor
     * @param context the current context
     * @param items the items
     */
	public ArrayWheelAdapter(Context context, Object items[]) {
		super(context);
		
		this.items = items;
	}

	/**
	 * An out-of-range index returns null instead of throwing. Items that are not text are shown
	 * through toString.
	 */
	@Override
    public final CharSequence getItem(int index) {
		if (index >= 0 && index < items.length) {
			Object item = items[index];
			if (item instanceof CharSequence) {
				return (CharSequence) item;
			}
			return item.toString();
		}
		return null;
	}

	@Override
	public final int getItemCount() {
		return items.length;
	}
}
