package cn.com.belrilio.model;

import java.util.List;

/**
 * Server code and the points account status of all provinces (member_status).
 */
public class TagGroup {
	public String code;
	public List list;

	public void setCode(String code) {
		this.code = code;
	}

	public void setList(List list) {
		this.list = list;
	}

	public List getTags() {
		return list;
	}
}
