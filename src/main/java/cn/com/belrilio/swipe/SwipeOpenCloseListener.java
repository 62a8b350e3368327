/*
 * Tracks which list position is open in the shared state holder. Opening closes the other layouts
 * and records this position, and closing resets the record to -1. In Single mode the other layouts
 * are closed as soon as opening starts.
 */
package cn.com.belrilio.swipe;

import cn.com.belrilio.gascard.SwipeListenerAdapter;
import cn.com.belrilio.widget.SwipeLayout;

final class SwipeOpenCloseListener extends SwipeListenerAdapter {
  private int position;
  final SwipeStateHolder stateHolder;

  SwipeOpenCloseListener(SwipeStateHolder stateHolder, int i) {
    super();
    this.stateHolder = stateHolder;
    this.position = i;
  }

  @Override
  public final void onClose(SwipeLayout layout) {
    this.stateHolder.openPosition = -1;
  }

  @Override
  public final void onOpen(SwipeLayout layout) {
    this.stateHolder.closeOthers(layout);
    this.stateHolder.openPosition = this.position;
  }

  @Override
  public final void onStartOpen(SwipeLayout layout) {
    if (this.stateHolder.mode == SwipeMode.Single) {
      this.stateHolder.closeOthers(layout);
    }
  }

  public final void setPosition(int position) {
    this.position = position;
  }
}
