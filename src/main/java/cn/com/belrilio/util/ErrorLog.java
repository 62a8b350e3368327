package cn.com.belrilio.util;

import android.util.Log;

public final class ErrorLog {

  /**
   * Log an exception message to the Android error log.
   *
   * @param from Origin of exception e
   * @param e Exception to display
   */
  public static void logError(String from, Exception e) {
    // A null exception or a null message is logged as an empty string.
    String exception = (e == null ? "" : (e.getMessage() == null ? "" : e
        .getMessage()));

    Log.e(from, exception);
  }
}
