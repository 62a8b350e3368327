/*
 * Animation listener that calls AppStartActivity.showMainUI when the animation it is attached to
 * finishes. The activity is fixed at construction, and the start and repeat events are ignored.
 */
package cn.com.belrilio.gasapp;

import android.view.animation.Animation;

final class AppStartAnimationListener
  implements Animation.AnimationListener
{
  final AppStartActivity activity;

  private AppStartAnimationListener(AppStartActivity activity)
  {
    this.activity = activity;
  }

  /**
   * The byte argument is ignored; this overload only forwards to the private constructor.
   */
  AppStartAnimationListener(AppStartActivity activity, byte unused)
  {
    this(activity);
  }

  @Override
  public final void onAnimationEnd(Animation animation)
  {
    // showMainUI runs only when the animation ends; start and repeat do nothing.
    this.activity.showMainUI();
  }

  @Override
  public final void onAnimationRepeat(Animation animation)
  {
  }

  @Override
  public final void onAnimationStart(Animation animation)
  {
  }
}
