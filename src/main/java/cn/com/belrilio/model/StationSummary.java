package cn.com.belrilio.model;

/**
 * One logistics step of a water order (third_logistics).
 */
public class StationSummary {
	public String acceptTime;
	public String remark;
	public String acceptAddress;
}
