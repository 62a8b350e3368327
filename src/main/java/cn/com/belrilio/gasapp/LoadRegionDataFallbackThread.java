/*
 * Builds the province, city and area tree on a background thread from three JSON assets. Only
 * provinces whose name equals the literal below are kept. Each kept province gets its cities
 * matched by province id, and each city gets its areas matched by city id. Whatever was built is
 * always sent to the dialog's handler as code 3, even after a failure.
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

final class LoadRegionDataFallbackThread extends Thread {

	final AddressDialog owner;

	LoadRegionDataFallbackThread(AddressDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
        List<Province> provinces=new ArrayList<Province>();
        try {

            AssetManager am = owner.context.getAssets();
            InputStream inputStream = am.open("province_json.txt");
            // available() sets the buffer size, and a single read fills it. The whole asset is
            // expected to come back in that one call.
            int iLen = inputStream.available();
            byte[] bytes = new byte[iLen];
            inputStream.read(bytes);
            inputStream.close();
            // Single quotes become double quotes so that org.json parses the province and city
            // text. The area text is used as read.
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
            	// Entries with any other PROVINCE value are skipped, so the result usually holds
            	// at most one province.
            	if(provinceObj.optString("PROVINCE").equals("江苏省")){
            	Province province=new Province();
            	province.setProvinceName(provinceObj.optString("PROVINCE"));
            	province.setProvinceId(provinceObj.optString("PROVINCEID"));
            	// Every city row is tested for every kept province, and every area row for every
            	// matching city. The work grows with cities times areas.
            	for(int m=0;m<cityJson.length();m++){
            		JSONObject cityObj=cityJson.getJSONObject(m);
            		City city=new City();
            		// getString throws when a city row lacks one of these keys, which ends the
            		// whole load early. Province and area fields use optString and fall back to an
            		// empty value instead.
            		city.setCityName(cityObj.getString("CITY"));
            		city.setCityId(cityObj.getString("CITYID"));
            		city.setProvinceId(cityObj.getString("PROVINCEID"));
            		if(city.getProvinceId().equals(provinceObj.optString("PROVINCEID"))){
            			List<DistrictModel> districts=new ArrayList<DistrictModel>();
            			for(int s=0;s<districtJson.length();s++){
            				JSONObject districtObj=districtJson.getJSONObject(s);
            				DistrictModel district=new DistrictModel();
            				// The area's CITY value is stored through setAreaId, and that value is
            				// what gets compared with the city id below. AREA goes to setCity and
            				// AREAID goes to setArea.
            				district.setCity(districtObj.optString("AREA"));
            				district.setArea(districtObj.optString("AREAID"));
            				district.setAreaId(districtObj.optString("CITY"));
            				if(district.getAreaId().equals(city.getCityId())){
            					districts.add(district);
            					// The same list is set again for each match. A city with no
            					// matching area rows never has setDistricts called.
            					city.setDistricts(districts);
            				}
            			}
            			// A city whose PROVINCEID equals the province's, such as both being "32",
            			// is added whether or not it has areas.
            			cities.add(city);
            		}
            	}
            	province.setCities(cities);
            	provinces.add(province);
            	}
        	}
        }catch (Exception e) {
            // Failures are only printed, and provinces keeps whatever was built before the
            // exception.
            e.printStackTrace();
        } finally {
            // The finally block sends code 3 on success and failure alike, and the list may be
            // empty.
            Message message = new Message();
            message.what = 3;
            message.obj = provinces;
            owner.handler.sendMessage(message);

        }
    }

}
