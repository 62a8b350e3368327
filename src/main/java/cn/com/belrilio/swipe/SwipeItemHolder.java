/*
 * Bundles one list position with the state holder and with the open/close and layout listeners
 * that share it.
 */
package cn.com.belrilio.swipe;

final class SwipeItemHolder {
  SwipeLayoutPositionListener layoutListener;
  SwipeOpenCloseListener openListener;
  int position;
  final SwipeStateHolder stateHolder;

  SwipeItemHolder(SwipeStateHolder stateHolder, int i, SwipeOpenCloseListener openListener,
      SwipeLayoutPositionListener layoutListener) {
    super();
    this.stateHolder = stateHolder;
    this.openListener = openListener;
    this.layoutListener = layoutListener;
    this.position = i;
  }
}
