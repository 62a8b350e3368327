/*
 * Builds the province, city and area tree on a background thread from three JSON assets. Only
 * provinces whose name equals the literal below are kept. Cities are matched to a kept province by
 * province id, and areas are matched to a city by city id. The result is always posted to the
 * dialog's handler as code 3, even when loading fails partway.
 */
package cn.com.belrilio.gasapp;

import android.content.res.AssetManager;
import android.os.Message;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.com.belrilio.model.City;
import cn.com.belrilio.model.DistrictModel;
import cn.com.belrilio.model.Province;
import cn.com.belrilio.util.ToastUtil;

final class LoadRegionDataThread extends Thread {

	final AddressDialog owner;

	LoadRegionDataThread(AddressDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
        List<Province> provinces=new ArrayList<Province>();
        try {

            AssetManager am = owner.context.getAssets();
            InputStream inputStream = am.open("province_json.txt");
            // The buffer is sized from available() and filled by one read. This relies on the
            // asset being returned whole in that call.
            int iLen = inputStream.available();
            byte[] bytes = new byte[iLen];
            inputStream.read(bytes);
            inputStream.close();
            // Single quotes are swapped for double quotes so the province and city text parses as
            // JSON. The area text is parsed as read.
            String province_json = new String(bytes, "UTF-8").replaceAll("'", "\"");
            
            inputStream = am.open("city_json.txt");
            iLen = inputStream.available();
            bytes = new byte[iLen];
            inputStream.read(bytes);
            inputStream.close();
            String city_json = new String(bytes, "UTF-8").replaceAll("'", "\"");
            
            inputStream = am.open("area_json.txt");
            iLen = inputStream.available();
            bytes = new byte[iLen];
            inputStream.read(bytes);
            inputStream.close();
            String area_json = new String(bytes, "UTF-8");
            
			JSONArray cityJson=new JSONArray(city_json);
        	JSONArray provinceJson=new JSONArray(province_json);
        	JSONArray districtJson=new JSONArray(area_json);
        	for(int j=0;j<provinceJson.length();j++){
        		List<City> cities=new ArrayList<City>();
            	JSONObject provinceObj=provinceJson.getJSONObject(j);
            	// Rows whose PROVINCE differs from the literal are skipped entirely.
            	if(provinceObj.optString("PROVINCE").equals("江苏省")){
            	Province province=new Province();
            	province.setProvinceName(provinceObj.optString("PROVINCE"));
            	province.setProvinceId(provinceObj.optString("PROVINCEID"));
            	// Nested scans make this cost grow with provinces times cities times areas.
            	for(int m=0;m<cityJson.length();m++){
            		JSONObject cityObj=cityJson.getJSONObject(m);
            		City city=new City();
            		// getString throws on a missing key and aborts the rest of the load. The
            		// optString calls yield an empty value instead.
            		city.setCityName(cityObj.getString("CITY"));
            		city.setCityId(cityObj.getString("CITYID"));
            		city.setProvinceId(cityObj.getString("PROVINCEID"));
            		if(city.getProvinceId().equals(provinceObj.optString("PROVINCEID"))){
            			List<DistrictModel> districts=new ArrayList<DistrictModel>();
            			for(int s=0;s<districtJson.length();s++){
            				JSONObject districtObj=districtJson.getJSONObject(s);
            				DistrictModel district=new DistrictModel();
            				// The area's CITY field ends up in areaId, which is the field compared
            				// with the city's id. AREA goes to setCity and AREAID to setArea.
            				district.setCity(districtObj.optString("AREA"));
            				district.setArea(districtObj.optString("AREAID"));
            				district.setAreaId(districtObj.optString("CITY"));
            				if(district.getAreaId().equals(city.getCityId())){
            					districts.add(district);
            					// setDistricts is repeated with the same list on each match.
            					// Cities without area rows keep whatever districts value City
            					// starts with.
            					city.setDistricts(districts);
            				}
            			}
            			cities.add(city);
            		}
            	}
            	province.setCities(cities);
            	provinces.add(province);
            	}
        	}
        }catch (Exception e) {
            // On failure it calls ToastUtil.showToast with the exception text and prints the
            // trace. The provinces built so far are still sent.
            ToastUtil.showToast(owner.context, "抛出异常"+e.toString());
            e.printStackTrace();
        } finally {
            // The finally block guarantees one code 3 message, carrying a possibly empty or
            // partial list.
            Message message = new Message();
            message.what = 3;
            message.obj = provinces;
            owner.handler.sendMessage(message);

        }
    }

}
