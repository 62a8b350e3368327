package cn.com.belrilio.model;

import java.util.List;

/**
 * Server code and the points accounts of all provinces (member_pointsBalance).
 */
public class Grade {
	public String code;
	public List list;

	public void setCode(String code) {
		this.code = code;
	}

	public void setList(List list) {
		this.list = list;
	}

	public List getItems() {
		return list;
	}
}
