package cn.com.belrilio.model;

/**
 * A marketing campaign (member_marketActivity). Codes are keys of the GasCardApi dictionaries.
 */
public class MarketActivity {
	public String exactMarketFlag;
	public String pointNum;
	public String activityName;
	public String preferentialCount;
	public String provinceCode;
	public String businessLineCode;
	public String startDate;
	public String channel;
	public String deployDate;
	public String content;
	public String status;
	public String endDate;
	public String behaviorType;
	public String activityId;
}
