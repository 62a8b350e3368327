/*
 * A Gallery that turns each fling into a single one-item step, like a D-pad key press. Dragging
 * stops the activity's scroller. Each fling also schedules an AutoScrollTask five seconds later on
 * a Timer the view creates when first needed and cancels when it is detached.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import java.util.Timer;

public class GuideGallery extends Gallery{

	/**
	 * Must be set through setActivity before any fling or scroll, since both read its fields.
	 */
	SHAActivity activity;
	private Timer timer;
	public final void setActivity(SHAActivity act) {
		activity = act;
	}
	public GuideGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
	}
	public GuideGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}
	
	@Override
	public boolean onFling(
			MotionEvent e1, MotionEvent e2, float velocityX, float velocityY){
			if (timer == null) {
				timer = new Timer();
			}
			timer.schedule(new AutoScrollTask(this), 5000);
	        int keyCode;
	        // A rightward fling moves to the previous item, and a leftward fling to the next.
	        if (e2.getX() > e1.getX())
	        	//fling right
	            keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
	        else
	        	//fling left
	            keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
	   
	        onKeyDown(keyCode, null);
	        // Landing on position 0 jumps to items.size(); with 4 items the selection becomes 4.
	        if(this.getSelectedItemPosition()==0){
	        	this.setSelection(activity.items.size());
	        }
		return true;
	}
	
	@Override
	public boolean onScroll(
			MotionEvent e1, MotionEvent e2, float distanceX, float distanceY){
		activity.scroller.running = false;
		return super.onScroll(e1, e2, distanceX, distanceY);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// A cancelled Timer cannot schedule again, so it is nulled for onFling to create a fresh
		// one.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
	
}
