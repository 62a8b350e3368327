/*
 * Shows a pop-up with three linked wheels for choosing province, city and district, and hands the
 * confirmed choice to the address dialogs. The constructor builds the view and starts
 * initProvinceDatas, which parses three asset JSON files on a background thread. It keeps only the
 * provinces and cities allowed by the lists passed in, and fills lookup maps: city names and codes
 * keyed by province name, district names and codes keyed by city code. When loading ends it posts
 * what=3 to the handler, and setUpData must run after that to fill the wheels. Scrolling a wheel
 * moves down the chain: province, then cities, then districts. The current name and code fields it
 * updates are what onClick sends out.
 */
package cn.com.belrilio.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import cn.com.belrilio.ui.ArrayWheelAdapter;
import cn.com.belrilio.gasapp.AddressEditDialog;
import cn.com.belrilio.gasapp.AddressRangeDialog;
import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.City;
import cn.com.belrilio.model.DistrictModel;
import cn.com.belrilio.model.Province;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 省市区选择弹出窗体
 */

public class SelectaddressPopupWindow extends PopupWindow implements
        OnClickListener, OnWheelChangedListener {
    /**
     * Root of the inflated select_address layout, which holds the three wheels and the confirm
     * button.
     */
    private View mMenuView;

    private Button mBtnConfirm;

    private WheelView mViewProvince;

    private WheelView mViewCity;

    private WheelView mViewDistrict;

    Context context;
    /**
     * Receives the what=3 message once background parsing ends, whether or not it succeeded.
     */
    Handler handler;

    /**
     * 所有省
     */
    String[] mProvinceDatas;
    /**
     * 所有省的code
     */
    String[] mProvinceCodes;

    private List provinceList;
    /**
     * key - 省 value - 市
     */
    Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    /**
     * Province name to city codes, index-aligned with the names in mCitisDatasMap, so one wheel
     * position gives both the name and the code.
     */
    Map<String, String[]> mCitisDatasMapCode = new HashMap<String, String[]>();
    /**
     * City code to district codes, index-aligned with the district names stored under the same
     * city code in mDistrictDatasMap.
     */
    Map<String, String[]> mDistrictCodeMap = new HashMap<String, String[]>();
    /**
     * key - 市 values - 区
     */
    Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();

    /**
     * key - 区 values - 邮编
     */
    protected Map<String, String> mZipcodeDatasMap = new HashMap<String, String>();

    /**
     * 当前省的名称
     */
    protected String mCurrentProviceName;
    // 当前省的code

    protected String provincecodestr;

    // 当前市的code

    protected String citycodestr;

    /**
     * 当前市的名称
     */
    protected String mCurrentCityName;
    /**
     * 当前区的名称
     */
    protected String mCurrentDistrictName = "";

    /**
     * 当前区的邮政编码
     */
    protected String mCurrentZipCode = "";

    // 当前区的code

    protected String areacodestr;

    // 当前等级

    protected String level;

    public String districtdata;

    /**
     * Flat list of every city id taken from the comma-separated values of areaCityList; the loader
     * uses only contains() on it.
     */
    public List areaCityLists=new ArrayList();
    /**
     * Province ids taken from the keys of areaCityList; a province listed here has its cities
     * limited to those in areaCityLists.
     */
    public List areaProvinceCodes=new ArrayList();
    public List areaProvinceList;


     /**
      * Maps a province id to a comma-separated string of the city ids allowed for it.
      */
     JSONObject areaCityList;


    /**
     * areaProvinceList holds the province ids to show; any province whose PROVINCEID is not in it
     * is dropped during loading.
     */
    public SelectaddressPopupWindow(Context context,List areaProvinceList,JSONObject areaCityList, Handler handler) {
        super(context);
        this.context = context;
        this.handler = handler;
        this.areaCityList=areaCityList;
        this.areaProvinceList=areaProvinceList;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.select_address, null);

        mViewProvince = (WheelView) mMenuView.findViewById(R.id.id_province);

        mViewCity = (WheelView) mMenuView.findViewById(R.id.id_city);

        mViewDistrict = (WheelView) mMenuView.findViewById(R.id.id_district);

        mBtnConfirm = (Button) mMenuView.findViewById(R.id.btn_confirm);

        // 添加change事件
        mViewProvince.addChangingListener(this);
        // 添加change事件
        mViewCity.addChangingListener(this);
        // 添加change事件
        mViewDistrict.addChangingListener(this);

        // 添加onclick事件

        mBtnConfirm.setOnClickListener(this);

        // 设置弹出窗体的View

        this.setContentView(mMenuView);

        // 设置弹出窗体的宽

        this.setWidth(LayoutParams.MATCH_PARENT);

        // 设置弹出窗体的高

        this.setHeight(LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);

        // 设置弹出窗体动画效果

        this.setAnimationStyle(R.style.PopupAnimation);

        // ARGB colour with alpha 0xB0, a translucent black behind the pop-up content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);

        // 设置弹出窗体的背景

        this.setBackgroundDrawable(dw);

        // Starts the asynchronous load, so the wheels stay empty until the handler message arrives
        // and setUpData is called.
        initProvinceDatas();

    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    private void updateAreas() {
        int pCurrent = mViewCity.getCurrentItem();
        // Reads the current province's arrays with the city wheel index; mCurrentProviceName must
        // already be set, either by updateCities or by the loader.
        mCurrentCityName = (mCitisDatasMap.get(mCurrentProviceName))[pCurrent];
        citycodestr = (mCitisDatasMapCode.get(mCurrentProviceName))[pCurrent];
        // District maps are keyed by city code.
        String[] areas = mDistrictDatasMap.get(citycodestr);

        if (areas == null) {
            areas = new String[]{""};
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter(context, areas));
        // Switching city always resets the district wheel to its first entry, so the name and code
        // below are those of index 0.
        mViewDistrict.setCurrentItem(0);

        int i = mViewDistrict.getCurrentItem();

        // This name is area plus level, as built in the loader, while the loader's first default
        // uses the area alone.
        mCurrentDistrictName = (mDistrictDatasMap.get(citycodestr))[i];

        areacodestr = (mDistrictCodeMap.get(citycodestr))[i];
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        // Province index maps into the parallel arrays mProvinceDatas and mProvinceCodes built by
        // the loader.
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        provincecodestr = mProvinceCodes[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null) {
            cities = new String[]{""};
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter(context, cities));
        mViewCity.setCurrentItem(0);
        // Refreshes districts for the newly selected first city, so one province change updates
        // all three levels.
        updateAreas();
    }

    /**
     * 在后台线程解析省市区的JSON数据
     */

    protected void initProvinceDatas() {

        // Parsing runs off the UI thread; the maps and arrays it fills are read on the UI thread
        // only after the handler message.
        new Thread() {
            @Override
            public void run() {

                List<Province> provinceList = new ArrayList<>();
                AssetManager asset = context.getAssets();
                try {

                    //解析省的json数据
                    InputStream input = asset.open("province_json.txt");
                    // The file size is taken from available(), and each file is read with a single
                    // read call into a buffer of that size.
                    int size = input.available();
                    byte[] buffer = new byte[size];
                    input.read(buffer);
                    input.close();
                    // Single quotes become double quotes so that org.json can parse the province
                    // and city files; the area file is parsed as it is.
                    String text = new String(buffer, "UTF-8").replaceAll("'", "\"");
                   //解析市的json数据
                    InputStream cityinput = asset.open("city_json.txt");
                    int citysize = cityinput.available();
                    byte[] cityBuffer = new byte[citysize];
                    cityinput.read(cityBuffer);
                    cityinput.close();
                    String cityText = new String(cityBuffer, "UTF-8").replaceAll(
                            "'", "\"");

                    // 解析区的json数据
                    InputStream areainput = asset.open("area_json.txt");
                    int areasize = areainput.available();
                    byte[] areaBuffer = new byte[areasize];
                    areainput.read(areaBuffer);
                    areainput.close();
                    String areaText = new String(areaBuffer, "UTF-8");


                    JSONArray objCity = new JSONArray(cityText);
                    JSONArray obj = new JSONArray(text);
                    JSONArray objArea = new JSONArray(areaText);

                    for (int h = 0; h < obj.length(); h++) {
                        List<City> cityList = new ArrayList<>();
                        JSONObject object = obj.getJSONObject(h);

                        // Only provinces whose PROVINCEID appears in areaProvinceList become
                        // Province objects.
                        if(areaProvinceList.contains(object.optString("PROVINCEID"))){
                            Province province = new Province();

                            province.setProvinceName(object.optString("PROVINCE"));
                            province.setProvinceId(object.optString("PROVINCEID"));
                            // This loop runs again for each kept province, so areaCityLists and
                            // areaProvinceCodes collect duplicate entries; contains() checks still
                            // work.
                            Iterator it = areaCityList.keys();

                            while (it.hasNext()) {
                                String key = (String) it.next();
                                String citystr=areaCityList.optString(key);
                                String[] citys=citystr.split(",");
                                // split returns no elements only when the string is made of commas
                                // alone, such as ","; then the raw string is stored.
                                if(citys.length>0){
                                    for(int i=0; i<citys.length;i++){
                                        areaCityLists.add(citys[i]);
                                    }
                                }else{
                                    areaCityLists.add(citystr);
                                }

                                areaProvinceCodes.add(key);
                            }
                            //存在特殊市辖区
                            if(areaProvinceCodes.contains(object.optString("PROVINCEID"))){
                                for (int i = 0; i < objCity.length(); i++) {
                                    //遍历市
                                    JSONObject objectCity = objCity.getJSONObject(i);
                                    City city = new City();
                                    city.setCityName(objectCity.getString("CITY"));
                                    city.setCityId(objectCity.getString("CITYID"));
                                    city.setProvinceId(objectCity.getString("PROVINCEID"));

                                    if (city.getProvinceId().equals(object.optString("PROVINCEID"))) {
                                        List<DistrictModel> districtList = new ArrayList<>();
                                        // Scans the whole area array for each city and keeps the
                                        // entries whose CITY field equals this city's id.
                                        for (int j = 0; j < objArea.length(); j++) {
                                            //遍历区
                                            JSONObject objectArea = objArea.getJSONObject(j);
                                            DistrictModel district = new DistrictModel();
                                            district.setArea(objectArea.optString("AREA"));
                                            district.setAreaId(objectArea.optString("AREAID"));
                                            district.setCity(objectArea.optString("CITY"));
                                            district.setLevel(objectArea.optString("LEVEL"));

                                            if (district.getCity().equals(city.getCityId())) {
                                                districtList.add(district);
                                                city.setDistricts(districtList);
                                            }
                                        }

                                        // A city survives only if its id was listed in some
                                        // areaCityList value, so a restricted province may end up
                                        // with fewer cities.
                                        if(areaCityLists.contains( objectCity.getString("CITYID"))){
                                            cityList.add(city);
                                            province.setCities(cityList);
                                        }


                                    }
                                }
                            }else{
                                for (int i = 0; i < objCity.length(); i++) {
                                    //遍历市
                                    JSONObject objectCity = objCity.getJSONObject(i);
                                    City city = new City();
                                    city.setCityName(objectCity.getString("CITY"));
                                    city.setCityId(objectCity.getString("CITYID"));
                                    city.setProvinceId(objectCity.getString("PROVINCEID"));

                                    if (city.getProvinceId().equals(object.optString("PROVINCEID"))) {
                                        List<DistrictModel> districtList = new ArrayList<>();
                                        for (int j = 0; j < objArea.length(); j++) {
                                            //遍历区
                                            JSONObject objectArea = objArea.getJSONObject(j);
                                            DistrictModel district = new DistrictModel();
                                            district.setArea(objectArea.optString("AREA"));
                                            district.setAreaId(objectArea.optString("AREAID"));
                                            district.setCity(objectArea.optString("CITY"));
                                            district.setLevel(objectArea.optString("LEVEL"));

                                            if (district.getCity().equals(city.getCityId())) {
                                                districtList.add(district);
                                                city.setDistricts(districtList);
                                            }
                                        }

                                        cityList.add(city);
                                        province.setCities(cityList);
                                    }
                                }
                            }


                            // The province is added even when no city passed the filter.
                            provinceList.add(province);

                        }


                    }


                    // Sets the default selection to the first district of the first city of the
                    // first province, so a confirm without scrolling still has values.
                    if (!provinceList.isEmpty()) {
                        mCurrentProviceName = provinceList.get(0)
                                .getProvinceName();
                        provincecodestr = provinceList.get(0).getProvinceId();
                        List<City> cityList = provinceList.get(0).getCities();
                        if (cityList != null && !cityList.isEmpty()) {
                            mCurrentCityName = cityList.get(0).getCityName();
                            citycodestr = cityList.get(0).getCityId();
                            List<DistrictModel> districtList = cityList.get(0)
                                    .getDistricts();
                            mCurrentDistrictName = districtList.get(0).getArea();
                            // The area id serves as both the zip code and the district code.
                            mCurrentZipCode = districtList.get(0).getAreaId();
                            areacodestr = mCurrentZipCode;
                        }
                    }
                    // Index i in both arrays refers to the same province, the same order the
                    // province wheel shows.
                    mProvinceDatas = new String[provinceList.size()];
                    mProvinceCodes = new String[provinceList.size()];

                    for (int i = 0; i < provinceList.size(); i++) {
                        // 遍历所有省的数据
                        mProvinceDatas[i] = provinceList.get(i).getProvinceName();
                        mProvinceCodes[i] = provinceList.get(i).getProvinceId();

                        List<City> cityList = provinceList.get(i).getCities();
                        String[] cityNames = new String[cityList.size()];
                        String[] cityCodes = new String[cityList.size()];
                        for (int j = 0; j < cityList.size(); j++) {
                            // 遍历省下面的所有市的数据
                            cityNames[j] = cityList.get(j).getCityName();
                            cityCodes[j] = cityList.get(j).getCityId();
                            List<DistrictModel> districtList = cityList.get(j)
                                    .getDistricts();
                            String[] distrinctNameArray = new String[districtList
                                    .size()];
                            DistrictModel[] distrinctArray = new DistrictModel[districtList
                                    .size()];

                            String[] distrinctCodeArray = new String[districtList
                                    .size()];
                            for (int k = 0; k < districtList.size(); k++) {
                                // 遍历市下面所有区/县的数据
                                DistrictModel districtModel = new DistrictModel();

                                districtModel.setArea(districtList.get(k).getArea());
                                districtModel.setAreaId(districtList.get(k).getAreaId());
                                districtModel.setCity(districtList.get(k).getCity());
                                districtModel.setLevel(districtList.get(k).getLevel());

                                // 区/县对于的邮编，保存到mZipcodeDatasMap
                                mZipcodeDatasMap.put(districtList.get(k).getArea(),
                                        districtList.get(k).getAreaId());

                                distrinctArray[k] = districtModel;
                                // The wheel label is the area name followed by its LEVEL value.
                                distrinctNameArray[k] = districtModel.getArea()
                                        + districtModel.getLevel();
                                distrinctCodeArray[k] = districtModel.getAreaId();
                            }
                            // 市-区
                            mDistrictDatasMap.put(cityCodes[j], distrinctNameArray);
                            // 市-区码
                            mDistrictCodeMap.put(cityCodes[j], distrinctCodeArray);

                        }
                        // 省-市
                        mCitisDatasMap.put(provinceList.get(i).getProvinceName(),
                                cityNames);
                        // 省-市码
                        mCitisDatasMapCode.put(provinceList.get(i).getProvinceName(),
                                cityCodes);
                    }

                } catch (Exception e) {
                    // Maps and arrays filled before the failure stay in place; mProvinceCodes may
                    // stay null, and then setUpData returns false.
                    e.printStackTrace();
                } finally {

                    // Sent from finally, so the handler always gets the collected provinces,
                    // possibly none, even after an exception.
                    Message msg = new Message();
                    msg.what = 3;
                    msg.obj = provinceList;

                    handler.sendMessage(msg);

                }

            }

            ;

        }.start();

    }

    /**
     * Keeps the chain in step: a province change rebuilds cities and districts, a city change
     * rebuilds districts, and a district change only updates the current district name, code and
     * zip code from the new index.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        if (wheel == mViewProvince) {

            updateCities();

        } else if (wheel == mViewCity) {

            updateAreas();

        } else if (wheel == mViewDistrict) {
            mCurrentDistrictName = mDistrictDatasMap.get(citycodestr)[newValue];
            areacodestr = mDistrictCodeMap.get(citycodestr)[newValue];
            mCurrentZipCode = areacodestr;

        }

    }

    /**
     * Confirm pushes the combined province, city and district text and codes to each open dialog;
     * if both dialogs exist, both are updated and dismiss is called twice.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (AddressEditDialog.getInstance() != null) {
                    // The display text joins the three names with no separator.
                    AddressEditDialog.setProvinceText(mCurrentProviceName + mCurrentCityName + mCurrentDistrictName);
                    AddressEditDialog.setProvinceCode(provincecodestr);
                    AddressEditDialog.setCityCode(citycodestr);
                    AddressEditDialog.setDistrictCode(areacodestr);
                    this.dismiss();
                }
                if(AddressRangeDialog.getInstance()!=null){
                    AddressRangeDialog.setAddressText(mCurrentProviceName+mCurrentCityName+mCurrentDistrictName);
                    // The range dialog receives the province name as district, the city as city,
                    // and the district as street.
                    AddressRangeDialog.setDistrictName(mCurrentProviceName);
                    AddressRangeDialog.setCityName(mCurrentCityName);
                    AddressRangeDialog.setStreetName(mCurrentDistrictName);
                    this.dismiss();
                }


                break;
            default:
                break;
        }
    }


    /**
     * 省数据已加载时设置三个WheelView，返回是否设置成功
     */
    public boolean setUpData() {
        // Without loaded province codes there is nothing to show, so the wheels are left unset and
        // false is returned.
        if (mProvinceCodes != null && mProvinceCodes.length > 0) {
        } else {
            return false;
        }
        provincecodestr = mProvinceCodes[0];
        mViewProvince.setViewAdapter(new ArrayWheelAdapter(context,
                mProvinceDatas));
        // Each wheel shows seven rows at a time.
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        updateCities();
        // updateCities already called updateAreas, so this repeats it for the same city index and
        // gives the same values.
        updateAreas();
        return true;
    }

}
