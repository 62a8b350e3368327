package cn.com.belrilio.gascard;

import android.annotation.SuppressLint;
import android.util.Log;
import cn.com.belrilio.model.AccountCredential;
import cn.com.belrilio.model.Address2;
import cn.com.belrilio.model.Appointment;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.model.CardUsage;
import cn.com.belrilio.model.GiftItem;
import cn.com.belrilio.model.GoodInfo;
import cn.com.belrilio.model.Kind;
import cn.com.belrilio.model.OrderItem;
import cn.com.belrilio.model.OrderWrapper;
import cn.com.belrilio.model.PageResponse;
import cn.com.belrilio.model.Question;
import cn.com.belrilio.model.Section;
import cn.com.belrilio.model.StationDetail;
import cn.com.belrilio.util.ErrorLog;
import cn.com.belrilio.util.HttpClient;
import cn.com.belrilio.util.HttpSession;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All actions post to baseUrl + "/GasCardServlet" through the shared httpSession and report
 * through the given callbacks before returning. Results that several screens share are kept in
 * static fields, and each call overwrites them.
 */
@SuppressLint("SimpleDateFormat")
public final class GasCardApi {
	/**
	 * Most actions store their caught exception here before calling onException, so this holds the
	 * latest failure across all actions.
	 */
	public static Exception lastException = null;
	public static HttpSession httpSession = new HttpSession();
	public static String baseUrl;
	public static String errorMessage = null;
	public static String memberPhone,account,channelCode,appId,lastLoadedList,cachedPhone,cardNo,cardStatus;
	public static OrderWrapper currentBankCard;
	public static List pendingList = new ArrayList();
	public static Map gas95Map,gas99Map,gas98Map,cardListsByProvince;
	public static Map nationalityMap,provinceCrmOtherMap,provinceMap,provinceOtherCrmMap,provinceCrmMap,reasonMap,pieChartMap;
	public static Map interestMap,behaviorTypeMap,channelMap,activityChannelMap,activityStatusMap;
	public static Map integralTypeMap,activityBusinessLineMap;
	public static int showCount;
	public static String lastPageNo;

