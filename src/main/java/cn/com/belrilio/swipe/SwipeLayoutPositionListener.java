/*
 * Keeps a SwipeLayout's open state in line with the shared state holder each time the layout is
 * laid out.
 */
package cn.com.belrilio.swipe;

import cn.com.belrilio.widget.SwipeLayout;
import cn.com.belrilio.widget.SwipeLayout.OnLayout;

/**
 * OnLayout获取已经打开的位置，如果该位置与当前设置的相等，则打开
 *
 */
final class SwipeLayoutPositionListener implements OnLayout {
  final SwipeStateHolder stateHolder;
  private int position;

  SwipeLayoutPositionListener(SwipeStateHolder stateHolder, int i) {
    this.stateHolder = stateHolder;
    this.position = i;
  }

  @Override
  public final void onLayout(SwipeLayout v) {
    if (this.stateHolder.isOpened(this.position)) {
      v.open(false, false);
    } else {
      v.close(false, false);
    }

  }

  /**
   * Rebinds the listener to another position, which changes the state it checks on the next
   * layout.
   */
  public final void setPosition(int position) {
    this.position = position;
  }
}
