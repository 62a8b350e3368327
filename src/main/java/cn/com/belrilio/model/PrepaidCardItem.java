package cn.com.belrilio.model;

/**
 * A secondary card line of a pre-distribution (setYfp data).
 */
public class PrepaidCardItem {
	public String keyCode;
	public String cardNoText;
	public String cardLabel;
	public String money;
	public String integral;
}
