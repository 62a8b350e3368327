/*
 * Delivers a successful result as a plain Object that the receiver must cast.
 */
package cn.com.belrilio.gascard;

public interface ResultCallback
{
  public abstract void onResult(Object data);
}
