package cn.com.belrilio.model;

import java.util.List;

/**
 * One page of prepaid card purchase orders: the next page cursor and the orders.
 */
public class OptionGroup {
	public String pageNo;
	public List records;

	public String getQueryText() {
		return pageNo;
	}

	public List getRecords() {
		return records;
	}

	public OptionGroup(String pageNo, List records) {
		this.pageNo = pageNo;
		this.records = records;
	}
}