	/*
	 * 名称：	查询购水套餐
	 * 功能：	解析每张卡的信息(memberId、cardStatus、cardType、cardNum、cardRest、cardHoder)、
	 *		套餐信息good(保存到GoodInfo)以及赠品列表giftList(每一项保存到GiftItem)
	 */
	public static void queryWaterCards(ResultCallback resultCallback, ErrorCallback errorCallback) {
		List<PageResponse> responseList;
		PageResponse poverride;
		GoodInfo good_attr;
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action2", "water_queryBuyWater"},
				{"action", "waterCard"}
			});
			Log.e("JSON", responseJson.toString());
			// A missing code makes getString throw. A non-numeric code makes parseInt throw. Both
			// end in onException.
			int resultNo = Integer.parseInt(responseJson.getString("code"));
			String text = responseJson.optString("text");
			if (resultNo == 0) {
				JSONArray array = responseJson.getJSONArray("list");
				responseList= new ArrayList();
				for (int i = 0; i < array.length(); i++) {
					poverride = new PageResponse();
					good_attr=new GoodInfo();
					JSONObject orderJSON = array.getJSONObject(i);
					// good and giftList are required for every card. If either is missing in one
					// entry, the whole list is dropped and onException fires.
					JSONObject good=orderJSON.getJSONObject("good");
					poverride.memberId = orderJSON.optString("memberId");

					poverride.cardStatus = orderJSON.optString("cardStatus");
					poverride.cardType = orderJSON.optString("cardType");
					poverride.cardNum = orderJSON.optString("cardNum");
					poverride.cardRest = orderJSON.optString("cardRest");
					poverride.cardHolder = orderJSON.optString("cardHoder");
					//GoodInfo
					good_attr.cardNum = orderJSON.optString("cardNum");
					good_attr.buyNum = good.optString("buyNum");
					good_attr.capacity = good.optString("capacity");
					good_attr.goodType = good.optString("goodtype");
					good_attr.goodRest = good.optString("goodRest");
					good_attr.goodName = good.optString("goodName");
					good_attr.pkgsCode = good.optString("pkgsCode");
					good_attr.goodCode = good.optString("goodCode");
					good_attr.zengsong = good.optString("zengsong");
					poverride.good = good_attr;
					JSONArray array1=orderJSON.getJSONArray("giftList");
					List gift=new ArrayList();
					for(int j=0;j<array1.length();j++){
							JSONObject orderJSON2 = array1.getJSONObject(j);
							GiftItem giftItem=new GiftItem();
							giftItem.buyNum = orderJSON2.optString("buyNum");
							giftItem.cardNum = orderJSON2.optString("cardNum");
							giftItem.capacity = orderJSON2.optString("capacity");
							giftItem.goodType = orderJSON2.optString("goodtype");
							giftItem.goodRest = orderJSON2.optString("goodRest");
							giftItem.goodName = orderJSON2.optString("goodName");
							giftItem.pkgsCode = orderJSON2.optString("pkgsCode");
							giftItem.goodCode = orderJSON2.optString("goodCode");
							giftItem.zengsong = orderJSON2.optString("zengsong");
							gift.add(giftItem);
					}
					poverride.giftList = gift;
					responseList.add(poverride);
				}
				// This callback runs inside the try, so an exception thrown by the caller's own
				// onResult is caught below and also reported through onException.
				resultCallback.onResult(responseList);
			}else{
				errorCallback.onError(1, text);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
			ErrorLog.logError("PostGoodsList", lastException);
		}
	}
	public static void queryPaperResult(ResultCallback resultCallback, ErrorCallback errorCallback,String paperId){
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action", "market"},
				{"action2", "member_resultCount"},
				{"paperId",paperId}
			});
			Log.e("JSON", responseJson.toString());
			// optString returns an empty string for a missing code, and parseInt rejects that, so
			// the failure still goes to onException.
			int resultNo = Integer.parseInt(responseJson.optString("code"));
			String text = responseJson.optString("text");

			if (resultNo == 0) {	
				Section section=new Section();
				List responseList=new ArrayList();
				JSONArray array=null;
				if(resultNo==0){
					// showCount is a shared static. It keeps its value after this call and feeds
					// the answer-count row built below.
					showCount = responseJson.optInt("showCount");
					JSONObject questionMap = responseJson.getJSONObject("questionMap");
					array = questionMap.getJSONArray("questions");
					section.setPaperName(questionMap.getString("paperName"));
					for(int i=0;i<array.length();i++){
					Question question = new Question();
					JSONObject orderJSON = array.getJSONObject(i);
					question.setName(orderJSON.optString("questionName"));
					question.setType(orderJSON.optInt("questionType"));
					question.setId(orderJSON.optString("questionId"));
					question.setNo(orderJSON.optString("questionNo"));
					// The score is read from questionMap, not from the question, so every question
					// in the paper gets the same questionScore.
					question.setScore(questionMap.optInt("questionScore"));
					JSONArray o= orderJSON.getJSONArray("options");
					List list=new ArrayList();
					// 选项之后再追加一行，显示本题答题人数
					for(int j=0;j<o.length()+1;j++){
						if(j<o.length()){
						CardUsage po=new CardUsage();
						JSONObject orderJSON2=o.getJSONObject(j);
						po.setOptionName(orderJSON2.optString("optionName"));
						po.setOptionId(orderJSON2.optString("optionId"));
						po.setIndexNumber(orderJSON2.optString("indexNumber"));
						po.setOptionScore(orderJSON2.optInt("optionScore"));
						// This throws NumberFormatException when optionCount is missing or not an
						// integer, which abandons the whole paper and reports it through
						// onException instead of onResult.
						Integer.valueOf(orderJSON2.optString("optionCount")).intValue();
					    po.setOptionCount(orderJSON2.optString("optionCount"));
						list.add(po);
						}else{
							CardUsage address=new CardUsage();
							address.setOptionName("本题答题人数");
							address.setOptionCount(new StringBuilder(String.valueOf(showCount)).toString());
							list.add(address);
						}
					}
					question.setOptions(list);
					responseList.add(question);
					}
					section.setQuestions(responseList);
					resultCallback.onResult(section);
				}
			}else{
				errorCallback.onError(201,text);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}
	/* 名称：	预约订单列表
	 * 功能：	预约订单列表,根据时间区间分页查询
	 */
	public static void queryAppointmentOrders(ResultCallback resultCallback, ErrorCallback errorCallback,
			String startDate, String endDate,String pageNO) {
		List<Appointment> responseList;
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession, new String[][] { 
					{ "action", "queryAppointmentOrderList" },
					{ "startDate", startDate},
					{ "endDate", endDate},
					{"pageNO", pageNO}
					});
			Log.e("JSON", responseJson.toString());
			// This action uses resultNO and resultText, not the code and text keys the other
			// actions read.
			int resultNo = Integer.parseInt(responseJson.optString("resultNO"));
			String resultText = responseJson.optString("resultText");
			responseList = new ArrayList();
			if (resultNo == 0) {
				JSONArray array = responseJson.getJSONArray("list");
				for (int i = 0; i < array.length(); i++) {
					JSONObject orderJSON = array.getJSONObject(i);
					Appointment po = new Appointment();

					po.setAppointId(orderJSON.optString("appointID"));
					po.setBgDate(orderJSON.optString("bgDate"));
					po.setOrderId(orderJSON.optString("orderId"));
					po.setValidDate(orderJSON.optString("validDate"));
					po.setProvince(orderJSON.optString("province"));
					po.setNum(orderJSON.optInt("num"));					

					responseList.add(po);
				}
				resultCallback.onResult(responseList);
			} else {
				errorCallback.onError(301, resultText);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}
	
	
	/* 名称：	添加副卡  
	 * 功能：	为主卡添加副卡
	 */
	public static void addAllocateCard(String cardMainNo,String cardNo, ResultCallback resultCallback, ErrorCallback errorCallback) {		
		CardInfo2 po = new CardInfo2();
		try {
		    JSONObject responseJson = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession, new String[][] { 
					{ "action", "addAllocateFuKa" },
					{ "zhuCardNo", cardMainNo },
					{ "fuCardNo", cardNo},
			});
		    // getInt throws when code is absent or not a number, so such a response reaches
		    // onException, not onError.
		    int resultNo = responseJson.getInt("code");
			String resultText = responseJson.optString("text");
			if (resultNo == 0) {
				fillCardInfo(po, responseJson.getJSONObject("cardInfo"));
				resultCallback.onResult(po);
			} else {
				errorCallback.onError(999, resultText);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
			ErrorLog.logError("addAllocateFuKa", lastException);
		}
	}
	/**
	 * 名称：	获取短信验证码  
	 * 功能：	根据卡号和手机号获取短信验证码
	 */
	public static  CardInfo2 requestSmsCode(String cardNo, String num,ResultCallback resultCallback, ErrorCallback errorCallback) {		
		CardInfo2 po = new CardInfo2();
		try {
		    JSONObject responseJson = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession, new String[][] { 
					{ "action", "getSmsYzm" },
					{ "cardNo", cardNo },
					{ "phoneNo", num},
			});
		    int resultNo = responseJson.getInt("code");
			String resultText = responseJson.optString("text");

			// Only codes 0 and 1 are handled. Any other code returns without calling either
			// callback.
			if (resultNo == 0) {
				resultCallback.onResult(79);
			} else if (resultNo == 1) {
				errorCallback.onError(21, resultText);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
			ErrorLog.logError("getSmsYzm", lastException);
		 }
			return po;
	}
	/* 名称：	查询会员信息
	 * 功能：	查询当前会员信息，并保存到currentBankCard
	 */
	public static void queryMember(ResultCallback resultCallback, ErrorCallback errorCallback) {
		// This is replaced before the request, so after any failure currentBankCard is a fresh
		// wrapper with no member set.
		currentBankCard=new OrderWrapper();
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action2", "member_query"},
				{"action", "market"}
			});
			Log.e("JSON", responseJson.toString());
			int resultNo = Integer.parseInt(responseJson.getString("code"));
			String text = responseJson.optString("text");
			if (resultNo == 0) {
				//member
				JSONObject orderJSON = responseJson.getJSONObject("member");
				OrderItem po=new OrderItem();
				po.setMemberAccount(orderJSON.optString("memberAccount"));
				po.setMemberNoId(orderJSON.optLong("memberNoId"));
				po.setAddDate(orderJSON.optString("addDate"));
				po.setMemberCardNo(orderJSON.optString("memberCardNo"));
				po.setMemberNo(orderJSON.optString("memberNo"));
				currentBankCard.setMember(po);
				resultCallback.onResult(0);
			}else if(resultNo==1){
				errorCallback.onError(3001, text);
			}else{
				errorCallback.onError(2001, text);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}
	
	/* 名称：	查询油品消费
	 * 功能：	按开始月份、结束月份及加油卡号查询各油品(99#、95#、98#)及饼图的统计数据
	 */
	public static void queryOilConsumption(ResultCallback resultCallback, ErrorCallback errorCallback,String startMonth, String endMonth, String cardNo) {
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action","queryOilConsumption"},
				{"startMonth",startMonth},
				{"endMonth",endMonth},
				{"cardNo",cardNo}
			});
			Log.e("JSON", responseJson.toString());
			// The status keys here are resultNO and resultText, the same as in
			// queryAppointmentOrders.
			int resultNo = Integer.parseInt(responseJson.optString("resultNO"));
			String text = responseJson.optString("resultText");
		
			if (resultNo == 0) {
				JSONObject chartData=responseJson.getJSONObject("chartData");
				JSONObject _99m=chartData.getJSONObject("99#");
				JSONObject _95m=chartData.getJSONObject("95#");
				JSONObject _98m=chartData.getJSONObject("98#");
				// The maps are assigned one at a time. If a later key is missing, the maps
				// assigned before it are already replaced while pieChartMap keeps its previous
				// value.
				gas95Map=parseIntegerMap(_95m);
				gas99Map=parseIntegerMap(_99m);
				gas98Map=parseIntegerMap(_98m);
				JSONObject pieData=responseJson.getJSONObject("pieChartData");
				pieChartMap=parseIntegerMap(pieData);
				resultCallback.onResult(300);
			}else{
				errorCallback.onError(301, text);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}
	
	public static void requestYfpVerificationCode(String cardNo,ResultCallback resultCallback,ErrorCallback errorCallback) {
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action", "getYzmYfp"},
				{"cardNo", cardNo}
			});
			int resultNo = responseJson.getInt("code");
			String text = responseJson.optString("text");
			if (resultNo == 0) {
				String phone=responseJson.optString("phoneNum");
				resultCallback.onResult(phone);
			} else if(resultNo==1){
				errorCallback.onError(999, text);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
			ErrorLog.logError("getYzmYfp", lastException);
		}
	}
	
	/**
	 * 查询充值卡购卡订单明细  
	 */
	public static int queryPrepaidCardDetails(String orderId,//订单编号 
			ResultCallback resultCallback, ErrorCallback errorCallback) {
		int resultNo = -1;
		List list=new ArrayList();
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action", "buyCzkListDetail"},
				{"orderId", orderId},
			});
			 resultNo = responseJson.getInt("code");
			String text = responseJson.optString("text");
			// A code other than 0 or 1 fires no callback. The caller still gets it as the return
			// value, and gets -1 if the request or the code read failed.
			if(resultNo == 1) {
		    errorCallback.onError(1,text);
			}else if (resultNo == 0) {
				JSONArray array=responseJson.getJSONArray("list");
				for(int i=0;i<array.length();i++){
					JSONObject orderJSON= array.getJSONObject(i);
					Kind address=new Kind();
					address.setCzkMoney(orderJSON.optString("czkMoney"));
					address.setCzkNo(orderJSON.optString("czkNo"));
					list.add(address);
				}resultCallback.onResult(list);
			} 
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
			ErrorLog.logError("Prepaid_Card_Order_Query_Details_Get_List", lastException);
		}
		return resultNo;
	}
	
	/**
	 * 充值卡购卡 获取会员验证码  
	 */
	public static int requestBuyCzkCode(String province, String phoneNo,ResultCallback resultCallback, ErrorCallback errorCallback) {		
		int tag = -1;
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action", "buyCzkYzm"},
				{"phoneNo", phoneNo},
				{"province", province},
			});
			tag= responseJson.getInt("code");
			String text = responseJson.optString("text");
			// Any code other than 0 or 1 fires no callback and is only returned. The return value
			// is -1 when the request throws before the code is read.
			if(tag == 1) {
			errorCallback.onError(1,text);					
			}else if (tag == 0) {
			resultCallback.onResult(0);
			} 
		} catch (Exception e) {
			lastException = e;
			ErrorLog.logError("get_verification_code", lastException);
			errorCallback.onException(lastException);
		}
		return tag;
	}
		/* 名称：	获取会员配置

	 * 功能：	获取省份、国籍、兴趣、渠道、积分类型等配置字典，保存到对应的静态Map中
	 */
		public static void loadMemberConfig(ResultCallback resultCallback, ErrorCallback errorCallback) {
			try {
				JSONObject responseJson =HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
					{"action2", "member_configMap"},
					{"action", "market"}
				});
				Log.e("JSON", responseJson.toString());
				int resultNo = Integer.parseInt(responseJson.getString("code"));
				String text = responseJson.optString("text");
				if (resultNo == 0) {
					// Each map is stored as soon as it is parsed. A missing key later in the
					// response throws, leaving earlier maps updated and later ones unchanged.
					JSONObject provinceCrmOtherMap = responseJson.getJSONObject("provinceCrmOtherMap");
					GasCardApi.provinceCrmOtherMap=jsonToMap(provinceCrmOtherMap);
					
					JSONObject nationalityMap = responseJson.getJSONObject("nationalityMap");//国籍
					GasCardApi.nationalityMap=jsonToMap(nationalityMap);
					
					JSONObject interestMap = responseJson.getJSONObject("interestMap");//兴趣
					GasCardApi.interestMap=jsonToMap(interestMap);
					
					JSONObject provinceCrmMap = responseJson.getJSONObject("provinceCrmMap");
					JSONObject provinceOtherCrmMap = responseJson.getJSONObject("provinceOtherCrmMap");
					GasCardApi.provinceOtherCrmMap=jsonToMap(provinceOtherCrmMap);
					behaviorTypeMap = jsonToMap(responseJson.getJSONObject("behaviorTypeMap"));
					activityStatusMap = jsonToMap(responseJson.getJSONObject("activityStatusMap"));
					GasCardApi.provinceCrmMap=jsonToMap(provinceCrmMap);
					
					JSONObject channelMap=responseJson.getJSONObject("channelMap");//渠道
					JSONObject activityChannelMap=responseJson.getJSONObject("activityChannelMap");//活动渠道
					GasCardApi.channelMap=jsonToMap(channelMap);
					GasCardApi.activityChannelMap=jsonToMap(activityChannelMap);
					integralTypeMap= jsonToMap(responseJson.getJSONObject("integralTypeMap"));
					JSONObject activityBusinessLineMap= responseJson.getJSONObject("activityBusinessLineMap");
					// The key is read exactly as spelled here, while the value is stored in
					// reasonMap.
					JSONObject reasaonMap=responseJson.getJSONObject("reasaonMap");
					GasCardApi.activityBusinessLineMap=jsonToMap(activityBusinessLineMap);
					reasonMap = jsonToMap(reasaonMap);
					resultCallback.onResult(0);
				}else if(resultNo==1){
					// Code 1 is passed to resultCallback, not errorCallback. Callers must check
					// the value they receive.
					resultCallback.onResult(1);
				}else{
					errorCallback.onError(2, text);
				}
			} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}

	}
	/* 名称： 查询购卡状态  
	 * 功能： 查询购卡状态，已购卡(buyStatus为"2")时一并解析充值卡列表
	 */
	public static int queryCzkOrder(String orderId,
			ResultCallback  resultCallback,
			ErrorCallback errorCallback ) {
		StationDetail po = new StationDetail();
		int resultNo = -1;
		List st=new ArrayList();
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action","queryCzkOrder"},
				{"orderId",orderId}
			});
			 resultNo = responseJson.getInt("code");
			String text = responseJson.optString("text");
			// The return value is the server code, or -1 if the request throws first. Codes other
			// than 0 and 1 reach no callback.
			if(resultNo == 1) {
			errorCallback.onError(401,text);		
			}else if (resultNo == 0) {
				JSONObject orderJSON=responseJson.getJSONObject("czkOrder");
				po.setBuyDate(orderJSON.optString("buyDate"));
				po.setBuyStatus(orderJSON.optString("buyStatus"));
				po.setPayStatus(orderJSON.optString("payStatus"));
				po.setPhoneNo(orderJSON.optString("phoneNo"));
				po.setOrderMoney(orderJSON.optString("orderMoney"));
				po.setOrderId(orderJSON.optString("orderId"));
				// The card list is read, and required, only when buyStatus is "2". Because it is
				// set inside the loop, an empty list leaves cardList unset.
				if(orderJSON.optString("buyStatus").equals("2")){
					JSONArray array=orderJSON.getJSONArray("list");
					for(int i=0;i<array.length();i++){
						AccountCredential card=new AccountCredential();
						card.setCzkMoney(array.getJSONObject(i).optString("czkMoney"));
						card.setCzkNo(array.getJSONObject(i).optString("czkNo"));
						st.add(card);
						po.setCardList(st);
					}
				} 
				resultCallback.onResult(po);
			} 
		} catch (Exception e) {
			lastException = e;
			ErrorLog.logError("Query_Prepaid_Card_Purchase_Status", lastException);
			errorCallback.onException(lastException);
		}
		return resultNo;
	}
	
	/* 名称：	查询会员修改资料  
	 * 功能：	获取会员资料(memberState、phone、interest、nationality、memberStatus、referee)、
	 *		积分信息列表pointsInfoList以及省份字典
	 */
	public static void queryMemberUpdateInfo(ResultCallback resultCallback,ErrorCallback errorCallback) {
		int length=0;
		List list=new ArrayList();
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action2", "member_goUpdate"},
				{"action", "market"}
			});
			Log.e("JSON", responseJson.toString());
			int resultNo = Integer.parseInt(responseJson.getString("code"));
			String text = responseJson.optString("text");
			if (resultNo == 0) {
				// This is overwritten before any other parsing, so it changes even when the call
				// later fails.
				lastPageNo = responseJson.optString("register_time");
				JSONObject member=responseJson.getJSONObject("member");//member
				JSONObject interest=responseJson.getJSONObject("crm");
				JSONObject pointsInfoList=responseJson.getJSONObject("member");
				JSONObject crm=responseJson.getJSONObject("crm");
				JSONObject referee=responseJson.getJSONObject("member");
				list.add(member.optString("memberState"));
				list.add(interest.optString("phone"));
				list.add(pointsInfoList.optString("interest"));
				list.add(pointsInfoList.optString("nationality"));
				list.add(crm.optString("memberStatus"));
				list.add(referee.optString("referee"));

				JSONArray array=responseJson.getJSONArray("pointsInfoList");
				length =array.length();
				// The shared pendingList is emptied before refilling. If parsing fails partway, it
				// keeps only the entries added so far.
				pendingList.clear();
				for(int i=0;i<length;i++){
					JSONObject orderJSON= array.getJSONObject(i);
					Address2 address=new Address2();
					address.setAddress(orderJSON.optString("address"));
					address.setProvince(orderJSON.optString("province"));
					address.setInterest(orderJSON.optString("interest"));
					pendingList.add(address);
				}
				JSONObject provinceMaps=responseJson.getJSONObject("provinceMaps");
				provinceMap=jsonToMap(provinceMaps);
				// The list order is fixed: memberState, phone, interest, nationality,
				// memberStatus, referee. Callers read these by position.
				resultCallback.onResult(list);
			} else {
				errorCallback.onError(101, text);
			}
		}catch(Exception e){
			lastException = e;
			errorCallback.onException(lastException);
		}
	}
	
	/* 名称：	发送短信验证码
	 * 功能：	根据卡号及flag参数发送短信验证码
	 */
	public static void sendSmsCode(String  cardNumber, String flag, ResultCallback resultCallback, ErrorCallback errorCallback) {
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action", "sendSMScode"},
				{"cardNumber", cardNumber},
				{"flag", flag}
			});
			int resultNo = Integer.parseInt(responseJson.getString("code"));
			String text = responseJson.optString("text");
			if (resultNo == 0){
				resultCallback.onResult(responseJson.optString("message"));
			}else{
				// The server code is passed through unchanged, unlike the fixed error codes used
				// by the other actions.
				errorCallback.onError(resultNo, text);
			}
		} catch (Exception e) {
			// This catch does not set lastException, so it still holds the exception from an
			// earlier call.
			ErrorLog.logError("sendSMScode", e );
			errorCallback.onException(e);
		}
	}
	
	/**
	 * 查询充值卡的状态，返回服务器的text字段
	 * */
	public static String queryCzkStatus( String czkNo,
			ResultCallback resultCallback,
			ErrorCallback errorCallback) {
		 String text = "";
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action","searchCzkStatus"},
				{"czkNo",czkNo}
			});			
			 int resultNo = responseJson.getInt("code");
			text = responseJson.optString("text");
			// The returned text is empty when the request throws before text is read. Codes other
			// than 0 and 1 fire no callback.
			if(resultNo == 1) {
			errorCallback.onError(1, text);		
			}else if (resultNo == 0) {
				resultCallback.onResult(responseJson.optString("czkUseStatus"));
			} 
		} catch (Exception e) {
			lastException = e;
			ErrorLog.logError("SearchCzkStatus", lastException);
			errorCallback.onException(lastException);
		}
		return text;
	}}
