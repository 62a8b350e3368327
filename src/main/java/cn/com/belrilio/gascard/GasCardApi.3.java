package cn.com.belrilio.gascard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.util.Log;
import cn.com.belrilio.model.Address;
import cn.com.belrilio.model.AllocationOrder;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.model.CardOrder;
import cn.com.belrilio.model.City;
import cn.com.belrilio.model.DistrictModel;
import cn.com.belrilio.model.MarketActivity;
import cn.com.belrilio.model.NameValuePair;
import cn.com.belrilio.model.Province;
import cn.com.belrilio.model.YfpResult;
import cn.com.belrilio.util.CardListJson;
import cn.com.belrilio.util.DecimalUtils;
import cn.com.belrilio.util.ErrorLog;
import cn.com.belrilio.util.HttpClient;
import cn.com.belrilio.util.HttpSession;
import cn.com.belrilio.util.StringHolder;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加气卡业务接口
 */
@SuppressLint("SimpleDateFormat")
public final class GasCardApi {
	/**
	 * These statics are shared by every call. baseUrl must be set before any request, httpSession
	 * carries the session across requests, and lastException holds the most recent exception
	 * caught by any method.
	 */
	public static Map provinceMap;
	public static String marketPageNo;
	public static String appointmentStatus,phoneNumber,industry;
	public static String baseUrl;
	public static String account,accountName,hasPhone,cardMobile;
	public static String errorMessage = null;
	/**
	 * Overwritten field by field by submitYfp when the server returns the primary card.
	 */
	public static CardInfo2 currentCard = new CardInfo2(); // 当前操作的卡片信息
	public static HttpSession httpSession=new HttpSession();
	public static Exception lastException = null;
	 
	/**
	 * dateFormat2 matches the integer day returned by searchYFP; dateFormat is the form stored in
	 * the record.
	 */
	static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	static SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMdd");
	
