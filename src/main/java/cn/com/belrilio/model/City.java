/*
 * Models one city that carries its parent province id and a list of DistrictModel children,
 * linking the region tables from province down to district.
 */
package cn.com.belrilio.model;

import java.util.List;

/**
 * A city of the local region tables, with its districts.
 */
public class City {
	public String cityId;
	public String cityName;
	public String provinceId;
	/**
	 * setDistricts stores the caller's list object itself, so later changes to that list show up
	 * here; the field is null until it is set.
	 */
	public List<DistrictModel> districts;

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public void setDistricts(List<DistrictModel> districts) {
		this.districts = districts;
	}

	public String getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public List<DistrictModel> getDistricts() {
		return districts;
	}
}
