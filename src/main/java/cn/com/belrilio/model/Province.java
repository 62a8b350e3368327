/*
 * Holds one province: id, display name and its cities, set and read through plain accessors with
 * no checks; getCities hands back the same list that was set, so changes to it show here.
 */
package cn.com.belrilio.model;

import java.util.List;

/**
 * A province of the local region tables, with its cities.
 */
public class Province {
	public String provinceId;
	public String provinceName;
	public List<City> cities;

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setCities(List<City> cities) {
		this.cities = cities;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public List<City> getCities() {
		return cities;
	}
}
