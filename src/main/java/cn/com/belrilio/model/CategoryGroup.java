package cn.com.belrilio.model;

import java.util.List;

/**
 * Server code and the list of member rights (member_equities).
 */
public class CategoryGroup {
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
