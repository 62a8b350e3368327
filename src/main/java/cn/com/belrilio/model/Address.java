package cn.com.belrilio.model;

/**
 * Delivery address (address_queryAll, address_queryOne). The names of province, city and area are
 * looked up from the local asset tables by loadAddressDetail.
 */
public class Address {
	public String consignee;
	public String phone;
	public String postalCode;
	public String addressStatus;
	public String addUser;
	public String addressId;
	public String memberAccount;
	public String fixedPhone;
	public String modTime;
	public String districtCode;
	public String detail;
	public String isDefault;
	public String memberId;
	public String provinceCode;
	public String provinceName;
	public String cityName;
	public String areaName;
	public String cityCode;
	public String modUser;
	public String addTime;
}
