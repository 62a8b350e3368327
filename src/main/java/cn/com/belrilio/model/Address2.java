package cn.com.belrilio.model;

/**
 * Address kept per points region (member_goUpdate pointsInfoList): province code, address and interests.
 */
public class Address2 {
	public String province;
	public String address;
	public String interest;

	public void setAddress(String address) {
		this.address = address;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setInterest(String interest) {
		this.interest = interest;
	}

	public String getKey() {
		return province;
	}

	public String b() {
		return province;
	}

	public String getValue() {
		return address;
	}

	public String getAddress() {
		return address;
	}
}
