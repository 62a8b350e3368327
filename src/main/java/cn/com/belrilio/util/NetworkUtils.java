package cn.com.belrilio.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network connectivity utils.
 */
public final class NetworkUtils {
	
	/**
	 * Check if network connectivity exists for Activity
	 * 
	 * @param act
	 * @return
	 */
	public static boolean isNetworkAvailable(Activity act) {
		
		// Determine connectivity.
		ConnectivityManager cm =
				(ConnectivityManager)act.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
                                
        // If there is no connectivity service, there is no connectivity.
        if ( cm == null) { return false; }

		NetworkInfo ni = cm.getActiveNetworkInfo();

		// No active network also counts as unavailable.
		return ni == null ? false : ni.isAvailable();
	}
	/**
	 * Check if network connectivity exists
	 * 
	 * @param ctx
	 * @return
	 */
	public static boolean isNetworkAvailable(Context ctx) {
		
		// Determine connectivity.
		ConnectivityManager cm =
				(ConnectivityManager)ctx.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
                                
        if ( cm == null) { return false; }

		NetworkInfo ni = cm.getActiveNetworkInfo();

		// Same check as the Activity overload, reached through any Context.
		return ni == null ? false : ni.isAvailable();
	}
	
}
