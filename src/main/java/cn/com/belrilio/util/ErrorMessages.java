/*
 * Maps an exception to a user-facing message, using string resources for connection problems and
 * for unchecked exceptions.
 */
package cn.com.belrilio.util;

import cn.com.belrilio.gasapp.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public final class ErrorMessages {

	/**
	 * 从异常提取错误消息
	 * 
	 * @param e 异常
	 * @return 错误消息
	 */
	public static String getErrorMessage(Exception e) {
		String errorMessage;
		if (e instanceof ConnectException || e instanceof SocketTimeoutException) {
			errorMessage = AppContext.textOf(R.string.connection_not_found_exception);
		} else if (e instanceof RuntimeException) {
			errorMessage = AppContext.textOf(R.string.json_format_exception);
		} else {
			// Other checked exceptions return their localized message, which can be null.
			errorMessage = e.getLocalizedMessage();
		}

		return errorMessage;

	}

}
