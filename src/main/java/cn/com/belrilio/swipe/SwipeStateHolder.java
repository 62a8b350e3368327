package cn.com.belrilio.swipe;

import android.view.View;

import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.ui.ViewHolderAdapter;
import cn.com.belrilio.widget.SwipeLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which row of a ViewHolderAdapter is open, so recycled row views show the right state.
 * Each row's SwipeLayout (id swipe) carries a SwipeItemHolder as its tag.
 */
public final class SwipeStateHolder {
  final ViewHolderAdapter adapter;
  SwipeMode mode = SwipeMode.Single;
  /** The open row, or -1 when none is open. */
  int openPosition = -1;
  private final Set<SwipeLayout> shownLayouts = new HashSet<SwipeLayout>();

  public SwipeStateHolder(ViewHolderAdapter adapter) {
    this.adapter = adapter;
  }

  /** Binds a newly created row view to its position. */
  public void initialize(View target, int position) {
    SwipeLayout layout = (SwipeLayout) target.findViewById(R.id.swipe);
    SwipeOpenCloseListener openListener = new SwipeOpenCloseListener(this, position);
    SwipeLayoutPositionListener layoutListener = new SwipeLayoutPositionListener(this, position);
    layout.addSwipeListener(openListener);
    layout.addOnLayoutListener(layoutListener);
    layout.setTag(R.id.swipe, new SwipeItemHolder(this, position, openListener, layoutListener));
    shownLayouts.add(layout);
  }

  /** Moves a recycled row view's listeners to its new position. */
  public void updateConvertView(View target, int position) {
    SwipeLayout layout = (SwipeLayout) target.findViewById(R.id.swipe);
    SwipeItemHolder holder = (SwipeItemHolder) layout.getTag(R.id.swipe);
    holder.openListener.setPosition(position);
    holder.layoutListener.setPosition(position);
    holder.position = position;
  }

  public boolean isOpened(int position) {
    return openPosition == position;
  }

  /** Closes every shown row except the given one. */
  public void closeOthers(SwipeLayout layout) {
    for (SwipeLayout shown : shownLayouts) {
      if (shown != layout) {
        shown.close();
      }
    }
  }
}