	/** 更新预约卡片信息 */
	public static void updateAppointmentCardInfo(ResultCallback resultCallback, ErrorCallback errorCallback,
			String orderId, String id, String userName, String mobileNo, String identifyType, String identifyNo,
			String birthday, String number) {
		String action = "updateAppointmentCardInfoById";
		try {
		
			JSONObject jsonObject = HttpClient.postFormForJson(
					baseUrl+"/GasCardServlet",httpSession,
					new String[][] { { "action", action }, { "orderId", orderId },{ "id", id },{ "userName", userName },{ "mobileNO",  mobileNo},{ "identifyType",identifyType },
							{ "identifyNO", identifyNo },{ "birthday", birthday } ,{ "number", number } });
			Log.e("JSON", jsonObject.toString());
			// A missing resultNO becomes an empty string, which makes parseInt throw. That and any
			// other failure reach onException, not onFailure.
			int resultNo = Integer.parseInt(jsonObject.optString("resultNO"));
			String resultText = jsonObject.optString("resultText");
			if (0 == resultNo) {
				NameValuePair fm = new NameValuePair();
				fm.a(jsonObject.optString("identifyNO"));
				fm.b(jsonObject.optString("identifyType"));
				// Even with resultNO 0, a missing provinceMap object throws and is reported
				// through onException. The static provinceMap is replaced only when parsing
				// succeeds.
				JSONObject provinceJson = jsonObject.getJSONObject("provinceMap");
				provinceMap = jsonToMap(provinceJson);
				resultCallback.onResult(fm);
			} else {
				// Nonzero codes are reported as failure 301 with the server's resultText.
				errorCallback.onFailure(301, resultText);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}
    
	/** 修改地址*/
	public static void modifyAddress(ResultCallback resultCallback, ErrorCallback errorCallback,
			String postCode,String address,String provinceId, String cityId,String areaId,String linkman,String mobile,String phone,
			String isDefault,String url) {
		String action2="address_edit";
		String action="waterCard";
		try {
			
			JSONObject jsonObject = HttpClient.postFormForJson(
					baseUrl+"/GasCardServlet", httpSession,
					new String[][] { { "action2", action2 },{ "action", action },{ "defaultFlag",  isDefault},
							{ "area_id", areaId },{ "area_province",provinceId },{ "area_city", cityId },{ "area_id",  areaId},{ "addressId",url },
							{ "detailAddress", address },{ "postCode",  postCode},{ "name",linkman },{ "telePhoneNum",phone }, { "phoneNum", mobile } });
			Log.e("JSON", jsonObject.toString());
			// getString throws on a missing code and parseInt on a non-numeric one. Both go to
			// onException and are logged.
			int resultCode = Integer.parseInt(jsonObject.getString("code"));
			String resultText = jsonObject.optString("text");
			if (0 == resultCode) {			
				// Success is reported as 600 and a server failure as 601.
				resultCallback.onResult(600);
			} else {
				errorCallback.onFailure(601, resultText);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
			ErrorLog.logError("modificationaddress", lastException);
		}
	}
	
	/** 填充卡片信息  */
	private static void fillCardInfo(CardInfo2 cardInfo, JSONObject json) {
		cardInfo.a = json.optString("cardNo");
		// optString yields an empty string for a missing key, so parseInt throws
		// NumberFormatException when priCard, invoiceType, status or paymentLimit is absent or not
		// numeric. Fields assigned before the throw keep their new values.
		cardInfo.c = Integer.parseInt(json.optString("priCard"));
		cardInfo.d = json.optString("compNo");
		cardInfo.e = json.optString("compName");
		cardInfo.f = json.optString("compType");
		cardInfo.g = json.optString("cardHolder");
		cardInfo.h = json.optString("identifyNo");
		cardInfo.i = Integer.parseInt(json.optString("invoiceType"));
		cardInfo.j = json.optString("identityType");
		cardInfo.k = DecimalUtils.formatCents(json.optString("balance"));
		cardInfo.l = DecimalUtils.formatCents(json.optString("integral"));
		cardInfo.m = Integer.parseInt(json.optString("status"));
		cardInfo.n = DecimalUtils.formatCents(json.optString("cardBalance"));
		cardInfo.o = DecimalUtils.formatCents(json.optString("cardIntegral"));
		cardInfo.p = DecimalUtils.formatCents(json.optString("preBalance"));
		cardInfo.q = DecimalUtils.formatCents(json.optString("preIntegral"));
		cardInfo.r = json.optString("startDate");
		cardInfo.s = DecimalUtils.formatCents(json.optString("amount"));
		cardInfo.t = Integer.parseInt(json.optString("paymentLimit"));
		cardInfo.u = json.optString("nodeTag");
		cardInfo.v = json.optString("memo");
		cardInfo.w = json.optString("email");
		cardInfo.x = json.optString("mobileNo");
		cardInfo.B = json.optString("accountNo");
		cardInfo.y = json.optString("carLimit");
		cardInfo.z = json.optString("nodeLimit");
		cardInfo.C = json.optString("discountCnt");
		cardInfo.A = json.optString("cardStatus");
		cardInfo.D = json.optString("keyCode");
		cardInfo.h = json.optString("identifyNo");
		cardInfo.E  = json.optString("dayNum");
	}

	/** 填充订单信息  */
	private static void fillOrderInfo(CardOrder orderInfo, JSONObject json) {
		orderInfo.a = json.optString("orderId");
		orderInfo.b = json.optString("orderTime");
		orderInfo.h = json.optInt("orderSource");
		orderInfo.d = json.optString("cardNo");
		orderInfo.f = json.optString("compName");
		orderInfo.l = json.optString("bankAccount");
		orderInfo.c = json.optInt("orderMoney");
		orderInfo.e = json.optString("phoneNo");
		orderInfo.i = json.optInt("orderStatus");
		orderInfo.o = json.optInt("gcaStatus");
		orderInfo.k = json.optString("payTn");
		orderInfo.g = json.optInt("compType");
		orderInfo.n = json.optString("gcaDate");
		orderInfo.m = json.optString("paySucDate");
		orderInfo.q = json.optInt("prefMoney");
		orderInfo.r = json.optString("prefName");
		// payType and orderIsOk are required reads. If either is absent, the JSONException is
		// printed and swallowed, and a missing payType also skips orderIsOk. The optInt reads
		// above default to 0 when absent.
		try {
			orderInfo.j  = json.getInt("payType");
			orderInfo.p = json.getInt("orderIsOk");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/** 校验原卡卡号，服务端返回的结果码以消息号发给 handler */
	public static void checkCardNoExists(String cardNo, Handler handler) {
		
		try {
			JSONObject jsonObject = HttpClient.postFormForJson(baseUrl+"/jsp/memberLoginAction_cardNoIsTrue.json",
					httpSession,new String[][] { { "cardNo", cardNo }
							});
			
			int result = jsonObject.getInt("success");
			// The server's "success" value is passed on unchanged as the message code for 0 to 9.
			// 10 is folded into 8, and any other value sends no message at all.
			switch (result) {
			case 0:
				handler.sendEmptyMessage(0);
				break;
			case 3:
				handler.sendEmptyMessage(3);
				break;
			case 5:
				handler.sendEmptyMessage(5);
				break;
			case 7:
				handler.sendEmptyMessage(7);
				break;
			case 6:
				handler.sendEmptyMessage(6);
				break;
			case 8:
				handler.sendEmptyMessage(8);
				break;
			case 9:
				handler.sendEmptyMessage(9);
				break;
			case 1:
				handler.sendEmptyMessage(1);
				break;
			case 2:
				handler.sendEmptyMessage(2);
				break;
			case 4:
				handler.sendEmptyMessage(4);
				break;
			case 10:
				handler.sendEmptyMessage(8);
				break;
			default:
				break;
			}	
		} catch (Exception e) {
			// Network failures, unparsable responses and a missing "success" key all end here and
			// are reported as message 11.
			lastException = e;
			handler.sendEmptyMessage(11);
			ErrorLog.logError("cardNoIsTrue", lastException);
		}
	
	}

	
	/**加载地址详情*/
	public static void loadAddressDetail(String url,
			Handler handler, Context context) {
		try{
		String action2="address_queryOne";
		String action="waterCard";
		
		JSONObject jsonObject =  HttpClient.postFormForJson(baseUrl+"/GasCardServlet",httpSession, new String[][] {			
				{ "action2", action2 },{ "action", action },{ "addressId",url }
				});
		
		Log.e("JSON", jsonObject.toString());
		int resultCode = Integer.parseInt(jsonObject.getString("code"));
		String resultText = jsonObject.optString("text");
           if (0 == resultCode) {
				JSONObject dtl = jsonObject.getJSONObject("dlyAddress");
				Address addire = new Address();
				addire.a = dtl.optString("consignee");
				addire.c = dtl.optString("postCode");
				addire.h = dtl.optString("telePhone");
				addire.b = dtl.optString("cellPhone");
				addire.e = dtl.optString("addUser");
				addire.j = dtl.optString("area");
				addire.r = dtl.optString("city");
				addire.n = dtl.optString("province");
				addire.k = dtl.optString("address");
				
				// 从本地省市区数据中查出地址对应的名称
				AssetManager asset = context.getAssets();
				try {
					InputStream is = asset.open("province_json.txt");
					int length = is.available();
				    byte[] buffer = new byte[length];
				    is.read(buffer);
				    is.close();
				    String result = new String(buffer, "UTF-8");	    
				    // The province and city assets have single quotes turned into double quotes
				    // before JSON parsing. The area asset is parsed as read.
				    String result2 =   result.replaceAll("'", "\"");
					is = asset.open("city_json.txt");
					length = is.available();
				    buffer = new byte[length];
				    is.read(buffer);
				    is.close();
				    result = new String(buffer, "UTF-8");
				    String cityresult =   result.replaceAll("'", "\"");
					is = asset.open("area_json.txt");
					length = is.available();
				    buffer = new byte[length];
				    is.read(buffer);
				    is.close();
				    String areaResult = new String(buffer, "UTF-8");
					JSONArray cityArray = new JSONArray(cityresult);
					JSONArray areaArray = new JSONArray(areaResult);
					JSONArray array = new JSONArray(result2);
					// The city and area scans run only for the province whose PROVINCEID matches
					// the address, so no other province is walked.
					for (int f = 0; f < array.length(); f++) {
						List<City> cityArrayList = new ArrayList<City>();
						JSONObject jsonShili = array.getJSONObject(f);						
						if (jsonShili.optString("PROVINCEID").equals(
								addire.n)) {
							Province pro = new Province();
							pro.a(jsonShili.optString("PROVINCE"));
							addire.o = jsonShili.optString("PROVINCE");
							pro.b(jsonShili.optString("PROVINCEID"));							
							for (int z = 0; z < cityArray.length(); z++) {
								JSONObject cityJson = cityArray.getJSONObject(z);
								City city = new City();
								city.b(cityJson.getString("CITY"));
								city.c(cityJson.getString("CITYID"));
								city.a(cityJson.getString("PROVINCEID"));
								if (city.d().equals(addire.r)) {
									addire.p = city.c();
								}
								if (city.a().equals(jsonShili.optString("PROVINCEID"))) {
									
								} else {
									continue;
								}
						

								if (city.a().equals(jsonShili.optString("PROVINCEID"))) {
									
								} else {
									continue;
								}
								List<DistrictModel> areas = new ArrayList<DistrictModel>();
								for (int y = 0; y < areaArray.length(); y++) {
									JSONObject areaJson = areaArray.getJSONObject(y);
									DistrictModel area = new DistrictModel();
									area.c(areaJson.optString("AREA"));
									area.b(areaJson.optString("AREAID"));
									area.a(areaJson.optString("CITY"));
									if (area.b().equals(addire.j)) {
										addire.q = area.c();
									}
									if (area.a().equals(city.d())) {
										areas.add(area);
										city.a(areas);
									} else {
										continue;									
									}
									
								}
								cityArrayList.add(city);								
							}
						}
					}
					
					
				} catch (IOException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
				addire.l = dtl.optString("defaultAddress");
				// Message 0 carries the Address. Message 1 carries the server text on a nonzero
				// code, and message 2 covers any exception from the request or response.
				handler.sendMessage(handler.obtainMessage(0, addire));
			} else {
				handler.sendMessage(handler.obtainMessage(1, resultText));
			}
		} catch (Exception e) {
			lastException = e;
			handler.sendEmptyMessage(2);
			ErrorLog.logError("getaddressdetails", lastException);
		}
		
		
	}
	
	
	/**
	 * Queries distribution records for a card between two dates, one page at a time, and reports
	 * through handler message codes.
	 */
	public static void searchCardDistribute(String 卡片号码, String 开始日期, String 结束日期, StringHolder 分页,
			Handler handler) {
		List<AllocationOrder> distributeRecordList = new ArrayList<AllocationOrder>();
		// A null page holder becomes an empty string, so the first request sends an empty
		// pageNumber.
		if (null == 分页.value) {
			分页.value = "";
		}
		try {
			JSONObject jsonObject = HttpClient.postFormForJson(
					baseUrl+"/GasCardServlet" ,httpSession,
					new String[][] { { "action", "searchYFP" }, { "cardNo", 卡片号码 },{ "startDate", 开始日期 },{ "endDate",  结束日期},{ "pageNumber", 分页.value } });			
			int resultCode = jsonObject.getInt("code");
			String resultText = jsonObject.optString("text");
			if (0 == resultCode) {
				JSONArray jsonArray;				
				// The holder is overwritten with the server's pageNo so the caller can pass it
				// back for the next page.
				分页.value = jsonObject.optString("pageNo");
				jsonArray =  jsonObject.getJSONArray("list");
				if (jsonArray.length() > 0) {

				} else {
					// An empty list is reported as message 5 with no payload. A nonempty list goes
					// out as message 3 with the records, a nonzero code as 105 with the text, and
					// an exception as 2.
					handler.sendEmptyMessage(5);
					return;
				}

				if (null != jsonArray && jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {						
						AllocationOrder 发放记录订单 = new AllocationOrder();
						JSONObject discount = jsonArray.getJSONObject(i);
						int date1 = discount.optInt("distributeDay");
						
						Date date = null;
						try {
							// distributeDay arrives as an eight-digit yyyyMMdd integer and is
							// reformatted through dateFormat into yyyy-MM-dd.
							date = dateFormat2.parse(new StringBuilder(String.valueOf(date1)).toString());
						} catch (Exception e) {
							ErrorLog.logError("getCardDistribute", e);
						}
						发放记录订单.d = dateFormat.format(date);
						发放记录订单.u = discount.optInt("sumNumber");
						发放记录订单.w = discount.optInt("distributestatus");
						发放记录订单.t = discount.optInt("sumIntegral");
						发放记录订单.i = discount.optInt("cardMoney");
						发放记录订单.f = discount.optString("compName");
						发放记录订单.m = discount.optInt("cardYesPoints");
						发放记录订单.e = discount.optString("distributeTime1");
						发放记录订单.j = discount.optInt("cardPoints");
						发放记录订单.c = discount.optString("cardPrimaryNo");
						发放记录订单.g = discount.optInt("compType");
						发放记录订单.l = discount.optInt("cardYesMoney");
						发放记录订单.k = discount.optInt("cardYesNum");						
						发放记录订单.o = discount.optInt("cardErrMoney");
						发放记录订单.n = discount.optInt("cardErrNum");
						发放记录订单.b = discount.optInt("memberId");
						发放记录订单.p = discount.optInt("cardErrPoints");
						发放记录订单.s = discount.optInt("sumBalance");
					
						发放记录订单.h = discount.optInt("cardNum");
						发放记录订单.a = discount.optLong("distributeId");
						发放记录订单.v = discount.optInt("cardNumber");
						发放记录订单.q = discount.optInt("balanceBefore");
						发放记录订单.r = discount.optInt("balanceAfter");
						distributeRecordList.add(发放记录订单);
					}
					handler.sendMessage(handler.obtainMessage(3, distributeRecordList));
					return;
				}
			} else {
				handler.sendMessage(handler.obtainMessage(105, resultText));
			}
		} catch (Exception e) {
			lastException = e;
			handler.sendMessage(handler.obtainMessage(2, lastException));
			ErrorLog.logError("searchYFP", lastException);
		}
	}
	

	/**查询营销活动*/
	public static void searchMarketActivities(String secondlist, String province, String number, String type, String third, String third2, ResultCallback 结果回调, ErrorCallback 出错回调) {
		String action="member_marketActivity";
		String action2="market";
		try {
			JSONObject jsonObject = HttpClient.postFormForJson(
					baseUrl+"/GasCardServlet",httpSession,
					new String[][] { {"startDate1",secondlist},{ "pageNo", number },{ "province", province },{ "behaviorType", type },{ "activityStatus", third},
						             {"channel",third2},{ "action2", action },{ "action", action2 } });
			Log.e("JSON", jsonObject.toString());
			int resultCode = Integer.parseInt(jsonObject.getString("code"));
			String resultText = jsonObject.optString("text");
		    List<MarketActivity> fifthlist =   new ArrayList<MarketActivity>();
		    if (0 == resultCode) {
		    	// marketPageNo is a shared static updated only on success. The caller reads it to
		    	// request the next page.
		    	marketPageNo = jsonObject.optString("pageNo");
		        JSONArray list = jsonObject.getJSONArray("list");
		        
		        for(int i=0;i<list.length();i++){
		        	JSONObject json = list.getJSONObject(i);
		            MarketActivity ma = new MarketActivity();
		            ma.c = json.optString("marketActivityName");
		            ma.d = json.optString("preferentialNumber");
		            ma.j= json.optString("marketActivityContent");
		            ma.f = json.optString("businessLine");
		            // exactMarket is the one required key: if any entry lacks it, the whole list
		            // is dropped and onException is called. An empty list is still passed to
		            // onResult.
		            ma.a = json.getString("exactMarket");
		            ma.e =  json.optString("province");
		            ma.i  = json.optString("deployDate");
		            ma.n = json.optString("activityId");
		            ma.g = json.optString("startDate");
		            ma.l = json.optString("endDate");
		            ma.m  = json.optString("behaviorType");
		            ma.h = json.optString("channel");
		            ma.b = json.optString("activityPointNum");
		            ma.j= json.optString("marketActivityContent");
		            ma.k = json.optString("status");
		        
		            fifthlist.add(ma);
		            
		        }
		        
				结果回调.onResult(fifthlist);
				
			} else {
				// Nonzero codes go to onFailure with 101.
				出错回调.onFailure(101, resultText);
			}
		} catch (Exception e) {
			lastException = e;
			出错回调.onException(lastException);
		}
	}
	

	/** 
	 * 注册新的会员
	 * */
	public static void registerMember(String secondlist, String province, String number,String secondlists2,
			String secondlists3, String secondlists4, String secondlists5, ResultCallback 结果回调, ErrorCallback 出错回调) {
		String action2="member_register";
		String action="market";
		try {
			JSONObject jsonObject = HttpClient.postFormForJson(
					baseUrl+"/GasCardServlet",httpSession,
					new String[][] { {"action2",action2},{ "action", action },{ "citys", secondlist },{ "addr", province },{ "phone", number },{ "hobbys", secondlists2 },
						             { "codeNo",secondlists3},{ "nationality",secondlists4},{ "referee",secondlists5} });
			Log.e("JSON", jsonObject.toString());
			int resultCode = Integer.parseInt(jsonObject.getString("code"));
			String resultText = jsonObject.optString("text");

           if (0 == resultCode) {			
				// Success passes 0 to onResult; a nonzero code goes to onFailure with 101.
				结果回调.onResult(0);
			} else {
				出错回调.onFailure(101, resultText);
			}
		} catch (Exception e) {
			lastException = e;
			出错回调.onException(lastException);
		}
	}

	/** 
	 * 添加地址
	 * */
	public static void addAddress(String location, String detailAddress, String postCode,
			String name, String telePhoneNum, String phoneNum, String defaultFlag, String areaProvince,
			String areaCity, String areaId, ResultCallback 结果回调, ErrorCallback 出错回调) {
		String action2="address_Add";
		String action="waterCard";
		try {
			JSONObject jsonObject = HttpClient.postFormForJson(
					baseUrl+"/GasCardServlet",httpSession,
					new String[][] { {"action2",action2},{ "action", action },{ "defaultFlag", defaultFlag },{ "location", location },
						            { "detailAddress",detailAddress},{ "area_province",areaProvince},{ "area_id",areaId},{ "postCode",postCode},
						            { "area_city",areaCity},{ "name",name},{ "telePhoneNum",telePhoneNum},{ "phoneNum",phoneNum} });
			int resultCode = Integer.parseInt(jsonObject.getString("code"));
			String resultText = jsonObject.optString("text");
           if (0 == resultCode) {			
				// Success passes 500 to onResult and a server failure passes 501.
				结果回调.onResult(500);
			} else {
				出错回调.onFailure(501, resultText);
			}
		} catch (Exception e) {
			lastException = e;
			出错回调.onException(lastException);
			ErrorLog.logError("queryRechargeDetail", lastException);
		}
	}

	
	/** 提交 setYfp 请求，主卡号一致时更新当前卡片信息 */
	public static void submitYfp(String 主卡卡号, String 短信验证码, List 副卡列表, Handler 句柄) {
		// This runs before the try block, so an exception here propagates to the caller instead of
		// becoming message 2.
		String mShareCardJson = CardListJson.cardListToJson(副卡列表);
		YfpResult yfpResult = new YfpResult();
		try {
			JSONObject jsonObject = HttpClient.postFormForJson(
					baseUrl+"/GasCardServlet", httpSession,
					new String[][] { { "action", "setYfp" }, { "priCardNo", 主卡卡号 }, { "smsYzm", 短信验证码 },{ "data",mShareCardJson } });
			int resultCode = jsonObject.getInt("code");
			String resultText = jsonObject.optString("text");
			
			if (0 == resultCode) {			
				yfpResult.a = jsonObject.optString("cardNo");
				// The numeric counters are read with getInt, so a missing one aborts before any
				// message is sent, and the exception is reported as message 2.
				yfpResult.b = jsonObject.getInt("pointsErr");
				yfpResult.c = jsonObject.optString("errorANDsuccess");
				yfpResult.d = jsonObject.getInt("money");
				yfpResult.e = jsonObject.getInt("number");
				yfpResult.f = jsonObject.getInt("moneyErr");
				yfpResult.g = jsonObject.getInt("points");
				yfpResult.h = jsonObject.getInt("numberErr");
				yfpResult.i = jsonObject.optString("distributeId");
				
				// cardInfo must be present on success even when the returned card number differs
				// from the primary card.
				JSONObject jsonCardInfo = jsonObject.getJSONObject("cardInfo");
				// currentCard is refreshed only when the returned card number equals the primary
				// card number sent. Message 4 is queued before message 3 on the same handler, so
				// the receiver sees the refreshed card before the result.
				if (主卡卡号.equals(yfpResult.a)) {
					fillCardInfo(currentCard, jsonCardInfo);
					句柄.sendMessage(句柄.obtainMessage(4));
				}
				句柄.sendMessage(句柄.obtainMessage(3, yfpResult));
			} else if (1 == resultCode) {
				句柄.sendMessage(句柄.obtainMessage(999, resultText));
			}
		} catch (Exception e) {
			lastException = e;
			句柄.sendMessage(句柄.obtainMessage(2, lastException));
			ErrorLog.logError("setYfp", lastException);
		}
	}
}
