/*
 * Thin wrapper over one named private SharedPreferences file. putLong stages values on a single
 * editor created in the constructor, and the values reach storage only when commit is called.
 */
package cn.com.belrilio.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
  * 保存持久类型
 */
public final class LongPreferences
{
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	public LongPreferences(Context paramContext, String paramString)
	{
		this.prefs = paramContext.getSharedPreferences(paramString, Context.MODE_PRIVATE);
		this.editor = this.prefs.edit();
	}

	public final long getLong(String paramString)
	{
		// A missing key reads as -1, which cannot be told apart from a stored -1.
		return this.prefs.getLong(paramString, -1L);
	}

	public final void commit()
	{
		this.editor.commit();
	}

	public final void putLong(String paramString, long paramLong)
	{
		this.editor.putLong(paramString, paramLong);
	}
}
