/*
 * Reports a failed request as a status code with response text, or as an exception.
 */
package cn.com.belrilio.gascard;

public interface ErrorCallback {
	public void onFailure(int statusCode, String errorResponse);
	public void onException(Exception exception);
}
