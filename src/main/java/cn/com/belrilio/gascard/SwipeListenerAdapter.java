package cn.com.belrilio.gascard;

import cn.com.belrilio.widget.SwipeLayout;

/**
 * Listener for the open and close events of a SwipeLayout. Every event does nothing here;
 * subclasses override the ones they need.
 */
public abstract class SwipeListenerAdapter
{
  /** The layout starts opening: dragged from closed, or opened from code. */
  public void onStartOpen(SwipeLayout layout)
  {
  }

  /** The layout has come to rest open. */
  public void onOpen(SwipeLayout layout)
  {
  }

  /** The layout has come to rest closed. */
  public void onClose(SwipeLayout layout)
  {
  }
}
