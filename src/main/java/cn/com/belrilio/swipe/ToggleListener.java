/*
 * Callback that reports a single on/off change as a boolean.
 */
package cn.com.belrilio.swipe;

public abstract interface ToggleListener
{
  public abstract void onToggle(boolean toggled);
}
