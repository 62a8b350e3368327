/*
 * Holds one district row; city is a plain string, so the link to a parent City is by value only,
 * not by object reference.
 */
package cn.com.belrilio.model;

/**
 * A district of the local region tables.
 */
public class DistrictModel {
	public String area;
	public String areaId;
	public String city;
	public String level;

	public void setArea(String area) {
		this.area = area;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getArea() {
		return area;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getCity() {
		return city;
	}

	public String getLevel() {
		return level;
	}
}
