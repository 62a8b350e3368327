/*
 * Mutable box for one string; value stays null unless it is given.
 */
package cn.com.belrilio.util;

/***
 * String
 */
public final class StringHolder
{
	  public String value = null;

	  public StringHolder()
	  {
	  }

	  public StringHolder(String paramString)
	  {
		this.value = paramString;
	  }
}
