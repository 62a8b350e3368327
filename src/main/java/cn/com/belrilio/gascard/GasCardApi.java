/*
 * Static client for a card and membership backend. Nearly every method posts action fields to
 * baseUrl plus /GasCardServlet with the shared httpSession, reads a result code from the JSON
 * reply (code, or resultNO on some endpoints) and maps the payload into model objects. Results go
 * back in one of three ways: ResultCallback/ErrorCallback calls made on the calling thread,
 * numbered messages sent to an Android Handler, or static fields that other code reads afterwards.
 * Calls such as login, deleteCard, addCardNo and updateMainCard rebuild the shared member and card
 * state through fillMemberFields and fillCardInfo. Every URL is built from baseUrl, so it must
 * hold the server address before any call.
 */
package cn.com.belrilio.gascard;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.content.Context;
import android.content.res.AssetManager;
import cn.com.belrilio.model.OrderWrapper;
import cn.com.belrilio.model.OrderRecord;
import cn.com.belrilio.model.OptionGroup;
import cn.com.belrilio.model.SimpleMessage;
import cn.com.belrilio.model.BulletinItem;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.model.CardState;
import cn.com.belrilio.model.RechargeItem;
import cn.com.belrilio.model.CardOrder;
import cn.com.belrilio.model.AreaInfo;
import cn.com.belrilio.model.GiftItem;
import cn.com.belrilio.model.GoodsSet;
import cn.com.belrilio.model.RechargeRecord2;
import cn.com.belrilio.model.RechargeRecord3;
import cn.com.belrilio.model.SendLogEntry;
import cn.com.belrilio.model.Address;
import cn.com.belrilio.model.AllocationOrder;
import cn.com.belrilio.model.City;
import cn.com.belrilio.model.DistrictModel;
import cn.com.belrilio.model.MarketActivity;
import cn.com.belrilio.model.NameValuePair;
import cn.com.belrilio.model.Province;
import cn.com.belrilio.model.YfpResult;
import cn.com.belrilio.model.ContactInfo;
import cn.com.belrilio.model.LogEntry;
import cn.com.belrilio.model.WaterOrder;
import cn.com.belrilio.model.RechargeRecord;
import cn.com.belrilio.model.StationSummary;
import cn.com.belrilio.model.WaterOrderItem;
import cn.com.belrilio.model.BuyOrderItem;
import cn.com.belrilio.model.CompanyInfo;
import cn.com.belrilio.model.AllocationDetailItem;
import cn.com.belrilio.model.Level;
import cn.com.belrilio.model.CardInfo;
import cn.com.belrilio.model.WaterCard;
import cn.com.belrilio.model.Appointment;
import cn.com.belrilio.model.CardItem;
import cn.com.belrilio.model.ChargeInfo;
import cn.com.belrilio.model.ECard;
import cn.com.belrilio.model.AccountCredential;
import cn.com.belrilio.model.Address2;
import cn.com.belrilio.model.CardUsage;
import cn.com.belrilio.model.Kind;
import cn.com.belrilio.model.OrderItem;
import cn.com.belrilio.model.PageResponse;
import cn.com.belrilio.model.Question;
import cn.com.belrilio.model.Section;
import cn.com.belrilio.model.StationDetail;
import cn.com.belrilio.model.OrderDetail;
import cn.com.belrilio.model.CategoryGroup;
import cn.com.belrilio.model.GasStation;
import cn.com.belrilio.model.TagGroup;
import cn.com.belrilio.model.ContactCard;
import cn.com.belrilio.model.ValueAddedService;
import cn.com.belrilio.model.Grade;
import cn.com.belrilio.model.Holder;
import cn.com.belrilio.util.StringHolder;
import cn.com.belrilio.util.HttpSession;
import cn.com.belrilio.util.HttpClient;
import cn.com.belrilio.util.ErrorLog;
import cn.com.belrilio.util.DecimalUtils;
import cn.com.belrilio.util.CardListJson;
import cn.com.belrilio.util.XorBase64Encoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
public final class GasCardApi {
	/**
	 * Lookup tables filled from server dictionaries. In this class only provinceMap,
	 * identifyTypeMap, interestMap, channelMap, behaviorTypeMap, activityStatusMap,
	 * integralTypeMap, activityBusinessLineMap and the three gas maps are assigned. Each
	 * assignment replaces the whole map with a new one from jsonToMap or parseIntegerMap; nothing
	 * is merged into an existing map.
	 */
	public static Map codeMap;
	public static Map nameMap;
	public static Map typeMap;
	/**
	 * gas99Map, gas95Map and gas98Map are replaced by queryOilConsumption from the chartData
	 * entries 99#, 95# and 98#. parseIntegerMap builds them, so their values are Integers kept in
	 * the order keys() yielded.
	 */
	public static Map gas99Map;
	public static Map statusMap;
	public static Map optionMap;
	public static Map gas95Map;
	public static Map paramMap;
	public static Map gas98Map;
	/**
	 * Replaced by createAppointment from the order's identifyType object. Every value there must
	 * be a JSON string, or jsonToMap throws and the map keeps its previous contents.
	 */
	public static Map identifyTypeMap;
	public static Map configMap;
	/**
	 * Written by four methods: updateAppointmentCardInfo, queryMemberInfo, queryMemberUpdateInfo
	 * and loadMemberConfig. loadMemberConfig makes it the very same object as provinceCrmMap, so
	 * whichever of these calls succeeded last decides what this map holds.
	 */
	public static Map provinceMap;
	public static Map activityBusinessLineMap;
	public static Map cacheMap;
	public static Map integralTypeMap;
	public static Map dictMap;
	public static Map channelMap;
	public static Map activityStatusMap;
	public static Map interestMap;
	public static Map behaviorTypeMap;
	public static String appId;
	/**
	 * queryMember replaces this with a new OrderWrapper before it sends its request. After a
	 * failed call it therefore holds an empty wrapper, not the member from an earlier call.
	 */
	public static OrderWrapper currentBankCard;
	public static String channelCode;
	public static String hasPhone;
	public static int statusCode;
	public static String lastPageNo; // String: queryMemberUpdateInfo stores register_time here; an int copy in one part was unused
	/**
	 * Set by loadCardInfoList as province key to a List of CardItem. That method installs a fresh
	 * HashMap here before filling it, so a parse failure part-way leaves a partly filled map in
	 * this field.
	 */
	public static Map cardListsByProvince;
	/**
	 * Holds the resultPage text from getQuestionnaire. A non-empty value is what makes
	 * getQuestionnaire hand a paperId String to its callback instead of a Section.
	 */
	public static String appointmentStatus;
	/**
	 * Set together with useAmount by queryAmount on success. That method's callback only receives
	 * 0, so both figures are read from these fields afterwards.
	 */
	public static String makeAmount;
	/**
	 * Paging token copied from the reply by searchMarketActivities, queryPointRecords and
	 * queryConsumePoints. The three share this one field, so it holds the token from whichever of
	 * them succeeded last.
	 */
	public static String marketPageNo;
	/**
	 * Written only by getGradeRules, from the reply's pageNo, just before its success callback.
	 */
	public static String pageNo;
	public static String lastLoadedList;
	/**
	 * 服务器地址
	 */
	public static String baseUrl;
	/**
	 * loadSafeManage stores the reply's existPhone value here.
	 */
	public static String accountName;
	/**
	 * Set from memberAccount by fillMemberFields, and from member.account by checkRealAccount.
	 */
	public static String account;
	public static String memberNo;
	public static String memberPhone;
	public static String cachedMemberNo;
	public static String memberName;
	public static String cachedAccount;
	public static String cardStatus;
	public static String memberPhone2;
	public static String memberMail;
	public static String birthday;
	public static String gradeCache;
	public static String residence;
	public static String cachedPhone;
	public static String address;
	public static String industry;
	public static String workUnits;
	public static String workAddress;
	public static String activateState;
	public static String currentCardNo;
	public static String licenseNo;
	/**
	 * Bound-card count, read by fillMemberFields from the key bingDingCardNum with optInt, so 0
	 * when missing. deleteCard, both login overloads and addCardNo test it right after
	 * fillMemberFields to decide whether currentCard is refreshed.
	 */
	public static int bindCardNum;
	/**
	 * Copied from the reply's info.serviceTime by both login overloads, changeQueryCardInfo and
	 * the three-argument queryCardInfo.
	 */
	public static String serviceTime;
	public static String errorMessage = null;
	/**
	 * Card number to the raw JSON value from member.allCardMap. deleteCard, both logins and
	 * addCardNo clear it and refill it, so it reflects only the most recent reply that carried the
	 * map.
	 */
	public static Map allCardMap = new HashMap();
	/**
	 * Filled in place by fillCardInfo rather than replaced, so references held elsewhere see the
	 * update. deleteCard swaps in a blank CardInfo2 when no card remains bound, and
	 * selectCardOrder patches only its balance and preBalance.
	 */
	public static CardInfo2 currentCard = new CardInfo2();
	public static CardState cardState = new CardState();
	/**
	 * Rebuilt by addCardNo with one CardInfo2 per entry of the reply's cardInfoMap.
	 */
	public static List cardList = new ArrayList();
	/**
	 * 本地保存的客户端参数
	 */
	public static HttpSession httpSession = new HttpSession();
	/**
	 * 本地捕捉到的最近一次异常
	 */
	public static Exception lastException = null;
	public static Map cardMap = new HashMap();
	public static Map cardDetailMap = new HashMap();
	/**
	 * queryMemberUpdateInfo clears this and refills it with one Address2 per pointsInfoList entry.
	 */
	public static List pendingList = new ArrayList();
	/**
	 * allocation overwrites this with the reply's count field on every successful call.
	 */
	public static String emptyText = "";
	/**
	 * yyyy-MM-dd output format; searchCardDistribute uses it to rewrite each distributeDay after
	 * parsing it with dateFormat2.
	 */
	static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd");
	static SimpleDateFormat compactDateFormat = new SimpleDateFormat(
			"yyyyMMdd");

	/**
	 * Unbinds cardNo, then rebuilds member state from the reply's cardMember object. Returns the
	 * server code, or -1 when the request itself fails. Code 0 ends in onResult(0); every other
	 * code goes to onFailure with the server's code and text; an exception goes to onException.
	 */
	public static int deleteCard(String no, ResultCallback r, ErrorCallback ec) {
		int i = -1;
		try {
			JSONObject localObject = HttpClient.postFormForJson(baseUrl
					+ "/GasCardServlet", httpSession, new String[][] {
					{ "action", "deleteCardMemberCardByCardNo" },
					{ "cardNo", no } });
			// getInt throws when code is absent or not numeric, so such a reply reaches
			// onException with i still -1. Once this line succeeds, a later exception returns the
			// code already read, for example 0.
			i = localObject.getInt("code");
			String str = localObject.optString("text");
			if (i == 0) {
				JSONObject member = localObject.getJSONObject("cardMember");
				// Member fields must be stored first: the bindCardNum test just below reads the
				// count this call has just written.
				fillMemberFields(member);
				// With no card left bound, currentCard is replaced by a blank object instead of
				// being refilled from the reply, so no unbound card stays current.
				if (bindCardNum == 0)
					currentCard = new CardInfo2();
				else {
					JSONObject cardJson = member.getJSONObject("currentCard");
					fillCardInfo(currentCard, cardJson);
				}
				// Cleared before allCardMap is read from the reply, so a reply without that key
				// leaves the map empty and the call ends in onException. Both login overloads read
				// the key first and clear afterwards.
				allCardMap.clear();

				JSONObject allCardMapJson = member.getJSONObject("allCardMap");
				for (Iterator it = allCardMapJson.keys(); it.hasNext();) {
					String cardNo = (String) it.next();
					Object price = allCardMapJson.get(cardNo);
					if (price == null)
						price = "";
					allCardMap.put(cardNo, price);
				}
				r.onResult(0);
				return i;
			} else {
				ec.onFailure(i, str);
			}
		} catch (Exception exception) {
			// Any exception, including a missing cardMember or currentCard key, is stored in
			// lastException, logged and passed to onException. The method then returns whatever
			// code had been read before the throw.
			lastException = exception;
			ErrorLog.logError("deleteCardMemberCardByCardNo", lastException);
			ec.onException(lastException);
		}
		return i;
	}

	/**
	 * Logs in with account and password and loads the member fields, serviceTime and card state.
	 * Code 0 ends in onResult(0) and code 1 in onFailure; any other code returns that code without
	 * calling either callback, so only the return value shows it.
	 */
	public static int login(String userName, String password, ResultCallback r,
			ErrorCallback ec) {
		int i = -1;
		// Cleared first so that a non-null lastException seen after this call belongs to this
		// login and not to an earlier request.
		lastException = null;
		try {
			JSONObject localObject = HttpClient.postFormForJson(baseUrl
					+ "/GasCardServlet", httpSession, new String[][] {
					{ "action", "login" }, { "memberAccount", userName },
					{ "memberPwd", password } });
			i = localObject.getInt("code");
			String str = localObject.optString("text");
			switch (i) {
			case 0:
				JSONObject member = localObject.getJSONObject("member");
				fillMemberFields(member);
				JSONObject info = localObject.getJSONObject("info");
				serviceTime = info.optString("serviceTime");
				// currentCardInfo acts as a flag: only the text suc, together with a non-zero
				// bindCardNum, lets the reply's currentCard overwrite the shared one; otherwise
				// currentCard keeps its previous contents.
				String instruction = info.optString("currentCardInfo");
				JSONObject allCardMapJson = member.getJSONObject("allCardMap");
				// As in deleteCard, allCardMap is cleared first, so afterwards it holds exactly
				// the cards in this response.
				allCardMap.clear();
				for (Iterator it = allCardMapJson.keys(); it.hasNext();) {
					String cardNo = (String) it.next();
					Object price = allCardMapJson.get(cardNo);
					if (price == null)
						price = "";
					allCardMap.put(cardNo, price);
				}
				Log.e("-------allCardMap-------->>>>>>>>>>>", allCardMap.size()
						+ "");
				if (bindCardNum != 0 && instruction.equals("suc")) {
					JSONObject cardJson = member.getJSONObject("currentCard");
					fillCardInfo(currentCard, cardJson);
				}
				r.onResult(0);
				break;
			case 1:
				ec.onFailure(i, str);
				break;
			default:
				return i;
			}
		} catch (Exception e) {
			lastException = e;
			ErrorLog.logError("login", lastException);
			ec.onException(lastException);
		}
		return i;
	}

	/**
	 * Requests payment data for topping up a card. On code 0 the JsonStr array is copied string by
	 * string into a List handed to onResult; other codes go to onFailure with the server code. The
	 * localVersion field is fixed in the form, unlike recharge, which takes its version from the
	 * caller.
	 */
	public static int wxPay(String cardno_u, String money, String mobileMsg,
			ResultCallback r, ErrorCallback ec) {
		List rechargeStrs = new ArrayList();
		int i = -1;
		try {
			JSONObject localObject = HttpClient.postFormForJson(baseUrl
					+ "/GasCardServlet", httpSession, new String[][] {
					{ "action", "wxPay" }, { "cardNo", cardno_u },
					{ "money", money }, { "mobileMsg", mobileMsg },
					{ "localVersion", "1.37" } });
			i = localObject.getInt("code");
			String str = localObject.optString("text");
			if (i == 0) {
				JSONArray JsonStr = localObject.getJSONArray("JsonStr");
				for (int j = 0; j < JsonStr.length(); j++) {
					rechargeStrs.add(JsonStr.getString(j));
				}
				r.onResult(rechargeStrs);
				return i;
			} else {
				ec.onFailure(i, str);
			}
		} catch (Exception localException) {
			lastException = localException;
			ec.onException(lastException);
			ErrorLog.logError("recharges", lastException);
		}
		return i;
	}

	/**
	 * Creates an account using the SMS code and, on code 0, stores the returned member through
	 * fillMemberFields before onResult(0). Only code 1 reaches onFailure; any other non-zero code
	 * just returns that code.
	 */
	public static int register(String userName, String password, String mobile,
			String verifyCode, ResultCallback r, ErrorCallback ec) {
		int i = -1;
		try {
			JSONObject localObject = HttpClient.postFormForJson(baseUrl
					+ "/GasCardServlet", httpSession, new String[][] {
					{ "action", "register" }, { "account", userName },
					{ "pwd", password }, { "phone", mobile },
					{ "smsCheckNo", verifyCode } });
			i = localObject.getInt("code");
			String str = localObject.optString("text");
			if (i == 0) {
				JSONObject member = localObject.getJSONObject("member");
				fillMemberFields(member);
				r.onResult(0);
				return i;
			} else if (i == 1) {
				ec.onFailure(i, str);
			}
		} catch (Exception localException) {
			lastException = localException;
			ErrorLog.logError("saveUser", lastException);
			ec.onException(lastException);
		}
		return i;
	}

	/**
	 * Places a bank-card recharge order, with systemMark fixed to android. On code 0 fillOrderInfo
	 * maps the cardorder object into a new CardOrder given to onResult; every other code goes to
	 * onFailure with the server code and text.
	 */
	public static int recharge(String cardno, String money, String cardNumber,
			String phoneCode, String versionCode, ResultCallback r,
			ErrorCallback ec) {

		CardOrder cardOrder = new CardOrder();
		int i = -1;
		try {
			JSONObject json = HttpClient.postFormForJson(baseUrl
					+ "/GasCardServlet", httpSession, new String[][] {
					{ "action", "recharge" }, { "cardNo", cardno },
					{ "money", money }, { "bankCardNo", cardNumber },
					{ "mobileMsg", phoneCode },
					{ "localVersion", versionCode },
					{ "systemMark", "android" } });
			i = json.getInt("code");
			String str = json.optString("text");
			if (i == 0) {
				JSONObject cardorder = json.getJSONObject("cardorder");
				fillOrderInfo(cardOrder, cardorder);
				r.onResult(cardOrder);
				return i;
			} else {
				ec.onFailure(i, str);
			}
		} catch (Exception e) {
			lastException = e;
			ec.onException(lastException);
			ErrorLog.logError("recharge", lastException);
		}
		return i;
	}

	/**
	 * Pages through prepaid-card purchase orders and reports through the handler. Code 1 sends
	 * message 1 with the text, an exception sends 202, and code 0 sends an OptionGroup of the page
	 * token and the parsed OrderRecords. A from value other than oncreate, up or down sends no
	 * message at all; a null from throws and becomes 202. Returns the server code, or -1.
	 */
	public static int getBuyCzkList(String phoneno, String orderNo,
			String historyDate, String endDate, String pagenumber,
			String from, Handler handler) {
		int i = -1;
		try {
			JSONObject localObject = HttpClient.postFormForJson(baseUrl
					+ "/GasCardServlet", httpSession, new String[][] {
					{ "action", "buyCzkList" }, { "phoneNo", phoneno },
					{ "orderId", orderNo }, { "startDate", historyDate },
					{ "endDate", endDate }, { "pageNumber", pagenumber } });
			i = localObject.getInt("code");
			String str = localObject.optString("text");

			if (i == 1) {
				handler.sendMessage(handler.obtainMessage(1, str));
				return i;
			} else if (i == 0) {
				// The reply's pageNo is the token for the next page and travels inside the
				// OptionGroup, not in a separate message.
				String book_id = localObject.optString("pageNo");
				JSONArray jsonArrays = localObject.getJSONArray("orders");
				OptionGroup optiongroup = null;
				if (jsonArrays != null) {
					optiongroup = parseBuyOrderList(jsonArrays, book_id);
					// the message code tells the caller whether this is the first load or a paging load
					if (from.equals("oncreate"))
						handler.sendMessage(handler.obtainMessage(0,
								optiongroup));
					else if (from.equals("up"))
						handler.sendMessage(handler.obtainMessage(200,
								optiongroup));
					else if (from.equals("down"))
						handler.sendMessage(handler.obtainMessage(400,
								optiongroup));
				}
			}
		} catch (Exception localException) {
			lastException = localException;
			ErrorLog.logError("Prepaid_Card_Order_Query_Details_Get_List",
					lastException);
			handler.sendMessage(handler.obtainMessage(202, lastException));
		}
		return i;
	}

	/**
	 * Submits a prepaid-card purchase. Code 0 sends message 200 with a SimpleMessage holding
	 * orderId and payTn from czkOrder; code 1 sends 201 with the text; an exception sends 202.
	 * Other codes send nothing and show only in the returned code.
	 */
	public static int buyCzk(String payType, String money,
			String phoneNo, String province, String phoneCode, String czkArray,
			String localVersion, String systemMark, Handler handler) {

		int i = -1;
		try {
			JSONObject json = HttpClient.postFormForJson(baseUrl
					+ "/GasCardServlet", httpSession,
					new String[][] { { "action", "buyCzk" },
							{ "payType", payType }, { "money", money },
							{ "province", province }, { "phoneNo", phoneNo },
							{ "localVersion", localVersion },
							{ "systemMark", systemMark },
							{ "czkArray", czkArray }, { "phoneCode", phoneCode } });
			i = json.getInt("code");
			String str = json.optString("text");
			if (i == 1) {
				handler.sendMessage(handler.obtainMessage(201, str));
				return i;
			} else if (i == 0) {
				JSONObject czkOrder = json.getJSONObject("czkOrder");

				SimpleMessage simpleMessage = new SimpleMessage();
				simpleMessage.setOrderId(czkOrder.optString("orderId"));
				simpleMessage.setPayTn(czkOrder.optString("payTn"));

				Message msg = Message.obtain();
				msg.what = 200;
				msg.obj = simpleMessage;
				handler.sendMessage(msg);
			}
		} catch (Exception e) {
			lastException = e;
			ErrorLog.logError("get_verification_code", lastException);
			handler.sendMessage(handler.obtainMessage(202, lastException));
		}

		return i;
	}

	/**
	 * Sends every profile field in one updatePersonInfo form. On code 0 the reply's cardMember
	 * refreshes all static member fields through fillMemberFields before onResult(0); only code 1
	 * reaches onFailure, and the server code, or -1, is returned.
	 */
	public static int updatePersonInfo(String memberName, String memberIdType,
			String memberIdNo, String memberPhone, String memberMail, String birthday,
			String memberSex, String residence, String address,
			String industry, String workUnits, String workAddress,
			String myCarA, String myCarB, ResultCallback r, ErrorCallback ec) {
		int i = -1;
		try {
			JSONObject localObject = HttpClient.postFormForJson(baseUrl
					+ "/GasCardServlet", httpSession, new String[][] {
					{ "action", "updatePersonInfo" },
					{ "memberName", memberName },
					{ "memberIdType", memberIdType },
					{ "memberIdNo", memberIdNo }, { "memberPhone", memberPhone },
					{ "memberMail", memberMail }, { "birthday", birthday },
					{ "memberSex", memberSex }, { "residence", residence },
					{ "address", address }, { "industry", industry },
					{ "workUnits", workUnits }, { "workAddress", workAddress },
					{ "myCarA", myCarA }, { "myCarB", myCarB } });
			i = localObject.getInt("code");
			String str1 = localObject.optString("text");
			if (i == 0) {
				JSONObject CardMember = localObject
						.getJSONObject("cardMember");
				fillMemberFields(CardMember);
				r.onResult(0);
			} else if (i == 1) {
				ec.onFailure(i, str1);
			}
		} catch (Exception localException) {
			lastException = localException;
			ec.onException(localException);
			ErrorLog.logError("updatePersonInfo", lastException);
		}
		return i;

	}

	/**
	 * Fetches raw bytes from /YanZhengMaServlet with the shared session and decodes them into a
	 * Bitmap. Message 200 is sent once decoding returns, even if BitmapFactory gave null for
	 * undecodable bytes, so the returned value must still be checked. Message 12 means the request
	 * or decoding threw, and null is returned.
	 */
	public static Bitmap getVerificationImage(Handler handler) {
		Bitmap bitmap = null;
		try {
			byte[] bytes = HttpClient.sendRequest(baseUrl + "/YanZhengMaServlet", httpSession, null);
			bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
			handler.sendEmptyMessage(200);
		} catch (Exception localException) {
			lastException = localException;
			handler.sendEmptyMessage(12);
			ErrorLog.logError("getImage", lastException);
		}
		return bitmap;
	}

	/**
	 * Maps each order object to an OrderRecord and wraps the list with the page token. A
	 * JSONException stops the loop and is only printed, so the group then holds just the orders
	 * before the entry that failed.
	 */
	private static OptionGroup parseBuyOrderList(JSONArray ordersArray,
			String book_id) {
		List list = new ArrayList();
		try {
			for (int i = 0; i < ordersArray.length(); i++) {
				JSONObject orderJson = ordersArray.getJSONObject(i);
				OrderRecord vehicleInfo = new OrderRecord();
				vehicleInfo.setBuyStatus(orderJson.optString("buyStatus"));
				vehicleInfo.setOrderId(orderJson.optString("orderId"));
				vehicleInfo.setPhoneNo(orderJson.optString("phoneNo"));
				vehicleInfo.setOrderMoney(orderJson.optString("orderMoney"));
				vehicleInfo.setOrderNum(orderJson.optString("orderNum"));
				vehicleInfo.setOrderStatus(orderJson.optString("orderStatus"));
				vehicleInfo.setOrderTime(orderJson.optString("orderTime"));
				vehicleInfo.setBuyDate(orderJson.optString("buyDate"));
				list.add(vehicleInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return new OptionGroup(book_id, list);
	}

	/**
	 * Loads one page of bulletins. Before any item is parsed, message 3 carries the pageNo token
	 * and message 5 the time field; the items themselves come back as the return value. A non-zero
	 * code sends 6 with the text, an exception sends 4, and each returns the list built so far.
	 */
	public static List getBulletin(Handler handler, String pageno) {
		List list = new ArrayList();
		try {
			JSONObject json = HttpClient.postFormForJson(baseUrl
					+ "/GasCardServlet", httpSession, new String[][] {
					{ "action", "getBulletin" }, { "pageNo", pageno } });
			int i = json.getInt("code");
			String str = json.optString("text");
			if (i == 0) {
				JSONArray bulletinsArray = json.getJSONArray("list");
				if (bulletinsArray != null) {
					String bookId = json.optString("pageNo");
					String allCount = json.optString("time");
					handler.sendMessage(handler.obtainMessage(3, bookId));
					handler.sendMessage(handler.obtainMessage(5, allCount));
					for (int k = 0; k < bulletinsArray.length(); k++) {
						JSONObject itemJson = bulletinsArray.getJSONObject(k);
						BulletinItem bulletinItem = new BulletinItem();
						bulletinItem.startTime = itemJson.optString("startDate");
						bulletinItem.endTime = itemJson.optString("endDate");
						bulletinItem.title = itemJson.optString("title");
						String content = itemJson.optString("content");
						content.replace("<\\", "<");
						// Rewrites each less-than sign followed by a backslash into a plain
						// less-than, so stored content such as <\/p> becomes </p>.
						bulletinItem.content = content.replace("<\\", "<");
						bulletinItem.summary = itemJson.optString("callName");
						bulletinItem.publishTime = itemJson.optString("inscribeDate");
						bulletinItem.publisher = itemJson.optString("signature");
						// type is the item's status field read with optInt, so it is 0 when the
						// field is absent or not numeric.
						bulletinItem.type = itemJson.optInt("status");
						list.add(bulletinItem);
					}
					return list;
				} else {
					handler.sendEmptyMessage(2);
				}
			} else {
				handler.sendMessage(handler.obtainMessage(6, str));
			}
		} catch (Exception e) {
			lastException = e;
			handler.sendMessage(handler.obtainMessage(4, lastException));
			ErrorLog.logError("getBulletin", lastException);
		}
		return list;
	}

	/**
	 * Lists the member's bound cards as RechargeItems and passes them to onResult. cardType goes
	 * through Integer.parseInt, so a missing or non-numeric value throws and the call ends in
	 * onException, returning the items parsed so far. Non-zero codes report the fixed code 105,
	 * not the server's.
	 */
	public static List queryCardMemberCards(ResultCallback r, ErrorCallback ec) {
		List list = new ArrayList();
		try {
			JSONObject json = HttpClient.postFormForJson(baseUrl
					+ "/GasCardServlet", httpSession, new String[][] { { "action",
					"queryCardMemberCardByMemberId" } });
			int i = json.getInt("code");
			String str = json.optString("text");
			if (i == 0) {
				JSONArray jarray = json.getJSONArray("list");
				if (jarray != null) {
					for (int m = 0; m < jarray.length(); m++) {
						JSONObject itemJson = jarray.getJSONObject(m);
						RechargeItem item = new RechargeItem();
						item.cardNo = itemJson.optString("cardNo");
						item.cardProvince = itemJson.optString("cardProvince");
						item.cardType = Integer.parseInt(itemJson
								.optString("cardType"));
						item.addDate = itemJson.optString("addDate");
						list.add(item);
					}
				}
				r.onResult(list);
			} else {
				ec.onFailure(105, str);
			}
		} catch (Exception e) {
			lastException = e;
			ErrorLog.logError("queryCardMemberCardByMemberId", lastException);
			ec.onException(lastException);
		}
		return list;
	}

	/**
	 * Reads cardInfoMap, an object whose values are card objects, and builds one CardInfo2 per
	 * value in the order keys() yields them. There is no success callback here: the list is only
	 * returned. Non-zero codes call onFailure(1, text) and return an empty list.
	 */
	public static List queryCardList(ErrorCallback ec) {
		List list = new ArrayList();
		try {
			JSONObject json = HttpClient.postFormForJson(baseUrl
					+ "/GasCardServlet", httpSession,
					new String[][] { { "action", "queryCardList" } });
			int i = json.getInt("code");
			String str = json.optString("text");
			if (i == 0) {
				JSONObject cardInfoMap = json.getJSONObject("cardInfoMap");
				for (Iterator iterator = cardInfoMap.keys(); iterator
						.hasNext();) {
					CardInfo2 cardInfo2 = new CardInfo2();
					JSONObject itemJson = cardInfoMap.getJSONObject((String) iterator.next());
					fillCardInfo(cardInfo2, itemJson);
					list.add(cardInfo2);
				}

				return list;
			} else {
				ec.onFailure(1, str);
			}
		} catch (Exception e) {
			lastException = e;
			ec.onException(lastException);
			ErrorLog.logError("queryCardList", lastException);
		}
		return list;
	}

	/**
	 * Fetches one page of cards for allocation under cardNo. cursor carries the lastAllCount
	 * paging token both ways: null is sent as an empty string, and on success it becomes the
	 * reply's value for the next call. Message 201 carries the card the page belongs to, 202 the
	 * page, 999 the text for code 1, and 2 an exception.
	 */
	public static List allocation(String cardNo, StringHolder cursor,
			Handler handler) {
		CardInfo2 cardInfo2 = new CardInfo2();
		List list = new ArrayList();

		if (cursor.value == null)
			cursor.value = "";
		try {
			JSONObject json = HttpClient.postFormForJson(baseUrl	+ "/GasCardServlet", httpSession, new String[][] {{ "action", "allocation" }, { "cardNo", cardNo },	{ "lastAllCount", cursor.value } });
			int i = json.getInt("code");
			String str = json.optString("text");
			if (i == 0) {
				// The reply's count is kept in the static emptyText rather than sent in a message.
				emptyText = json.optString("count");
				cursor.value = json.optString("lastAllCount");
				JSONObject cardInfoJson = json.getJSONObject("cardInfo");
				fillCardInfo(cardInfo2, cardInfoJson);
				JSONArray jarray = json.getJSONArray("list");
				if (jarray != null) {
					for (int m = 0; m < jarray.length(); m++) {
						JSONObject carInfoJson = jarray.getJSONObject(m);
						CardInfo2 cardInfo = new CardInfo2();
						fillCardInfo(cardInfo, carInfoJson);
						list.add(cardInfo);
					}
				}
				// Message 201 is sent before 202, so the handler gets the card from cardInfo
				// before the list of cards.
				handler.sendMessage(handler.obtainMessage(201, cardInfo2));
				handler.sendMessage(handler.obtainMessage(202, list));
				return list;
			} else if (i == 1) {
				handler.sendMessage(handler.obtainMessage(999, str));
				return list;
			}
		} catch (Exception e) {
			lastException = e;
			handler.sendMessage(handler.obtainMessage(2, lastException));
			ErrorLog.logError("allocation", lastException);
			return list;
		}
		return list;
	}

	/**
	 * Pages through the secondary cards under a main card, using cursor as the lastCardNo token,
	 * with null sent as empty. Every failure reports onFailure with code 1, whatever the server's
	 * code was, and exceptions go to onException.
	 */
	public static List queryFuKaList(String cardNo, StringHolder cursor,
			ErrorCallback ec) {
		if (cursor.value == null)
			cursor.value = "";
		List list = new ArrayList();
		try {
			JSONObject json = HttpClient.postFormForJson(baseUrl
					+ "/GasCardServlet", httpSession, new String[][] {
					{ "action", "fuKaList" }, { "zhukaCardNo", cardNo },
					{ "lastCardNo", cursor.value } });
			int i = json.getInt("code");
			String str = json.optString("text");

			if (i != 0) {
				ec.onFailure(1, str);
			} else {
				cursor.value = json.optString("lastCardNo");
				JSONArray jarray = json.getJSONArray("list");
				// An empty page is reported as a failure with a fixed message instead of returning
				// an empty list; the cursor has already been moved to the reply's value by then.
				if (jarray.length() == 0) {
					ec.onFailure(1, "没有更多副卡");
				} else {
					for (int m = 0; m < jarray.length(); m++) {
						JSONObject carInfoJson = jarray.getJSONObject(m);
						CardInfo2 cardInfo = new CardInfo2();
						fillCardInfo(cardInfo, carInfoJson);
						list.add(cardInfo);
					}

					return list;
				}
			}
		} catch (Exception e) {
			lastException = e;
			ec.onException(lastException);
			ErrorLog.logError("fuKaList", lastException);
		}
		return list;
	}

	public static String centerDistance;

	public static String noticeText;

	/**
	 * 根据CardNumber、订单查询最终交易明细
	 */
	public static List queryBillDetail(String cardNumber, String date,
			String dateTag, Handler hand) {
		// Collects transaction rows for one card between two dates into RechargeRecord3 objects
		// and returns them; the handler only gets status messages. Code 1 sends 21 with the text,
		// and an exception sends 2; other non-zero codes return an empty list with no message.
		List list = new ArrayList();
		JSONObject objRe = null;
		try {
			String url = baseUrl + "/GasCardServlet";

			objRe = HttpClient.postFormForJson(url, httpSession,
					new String[][] { { "action", "queryBillDetail" },
							{ "cardNo", cardNumber }, { "startDate", date },
							{ "endDate", dateTag } });

			int code = objRe.getInt("code");
			String text = objRe.optString("text");

			// 若成功返回则解析里面的Json字符串
			if (code == 0) {
				JSONArray arr = objRe.getJSONArray("list");

				if (null != arr) {
					for (int i = 0; i < arr.length(); i++) {
						// no and holder are top-level reply fields read again on each pass; each
						// row joins them with its own values, so traName X and no 123 give
						// typeAndCardNo X:123.
						String no = objRe.optString("no");
						String holder = objRe.optString("holder");
						// retFlag is sent as message 6 once per row, so ten rows produce ten
						// identical messages and an empty list produces none.
						Message message8 = hand.obtainMessage(6,
								objRe.optString("retFlag"));
						hand.sendMessage(message8);
						JSONObject obj = arr.getJSONObject(i);
						RechargeRecord3 record = new RechargeRecord3();
						record.tradeTime = obj.optString("opeTime");
						record.typeAndCardNo = obj.optString("traName") + ":" + no;
						record.oilName = obj.optString("oilName");
						record.quantity = obj.optString("litre");
						record.unitPrice = DecimalUtils.formatCents(obj
								.optString("price"));
						record.amount = obj.optString("amount");
						record.bonusPoints = obj.optString("reward");
						record.balance = DecimalUtils.formatCents(obj
								.optString("balance"));
						record.siteAndHolder = obj.optString("nodeTag") + ":"
								+ holder;
						list.add(record);
					}
				} else {
					hand.sendEmptyMessage(3);
				}
			}
			if (code == 1) {
				Message message6 = hand.obtainMessage(21, text);
				hand.sendMessage(message6);
			}
		} catch (Exception e) {
			lastException = e;
			Message message = hand.obtainMessage(2, lastException);
			hand.sendMessage(message);
			ErrorLog.logError("queryBillDetail", lastException);
		}
		return list;
	}

	// 根据CardNumber、订单查询充值信息
	public static List queryRechargeDetail(String cardNumber, String date,
			String dateTag, StringHolder retFlag, StringHolder resultEndTime,
			Handler hand) {
		// Pages recharge rows using two holders as cursors: retFlag and resultEndTime go out with
		// the request, with null sent as empty, and are replaced by the reply's values when code
		// is 0. A success flag of false sends message 3 and leaves both cursors untouched.
		if (retFlag.value == null) {
			retFlag.value = "";
		}
		if (resultEndTime.value == null) {
			resultEndTime.value = "";
		}
		List list = new ArrayList();
		JSONObject objRe = null;
		String resultEndTime0;
		try {
			String url = baseUrl + "/GasCardServlet";
			objRe = HttpClient.postFormForJson(url, httpSession,
					new String[][] { { "action", "queryRechargeDetail" },
							{ "cardNo", cardNumber }, { "startDate", date },
							{ "endDate", dateTag },
							{ "retFlag", retFlag.value },
							{ "resultEndTime", resultEndTime.value } });

			int code = objRe.getInt("code");
			// success is read with getBoolean, so a reply without it throws and ends as message 2
			// with the exception.
			boolean isNextPage = objRe.getBoolean("success");
			String text = objRe.optString("text");
			if (!isNextPage) {
				hand.sendEmptyMessage(3);
			} else {
				if (code == 0) {
					retFlag.value = objRe.optString("retFlag");
					JSONArray arr = objRe.getJSONArray("list");
					// getString makes resultEndTime mandatory on code 0. If it is missing, retFlag
					// has already been advanced while resultEndTime keeps its old value, and
					// message 2 is sent.
					resultEndTime0 = objRe.getString("resultEndTime");
					resultEndTime.value = resultEndTime0;
					if (null != arr) {

						for (int i = 0; i < arr.length(); i++) {
							JSONObject obj = arr.getJSONObject(i);
							RechargeRecord3 record = new RechargeRecord3();
							record.transactionTime = obj.optString("opeTime");
							record.refuelingNumber = obj.optString("nodeTag");
							record.orderSource = obj.optString("advpayType");
							record.rechargeAmount = DecimalUtils.formatCents(obj
									.optString("amount"));
							list.add(record);
						}
					} else {
						Message message6 = hand.obtainMessage(6, text);
						hand.sendMessage(message6);
					}
				} else {
					// Any code other than 0 with success true is reported as message 6 with the
					// server text, and the empty list is returned.
					Message message6 = hand.obtainMessage(6, text);
					hand.sendMessage(message6);
				}
			}
		} catch (Exception e) {
			lastException = e;
			Message message = hand.obtainMessage(2, lastException);
			hand.sendMessage(message);
			ErrorLog.logError("queryRechargeDetail", lastException);
		}

		return list;
	}

	/**
	 * Queries allocation records for a card, sending sort as searchFlag. Each row becomes a
	 * RechargeRecord2; after the loop the whole list goes out as message 4 and the same list is
	 * also returned. Code 1 sends 21, and an exception sends 2.
	 */
	public static List queryYfpRecords(String cardNo, String startDate,
			String endDate, String sort, Handler handler) {
		List yfpRecordList = new ArrayList();
		try {
			String url = baseUrl + "/GasCardServlet";
			JSONObject jb = HttpClient.postFormForJson(url, httpSession,
					new String[][] { { "action", "queryYfp" },
							{ "cardNo", cardNo }, { "startDate", startDate },
							{ "searchFlag", sort }, { "endDate", endDate } });
			int code = jb.getInt("code");
			String text = jb.optString("text");
			if (code == 0) {
				JSONArray arr = jb.getJSONArray("list");
				if (null != arr) {
					for (int i = 0; i < arr.length(); i++) {
						// As in queryBillDetail, retFlag is resent as message 6 for every row
						// before that row is parsed.
						Message message = handler.obtainMessage(6,
								jb.optString("retFlag"));
						handler.sendMessage(message);
						JSONObject obj = arr.getJSONObject(i);
						RechargeRecord2 record = new RechargeRecord2();
						record.setAmount(obj.optString("amount"));
						record.setCardAmount(obj.optString("cardAmount"));
						record.setCardHolder(obj.optString("cardHolder"));
						record.setCardIntegral(obj.optString("cardIntegral"));
						record.setCardNo(obj.optString("cardNo"));
						record.setErrorFlag(obj.optString("errorFlag"));
						record.setMemo(obj.optString("memo"));
						record.setNodeTag(obj.optString("nodeTag"));
						record.setOpeTime(obj.optString("opeTime"));
						record.setTraName(obj.optString("traName"));
						yfpRecordList.add(record);
					}
					Message msg = handler.obtainMessage(4, yfpRecordList);
					handler.sendMessage(msg);
				} else {
					handler.sendEmptyMessage(3);
				}
			}
			if (code == 1) {
				Message message = handler.obtainMessage(21, text);
				handler.sendMessage(message);
			}
		} catch (Exception e) {
			lastException = e;
			Message message = handler.obtainMessage(2, lastException);
			handler.sendMessage(message);
			ErrorLog.logError("queryBillDetail", lastException);
		}
		return yfpRecordList;
	}

	/**
	 * Queries card orders paid with prepaid cards. Code 1 sends message 6 with the text; every
	 * other code, not only 0, first sends message 5 with the pageNo token and then parses list, so
	 * an unexpected code without a list takes the exception path. Exceptions send an empty message
	 * 2 with no exception object.
	 */
	public static List getBuyCzkList(String cardNo, String startDate,
			String endDate, String orderId, String orderType,
			String chargeableCardNumber, String pageNo, Handler handler) {
		JSONObject jsonObject;
		List buyCzkList = new ArrayList();
		try {
			String url = baseUrl + "/GasCardServlet";
			jsonObject = HttpClient.postFormForJson(
					url,
					httpSession,
					new String[][] { { "action", "queryCardOrderOfCzk" },
							{ "cardNo", cardNo },
							{ "startDate", startDate },
							{ "endDate", endDate },
							{ "orderNumber", orderId },
							{ "orderSource", orderType },
							{ "rechargeableCardNumber", chargeableCardNumber },
							{ "pageNumber", pageNo } });
			int code = jsonObject.getInt("code");
			String text = jsonObject.optString("text");
			String pageNO = jsonObject.optString("pageNo");
			if (code == 1) {
				Message message8 = handler.obtainMessage(6, text);
				handler.sendMessage(message8);
			} else {
				Message message6 = handler.obtainMessage(5, pageNO);
				handler.sendMessage(message6);

				JSONArray arr = jsonObject.getJSONArray("list");
				if (null != arr) {
					for (int i = 0; i < arr.length(); i++) {
						JSONObject obj = arr.getJSONObject(i);
						CardOrder order = new CardOrder();
						fillOrderInfo(order, obj);
						buyCzkList.add(order);
					}
				} else {
					Message message8 = handler.obtainMessage(6, text);
					handler.sendMessage(message8);
				}
			}
		} catch (Exception e) {
			lastException = e;
			handler.sendEmptyMessage(2);

			ErrorLog.logError("queryChargeableCardOrder", lastException);
		}
		return buyCzkList;
	}

	/**
	 * Pages card orders, with isPref sent as 1 or 0. Code 1 sends message 8; any other code sends
	 * message 7 with the pageNo token first, and only code 0 goes on to build CardOrders through
	 * fillOrderInfo. Exceptions send an empty message 2.
	 */
	public static List queryCardOrder(String cardNo, String startDate,
			String endDate, String orderNumber, String orderSource,
			String pager, boolean isPref, Handler hand) {
		List list = new ArrayList();
		JSONObject objRe = null;
		try {
			String url = baseUrl + "/GasCardServlet";
			objRe = HttpClient.postFormForJson(url, httpSession,
					new String[][] { { "action", "queryCardOrder" },
							{ "cardNo", cardNo },
							{ "startDate", startDate },
							{ "endDate", endDate },
							{ "orderNumber", orderNumber },
							{ "orderSource", orderSource },
							{ "pageNumber", pager },
							{ "isPref", (isPref == false) ? "0" : "1" } });
			int code = objRe.getInt("code");
			String text = objRe.optString("text");
			String pageNO = objRe.optString("pageNo");
			if (code == 1) {
				Message message8 = hand.obtainMessage(8, text);
				hand.sendMessage(message8);
			} else {
				Message message6 = hand.obtainMessage(7, pageNO);
				hand.sendMessage(message6);

				if (code == 0) {
					JSONArray arr = objRe.getJSONArray("list");
					if (null != arr) {
						for (int i = 0; i < arr.length(); i++) {
							JSONObject obj = arr.getJSONObject(i);
							CardOrder order = new CardOrder();
							fillOrderInfo(order, obj);
							list.add(order);
						}
					} else {
						Message message8 = hand.obtainMessage(3, text);
						hand.sendMessage(message8);
					}
				}
			}
		} catch (Exception e) {
			lastException = e;
			hand.sendEmptyMessage(2);

			ErrorLog.logError("queryCardOrder", lastException);
		}
		return list;
	}

	/**
	 * 解析证书列表
	 */
	private static List parseCertificates(JSONArray arr) {
		// Builds one AreaInfo per entry with a 1-based index text: i + 1 is added as ints before
		// the empty string is appended, so entry 0 gets 1 and entry 4 gets 5. A JSONException ends
		// the loop, keeping the entries already built.
		List certificateList = new ArrayList();
		try {
			for (int i = 0; i < arr.length(); i++) {
				JSONObject obj = arr.getJSONObject(i);
				AreaInfo ai = new AreaInfo();
				ai.setIndex(i + 1 + "");
				ai.setCertiMe(obj.optString("certiMe"));
				ai.setCxRemark(obj.optString("cxRemark"));
				ai.setLrDate(obj.optString("lrDate"));
				ai.setUsEndDate(obj.optString("usEndDate"));
				certificateList.add(ai);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return certificateList;
	}

	/**
	 * 退出
	 * 
	 * */
	public static void executeExit() {
		// Posts the exit action; the reply is not read and failures are only logged. No local
		// member or card state is cleared here.
		try {
			String url = baseUrl + "/GasCardServlet";
			HttpClient.postFormForJson(url, httpSession,
					new String[][] { { "action", "executeExit" } });
		} catch (Exception e) {
			lastException = e;
			ErrorLog.logError("executeExit", lastException);
		}
	}
	
	/**
	 * set默认地址
	 */
	public static void setDefaultAddress(Handler handler, String addressId, String message){
		// Marks an address as default. On code 0 the handler gets 300, then 305 carrying the
		// caller's own message argument; other codes get 301 with the text, and an exception 302.
		JSONObject deAddresObject;

		try {
			deAddresObject = HttpClient.postFormForJson(baseUrl + "/GasCardServlet",
					httpSession, new String[][] {
							{ "action2", "address_default" },
							{ "action", "waterCard" },
							{ "addressId", addressId } });
			Log.e("JSON", deAddresObject.toString());
			String ms = deAddresObject.optString("text");
			// getString turns a numeric code into text, so Integer.parseInt accepts both 0 and
			// "0"; a missing code throws and ends as message 302.
			int code = Integer.parseInt(deAddresObject.getString("code"));
			if (code == 0) {
				handler.sendMessage(handler.obtainMessage(300));
				handler.sendMessage(handler.obtainMessage(305, message));
			} else {
				handler.sendMessage(handler.obtainMessage(301, ms));
			}
		} catch (Exception e) {
			lastException = e;
			handler.sendMessage(handler.obtainMessage(302, lastException));
			ErrorLog.logError("SetDefaultAddress", lastException);
		}
	}

	/**
	 * 提交订单
	 * 
	 * @param carts
	 *            商品数据字符串
	 * @param provinceCode
	 *            省份代码
	 * @param corpCode
	 *            企业代码
	 * @param handler
	 *            返回数据处理
	 */
	public static void postOrderSubmit(Handler handler, String carts,
			String provinceCode, String corpCode) {
		// Submits the cart string for a province and company name. Code 0 sends message 700 with
		// buyOrder.orderId; other codes send 701 with the text; an exception sends 702 with the
		// exception.
		JSONObject deAddresObject;

		try {
			deAddresObject = HttpClient.postFormForJson(baseUrl + "/GasCardServlet",
					httpSession, new String[][] {
							{ "action2", "goods_orderSubmit" },
							{ "action", "waterCard" }, { "paramList", carts },
							{ "province", provinceCode },
							{ "comName", corpCode } });

			Log.e("JSON", deAddresObject.toString());
			String ms = deAddresObject.optString("text");
			int code = Integer.parseInt(deAddresObject.getString("code"));
			if (code == 0) {
				JSONObject newobj = deAddresObject.getJSONObject("buyOrder");
				handler.sendMessage(handler.obtainMessage(700,
						newobj.optString("orderId")));
			} else {
				handler.sendMessage(handler.obtainMessage(701, ms));
			}
		} catch (Exception e) {
			lastException = e;
			handler.sendMessage(handler.obtainMessage(702, lastException));
			ErrorLog.logError("PostOrderSubmit", lastException);
		}
	}

	/**
	 * 获得送水记录
	 * 
	 * @param handler
	 *            返回数据处理
	 * @param cardNum
	 *            卡号
	 * @param startDate
	 *            起始时间
	 * @param endDate
	 *            末尾时间
	 * @param pageNo
	 *            请求的第几页数据
	 */
	public static void querySendLog(Handler handler, String cardNum,
			String startDate, String endDate, String pageNo) {
		// Loads one page of send-log rows as SendLogEntry objects. Message 300 carries the list,
		// 301 the server text for any non-zero code, and 302 an exception.
		JSONObject sendLogObject;
		List sendLogList = new ArrayList();

		try {
			sendLogObject = HttpClient.postFormForJson(
					baseUrl + "/GasCardServlet",
					httpSession,
					new String[][] { { "action2", "quick_querySendLog" },
							{ "cardNum", cardNum },
							{ "action", "waterCard" },
							{ "startDate", startDate },
							{ "endDate", endDate },
							{ "pageNo", pageNo } });

			Log.e("JSON", sendLogObject.toString());
			int code = Integer.parseInt(sendLogObject.getString("code"));
			String ms = sendLogObject.optString("text");
			if (code == 0) {
				JSONArray sendLogArray = sendLogObject.getJSONArray("sendLogList");
				for (int i = 0; i < sendLogArray.length(); i++) {
					JSONArray sendArray = sendLogArray.getJSONArray(i);
					SendLogEntry sendELogEntry = new SendLogEntry();
					// A row with fewer than five elements throws here or in the reads below, and
					// no part of the page is sent.
					sendELogEntry.id = sendArray.getInt(0);
					sendELogEntry.cardNo = sendArray.getString(1);
					// Each log row is a positional array [id, title, detail, remark, date]; a
					// JSON null or a non-string in slots 2 or 3 fails the cast and the whole call
					// reports 302.
					sendELogEntry.giverUserNo = (String) sendArray.get(2);
					sendELogEntry.giverName = (String) sendArray.get(3);
					sendELogEntry.giftDate = sendArray.getString(4);
					sendLogList.add(sendELogEntry);
				}
				handler.sendMessage(handler.obtainMessage(300, sendLogList));
			} else {
				handler.sendMessage(handler.obtainMessage(301, ms));
			}
		} catch (Exception e) {
			lastException = e;
			handler.sendMessage(handler.obtainMessage(302, lastException));
			ErrorLog.logError("SetDefaultAddress", lastException);
		}
	}

	/**
	 * Reads a water card's remaining balance, package and gifts into one PageResponse. The loop
	 * writes the same info object on every pass, so with several cardRestList entries only the
	 * last entry's fields remain, while gifts from all entries pile up in the single giftlist.
	 */
	public static void showCardInfo(final ResultCallback resultCallback,
			final ErrorCallback errorCallback, String cardNum) {
		JSONObject object;
		GiftItem giftItem;
		PageResponse info = new PageResponse();
		List giftlist = new ArrayList();

		try {
			object = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
					new String[][] { { "action2", "quick_showCardInfo" },
							{ "action", "waterCard" }, { "cardNum", cardNum } });
			Log.e("JSON", object.toString());
			int code = Integer.parseInt(object.getString("code"));
			String ms = object.optString("text");
			if (code == 0) {
				JSONArray restArray = object.getJSONArray("cardRestList");
				for (int i = 0; i < restArray.length(); i++) {
					JSONObject restListObj = restArray.getJSONObject(i);
					info.bindDay = restListObj.optString("bindDay");
					info.province = restListObj.optString("province");
					info.memberId = restListObj.optString("memberId");
					info.cardStatus = restListObj.optString("cardStatus");
					info.cardType = restListObj.optString("cardType");
					info.total = restListObj.optString("cardNum");
					info.cardRest = restListObj.optString("cardRest");
					info.cardHolder = restListObj.optString("cardHoder");
					info.bindTime = restListObj.optString("bindTime");

					JSONObject goodObj = restListObj.getJSONObject("good");
					GiftItem goodInfo = new GiftItem();
					goodInfo.goodCode = goodObj.optString("goodCode");
					goodInfo.goodName = goodObj.optString("goodName");
					goodInfo.goodType = goodObj.optString("goodtype");
					goodInfo.balance = goodObj.optString("goodRest");
					goodInfo.capacity = goodObj.optString("capacity");
					goodInfo.buyNum = goodObj.optString("buyNum");
					info.page = goodInfo;

					JSONArray giftArray = restListObj.getJSONArray("giftList"); // 礼品数据
					for (int k = 0; k < giftArray.length(); k++) {
						JSONObject giftObj = giftArray.getJSONObject(k);
						giftItem = new GiftItem();
						giftItem.buyNum = giftObj.optString("buyNum");
						giftItem.capacity = giftObj.optString("capacity");
						giftItem.goodType = giftObj.optString("goodtype");
						giftItem.balance = giftObj.optString("goodRest");
						giftItem.goodName = giftObj.optString("goodName");
						giftItem.goodCode = giftObj.optString("goodCode");
						giftlist.add(giftItem);
					}
					info.list = giftlist;
				}
				// onResult is called even when cardRestList is empty, leaving info at PageResponse
				// defaults and giftList unset.
				resultCallback.onResult(info);
			} else {
				errorCallback.onFailure(101, ms);
			}
		} catch (Exception e) {
			// Exceptions are passed to onException but, unlike most calls here, not logged.
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	/**
	 * 删除地址
	 */
	public static void deleteAddress(final ResultCallback resultCallback,
			final ErrorCallback errorCallback, String addressId,
			final int position) {
		// Deletes an address. On code 0 onResult receives the caller's position argument
		// unchanged; other codes report 101 with the server text.
		JSONObject deAddresObject;

		try {
			deAddresObject = HttpClient.postFormForJson(baseUrl + "/GasCardServlet",
					httpSession, new String[][] {
							{ "action2", "address_dele" },
							{ "action", "waterCard" },
							{ "addressId", addressId } });
			Log.e("JSON", deAddresObject.toString());
			String ms = deAddresObject.optString("text");
			int code = Integer.parseInt(deAddresObject.getString("code"));
			if (code == 0) {
				resultCallback.onResult(position);
			} else {
				errorCallback.onFailure(101, ms);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
			ErrorLog.logError("DeleteAddress", lastException);
		}

	}

	/**
	 * 获得商品信息
	 * 
	 * @param resultCallback
	 *            返回数据
	 * @param errorCallback
	 *            返回错误信息
	 * @param goodsSn
	 *            商品代码
	 * @param provinceCode
	 *            省份代码
	 */
	public static void getGoodsInfo(final ResultCallback resultCallback,
			final ErrorCallback errorCallback, String goodsSn,
			String provinceCode) {
		// Loads one package's details into a GoodsSet. Every field comes from the setsType object
		// except path, which is read from the top level of the reply. Non-zero codes report 1 with
		// the text.
		JSONObject deAddresObject;

		try {
			deAddresObject = HttpClient.postFormForJson(baseUrl + "/GasCardServlet",
					httpSession, new String[][] {
							{ "action2", "goods_goodsInfo" },
							{ "action", "waterCard" }, { "setsId", goodsSn },
							{ "province", provinceCode } });
			Log.e("JSON", deAddresObject.toString());
			int code = Integer.parseInt(deAddresObject.getString("code"));
			String ms = deAddresObject.optString("text");
			if (code == 0) {
				JSONObject setsTypeObject = deAddresObject
						.getJSONObject("setsType");
				GoodsSet goodsSet = new GoodsSet();
				goodsSet.oldPrice = setsTypeObject.optString("oldPrice");
				goodsSet.setsDesc = setsTypeObject.optString("setsDesc");
				goodsSet.setsName = setsTypeObject.optString("setsName");
				goodsSet.setsId = setsTypeObject.optString("setsId");
				goodsSet.salePrice = setsTypeObject.optString("salePrice");
				goodsSet.setsSubject = setsTypeObject.optString("setsSubject");
				goodsSet.photo = setsTypeObject.optString("photo");
				goodsSet.path = deAddresObject.optString("path"); // 附加数据
				goodsSet.isSaleing = setsTypeObject.optString("isSaleing");
				resultCallback.onResult(goodsSet);
			} else {
				errorCallback.onFailure(1, ms);
			}

		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
			ErrorLog.logError("PostGoodsInfo", lastException);
		}
	}

	/**
	 * 添加到购物车
	 * 
	 * @param resultCallback
	 *            返回数据
	 * @param errorCallback
	 *            返回错误信息
	 * @param goodsSn
	 *            商品序号
	 * @param number
	 *            购买数量
	 * @param provinceCode
	 *            省份代号
	 */
	public static void addToCart(final ResultCallback resultCallback,
			final ErrorCallback errorCallback, String goodsSn, String number,
			String provinceCode) {
		// Posts a package id, count and province with goods_addCar. Success is onResult(100); any
		// non-zero code is onFailure(101) with the server text.
		JSONObject addCartObject;
		try {
			addCartObject = HttpClient.postFormForJson(baseUrl + "/GasCardServlet",
					httpSession, new String[][] {
							{ "action2", "goods_addCar" },
							{ "action", "waterCard" }, { "setsId", goodsSn },
							{ "count", number }, { "province", provinceCode } });
			Log.e("JSON", addCartObject.toString());
			String ms = addCartObject.optString("text");
			int code = Integer.parseInt(addCartObject.getString("code"));
			if (code == 0) {
				resultCallback.onResult(100);
			} else {
				errorCallback
						.onFailure(101, ms);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
			ErrorLog.logError("PostAddCar", lastException);
		}

	}

	/**
	 * 绑定请求
	 * 
	 * @param resultCallback
	 *            返回数据
	 * @param errorCallback
	 *            返回错误代码
	 * @param cardNum
	 *            加水卡号
	 * @param cardPwd
	 *            卡密码
	 * @param bankNo
	 *            银行类型
	 * @param cvv2
	 *            CVV2
	 */
	public static void bindCard(final ResultCallback resultCallback,
			final ErrorCallback errorCallback, String cardNum, String cardPwd,
			String bankNo, String cvv2) {
		// Binds a water card with its password, card type and cvv2. The reply carries no data, so
		// success is just onResult(0); failures report 1 with the text.
		JSONObject cardInfoObject;

		try {
			cardInfoObject = HttpClient.postFormForJson(baseUrl + "/GasCardServlet",
					httpSession, new String[][] {
							{ "action2", "quick_binding" },
							{ "action", "waterCard" }, { "cardNum", cardNum },
							{ "cardPwd", cardPwd }, { "cardType", bankNo },
							{ "cvv2", cvv2 } });
			Log.e("JSON", cardInfoObject.toString());
			int code = Integer.parseInt(cardInfoObject.getString("code"));
			String ms = cardInfoObject.optString("text");
			if (code == 0) {
				resultCallback.onResult(0);
			} else {
				errorCallback.onFailure(1, ms);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
			ErrorLog.logError("SetPostBingCard", lastException);
		}

	}

	/**
	 * 购买升水
	 * 
	 * @param resultCallback
	 *            返回数据
	 * @param errorCallback
	 *            返回错误代码
	 * @param goodStr
	 *            商品
	 * @param goodStrSha1
	 *            商品加密字符
	 * @param provinceCode
	 *            省份代码
	 * @param addressId
	 *            地址代码
	 * @param isGiveAdvert
	 *            是否需要广告商品
	 */
	public static void buyWater(final ResultCallback resultCallback,
			final ErrorCallback errorCallback, String goodStr,
			String goodStrSha1, String provinceCode, String addressId,
			String isGiveAdvert) {
		// Places a water order. On code 0 onResult gets a three-element list in fixed order:
		// dlyOrderId, address, consignee. Each is read with getString, so a reply missing any of
		// them ends in onException instead; other codes report 301.
		JSONObject cardInfoObject;
		List orderList = new ArrayList();

		try {
			cardInfoObject = HttpClient.postFormForJson(baseUrl + "/GasCardServlet",
					httpSession, new String[][] {
							{ "action2", "water_buyWater" },
							{ "action", "waterCard" },
							{ "goodStrSha1", goodStrSha1 },
							{ "flagSendGift", isGiveAdvert },
							{ "goodStr", goodStr },
							{ "addressId", addressId },
							{ "province", provinceCode } });
			Log.e("JSON", cardInfoObject.toString());
			int code = Integer.parseInt(cardInfoObject.getString("code"));
			String ms = cardInfoObject.optString("text");
			if (code == 0) {
				orderList.add(cardInfoObject.getString("dlyOrderId"));
				orderList.add(cardInfoObject.getString("address"));
				orderList.add(cardInfoObject.getString("consignee"));
				resultCallback.onResult(orderList);
			} else {
				errorCallback.onFailure(301, ms);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
			ErrorLog.logError("PostCardInfoObject", lastException);
		}
	}
	public static String phoneNumber;
	public static String cardMobile;
	/**
	 * yyyyMMdd parser; searchCardDistribute uses it to read each distributeDay before reformatting
	 * it.
	 */
	static SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMdd");
	
	/** 更新预约卡片信息 */
	public static void updateAppointmentCardInfo(ResultCallback resultCallback, ErrorCallback errorCallback,
			String orderId, String id, String userName, String mobileNo, String identifyType, String identifyNo,
			String birthday, String number) {
		// Updates one person on an appointment order. This endpoint answers with resultNO and
		// resultText; on success the reply's identity data goes to onResult as a NameValuePair and
		// provinceMap is replaced from the reply. Exceptions are not logged.
		String action = "updateAppointmentCardInfoById";
		try {
		
			JSONObject jsonObject = HttpClient.postFormForJson(
					baseUrl+"/GasCardServlet",httpSession,
					new String[][] { { "action", action }, { "orderId", orderId },{ "id", id },{ "userName", userName },{ "mobileNO",  mobileNo},{ "identifyType",identifyType },
							{ "identifyNO", identifyNo },{ "birthday", birthday } ,{ "number", number } });
			Log.e("JSON", jsonObject.toString());
			// resultNO is parsed from optString, so a missing value parses an empty string, throws
			// NumberFormatException and ends in onException rather than onFailure.
			int resultNo = Integer.parseInt(jsonObject.optString("resultNO"));
			String resultText = jsonObject.optString("resultText");
			if (0 == resultNo) {
				NameValuePair fm = new NameValuePair();
				fm.setIdentifyNo(jsonObject.optString("identifyNO"));
				fm.setIdentifyType(jsonObject.optString("identifyType"));
				JSONObject provinceJson = jsonObject.getJSONObject("provinceMap");
				provinceMap = jsonToMap(provinceJson);
				resultCallback.onResult(fm);
			} else {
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
		// Edits an address; the parameter named url is sent as addressId, and area_id appears
		// twice in the form with the same value. Success is onResult(600), failure onFailure(601).
		String action2="address_edit";
		String action="waterCard";
		try {
			
			JSONObject jsonObject = HttpClient.postFormForJson(
					baseUrl+"/GasCardServlet", httpSession,
					new String[][] { { "action2", action2 },{ "action", action },{ "defaultFlag",  isDefault},
							{ "area_id", areaId },{ "area_province",provinceId },{ "area_city", cityId },{ "area_id",  areaId},{ "addressId",url },
							{ "detailAddress", address },{ "postCode",  postCode},{ "name",linkman },{ "telePhoneNum",phone }, { "phoneNum", mobile } });
			Log.e("JSON", jsonObject.toString());
			int resultCode = Integer.parseInt(jsonObject.getString("code"));
			String resultText = jsonObject.optString("text");
			if (0 == resultCode) {			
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
		// Copies one card object into cardInfo in place. priCard, invoiceType, status and
		// paymentLimit go through Integer.parseInt on optString: a value 2 is stored as 2, but an
		// absent key parses an empty string and throws NumberFormatException, leaving the object
		// half-filled and sending the caller down its exception path.
		cardInfo.cardNo = json.optString("cardNo");
		cardInfo.priCard = Integer.parseInt(json.optString("priCard"));
		cardInfo.compNo = json.optString("compNo");
		cardInfo.compName = json.optString("compName");
		// compType is stored in cardType, and cardHolder in personName.
		cardInfo.cardType = json.optString("compType");
		cardInfo.personName = json.optString("cardHolder");
		cardInfo.idNumber = json.optString("identifyNo");
		cardInfo.invoiceType = Integer.parseInt(json.optString("invoiceType"));
		cardInfo.identityType = json.optString("identityType");
		// Money and point fields pass through DecimalUtils.formatCents before they are stored.
		cardInfo.balance = DecimalUtils.formatCents(json.optString("balance"));
		cardInfo.integral = DecimalUtils.formatCents(json.optString("integral"));
		cardInfo.status = Integer.parseInt(json.optString("status"));
		cardInfo.cardBalance = DecimalUtils.formatCents(json.optString("cardBalance"));
		cardInfo.cardIntegral = DecimalUtils.formatCents(json.optString("cardIntegral"));
		cardInfo.preBalance = DecimalUtils.formatCents(json.optString("preBalance"));
		cardInfo.preIntegral = DecimalUtils.formatCents(json.optString("preIntegral"));
		cardInfo.openDate = json.optString("startDate");
		cardInfo.amount = DecimalUtils.formatCents(json.optString("amount"));
		cardInfo.paymentLimit = Integer.parseInt(json.optString("paymentLimit"));
		cardInfo.nodeTag = json.optString("nodeTag");
		cardInfo.memo = json.optString("memo");
		cardInfo.email = json.optString("email");
		cardInfo.phone = json.optString("mobileNo");
		cardInfo.accountNo = json.optString("accountNo");
		cardInfo.carLimit = json.optString("carLimit");
		cardInfo.nodeLimit = json.optString("nodeLimit");
		cardInfo.discountCnt = json.optString("discountCnt");
		cardInfo.cardState = json.optString("cardStatus");
		cardInfo.keyCode = json.optString("keyCode");
		cardInfo.idNumber = json.optString("identifyNo");
		cardInfo.openDays  = json.optString("dayNum");
		cardInfo.memberId = json.optString("memberId");
	}

	/** 填充订单信息  */
	private static void fillOrderInfo(CardOrder orderInfo, JSONObject json) {
		// Copies one order object into orderInfo. optInt fields become 0 when absent or not
		// numeric, so an order without orderMoney reads as amount 0.
		orderInfo.orderNo = json.optString("orderId");
		orderInfo.orderTime = json.optString("orderTime");
		orderInfo.source = json.optInt("orderSource");
		orderInfo.cardNo = json.optString("cardNo");
		orderInfo.customerName = json.optString("compName");
		orderInfo.bankAccount = json.optString("bankAccount");
		orderInfo.amount = json.optInt("orderMoney");
		orderInfo.mobile = json.optString("phoneNo");
		orderInfo.payStatus = json.optInt("orderStatus");
		orderInfo.rechargeStatus = json.optInt("gcaStatus");
		orderInfo.tn = json.optString("payTn");
		orderInfo.customerType = json.optInt("compType");
		orderInfo.gcaDate = json.optString("gcaDate");
		orderInfo.paySucDate = json.optString("paySucDate");
		orderInfo.prefMoney = json.optInt("prefMoney");
		orderInfo.prefName = json.optString("prefName");
		// payType and orderIsOk are read with getInt. A missing payType throws, the catch only
		// prints it, and orderIsOk is then left unset as well because it comes after.
		try {
			orderInfo.payType  = json.getInt("payType");
			orderInfo.orderIsOk = json.getInt("orderIsOk");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/** 校验原卡卡号，服务端返回的结果码以消息号发给 handler */
	public static void checkCardNoExists(String cardNo, Handler handler) {
		
		try {
			// Unlike the other calls this posts to a JSP .json endpoint and reads the outcome from
			// an integer success field. Values 0 to 9 are sent as empty messages with the same
			// number, 10 is sent as 8, any other value sends nothing, and an exception sends 11.
			JSONObject jsonObject = HttpClient.postFormForJson(baseUrl+"/jsp/memberLoginAction_cardNoIsTrue.json",
					httpSession,new String[][] { { "cardNo", cardNo }
							});
			
			int result = jsonObject.getInt("success");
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
			lastException = e;
			handler.sendEmptyMessage(11);
			ErrorLog.logError("cardNoIsTrue", lastException);
		}
	
	}

	
	/**加载地址详情*/
	public static void loadAddressDetail(String url,
			Handler handler, Context context) {
		// Loads one address and turns its province, city and district codes into names from
		// bundled asset files. Message 0 carries the Address, 1 the server text for a non-zero
		// code, 2 an exception. Reading or parsing the asset files is caught locally, so message 0
		// is still sent with the names left unset.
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
				addire.consignee = dtl.optString("consignee");
				addire.postalCode = dtl.optString("postCode");
				addire.fixedPhone = dtl.optString("telePhone");
				addire.phone = dtl.optString("cellPhone");
				addire.addUser = dtl.optString("addUser");
				addire.districtCode = dtl.optString("area");
				addire.cityCode = dtl.optString("city");
				addire.provinceCode = dtl.optString("province");
				addire.detail = dtl.optString("address");
				
				// 从本地省市区数据中查出地址对应的名称
				AssetManager asset = context.getAssets();
				try {
					// The province and city files become JSON by replacing single quotes with
					// double quotes; the area file is parsed as read.
					InputStream is = asset.open("province_json.txt");
					int length = is.available();
				    byte[] buffer = new byte[length];
				    is.read(buffer);
				    is.close();
				    String result = new String(buffer, "UTF-8");	    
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
					for (int f = 0; f < array.length(); f++) {
						List<City> cityArrayList = new ArrayList<City>();
						JSONObject jsonShili = array.getJSONObject(f);						
						// Only the province with the matching code is expanded; cityName and
						// areaName are set as a side effect of walking its cities and their
						// districts.
						if (jsonShili.optString("PROVINCEID").equals(
								addire.provinceCode)) {
							Province pro = new Province();
							pro.setProvinceName(jsonShili.optString("PROVINCE"));
							addire.provinceName = jsonShili.optString("PROVINCE");
							pro.setProvinceId(jsonShili.optString("PROVINCEID"));							
							for (int z = 0; z < cityArray.length(); z++) {
								JSONObject cityJson = cityArray.getJSONObject(z);
								City city = new City();
								city.setCityName(cityJson.getString("CITY"));
								city.setCityId(cityJson.getString("CITYID"));
								city.setProvinceId(cityJson.getString("PROVINCEID"));
								// This id check runs before the province filter, so the city code
								// is compared with every city in the file once some province has
								// matched.
								if (city.getCityId().equals(addire.cityCode)) {
									addire.cityName = city.getCityName();
								}
								if (city.getProvinceId().equals(jsonShili.optString("PROVINCEID"))) {
									
								} else {
									continue;
								}
						

								if (city.getProvinceId().equals(jsonShili.optString("PROVINCEID"))) {
									
								} else {
									continue;
								}
								List<DistrictModel> areas = new ArrayList<DistrictModel>();
								for (int y = 0; y < areaArray.length(); y++) {
									JSONObject areaJson = areaArray.getJSONObject(y);
									DistrictModel area = new DistrictModel();
									area.setArea(areaJson.optString("AREA"));
									area.setAreaId(areaJson.optString("AREAID"));
									area.setCity(areaJson.optString("CITY"));
									// Area ids are compared for every district row while walking
									// each city of the matched province, so areaName resolves as
									// long as that province has at least one city.
									if (area.getAreaId().equals(addire.districtCode)) {
										addire.areaName = area.getArea();
									}
									if (area.getCity().equals(city.getCityId())) {
										areas.add(area);
										city.setDistricts(areas);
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
				// defaultAddress is read after the lookup, so it is set whether or not the asset
				// files could be read.
				addire.isDefault = dtl.optString("defaultAddress");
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
	
	
	public static void searchCardDistribute(String 卡片号码, String 开始日期, String 结束日期, StringHolder 分页,
			Handler handler) {
		// Pages allocation records. 分页 is the page cursor: null is sent as empty, and the reply's
		// pageNo replaces it on code 0. An empty page sends message 5, a filled page message 3
		// with the AllocationOrder list, a non-zero code 105 with the text, and an exception 2.
		List<AllocationOrder> distributeRecordList = new ArrayList<AllocationOrder>();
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
				分页.value = jsonObject.optString("pageNo");
				jsonArray =  jsonObject.getJSONArray("list");
				if (jsonArray.length() > 0) {

				} else {
					handler.sendEmptyMessage(5);
					return;
				}

				if (null != jsonArray && jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {						
						AllocationOrder 发放记录订单 = new AllocationOrder();
						JSONObject discount = jsonArray.getJSONObject(i);
						// distributeDay arrives as an int in yyyyMMdd form and is rewritten
						// through dateFormat as yyyy-MM-dd; a value that does not parse is logged
						// and leaves distributeDay empty, while the record is still kept.
						int date1 = discount.optInt("distributeDay");
						
						Date date = null;
						try {
							date = dateFormat2.parse(new StringBuilder(String.valueOf(date1)).toString());
						} catch (Exception e) {
							ErrorLog.logError("getCardDistribute", e);
						}
						发放记录订单.distributeDay = date == null ? "" : dateFormat.format(date);
						发放记录订单.sumNumber = discount.optInt("sumNumber");
						发放记录订单.distributeStatus = discount.optInt("distributestatus");
						发放记录订单.sumIntegral = discount.optInt("sumIntegral");
						发放记录订单.cardMoney = discount.optInt("cardMoney");
						发放记录订单.compName = discount.optString("compName");
						发放记录订单.cardYesPoints = discount.optInt("cardYesPoints");
						发放记录订单.distributeTime = discount.optString("distributeTime1");
						发放记录订单.cardPoints = discount.optInt("cardPoints");
						发放记录订单.cardPrimaryNo = discount.optString("cardPrimaryNo");
						发放记录订单.compType = discount.optInt("compType");
						发放记录订单.cardYesMoney = discount.optInt("cardYesMoney");
						发放记录订单.cardYesNum = discount.optInt("cardYesNum");						
						发放记录订单.cardErrMoney = discount.optInt("cardErrMoney");
						发放记录订单.cardErrNum = discount.optInt("cardErrNum");
						发放记录订单.memberId = discount.optInt("memberId");
						发放记录订单.cardErrPoints = discount.optInt("cardErrPoints");
						发放记录订单.sumBalance = discount.optInt("sumBalance");
					
						发放记录订单.cardNum = discount.optInt("cardNum");
						发放记录订单.distributeId = discount.optLong("distributeId");
						发放记录订单.cardNumber = discount.optInt("cardNumber");
						发放记录订单.balanceBefore = discount.optInt("balanceBefore");
						发放记录订单.balanceAfter = discount.optInt("balanceAfter");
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
		// Lists marketing activities. Parameters map to form fields as secondlist to startDate1,
		// number to pageNo, type to behaviorType, third to activityStatus and third2 to channel.
		// On code 0 the reply's pageNo goes to marketPageNo and onResult gets a List of
		// MarketActivity.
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
		    	marketPageNo = jsonObject.optString("pageNo");
		        JSONArray list = jsonObject.getJSONArray("list");
		        
		        for(int i=0;i<list.length();i++){
		        	JSONObject json = list.getJSONObject(i);
		            MarketActivity ma = new MarketActivity();
		            ma.activityName = json.optString("marketActivityName");
		            ma.preferentialCount = json.optString("preferentialNumber");
		            ma.content= json.optString("marketActivityContent");
		            ma.businessLineCode = json.optString("businessLine");
		            // exactMarket is read with getString, so one activity without it sends the
		            // whole list into onException.
		            ma.exactMarketFlag = json.getString("exactMarket");
		            ma.provinceCode =  json.optString("province");
		            ma.deployDate  = json.optString("deployDate");
		            ma.activityId = json.optString("activityId");
		            ma.startDate = json.optString("startDate");
		            ma.endDate = json.optString("endDate");
		            ma.behaviorType  = json.optString("behaviorType");
		            ma.channel = json.optString("channel");
		            ma.pointNum = json.optString("activityPointNum");
		            ma.content= json.optString("marketActivityContent");
		            ma.status = json.optString("status");
		        
		            fifthlist.add(ma);
		            
		        }
		        
				结果回调.onResult(fifthlist);
				
			} else {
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
		// Registers a marketing member; the arguments map in order to citys, addr, phone, hobbys,
		// codeNo, nationality and referee. Success is onResult(0), any non-zero code
		// onFailure(101). saveMemberInfo posts the same fields under another action2.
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
		// Adds a delivery address; success is onResult(500), failure onFailure(501) with the
		// server text.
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
		// Sends an allocation from 主卡卡号 to the cards in 副卡列表, serialized by CardListJson, together
		// with the SMS code. On code 0 the counts and amounts go into a YfpResult sent as message
		// 3; code 1 sends 999 with the text; other codes send nothing; an exception sends 2.
		String mShareCardJson = CardListJson.cardListToJson(副卡列表);
		YfpResult yfpResult = new YfpResult();
		try {
			JSONObject jsonObject = HttpClient.postFormForJson(
					baseUrl+"/GasCardServlet", httpSession,
					new String[][] { { "action", "setYfp" }, { "priCardNo", 主卡卡号 }, { "smsYzm", 短信验证码 },{ "data",mShareCardJson } });
			int resultCode = jsonObject.getInt("code");
			String resultText = jsonObject.optString("text");
			
			if (0 == resultCode) {			
				yfpResult.cardNo = jsonObject.optString("cardNo");
				// These getInt reads make each count field mandatory: one missing field turns a
				// successful reply into message 2 with no result.
				yfpResult.pointsErr = jsonObject.getInt("pointsErr");
				yfpResult.msg = jsonObject.optString("errorANDsuccess");
				yfpResult.money = jsonObject.getInt("money");
				yfpResult.number = jsonObject.getInt("number");
				yfpResult.moneyErr = jsonObject.getInt("moneyErr");
				yfpResult.points = jsonObject.getInt("points");
				yfpResult.numberErr = jsonObject.getInt("numberErr");
				yfpResult.distributeId = jsonObject.optString("distributeId");
				
				// cardInfo is read before the card number comparison, so it is required even when
				// currentCard will not be updated.
				JSONObject jsonCardInfo = jsonObject.getJSONObject("cardInfo");
				// When the reply's cardNo equals the main card, currentCard is refreshed and
				// message 4 goes out before message 3.
				if (主卡卡号.equals(yfpResult.cardNo)) {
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
    /**
     * The member fields below are written only by fillMemberFields, except existMail, which
     * loadSafeManage sets.
     */
    public static String cardNo;// 卡号
    public static String memberIdTypeName;// 证件名称
    public static String memberIdNo;// 证件号码
    public static String memberSex;// 性别
    public static String myCarA;
    public static String myCarB;
    public static String gaeUnits;
    public static String orgCode;
    public static String taxNo;// 纳税人识别号
    public static String existMail;// 邮箱

    /**
     * Copies one member object into the static member fields, overwriting each on every call.
     * memberIdType codes 01 to 09 and 99 become display names; any other code leaves
     * memberIdTypeName as it was, so it can still show a previous member's type. Absent strings
     * become empty through optString.
     */
    private static void fillMemberFields(JSONObject jsonObject) {
        cardNo = jsonObject.optString("cardNo");
        account = jsonObject.optString("memberAccount");
        memberName = jsonObject.optString("memberName");
        memberPhone = jsonObject.optString("memberPhone");
        memberMail = jsonObject.optString("memberMail");
        String idType = jsonObject.optString("memberIdType");
        if ("99".equals(idType)) {
            memberIdTypeName = "其他";
        } else {
            if ("01".equals(idType)) {
                memberIdTypeName = "身份证";
            } else {
                if ("02".equals(idType)) {
                    memberIdTypeName = "军官证";
                } else {
                    if ("03".equals(idType)) {
                        memberIdTypeName = "护照";
                    } else {
                        if ("04".equals(idType)) {
                            memberIdTypeName = "台胞证";
                        } else {
                            if ("05".equals(idType)) {
                                memberIdTypeName = "回乡证";
                            } else {
                                if ("06".equals(idType)) {
                                    memberIdTypeName = "港澳通行证";
                                } else {
                                    if ("07".equals(idType)) {
                                        memberIdTypeName = "学生证";
                                    } else {
                                        if ("08".equals(idType)) {
                                            memberIdTypeName = "退休证";
                                        } else {
                                            if ("09".equals(idType)) {
                                                memberIdTypeName = "暂住证";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        memberIdNo = jsonObject.optString("memberIdNo");
        memberPhone = jsonObject.optString("memberPhone");
        birthday = jsonObject.optString("birthday");
        memberSex = jsonObject.optString("memberSex");
        residence = jsonObject.optString("residence");
        address = jsonObject.optString("address");
        industry = jsonObject.optString("industry");
        workUnits = jsonObject.optString("workUnits");
        workAddress = jsonObject.optString("workAddress");
        myCarA = jsonObject.optString("myCarA");
        myCarB = jsonObject.optString("myCarB");
        gaeUnits = jsonObject.optString("gaeUnits");
        orgCode = jsonObject.optString("orgCode");
        licenseNo = jsonObject.optString("licenesNo");
        taxNo = jsonObject.optString("taxNo");
        bindCardNum = jsonObject.optInt("bingDingCardNum");
        activateState = jsonObject.optString("activateState");
    }

    /**
     * 获取可充值卡面额
     */
    public static int getFaceList(Handler mhandler) {
        // Loads purchase limits and card face values. Code 0 sends message 400 with a ContactInfo
        // of countLimit and moneyLimit, then message 0 with the faces; code 1 sends 1 with the
        // text; an exception sends 2. Returns the server code, or -1.
        int code;
        ContactInfo c_info = new ContactInfo();
        List faceList = new ArrayList<>();
        code = -1;
        try {// action:faceList
            JSONObject jsonRes = HttpClient.postFormForJson(baseUrl
                            + "/GasCardServlet", httpSession,
                    new String[][]{{"action", "faceList"}});
            code = jsonRes.getInt("code");
            String text = jsonRes.optString("text");
            if (code == 1) {
                mhandler.sendMessage(mhandler.obtainMessage(1, text));
            } else {
                if (code == 0) {
                    JSONObject b = jsonRes.getJSONObject("limit");
                    c_info.setCountLimit(b.optString("countLimit"));
                    c_info.setMoneyLimit(b.optString("moneyLimit"));
                    mhandler.sendMessage(mhandler
                            .obtainMessage(400, c_info));
                    JSONArray jsonArray = jsonRes.getJSONArray("faceList");
                    // 获取面值
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // toString turns each element into text, so a numeric face 100 is stored
                        // as the string 100.
                        faceList.add(jsonArray.get(i).toString());
                    }
                    mhandler
                            .sendMessage(mhandler.obtainMessage(0, faceList));
                }
            }
        } catch (Exception e) {
            lastException = e;
            ErrorLog.logError("Prepaid_Card_Order_Query_Details_Get_List",
                    lastException);
            mhandler
                    .sendMessage(mhandler.obtainMessage(2, lastException));
        }

        return code;
    }

    public static int updateMainCard(String cardNo,
                                     ResultCallback onResultOnUi, ErrorCallback onFailure) {
        // Makes cardNo the main card. On code 0 the member fields and currentCard are both
        // refreshed from cardMember before onResult(102); other codes report 103 with the text.
        // Returns the server code, or -1.
        int code;
        code = -1;
        try {
            JSONObject root = HttpClient.postFormForJson(
                    baseUrl + "/GasCardServlet", httpSession, new String[][]{
                            {"action", "updateMainCard"},
                            {"cardNo", cardNo}});
            code = root.getInt("code");
            final String errorMsg = root.optString("text");
            if (code == 0) {
                final JSONObject memberJson = root
                        .getJSONObject("cardMember");
                fillMemberFields(memberJson);
                final JSONObject cardObject = memberJson
                        .getJSONObject("currentCard");
                fillCardInfo(currentCard, cardObject);
                onResultOnUi.onResult(102);
            } else {
                onFailure.onFailure(103,
                        errorMsg);
            }
        } catch (Exception e) {
            lastException = e;
            onFailure.onException(lastException);
            ErrorLog.logError("updateMainCard", lastException);
        }
        return code;
    }

    public static int updatePassword(String old_password,
                                     String new_password, ResultCallback onSuccess,
                                     ErrorCallback onFail) {
        // Changes the password. Code 0 calls onResult with that 0, code 1 calls onFailure, and
        // other codes show only in the return value.
        int code = -1;
        try {

            JSONObject jsonRes = HttpClient.postFormForJson(baseUrl
                            + "/GasCardServlet", httpSession,
                    new String[][]{{"action", "updatePwd"},
                            {"pwd", old_password},
                            {"newpwd", new_password}});
            code = jsonRes.getInt("code");
            String text = jsonRes.optString("text");
            if (code == 0) {
                onSuccess.onResult(code);

            } else {
                if (code == 1) {
                    onFail.onFailure(code, text);
                }
            }

        } catch (Exception e) {
            lastException = e;
            ErrorLog.logError("msgUpdatePwd", lastException);
            onFail.onException(lastException);
        }

        return code;
    }

    /**
     * 登录
     */
    public static int login(String phone, String pwd, String login,
                            Handler mHandler) {
        // Handler variant of login. The login argument picks the success message: empty gives 75,
        // selectCard 78, code 79, any other text none. Code 1 sends 76 with the text, an exception
        // 77. currentCard is refreshed whenever bindCardNum is non-zero, with no currentCardInfo
        // check.
        lastException = null;
        int code = -1;
        try {
            JSONObject jsonRes = HttpClient.postFormForJson(baseUrl
                            + "/GasCardServlet", httpSession,
                    new String[][]{{"action", "login"},
                            {"memberAccount", phone},
                            {"memberPwd", pwd},});

            code = jsonRes.getInt("code");
            String text = jsonRes.optString("text");
            switch (code) {
                case 0:
                    JSONObject member = jsonRes.getJSONObject("member");
                    fillMemberFields(member);

                    JSONObject info = jsonRes.getJSONObject("info");
                    serviceTime = info.optString("serviceTime");

                    JSONObject allcard = member
                            .getJSONObject("allCardMap");

                    allCardMap.clear();
                    for (Iterator iter = allcard.keys(); iter
                            .hasNext(); ) {
                        String key = (String) iter.next();
                        Object value = allcard.get(key);
                        if (value == null)
                            value = "";
                        allCardMap.put(key, value);
                    }

                    if (bindCardNum != 0) { // 绑定卡数不为0
                        JSONObject card = member
                                .getJSONObject("currentCard");
                        fillCardInfo(currentCard, card);
                    }
                    // Literal-first equals is used, so a null login matches nothing and no success
                    // message is sent, although the member state has already been stored.
                    if (!"".equals(login)) {
                        if ("selectCard".equals(login)) {
                            mHandler.sendEmptyMessage(78);
                        } else {
                            if ("code".equals(login)) {
                                mHandler.sendEmptyMessage(79);
                            }
                        }
                    } else {
                        if ("".equals(login)) {
                            mHandler.sendEmptyMessage(75);
                        }
                    }

                    break;
                case 1:
                    mHandler.sendMessage(mHandler.obtainMessage(
                            76, text));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            lastException = e;
            ErrorLog.logError("login", lastException);
            mHandler.sendMessage(mHandler.obtainMessage(
                    77, lastException));
        }
        return code;
    }

    public static CardInfo2 changeQueryCardInfo(String cardNo,
                                                String phoneNo, String randomCode,
                                                ResultCallback onResultOnUi, ErrorCallback onFailure) {

        // Looks up a card after SMS verification. The CardInfo2 is returned in every case and is
        // filled only on code 0, so only the callbacks tell success apart; code 1 reports 21 and
        // other codes nothing.
        CardInfo2 cardinfo3 = new CardInfo2();
        int code = -1;
        try {
            JSONObject root = HttpClient.postFormForJson(
                    baseUrl + "/GasCardServlet", httpSession, new String[][]{
                            {"action", "changeQueryCardInfoByCardNo"},
                            {"cardNo", cardNo}, {"phoneNo", phoneNo},
                            {"smsYzm", randomCode}});
            code = root.getInt("code");
            String errormsg = root.optString("text");

            if (code == 0) {
                JSONObject cardinfo = root.getJSONObject("cardinfo");
                fillCardInfo(cardinfo3, cardinfo);

                JSONObject info = root.getJSONObject("info");
                serviceTime = info.optString("serviceTime");
                onResultOnUi.onResult(cardinfo3);
            } else if (code == 1) {
                onFailure.onFailure(21, errormsg);
            }
        } catch (Exception e) {
            lastException = e;
            onFailure.onException(lastException);
            ErrorLog.logError("changeQueryCardInfoByCardNo", lastException);
        }

        return cardinfo3;
    }

    public static CardOrder selectCardOrder(String orderNumber, Handler mHandler) {
        // Polls one recharge order and reports its rechargeStatus: 0, 1 and 3 become empty
        // messages 10, 11 and 13, and 2 becomes message 12 carrying the order; other statuses send
        // nothing. A non-zero code sends 101 with the text. The method returns null, so the order
        // reaches callers only through message 12.
        CardOrder cardOrder = new CardOrder();
        try {

            JSONObject jsonRes = HttpClient.postFormForJson(baseUrl
                            + "/GasCardServlet", httpSession,
                    new String[][]{{"action", "selectCardOrder"},
                            {"orderId", orderNumber},});
            int code = jsonRes.getInt("code");
            if (code == 0) {

                JSONObject jobj = jsonRes.getJSONObject("cardorder");
                fillOrderInfo(cardOrder, jobj);
                String flag = jsonRes.optString("flag");
                // With flag Y the reply's cardInfo balances are written into currentCard before
                // any status message is sent.
                if (flag.equals("Y")) {
                    JSONObject object = jsonRes.getJSONObject("cardInfo");
                    String balance2 = object.optString("balance2");
                    currentCard.balance = DecimalUtils
                            .formatCents(balance2);
                    String preBalance = object.optString("preBalance");
                    currentCard.preBalance = DecimalUtils
                            .formatCents(preBalance);
                }
                switch (cardOrder.rechargeStatus) {
                    case 0:
                        mHandler.sendEmptyMessage(10);
                        break;
                    case 1:
                        mHandler
                                .sendEmptyMessage(11);
                        break;
                    case 2:
                        mHandler.sendMessage(mHandler.obtainMessage(
                                12, cardOrder));
                        break;
                    case 3:
                        mHandler
                                .sendEmptyMessage(13);
                        break;
                    default:
                        break;
                }
            } else {
                String msg = jsonRes.optString("text");
                mHandler.sendMessage(mHandler.obtainMessage(
                        101, msg));
            }

        } catch (Exception e) {
            lastException = e;
            // An exception is reported as message 11, the same message as status 1.
            mHandler.sendEmptyMessage(11);
            ErrorLog.logError("selectCardOrder", lastException);
        }
        return null;
    }

    /**
     * Copies a flat JSON object into a HashMap. Every value is cast to String, so a number,
     * boolean or nested object throws ClassCastException, which is not a JSONException and reaches
     * the caller's catch as a general Exception.
     */
    private static HashMap jsonToMap(JSONObject json) throws JSONException {
        HashMap objInfo = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = String.valueOf(keys.next());
            String value = (String) json.get(key);
            objInfo.put(key, value);
        }
        return objInfo;
    }

    public static List getZhuKaList(ErrorCallback onFailure) {
        // Lists the member's main cards as CardInfo2 objects. There is no success callback: the
        // list is returned, empty after any failure, and non-zero codes call onFailure(1).
        List cardlist = new ArrayList<>();
        try {
            JSONObject root = HttpClient.postFormForJson(
                    baseUrl + "/GasCardServlet", httpSession, new String[][]{
                            {"action", "zhuKaList"}
                    });
            int code = root.getInt("code");
            String reason = root.optString("text");
            if (code == 0) {
                JSONArray cardinfoList = root.getJSONArray("list");
                if (cardinfoList != null) {
                    for (int i = 0; i < cardinfoList.length(); i++) {
                        JSONObject cardinfo = cardinfoList.getJSONObject(i);
                        CardInfo2 cardInfo3 = new CardInfo2();
                        GasCardApi.fillCardInfo(cardInfo3, cardinfo);
                        cardlist.add(cardInfo3);
                    }
                }
            } else {
                onFailure.onFailure(1, reason);
            }
        } catch (Exception e) {
            lastException = e;
            onFailure.onException(lastException);
            ErrorLog.logError("zhuKaList", lastException);
        }
        return cardlist;
    }

    // 充值交易明细查询接口
    public static List queryRechargeDetail(String cardNumber, String startDate, String endDate, String pageNumber, Handler mHandler) {
        // Queries payments for a card between two days. Fixed times are appended, so start day D
        // is sent as D 00:00:00 and end day E as E 23:59:59, covering both days in full;
        // pageNumber goes out as reqNo. Non-zero codes send message 6 with a null object;
        // exceptions an empty 2.
        List list = new ArrayList<>();
        try {
            JSONObject jsonRes = HttpClient.postFormForJson(baseUrl
                            + "/GasCardServlet", httpSession,
                    new String[][]{{"action", "queryPaymentInfo"},
                            {"cardNumber", cardNumber},
                            {"startDate", startDate + " 00:00:00"},
                            {"endDate", endDate + " 23:59:59"},
                            {"reqNo", pageNumber},});
            int code = Integer.parseInt(jsonRes.getString("code"));
            if (code == 0) {
                // optJSONArray gives null when queryList is missing, so the call then succeeds
                // with an empty list and sends no message.
                JSONArray queryListObject = jsonRes.optJSONArray("queryList");
                if (queryListObject != null) {
                    for (int i = 0; i < queryListObject.length(); i++) {
                        JSONObject elementObject = queryListObject
                                .getJSONObject(i);
                        RechargeRecord3 recharge3 = new RechargeRecord3();
                        recharge3.retNo = elementObject.optString("RetNo");
                        recharge3.time = elementObject.optString("OpeTime");
                        recharge3.address = elementObject
                                .optString("NodeTag");
                        recharge3.money = elementObject
                                .optString("ActualAmount");
                        list.add(recharge3);
                    }
                }
            } else {
                mHandler.sendMessage(mHandler.obtainMessage(6,
                        null));
            }
        } catch (Exception e) {
            lastException = e;
            mHandler.sendEmptyMessage(2);
            ErrorLog.logError("queryRechargeDetail", lastException);
        }
        return list;

    }

    public static List queryCardOrders(String cardNumber, String orderStartTime,
                                       String orderEndTime, String orderNumber, String orderSource,
                                       String orderPage, boolean isPref, Handler mHandler) {
        // Same flow and message numbers as queryCardOrder, but for the queryWxOrder action, and an
        // exception here sends message 2 carrying the exception object.
        List orders = new ArrayList<>();
        try {
            JSONObject jsonRes = HttpClient.postFormForJson(baseUrl
                            + "/GasCardServlet", httpSession,
                    new String[][]{{"action", "queryWxOrder"},
                            {"cardNo", cardNumber},
                            {"startDate", orderStartTime},
                            {"endDate", orderEndTime},
                            {"orderNumber", orderNumber},
                            {"orderSource", orderSource},
                            {"pageNumber", orderPage},
                            {"isPref", isPref ? "1" : "0"},});
            int code = jsonRes.getInt("code");
            String text = jsonRes.optString("text");
            String pageNo = jsonRes.optString("pageNo");

            if (code == 1) {
                mHandler.sendMessage(mHandler.obtainMessage(
                        8, text));
            } else {
                mHandler.sendMessage(mHandler.obtainMessage(7,
                        pageNo));

                if (code == 0) {
                    JSONArray ja = jsonRes.getJSONArray("list");
                    if (ja != null) {
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject jo = ja.getJSONObject(i);
                            CardOrder cardOrder = new CardOrder();
                            GasCardApi.fillOrderInfo(cardOrder, jo);
                            orders.add(cardOrder);
                        }
                    } else {
                        mHandler.sendMessage(mHandler.obtainMessage(
                                3, text));
                    }
                }
            }
        } catch (Exception e) {
            lastException = e;
            mHandler.sendMessage(mHandler.obtainMessage(
                    2, lastException));
            ErrorLog.logError("queryCardOrders", lastException);
        }
        return orders;
    }

    private static List parseGoodsSets(JSONArray sets) {
        // Maps package entries to GoodsSet objects. Each entry has its own try; an entry that is
        // not an object fails the cast with ClassCastException, which that catch does not take, so
        // it escapes to the caller. A null array gives an empty list.
        List goodList = new ArrayList<>();
        if (sets != null) {
            for (int i = 0; i < sets.length(); i++) {
                try {
                    JSONObject obj = (JSONObject) sets.get(i);
                    GoodsSet goods = new GoodsSet();
                    goods.oldPrice = obj.optString("oldPrice");
                    goods.setsDesc = obj.optString("setsDesc");
                    goods.setsName = obj.optString("setsName");
                    goods.setsId = obj.optString("setsId");
                    goods.salePrice = obj.optString("salePrice");
                    goods.setsSubject = obj.optString("setsSubject");
                    goods.photo = obj.optString("photo");
                    goods.isSaleing = obj.optString("isSaleing");

                    goodList.add(goods);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return goodList;
    }

    /**
     * Looks up the account a card would be sent to. Code 0 sends message 0 with a two-element
     * list, memberName then memberAccount; other codes send 1 with the text; an exception sends 2.
     */
    public static void postQueryUserInfo(Handler mHandler, String accno) {
        try {
            JSONObject jsonRes = HttpClient.postFormForJson(baseUrl
                            + "/GasCardServlet", httpSession,
                    new String[][]{{"action2", "quick_queryUserInfo"},
                            {"action", "waterCard"},
                            {"sendUserAccount", accno},});
            Log.e("JSON", jsonRes.toString());
            String text = jsonRes.optString("text");
            int code = Integer.parseInt(jsonRes.getString("code"));
            if (code == 0) {
                List list = new ArrayList<>();
                list.add(jsonRes.optString("memberName"));
                list.add(jsonRes.optString("memberAccount"));
                mHandler
                        .sendMessage(mHandler
                                .obtainMessage(0, list));
            } else {
                mHandler.sendMessage(mHandler.obtainMessage(
                        1, text));
            }

        } catch (Exception e) {
            lastException = e;
            mHandler.sendMessage(mHandler.obtainMessage(
                    2, lastException));
            ErrorLog.logError("PostQueryUserInfo", lastException);
        }
    }

    /**
     * Reports a water card lost with a reason. Message 0 is empty on success, 1 carries the text,
     * 2 the exception.
     */
    public static void postConfirmLost(Handler mHandler, String cardNum, String reason) {
        try {
            JSONObject jsonRes = HttpClient.postFormForJson(baseUrl
                            + "/GasCardServlet", httpSession,
                    new String[][]{{"action2", "quick_confirmLost"},
                            {"action", "waterCard"},
                            {"cardNum", cardNum},
                            {"reason", reason},});
            Log.e("JSON", jsonRes.toString());
            String text = jsonRes.optString("text");
            int code = Integer.parseInt(jsonRes.getString("code"));
            if (code == 0) {
                mHandler
                        .sendMessage(mHandler
                                .obtainMessage(0));
            } else {
                mHandler.sendMessage(mHandler.obtainMessage(
                        1, text));
            }

        } catch (Exception e) {
            lastException = e;
            mHandler.sendMessage(mHandler.obtainMessage(
                    2, lastException));
            ErrorLog.logError("PostCardConfirmLost", lastException);
        }
    }

    /**
     * Reads the account's security settings: existPhone goes to accountName and existMail to
     * existMail, then onResult(10). Non-zero codes report 6 with the text.
     */
    public static void loadSafeManage(ResultCallback onSuccess,
                                      ErrorCallback onFail) {

        try {
            JSONObject jsonRes = HttpClient.postFormForJson(baseUrl
                            + "/GasCardServlet", httpSession,
                    new String[][]{{"action", "safeManage"},});
            int code = jsonRes.getInt("code");
            final String errormsg = jsonRes.optString("text");
            if (code == 0) {
                JSONObject jsonsafe = jsonRes
                        .getJSONObject("safeManage");
                accountName = jsonsafe.optString("existPhone");
                existMail = jsonsafe.optString("existMail");
                onSuccess.onResult(10);
            } else {
                onFail.onFailure(6, errormsg);
            }

        } catch (Exception e) {
            lastException = e;
            onFail.onException(lastException);
            ErrorLog.logError("safeManage", lastException);
        }

    }

    /**
     * Loads an order's id, money and status as strings into a LogEntry for onResult. Non-zero
     * codes report 2001; exceptions are passed on without logging.
     */
    public static void loadOrderInfo(ResultCallback onSuccess,
                                     ErrorCallback onFail, String orderNum) {
        try {
            JSONObject jsonRes = HttpClient.postFormForJson(baseUrl
                            + "/GasCardServlet", httpSession,
                    new String[][]{{"action2", "goods_orderInfo"},
                            {"action", "waterCard"},
                            {"orderId", orderNum},});
            Log.e("JSON", jsonRes.toString());
            int code = Integer.parseInt(jsonRes.getString("code"));
            final String errormsg = jsonRes.optString("text");
            if (code == 0) {
                LogEntry rg = new LogEntry();
                rg.orderId = jsonRes.optString("orderId");
                rg.orderMoney = jsonRes.optString("orderMoney");
                rg.orderStatus = jsonRes.optString("orderStatus");
                onSuccess.onResult(rg);
            } else {
                onFail.onFailure(2001, errormsg);
            }

        } catch (Exception e) {
            lastException = e;
            onFail.onException(lastException);
        }

    }

    /**
     * Removes a package from the order list. On success the caller's pos comes back through
     * onResult; failures report 1 with the text.
     */
    public static void deleteCarItem(ResultCallback onSuccess,
                                     ErrorCallback onFail, String set_id, final int pos) {
        try {
            JSONObject jsonRes = HttpClient
                    .postFormForJson(baseUrl + "/GasCardServlet",
                            httpSession, new String[][]{
                                    {"action2",
                                            "goods_orderItemDelete"},
                                    {"action", "waterCard"},
                                    {"setsId", set_id},});
            Log.e("JSON", jsonRes.toString());
            String text = jsonRes.optString("text");
            int code = Integer.parseInt(jsonRes.getString("code"));
            if (code == 0) {
                onSuccess.onResult(pos);
            } else {
                onFail.onFailure(1, text);
            }

        } catch (Exception e) {
            lastException = e;
            onFail.onException(lastException);
            ErrorLog.logError("PostDelCar", lastException);
        }

    }

    // 修改购物车中商品数量
    public static void changeCarQuantity(ResultCallback onSuccess,
                                         ErrorCallback onFail, String set_id, String sl) {
        // Sets a package's quantity. The id field is built as changeQuantity plus set_id, so
        // set_id 12 is sent as changeQuantity12, with the new count in value. Success is
        // onResult(300), failure 301.
        try {
            JSONObject jsonRes = HttpClient.postFormForJson(baseUrl
                            + "/GasCardServlet", httpSession,
                    new String[][]{{"action2",
                            "goods_execChangeQuantity"},
                            {"action", "waterCard"},
                            {"id",
                                    "changeQuantity" + set_id},
                            {"value", sl},});
            Log.e("JSON", jsonRes.toString());
            String text = jsonRes.optString("text");
            int code = Integer.parseInt(jsonRes.getString("code"));
            if (code == 0) {
                onSuccess.onResult(300);
            } else {
                onFail.onFailure(301, text);

            }

        } catch (Exception e) {
            lastException = e;
            onFail.onException(lastException);
            ErrorLog.logError("PostCardInfoObject", lastException);
        }

    }

    // 物品充值接口
    public static void chargeGoods(ResultCallback onSuccess,
                                   ErrorCallback onFail, String orderNumber, String device, String localVersion) {
        // Requests payment for a goods order. On code 0 the order's orderId and payTn come back in
        // a SimpleMessage; otherwise onFailure(501) with the text.
        try {
            JSONObject jsonRes = HttpClient.postFormForJson(baseUrl
                            + "/GasCardServlet", httpSession,
                    new String[][]{{"action2", "goods_charge"},
                            {"action", "waterCard"},
                            {"device", device},
                            {"orderId", orderNumber},
                            {"localVersion", localVersion},});
            Log.e("JSON", jsonRes.toString());
            int code = Integer.parseInt(jsonRes.getString("code"));
            final String errormsg = jsonRes.optString("text");
            if (code == 0) {
                JSONObject obj = jsonRes.getJSONObject("order");

                SimpleMessage message = new SimpleMessage();
                String payTn = obj.optString("payTn");
                String orderId = obj.optString("orderId");

                message.setOrderId(orderId);
                message.setPayTn(payTn);

                onSuccess.onResult(message);
            } else {
                onFail.onFailure(501, errormsg);

            }

        } catch (Exception e) {
            lastException = e;
            onFail.onException(lastException);
            ErrorLog.logError("PostCardInfoObject", lastException);
        }

    }
    /**
     * Filled together with makeAmount by queryAmount.
     */
    public static String useAmount;
    public static String phone;
    public static String userName;
    public static String memberId;

    static SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Changes a water card's password, sending old and new passwords and cvv2 as given. Success is
     * onResult(0), failure onFailure(1).
     */
    public static void updateWaterPwd(ResultCallback listener, ErrorCallback listener2, String cardNo, String oldPwd, String cardPwd, String cvv2) {
        String urlStr = baseUrl + "/GasCardServlet";
        JSONObject json;
        try {
            json = HttpClient.postFormForJson(urlStr, httpSession,
                    new String[][]{{"action2", "quick_updatewaterpwd"}, {"action", "waterCard"},
                            {"cardNum", cardNo}, {"oldPwd", oldPwd}, {"cvv2", cvv2},
                            {"cardPwd", cardPwd}});
            String text = json.optString("text");
            Log.e("JSON", json.toString());
            int code = Integer.parseInt(json.getString("code"));
            if (code == 0)
                listener.onResult(0);
            else {
                listener2.onFailure(1, text);
            }
        } catch (Exception e) {
            lastException = e;
            listener2.onException(lastException);
            ErrorLog.logError("PostUpdateWaterpwd", e);
        }
    }

    /**
     * 查询订单
     * @param beginDate 开始时间
     * @param endDate  结束时间
     * @param delOrderId  订单编号
     */
    public static void queryWaterOrders(ResultCallback listener, ErrorCallback listener2, String beginDate, String endDate, String delOrderId,
                                        String orderStatus, String pageNo) {
        // Lists water orders with their items. Every order and item field is read with getString,
        // so one missing field in any order sends the whole page into onException. On success
        // onResult gets a List of WaterOrder, each with its own items list.
        List list = new ArrayList();
        String urlStr = baseUrl + "/GasCardServlet";
        JSONObject json;
        try {
            json = HttpClient.postFormForJson(urlStr, httpSession,
                    new String[][]{{"action2", "waterOrder_query"},
                            {"action", "waterCard"},
                            {"startDate", beginDate},
                            {"endDate", endDate},
                            {"queryOrderId", delOrderId},
                            {"orderStatus", orderStatus},
                            {"pageNo", pageNo}});
            Log.e("JSON", json.toString());
            int code = Integer.parseInt(json.getString("code"));
            String text = json.optString("text");
            if (code == 0) {
                JSONArray waterObject = json.getJSONArray("itemList");
                for (int i = 0; i < waterObject.length(); i++) {
                    WaterOrder recharge = new WaterOrder();//創建實體類對象
                    List orderItemList = new ArrayList();//创建子订单集合
                    JSONObject orderOverView = waterObject.getJSONObject(i);
                    JSONArray orderItemItemArray = orderOverView.getJSONArray("orderGoodList");
                    recharge.orderId = orderOverView.getString("dlyOrderId");
                    recharge.orderState = orderOverView.getString("dlyStatus");
                    recharge.orderTime = orderOverView.getString("orderTime");
                    recharge.orderSource = orderOverView.getString("orderSource");
                    recharge.orderStatus = orderOverView.getString("orderStatus");
                    recharge.receiver = orderOverView.getString("receiver");
                    recharge.address = orderOverView.getString("address");
                    recharge.telephone = orderOverView.getString("phoneNo");
                    for (int j = 0; j < orderItemItemArray.length(); j++) {
                        JSONObject orderItemObject = orderItemItemArray.getJSONObject(j);
                        WaterOrderItem orderItem = new WaterOrderItem();//创建子订单对象
                        orderItem.itemName = orderItemObject.getString("itemName");
                        orderItem.itemNum = orderItemObject.getString("itemNum");
                        orderItem.cardNum = orderItemObject.getString("cardNum");
                        orderItemList.add(orderItem);
                    }
                    recharge.items = orderItemList;
                    list.add(recharge);
                }
                listener.onResult(list); //返回list集合
            } else {
                listener2.onFailure(101, text);
            }
        } catch (Exception e) {
            lastException = e;
            listener2.onException(lastException);
            ErrorLog.logError("PostCardInfoObject", e);
        }
    }

    /**
     * 添加预约卡片领取信息
     */
    public static void addAppointmentCardInfo(ResultCallback listener, ErrorCallback listener2, String appointId,
                                              String userName, String phoneNO, String identifyType, String identifyNO,
                                              String sex, String birthday, String remarks) {

        // Adds a person to an appointment order, sending remarks under the key number. resultNO is
        // parsed from optString, so a missing value throws; success is onResult(0), failure 301,
        // and exceptions are not logged.
        String urlStr = baseUrl + "/GasCardServlet";
        JSONObject json;
        try {
            json = HttpClient.postFormForJson(urlStr, httpSession,
                    new String[][]{{"action", "addAppointmentCardInfo"},
                            {"orderId", appointId},
                            {"userName", userName},
                            {"mobileNO", phoneNO},
                            {"birthday", birthday},
                            {"sex", sex},
                            {"identifyType", identifyType},
                            {"identifyNO", identifyNO},
                            {"number", remarks}
                    });
            Log.e("JSON", json.toString());
            int resultNO = Integer.parseInt(json.optString("resultNO"));
            String resultText = json.optString("resultText");
            if (resultNO == 0) {
                listener.onResult(resultNO);
            } else {
                listener2.onFailure(301, resultText);
            }

        } catch (Exception e) {
            lastException = e;
            listener2.onException(e);
        }
    }

    public static void rechargeCzk(String cardId, String czCardPwd, String phoneNo, String localVersion,
                                   ResultCallback listener, ErrorCallback listener2) {
        // Recharges a card from a prepaid card and its password. Code 0 maps cardorder into a
        // CardOrder for onResult; only code 1 reaches onFailure, so other codes end with no
        // callback.
        CardOrder order = new CardOrder();
        try {
            String url = baseUrl + "/GasCardServlet";
            JSONObject json = HttpClient.postFormForJson(url, httpSession,
                    new String[][]{
                            {"action", "czkRecharge"},
                            {"cardNo", cardId},
                            {"czCardPwd", czCardPwd},
                            {"mobileNo", phoneNo},
                            {"localVersion", localVersion},
                    });
            int code = json.getInt("code");
            String text = json.optString("text");
            if (code == 0) {
                JSONObject orderJson = json.getJSONObject("cardorder");
                fillOrderInfo(order, orderJson);
                listener.onResult(order);
            } else if (code == 1) {
                listener2.onFailure(code, text);
            }

        } catch (Exception e) {
            lastException = e;
            listener2.onException(lastException);
            ErrorLog.logError("czkRecharge", e);
        }
    }

    /**
     * 查询积分记录
     *
     * @param startDate    开始时间
     * @param endDate      结束时间
     * @param province     切换市场的编码
     * @param channel      渠道类型
     * @param integralType 积分类型
     */
    public static void queryPointRecords(String startDate, String endDate, String province, String pageNo, String channel,
                                         String integralType, ResultCallback listener, ErrorCallback listener2) {
        // Lists point-earning records for a province and channel. On code 0 the reply's pageNo
        // goes to marketPageNo and onResult gets RechargeRecord objects, with the reason read from
        // the key reasaon. Non-zero codes report 1.
        try {
            String url = baseUrl + "/GasCardServlet";
            JSONObject jsonPoint = HttpClient.postFormForJson(url, httpSession, new String[][]{
                    {"province", province},
                    {"pageNo", pageNo},
                    {"startDate", startDate},
                    {"endDate", endDate},
                    {"channel", channel},
                    {"action2", "member_obtainPoint"},
                    {"integralType", integralType},
                    {"action", "market"}
            });
            Log.e("JSON", jsonPoint.toString());
            int code = Integer.parseInt(jsonPoint.getString("code"));
            String text = jsonPoint.optString("text");
            List list = new ArrayList();//创建list集合
            if (code == 0) {
                String msgText = jsonPoint.optString("text");//返回结果
                marketPageNo = jsonPoint.optString("pageNo");//返回结果
                JSONArray jsonArrayList = jsonPoint.getJSONArray("list");//返回 list
                for (int i = 0; i < jsonArrayList.length(); i++) {
                    JSONObject object = jsonArrayList.getJSONObject(i);
                    RechargeRecord rechargeRecord = new RechargeRecord();//创建实体类对象
                    String mem_addr = object.optString("mem_addr");
                    rechargeRecord.setAddress(mem_addr);  //地址
                    String reasaon = object.optString("reasaon");
                    rechargeRecord.setReason(reasaon);   //原因
                    String points = object.optString("points");
                    rechargeRecord.setPoints(points);    //积分
                    String creat_time = object.optString("creat_time");
                    rechargeRecord.setCreateTime(creat_time);    //创建时间
                    String channel2 = object.optString("channel");
                    rechargeRecord.setChannel(channel2);  //渠道
                    list.add(rechargeRecord);
                }
                listener.onResult(list);  //返回
            } else {
                listener2.onFailure(1, text);
            }
        } catch (Exception e) {
            lastException = e;
            listener2.onException(lastException);
        }
    }

    public static void saveMemberInfo(String city, String addr, String phoneNo, String hobbies,
                                      String codeNo, String nationality, String referee, ResultCallback listener, ErrorCallback listener2) {
        // Saves marketing profile fields; success is onResult(0), failure 101, and exceptions are
        // not logged.
        try {
            String urlStr = baseUrl + "/GasCardServlet";
            JSONObject json = HttpClient.postFormForJson(urlStr, httpSession,
                    new String[][]{{"action2", "member_saveMemberInfo"},
                            {"action", "market"},
                            {"citys", city},
                            {"addr", addr},
                            {"phone", phoneNo},
                            {"hobbys", hobbies},
                            {"codeNo", codeNo},
                            {"nationality", nationality},
                            {"referee", referee}
                    });
            Log.e("JSON", json.toString());
            int code = Integer.parseInt(json.getString("code"));
            String text = json.optString("text");
            if (code == 0) {
                listener.onResult(0);
            } else {
                listener2.onFailure(101, text);
            }
        } catch (Exception e) {
            lastException = e;
            listener2.onException(lastException);
        }
    }

    public static int checkStatePhone(ResultCallback listener, ErrorCallback listener2) {
        // On code 0 the account field of the reply's memberNo object goes to onResult; other codes
        // report 6 with the text. Returns the server code, or -1.
        int code = -1;
        try {
            String urlStr = baseUrl + "/GasCardServlet";
            JSONObject json = HttpClient.postFormForJson(urlStr, httpSession,
                    new String[][]{
                            {"action", "isStatePhone"}
                    });
            code = json.getInt("code");
            String text = json.optString("text");
            if (code == 0) {//判断成功还是失败
                JSONObject jsonMember = json.getJSONObject("memberNo");//获取对象
                String codeVlue = jsonMember.optString("account");

                listener.onResult(codeVlue);//返回 成功
            } else {
                listener2.onFailure(6, text);//返回 失败
            }

        } catch (Exception e) {
            lastException = e;
            listener2.onException(lastException);
            ErrorLog.logError("statePhone", e);
        }

        return code;
    }

    /**
     * 添加卡号
     *
     * @param cardNos    卡号
     * @param yzm        验证码
     */
    public static int addCardNo(String cardNos, String yzm, ResultCallback Listener, ErrorCallback Listener_2) {
        // Adds cards by number after an SMS check and rebuilds card state from the reply: cardList
        // from cardInfoMap, then member fields and allCardMap from cardMember. Success is
        // onResult(30), failure onFailure(31); returns the server code or -1.
        int code = -1;
        try {
            String urlStr = baseUrl + "/GasCardServlet";
            JSONObject json = HttpClient.postFormForJson(urlStr, httpSession,
                    new String[][]{
                            {"action", "addCardNo"},
                            {"cardNos", cardNos},
                            {"smsCheckNo", yzm}
                    });
            code = json.getInt("code");
            String text = json.optString("text");

            if (code == 0) {
                JSONObject cardsJson = json.getJSONObject("cardInfoMap");
                Iterator keys = cardsJson.keys();
                // cardList is cleared only after cardInfoMap was found, so a reply without it
                // leaves the old list in place.
                cardList.clear();
                while (keys.hasNext()) {
                    CardInfo2 info = new CardInfo2();
                    fillCardInfo(info, cardsJson.getJSONObject((String) keys.next()));
                    cardList.add(info);
                }
                // 多卡用户信息
                JSONObject cardMember = json.getJSONObject("cardMember");
                fillMemberFields(cardMember);
                // 所有卡片List
                allCardMap.clear();
                JSONObject allCardsJson = cardMember.getJSONObject("allCardMap");
                keys = allCardsJson.keys();
                while (keys.hasNext()) {
                    String k = (String) keys.next();
                    Object o = allCardsJson.get(k);
                    if (o == null) {
                        o = new CardInfo2();
                    }
                    allCardMap.put(k, o);
                }
                // 单卡用户信息
                if (bindCardNum == 1) {
                    // currentCard is refilled here only when exactly one card is bound, while
                    // login refills it for any non-zero count.
                    JSONObject currentCardJson = cardMember.getJSONObject("currentCard");
                    fillCardInfo(currentCard, currentCardJson);
                }
                Listener.onResult(30); //返回成功
            } else {
                Listener_2.onFailure(31, text);
            }
        } catch (Exception e) {
            lastException = e;
            Listener_2.onException(lastException);
            ErrorLog.logError("addCardNo", e);
        }
        return code;
    }

    /**
     * 发送验证码
     *
     * @param memberAccount 用户账号
     * @param phone         手机号码
     * @param flagSource    来源标识
     * @param city          省份
     */
    public static int requestSmsCode(String memberAccount, String phone, String flagSource, String city,
                                     ResultCallback Listener, ErrorCallback Listener_2) {
        // Requests an SMS code for an account and phone. Code 0 gives onResult(3), code 1
        // onFailure(1), and other codes show only in the return value.
        int code = -1;
        try {
            String urlStr = baseUrl + "/GasCardServlet";
            JSONObject json = HttpClient.postFormForJson(urlStr, httpSession,
                    new String[][]{
                            {"action", "getYzm"},
                            {"memberAccount", memberAccount},
                            {"phone", phone},
                            {"flagSource", flagSource},
                            {"province", city}
                    });
            code = json.getInt("code");
            String text = json.optString("text");
            if (code == 0) {
                Listener.onResult(3);  //返回

            } else if (code == 1) {
                Listener_2.onFailure(1, text);
            }
        } catch (Exception e) {
            lastException = e;
            Listener_2.onException(lastException);
            ErrorLog.logError("getYzm", e);
        }

        return code;
    }

    /**
     * 根据卡号查询卡信息
     */
    public static CardInfo2 queryCardInfo(String cardNo,
                                          ResultCallback listener, ErrorCallback listener2) {
        // Queries one card by number. The CardInfo2 is returned whether or not the call worked and
        // is filled only on code 0, when serviceTime is also refreshed from info; code 1 reports
        // 21.
        CardInfo2 cardInfo = new CardInfo2();
        try {
            String url = baseUrl + "/GasCardServlet";
            JSONObject json = HttpClient.postFormForJson(url, httpSession,
                    new String[][]{
                            {"action", "queryCardInfoByCardNo"},
                            {"cardNo", cardNo}
                    });
            int code = json.getInt("code");
            String text = json.optString("text");
            if (code == 0) {
                // 单卡用户信息
                JSONObject cardJson = json.getJSONObject("cardinfo");
                fillCardInfo(cardInfo, cardJson);
                // 服务时间
                JSONObject infoJson = json.getJSONObject("info");
                serviceTime = infoJson.optString("serviceTime");
                listener.onResult(cardInfo); // 返回卡片信息
            } else if (code == 1) {
                listener2.onFailure(21, text); // 返回错误信息
            }
        } catch (Exception e) {
            lastException = e;
            listener2.onException(lastException);
            ErrorLog.logError("queryCardInfoByCardNo", e);
        }
        return cardInfo;
    }

    /**
     * Copies a JSON object of integer values into a LinkedHashMap, which keeps the order keys()
     * yields. Values are cast to Integer, so 12 is stored as 12, but a value held as a Long,
     * Double or String, such as 12.5, throws ClassCastException.
     */
    private static HashMap parseIntegerMap(
            JSONObject sourceJson) throws JSONException {
        HashMap<String, Integer> targetMap = new LinkedHashMap<String, Integer>();

        Iterator keys = sourceJson.keys();
        while (keys.hasNext()) {
            String key = String.valueOf(keys.next());
            targetMap.put(key, ((Integer) sourceJson.get(key)).intValue());
        }
        return targetMap;
    }

    /**
     * Maps each cart entry, a count plus a nested buyOrderItem, to a BuyOrderItem. An entry
     * missing count or buyOrderItem is skipped by its own catch; a null array gives an empty list.
     */
    private static List parseBuyOrderItems(JSONArray buyOrderItemArr) {
        List list = new ArrayList();
        if (buyOrderItemArr != null) {
            for (int i = 0; i < buyOrderItemArr.length(); i++) {
                try {
                    BuyOrderItem item = new BuyOrderItem();
                    JSONObject obj = (JSONObject) buyOrderItemArr.get(i);
                    item.quantity = obj.getString("count");
                    JSONObject r = obj.getJSONObject("buyOrderItem");
                    item.setsNum = r.optString("setsNum");
                    item.checkStatus = r.optString("checkStatus");
                    item.orderItemId = r.optString("orderItemId");
                    item.checkMoney = r.optString("checkMoney");
                    item.checkResult = r.optString("checkResult");
                    item.price = r.optString("buyPrice");
                    item.setsName = r.optString("setsName");
                    item.setsId = r.optString("setsId");
                    item.checkDay = r.optString("checkDay");
                    item.orderId = r.optString("orderId");
                    list.add(item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return list;
        } else {
            return list;
        }
    }


    /**
     * Lists the member's bank card numbers. Code 0 sends message 0 with the list, then 200 with
     * decBankNoCurr; other codes send 1 with the text, and exceptions 2.
     */
    public static void queryBankCards(Handler handler) {
        Map rets = new HashMap();
        List bankNoList = new ArrayList();
        try {
            String urlStr = baseUrl + "/GasCardServlet";
            JSONObject json = HttpClient.postFormForJson(urlStr, httpSession,
                    new String[][]{{"action", "queryBankCard"}});
            int code = json.getInt("code");
            String text = json.optString("text");
            if (code == 0) {
                JSONArray bankNoJson = json.getJSONArray("bankNoList");
                String bankNoCurr = json.getString("decBankNoCurr");
                for (int i = 0; i < bankNoJson.length(); i++) {
                    bankNoList.add(bankNoJson.getString(i));
                }
                rets.put("list", bankNoList);
                handler.sendMessage(handler.obtainMessage(0, bankNoList));
                handler.sendMessage(handler.obtainMessage(200, bankNoCurr));
            } else {
                handler.sendMessage(handler.obtainMessage(1, text));
            }
        } catch (Exception e) {
            lastException = e;
            handler.sendMessage(handler.obtainMessage(2, lastException));
            ErrorLog.logError("QueryBankCard", lastException);
        }
    }

    /**
     * Fetches the tracking steps for an order as StationSummary objects holding acceptTime, remark
     * and acceptAddress.
     */
    public static void queryLogistics(Handler handler, String orderNo) {
        try {
            String url = baseUrl + "/GasCardServlet";
            JSONObject json = HttpClient.postFormForJson(url, httpSession, new String[][]{
                    {"action2", "third_logistics"},
                    {"action", "waterCard"},
                    {"orderNo", orderNo}
            });
            Log.e("JSON", json.toString());
            List list = new ArrayList();//创建list集合
            int code = Integer.parseInt(json.getString("code"));
            String text = json.optString("text");
            // This inner catch takes any JSONException raised after the code is read, such as a
            // missing ztList, and reports it to the handler as message 2.
            try {
                if (code == 0) {
                    JSONArray waterObject = json.getJSONArray("ztList");
                    for (int i = 0; i < waterObject.length(); i++) {
                        JSONObject recharge = waterObject.getJSONObject(i);
                        StationSummary stationSummary = new StationSummary();
                        stationSummary.acceptTime = recharge.optString("acceptTime");
                        stationSummary.remark = recharge.optString("remark");
                        stationSummary.acceptAddress = recharge.optString("acceptAddress");
                        list.add(stationSummary);
                    }
                    // Handler codes: 0 carries the list, 8 is server code 1, 1 is any other
                    // non-zero code, and 2 is an exception from the request or its parsing.
                    handler.sendMessage(handler.obtainMessage(0, list)); //返回list集合
                } else if (code == 1) {
                    handler.sendMessage(handler.obtainMessage(8, text));
                } else {
                    handler.sendMessage(handler.obtainMessage(1, text));
                }
            } catch (JSONException e) {
                lastException = e;
                handler.sendMessage(handler.obtainMessage(2, lastException));
            }
        } catch (Exception e) {
            lastException = e;
            handler.sendMessage(handler.obtainMessage(2, lastException));
        }
    }

    /**
     * Transfers a water card to another account; message 300 on success, 301 with the text, 302 on
     * an exception.
     */
    public static void sendWaterCard(Handler handler, String cardNum, String sendUserAccount) {
        try {
            String urlStr = baseUrl + "/GasCardServlet";
            JSONObject json = HttpClient.postFormForJson(urlStr, httpSession,
                    new String[][]{{"action2", "quick_sendWaterCard"}, {"action", "waterCard"},
                            {"cardNum", cardNum}, {"sendUserAccount", sendUserAccount}});
            Log.e("JSON", json.toString());
            String text = json.optString("text");
            if (Integer.parseInt(json.getString("code")) == 0) {
                handler.sendMessage(handler.obtainMessage(300));
            } else {
                handler.sendMessage(handler.obtainMessage(301, text));
            }
        } catch (Exception e) {
            lastException = e;
            handler.sendMessage(handler.obtainMessage(302, lastException));
            ErrorLog.logError("PostSendWaterCard", lastException);
        }
    }


    /**
     * Reads company details for a card into a CompanyInfo. Uses resultNO and resultText, reports
     * 201 on failure, and does not log exceptions.
     */
    public static void queryCompInfo(ResultCallback Listener, ErrorCallback ErrorListener, String cardId) {
        String url = baseUrl + "/GasCardServlet";
        JSONObject json = null;
        try {
            json = HttpClient.postFormForJson(url, httpSession, new String[][]{
                    {"cardNo", cardId},
                    {"action", "queryCompInfo"}
            });
            Log.e("JSON", json.toString());
            int code = Integer.parseInt(json.optString("resultNO"));
            String text = json.optString("resultText");
            if (code == 0) {
                JSONObject infoJson = json.getJSONObject("info");
                CompanyInfo info = new CompanyInfo();
                info.setCardNo(infoJson.optString("cardNo"));
                info.setEmail(infoJson.optString("email"));
                info.setPostNo(infoJson.optString("postNo"));
                info.setCardSource(infoJson.optString("cardSource"));
                info.setFaxNo(infoJson.optString("faxNo"));
                info.setCompAddrs(infoJson.optString("compAddrs"));
                Listener.onResult(info);
            } else {
                ErrorListener.onFailure(201, text);
            }
        } catch (Exception e) {
            lastException = e;
            ErrorListener.onException(lastException);
        }
    }

    /**
     * Deletes a goods order; on success the caller's position comes back through onResult, and
     * failures report 501.
     */
    public static void deleteGoodsOrder(ResultCallback Listener, ErrorCallback ErrorListener, String delOrderId, int position) {
        String urlStr = baseUrl + "/GasCardServlet";
        JSONObject json;
        try {
            json = HttpClient.postFormForJson(urlStr, httpSession,
                    new String[][]{{"action2", "goods_deleteOrder"}, {"action", "waterCard"},
                            {"orderId", delOrderId}});
            Log.e("JSON", json.toString());
            int code = Integer.parseInt(json.getString("code"));
            String text = json.optString("text");
            if (code == 0)
                Listener.onResult(position);
            else {
                ErrorListener.onFailure(501, text);
            }
        } catch (Exception e) {
            lastException = e;
            ErrorListener.onException(lastException);
            ErrorLog.logError("PostCardInfoObject", e);
        }
    }

    /**
     * 查询地址赠品信息
     */
    public static void queryAddressGift(ResultCallback Listener, ErrorCallback ErrorListener, String addressId, String cardNum) {
        // Asks whether a gift applies for an address and card numbers. onResult gets the isSong
        // text as returned; failures report 601.
        String urlStr = baseUrl + "/GasCardServlet";
        JSONObject json;
        try {
            json = HttpClient.postFormForJson(urlStr, httpSession,
                    new String[][]{{"action2", "water_addressGiftJson"}, {"action", "waterCard"},
                            {"addressId", addressId}, {"cardNumStr", cardNum}});
            Log.e("JSON", json.toString());
            int code = Integer.parseInt(json.getString("code"));
            String text = json.optString("text");
            if (code == 0) {
                Listener.onResult(json.optString("isSong"));//返回 成功
            } else {
                ErrorListener.onFailure(601, text);//返回失败
            }
        } catch (Exception e) {
            lastException = e;
            ErrorListener.onException(lastException);
        }
    }

    /**
     * Fetches usage totals for a card and period. The values are not passed to the callback: they
     * are stored in useAmount and makeAmount, and onResult receives 0.
     */
    public static void queryAmount(ResultCallback Listener, ErrorCallback ErrorListener, String startDate, String endDate, String cardNo) {
        String urlStr = baseUrl + "/GasCardServlet";
        JSONObject json = null;
        try {
            json = HttpClient.postFormForJson(urlStr, httpSession,
                    new String[][]{
                            {"startDate", startDate},
                            {"endDate", endDate},
                            {"cardNo", cardNo},
                            {"action", "queryAmount"}
                    });
            Log.e("JSON", json.toString());
            int code = Integer.parseInt(json.optString("resultNO"));
            String text = json.optString("resultText");
            if (code == 0) {
                useAmount = json.optString("useAmount");
                makeAmount = json.optString("makeAmount");
                Listener.onResult(0);//返回 成功
            } else {
                ErrorListener.onFailure(201, text);//返回失败
            }
        } catch (Exception e) {
            lastException = e;
            ErrorListener.onException(lastException);//返回失败
        }
    }
    public static String accountNo;
    public static String code_state;
    public static String commitVerify;
    public static String cardNum;
    public static String errorMsg = null;
    /**
     * Later methods store failures here instead of in lastException, so the most recent error may
     * be in either field.
     */
    public static Exception raisedException = null;
    /**
     * Filled by queryBulletin from groupOnList, each entry as both key and value, and sent to the
     * handler as message 3. The same instance is cleared and refilled on the next call.
     */
    public static Map<String, String> map0 = new HashMap<String, String>();
    /**
     * Entries of openVirtualPayList, keyed like map0; queryBulletin uses it to answer whether
     * provinceByIp is listed.
     */
    public static Map<String, String> map = new HashMap<String, String>();

    /**
     * Lists orders with their items into Level objects. Each dataList entry needs buyOrder and
     * orderItemList, and each item a buyOrderItem, or the call ends in onException through
     * raisedException. Non-zero codes report 101.
     */
    public static void queryOrderList(final ResultCallback callback, final ErrorCallback errBack,String orderId,String orderStatus,String udatestrat,String udateend) {

        List<Level> lvList = new ArrayList<Level>();

        try {
            JSONObject jsonObject = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession, new String[][] {
                    { "action2", "goods_orderList"}, { "orderStatus",orderStatus},{"udate_strat", udatestrat}, {"udate_end",udateend},
                    {"orderId",orderId},{"action", "waterCard"	}});
            Log.e("JSON", jsonObject.toString());
            int code = Integer.parseInt(jsonObject.getString("code"));
            String message = jsonObject.optString("text");
            if (code == 0) {
                //返回json
                JSONArray jsonArray = jsonObject.getJSONArray("dataList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    Level level = new Level();
                    JSONObject jsonObjectOrder = jsonArray.getJSONObject(i);
                    // 获取order
                    JSONArray orderItemList = jsonObjectOrder.getJSONArray("orderItemList");
                    JSONObject pBuyOrder = jsonObjectOrder.getJSONObject("buyOrder");
                    level.orderId  =pBuyOrder.optString("orderId");
                    level.orderTime =pBuyOrder.optString("orderTime");//下单日期
                    level.state  =pBuyOrder.optString("orderStatus");
                    level.tradeNo  =pBuyOrder.optString("payTn");

                    List<BuyOrderItem> buyOrderItemList = new ArrayList<BuyOrderItem>();


                    for (int j = 0; j < orderItemList.length(); j++) {
                        JSONObject buyOrder = orderItemList.getJSONObject(j);
                        JSONObject buyOrderItem = buyOrder.getJSONObject("buyOrderItem");

                        BuyOrderItem buyOrderItem0 = new BuyOrderItem();
                        //数量
                        buyOrderItem0.quantity = buyOrder.optString("count");
                        buyOrderItem0.setsNum  =buyOrderItem.optString("setsNum");//套数
                        buyOrderItem0.checkStatus  = buyOrderItem.optString("checkStatus");
                        buyOrderItem0.orderItemId  = buyOrderItem.optString("orderItemId");
                        buyOrderItem0.checkMoney  =buyOrderItem.optString("checkMoney");
                        buyOrderItem0.checkResult  =buyOrderItem.optString("checkResult");
                        buyOrderItem0.price  =buyOrderItem.optString("buyPrice");//单价
                        buyOrderItem0.setsName  =buyOrderItem.optString("setsName");
                        buyOrderItem0.setsId  = buyOrderItem.optString("setsId");
                        buyOrderItem0.buyStatus = buyOrderItem.optString("buyStatus");//订单状态
                        buyOrderItem0.checkDay = buyOrderItem.optString("checkDay");
                        buyOrderItem0.orderId = buyOrderItem.optString("orderId");
                        buyOrderItemList.add(buyOrderItem0);
                    }
                    //得到orderItemList
                    level.items = buyOrderItemList;
                    lvList.add(level);
                }
                callback.onResult(lvList);
            } else
                //错误
                errBack.onFailure(101, message);
        } catch (Exception e) {
            raisedException = e;
            errBack.onException(raisedException);
            ErrorLog.logError("PostCardInfoObject", raisedException);
        } // catch
    }


    /**
     * Updates a card's company details; success passes resultText to onResult, failure reports
     * 301.
     */
    public static void updateCompanyInfo(final ResultCallback callback, final ErrorCallback errBack,
                                  String cardNo,String email,String faxNo,String postNo,String compAddrs) {

        try {
            JSONObject jsonObject = HttpClient.postFormForJson(
                    baseUrl + "/GasCardServlet", httpSession,
                    new String[][] { { "cardNo", cardNo}, { "email", email},
                            {"faxNo", faxNo}, { "postNo",postNo},{ "compAddrs",compAddrs},
                            {"action", "updateCompInfo"	}});

            Log.e("JSON", jsonObject.toString());
            int resultNO = Integer.parseInt(jsonObject.optString("resultNO"));
            String resultText = jsonObject.optString("resultText");

            if (resultNO == 0) {
                callback.onResult(resultText);
            } else {
                errBack.onFailure(301, resultText);
            }

        } catch (final Exception e) {
            raisedException = e;
            errBack.onException(raisedException);

        } // catch

    }

    /**
     * Loads data for a province and sends it as handler messages in this order: 2 with the
     * bulletin only when showAuthor is show, 3 with map0, 4 with a Boolean, then 13, 14 and 15
     * with three string lists and 16 with the raw areaCityList object. A non-zero code or an
     * exception sends nothing; exceptions are only logged.
     */
    public static void queryBulletin(final String province, final Handler handler) {

        BulletinItem item = new BulletinItem();
        List<String> cutCoupon = new ArrayList<String>();
        List<String> areaProvince = new ArrayList<String>();// 省，用于选取省份
        List<String> trades = new ArrayList<String>();

        try {
            JSONObject jsonObject = HttpClient
                    .postFormForJson(
                            baseUrl + "/GasCardServlet",
                            httpSession,
                            new String[][] { { "action", "Bulletin" },
                                    { "province", province } });

            if (jsonObject.getInt("code") == 0) {
                String showAuthor = jsonObject.optString("showAuthor");
                if ("show".equals(showAuthor)) {
                    JSONObject bulletinInfo = jsonObject.getJSONObject("bulletinInfo");
                    item.title = bulletinInfo.optString("title");
                    item.content = bulletinInfo.optString("content");
                    item.summary = bulletinInfo.optString("callName");
                    item.publishTime = bulletinInfo.optString("inscribeDate");
                    item.publisher = bulletinInfo.optString("signature");
                    //公告 handler 2
                    handler.sendMessage(handler.obtainMessage(2, item));
                }

                String provinceByIp = jsonObject.optString("provinceByIp");

                JSONArray groupBuyList = jsonObject.getJSONArray("groupOnList");
                // openWaterCardList fills cutCoupon, which is sent as message 13.
                JSONArray payCompany = jsonObject.getJSONArray("openWaterCardList");
                for (int i = 0; i < payCompany.length(); i++) {
                    cutCoupon.add(payCompany.getString(i));
                }

                JSONArray areaProvinceList = jsonObject.getJSONArray("areaProvinceList");
                for (int i = 0; i < areaProvinceList.length(); i++) {
                    areaProvince.add(areaProvinceList.getString(i));
                }

                JSONArray tradeList = jsonObject.getJSONArray("openMarketList");
                for (int i = 0; i < tradeList.length(); i++) {
                    trades.add(tradeList.getString(i));
                }

                map0.clear();
                for (int i = 0; i < groupBuyList.length(); i++) {
                    map0.put(groupBuyList.getString(i), groupBuyList.getString(i));
                }

                // areaCityList is read before message 3, so a reply without it stops the method
                // before message 3 and every message after it.
                JSONObject areaCityList = jsonObject.getJSONObject("areaCityList");

                //handler 3
                handler.sendMessage(handler.obtainMessage(3, map0));

                // Message 4 carries true only when the reply's provinceByIp is one of the
                // openVirtualPayList entries.
                JSONArray pointsArray = jsonObject.getJSONArray("openVirtualPayList");
                map.clear();
                for (int i = 0; i < pointsArray.length(); i++) {
                    map.put(pointsArray.getString(i), pointsArray.getString(i));
                }
                //handler 4
                handler.sendMessage(handler.obtainMessage(4, map.containsKey(provinceByIp)));

                //handler 13
                handler.sendMessage(handler.obtainMessage(13, cutCoupon));
                //handler 14
                handler.sendMessage(handler.obtainMessage(14, areaProvince));
                //handler 15
                handler.sendMessage(handler.obtainMessage(15, trades));
                //handler 16
                handler.sendMessage(handler.obtainMessage(16, areaCityList));
            }
        } catch (final Exception e) {
            ErrorLog.logError("Bulletin", e);
            return;
        } // catch

    }


    /**
     * Enables the cash reserve for a card. The pay password is encoded with XorBase64Encoder
     * before it is sent. Success calls onResult(null); failures pass the server's own code;
     * exceptions are logged and passed on without being stored in a static field.
     */
    public static void enableCashReserve(final String cardNumber, final String payPwd, final String smsCode,
                                  final ResultCallback callback, final ErrorCallback errCallback) {
        try {

            JSONObject jsonObject = HttpClient.postFormForJson(
                    baseUrl + "/GasCardServlet", httpSession,
                    new String[][] {
                            {"action", "enabledCashReserve"},
                            { "cardNumber", cardNumber},
                            { "payPwd", XorBase64Encoder.encode(payPwd)},
                            { "smsCode", smsCode} });

            int code = Integer.parseInt(jsonObject.getString("code"));
            if (code == 0) {
                callback.onResult(null);
            } else {
                String message = jsonObject.optString("text");
                errCallback.onFailure(code, message);
            } // else

        } catch (Exception e1) {
            ErrorLog.logError("enabledCashReserve", e1);
            errCallback.onException(e1);
        } // catch

    }


    /**
     * Point-spending counterpart of queryPointRecords: the same fields, marketPageNo update and
     * RechargeRecord mapping, with exceptions stored in raisedException.
     */
    public static void queryConsumePoints(final String startDate,final String endDate,final String province,final  String pageNo,final  String channel,String integralType,
                            final ResultCallback callback, final ErrorCallback errCallback) {
        try {
            JSONObject jsonObject = HttpClient.postFormForJson(
                    baseUrl + "/GasCardServlet", httpSession,
                    new String[][] { {"province", province},{"pageNo", pageNo},{ "startDate", startDate}, {"endDate",endDate },
                            {"channel", channel},{"action2", "member_consumePoint"},{"integralType", integralType	}, {"action", "market"	}});
            Log.e("JSON", jsonObject.toString());
            int code = Integer.parseInt(jsonObject.getString("code"));
            String message = jsonObject.optString("text");

            List<RechargeRecord> records = new ArrayList<RechargeRecord>();
            if (code == 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                marketPageNo = jsonObject.optString("pageNo");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    RechargeRecord record = new RechargeRecord();

                    record.setAddress(object.optString("mem_addr"));
                    record.setReason(object.optString("reasaon"));
                    record.setPoints(object.optString("points"));
                    record.setCreateTime(object.optString("creat_time"));
                    record.setChannel(object.optString("channel"));

                    records.add(record);
                }
                callback.onResult(records);
            } else {
                //错误
                errCallback.onFailure(1, message);
            }
        } catch (final Exception e) {
            raisedException = e;
            errCallback.onException(raisedException);
        } // catch
    }



    /**
     * Reads member.accountNo for the session and passes it to onResult; other codes pass the
     * server code and text to onFailure. Returns the code, or -1.
     */
    public static int queryAccountNo(final ResultCallback callback, final ErrorCallback errCallback) {

        int resultNo = -1;

        try {

            JSONObject jsonObject = HttpClient.postFormForJson(
                    baseUrl + "/GasCardServlet", httpSession,
                    new String[][] { { "action", "isState" } });

            resultNo = jsonObject.getInt("code");
            String message = jsonObject.optString("text");

            if (resultNo == 0) {
                JSONObject jsonMember = jsonObject.getJSONObject("member");
                callback.onResult(jsonMember.optString("accountNo"));
            } else {

                errCallback.onFailure(resultNo, message);
            }

        } catch (Exception e) {

            raisedException = e;

            errCallback.onException(raisedException);
            ErrorLog.logError("state", raisedException);
        }

        return resultNo;

    }

    /**
     * Sends a verification code to mobile; success is onResult(3), failure onFailure(43). Returns
     * the server code, or -1.
     */
    public static int sendPhoneVerification(final String mobile, final ResultCallback callback,
                            final ErrorCallback errCallback) {

        int resultNo = -1;

        try {

            JSONObject jsonObject = HttpClient.postFormForJson(
                    baseUrl + "/GasCardServlet", httpSession,
                    new String[][] { { "action", "phoneVerification" },
                            { "phone", mobile } });

            resultNo = jsonObject.getInt("code");
            String message = jsonObject.optString("text");

            if (resultNo == 0) {

                callback.onResult(3);

            } else {

                errCallback
                        .onFailure(
                                43,
                                message);
            }

        } catch (Exception e) {

            raisedException = e;

            errCallback.onException(raisedException);
            ErrorLog.logError("activationCode", raisedException);

        }

        return resultNo;
    }

	/**
	 * Fetches the cards under cardNo. An empty list is reported as onResult(31) and an empty list
	 * is returned; otherwise onResult receives the reply's cardNum text before the cards are
	 * parsed, and the parsed list comes back only as the return value.
	 */
	public static List<CardInfo2> queryBalanceCards(final String cardNo, final String cardNum,
									  final ResultCallback callback, final ErrorCallback errCallback) {


        List<CardInfo2> cardInfoList = new ArrayList<CardInfo2>();

        try {

            JSONObject jsonObject = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
                    new String[][] {
                            { "action", "balanceCardList" }, { "cardNo", cardNo},
                            {"cardNum", cardNum+""}});
            int code = jsonObject.getInt("code");
            String message = jsonObject.optString("text");

            if (code == 0) {

                String carum = jsonObject.optString("cardNum");
                JSONArray cardList = jsonObject.getJSONArray("list");
                if(cardList.length()==0){
                    callback.onResult(31);
                }else{
                    callback.onResult(carum);
                    for (int i = 0; i < cardList.length(); i++) {
                        JSONObject cardInfo = cardList.getJSONObject(i);
                        CardInfo2 cardInfo2 = new CardInfo2();
                        fillCardInfo(cardInfo2, cardInfo);
                        cardInfoList.add(cardInfo2);
                    }
                    return cardInfoList;
                }
            } else if (code == 1) {
                errCallback.onFailure(2, message);
            }

        } catch (Exception e) {
            raisedException = e;
            ErrorLog.logError("balanceCardList", raisedException);
            errCallback.onException(raisedException);

        } // catch
        return cardInfoList;
    }

    /**
     * Lists delivery addresses. Message 0 carries the Address list, 1 the text for code 1, 2 an
     * exception; other codes send nothing.
     */
    public static void queryDeliveryAddresses(final Handler handler) {

        List<Address> addLv = new ArrayList<Address>();

        try {
            JSONObject jsonObject = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession, new String[][] {{"action2", "address_queryAll"},
                    {"action", "waterCard"	}});
            Log.e("JSON", jsonObject.toString());
            int code = Integer.parseInt(jsonObject.getString("code"));
            String message = jsonObject.optString("text");
            if (code == 0) {
                //返回json
                JSONArray jsonArray = jsonObject.getJSONArray("dlyAddressList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    Address address = new Address();
                    address.consignee = object.optString("consignee");
                    address.phone  = object.optString("cellPhone");
                    address.postalCode  =object.optString("postCode");
                    address.addressStatus  = object.optString("addressStatus");

                    address.addUser = object.optString("addUser");
                    address.addressId = object.optString("dlyAddressId");
                    address.memberAccount = object.optString("memberAccount");

                    address.fixedPhone =object.optString("telePhone");
                    address.modTime =object.optString("modTime");

                    address.districtCode =object.optString("area");

                    address.detail = object.optString("address");
                    address.isDefault = object.optString("defaultAddress");
                    address.memberId =object.optString("memberId");

                    address.modTime = object.optString("modTime");
                    address.modUser = object.optString("modUser");
                    address.cityCode =object.optString("city");
                    address.provinceCode =object.optString("province");

                    address.addTime = object.optString("addTime");
                    addLv.add(address);
                }

                handler.sendMessage(handler.obtainMessage(0, addLv));
            } else if (code == 1) {
                handler.sendMessage(handler.obtainMessage(1, message));
            }
        } catch (final Exception e) {
            raisedException = e;
            handler.sendMessage(handler.obtainMessage(2, raisedException));
            ErrorLog.logError("queryRechargeDetail", raisedException);
        } // catch
    }

    /**
     * Reads card and account details into a CardInfo. Every field uses getString, so one missing
     * field ends in onException; status fills both status and cardStatus, while status_ fills
     * accountStatus.
     */
    public static void queryCardInfo(final ResultCallback callback, final ErrorCallback errBack,final String cardNo) {


        try {
            JSONObject jsonObject = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession, new String[][] {
                    {"cardNo", cardNo},
                    {"action", "queryCardInfo2"	}});

            Log.e("JSON", jsonObject.toString());
            int resultNO = Integer.parseInt(jsonObject.optString("resultNO"));
            String resultText = jsonObject.optString("resultText");

            if (resultNO == 0) {
                CardInfo note = new CardInfo();
                JSONObject jsonObject2 = jsonObject.getJSONObject("info");

                note.setCompName(jsonObject2.getString("compName"));
                note.setCardHolder(jsonObject2.getString("cardHolder"));
                note.setStatus(jsonObject2.getString("status"));
                note.setCompNo(jsonObject2.getString("compNo"));
                note.setCompType(jsonObject2.getString("compType"));
                note.setInvoiceType(jsonObject2.getString("invoiceType"));
                note.setMobileNo(jsonObject2.getString("mobileNO"));
                note.setStartDate(jsonObject2.getString("startDate"));
                note.setAccountStatus(jsonObject2.getString("status_"));
                note.setCardStatus(jsonObject2.getString("status"));

                callback.onResult(note);

            } else {
                errBack.onFailure(201, resultText);
            }
        } catch (final Exception e) {
            raisedException = e;
            errBack.onException(raisedException);
        } // catch
    }

    /**
     * Sends an SMS code for a lost-card report; success passes resultText to onResult, failure
     * reports 201.
     */
    public static void sendLostCardSms(final ResultCallback callback, final ErrorCallback errBack,
                         final String cardNo,final String mobileNO) {

        try {
            JSONObject jsonObject = HttpClient.postFormForJson(
                    baseUrl + "/GasCardServlet", httpSession,
                    new String[][] { { "cardNo", cardNo }, { "mobileNO", mobileNO},
                            {"action", "sendSmsCodeByLost"	}});
            Log.e("JSON", jsonObject.toString());
            int resultNO = Integer.parseInt(jsonObject.optString("resultNO"));
            String resultText = jsonObject.optString("resultText");

            if (resultNO == 0) {
                callback.onResult(resultText);
            } else {
                errBack.onFailure(201, resultText);
            }
        } catch (final Exception e) {
            raisedException = e;
            errBack.onException(raisedException);
        } // catch
    }

    /**
     * Reports the card lost with that SMS code; success passes resultText to onResult, failure
     * reports 301.
     */
    public static void reportLostCard(final ResultCallback callback, final ErrorCallback errBack,
                        final String cardNo,final String mobileNO,final String smsCode) {


        try {

            JSONObject jsonObject = HttpClient.postFormForJson(
                    baseUrl + "/GasCardServlet", httpSession,
                    new String[][] { { "cardNo", cardNo }, { "mobileNO", mobileNO},
                            {"smsCode", smsCode}, {"action", "lostCard" }});
            Log.e("JSON", jsonObject.toString());
            int resultNO = Integer.parseInt(jsonObject.optString("resultNO"));
            String resultText = jsonObject.optString("resultText");

            if (resultNO == 0) {
                callback.onResult(resultText);
            } else {
                errBack.onFailure(301, resultText);
            }

        } catch (final Exception e) {
            raisedException = e;
            errBack.onException(raisedException);
        } // catch
    }

    /**
     * Lists water cards for a period. Each row is a positional array of card number, bind date,
     * type, customer name and rest, each cast to String, so a numeric or null element ends the
     * whole call in onException.
     */
    public static void queryQuickCardInfo(final ResultCallback callback, final ErrorCallback errBack,
                            final String cardNum, final String startDate,final String endDate,final String pageNo) {

        try {

            JSONObject jsonObject = HttpClient
                    .postFormForJson(
                            baseUrl + "/GasCardServlet",
                            httpSession,
                            new String[][] {
                                    { "action2", "quick_getCardInfoObject" },{"action", "waterCard"	},
                                    { "cardNum", cardNum},
                                    {"startDate", startDate},{"endDate", endDate},
                                    {"pageNo",pageNo } });

            Log.e("JSON", jsonObject.toString());

            List<WaterCard> cardList=new ArrayList<WaterCard>();
            int code = Integer.parseInt(jsonObject.getString("code"));
            String message = jsonObject.optString("text");
            if (code == 0) {
                //返回json
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray object = jsonArray.getJSONArray(i);
                    WaterCard watercard = new WaterCard();
                    watercard.cardNumber = ((String) object.get(0));
                    watercard.bindDate =((String) object.get(1));
                    watercard.cardType =((String) object.get(2));
                    watercard.customerName =((String) object.get(3));


                    watercard.cardRest =((String) object.get(4));
                    cardList.add(watercard);
                }
                callback.onResult(cardList);
            } else
                //错误
                errBack.onFailure(301, message);

        } catch (final Exception e) {
            raisedException = e;
            errBack.onException(raisedException);
        } // catch
    }

    /**
     * 调拨总单详情查询
     */
    public static void queryAllocateOrderDetail(final String distributeId, final Handler handler) {

        // Loads the cards in one allocation order. Message 0 carries the AllocationDetailItem
        // list, 1 the text for code 1, 2 an exception; other codes send nothing.
        List<AllocationDetailItem> allLabelList=new ArrayList<AllocationDetailItem>();
        try {
            JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession, new String[][] {
                    {"action", "queryAllocateOrderDetail"},
                    { "distributeId", distributeId	}});
            int code = json.getInt("code");
            String text = json.optString("text");

            if (code == 0) {
                JSONArray arr = json.getJSONArray("list");
                if (arr != null) {
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jar = arr.getJSONObject(i);
                        AllocationDetailItem allocate=new AllocationDetailItem();

                        allocate.cardNo = jar.optString("cardSecondNo");
                        allocate.cardholder = jar.optString("cardholder");
                        String name = jar.optString("anotherName");
                        // An empty anotherName is replaced by the fixed placeholder label shown
                        // below.
                        if (name != null && !"".equals(name)) {
                            allocate.anotherName = name;
                        } else {
                            allocate.anotherName = "未命名";
                        }
                        allocate.cardAmount=jar.optString("cardAmount");
                        allocate.cardScoreAmount = jar.optString("cardScoreAmount");
                        allocate.distributeStatus = jar.optString("distributeStatus");
                        allLabelList.add(allocate);
                    }
                    handler.sendMessage(handler.obtainMessage(0, allLabelList));
                } else {
                    handler.sendEmptyMessage(3);
                }
            }else if(code==1){
                handler.sendMessage(handler.obtainMessage(1, text));
            }
        } catch (Exception e) {
            raisedException = e;
            handler.sendMessage(handler.obtainMessage(2, raisedException));
            ErrorLog.logError("queryAllocateOrderDetail",raisedException);
        }

    }


    /**
     * Same shape as enableCashReserve for the setPayPassword action: the password is encoded, and
     * the server code is passed to onFailure.
     */
    public static void setPayPassword(final String cardNumber, final String payPwd, final String smsCode,
            final ResultCallback callback, final ErrorCallback errCallback) {
        try {
        	
        	JSONObject jsonObject = HttpClient.postFormForJson(
                    baseUrl + "/GasCardServlet", httpSession,
                    new String[][] { 
                    		{"action", "setPayPassword"},
                    		{ "cardNumber", cardNumber},
                            { "payPwd", XorBase64Encoder.encode(payPwd)},
                            { "smsCode", smsCode} });
        	
        	 int code = Integer.parseInt(jsonObject.getString("code"));
        	 
        	 if(code==0){
        		 callback.onResult(null);
        	 }else{
        		 String message = jsonObject.optString("text");
        		 errCallback.onFailure(code, message);
        	 }
        }catch(Exception e1){
        	ErrorLog.logError("setPayPassword", e1);
        	errCallback.onException(e1);
        }
    }
    
    /**
     * Posts codeNo, memberCode, memberPhone and newPhone for an offline binding; success is
     * onResult(0), failure 101.
     */
    public static void bindOffline(final String codeNo, final String memberCode, final String memberPhone, final String newPhone, final ResultCallback cb, final ErrorCallback ecb){
    	try{
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,  
                    new String[][]{{"action2","member_offlineBind"},{"action","market"}, {"codeNo", codeNo},
            			{"memberCode",memberCode},{"memberPhone", memberPhone},{"newPhone", newPhone}});
    		Log.e("JSON", json.toString());
    		int code = Integer.parseInt(json.getString("code"));
    		String text = json.optString("text");
            
    		if(code==0)
            {
    			cb.onResult(0);
            }
            else
            {
            	ecb.onFailure(101, text);
            }
    	}catch (Exception e) {
    		lastException = e;
    		ecb.onException(lastException);
    	}	
    }
     
    /**获取邮箱验证码*/
    public static int sendMailCode(String mail, ResultCallback cb, ErrorCallback ecb) {
    	
		// Sends a verification code to the mail address; success is onResult(4), failure
		// onFailure(6). Returns the server code, or -1.
		int code = -1;
    	
		try{
    		JSONObject json = HttpClient.postFormForJson(new StringBuilder().append(baseUrl).append("/GasCardServlet").toString(), httpSession,  
                    new String[][]{{"action","mailVerification"}, {"mail", mail}});
    		
    		code = json.getInt("code");
    		String text = json.optString("text");
            
    		if(code==0) {
                cb.onResult(4);
            } else {

            	ecb.onFailure(6, text);
            }
    		
    	} catch (Exception e) {
    		lastException = e;
    		ecb.onException(lastException);
    		ErrorLog.logError("mailCode", lastException);
    	}
		
       	return code;
    }
    /**
     * 验证真实账户
     */ 
    public static int checkRealAccount(String memberAccount, String yzm, ResultCallback cb, ErrorCallback ecb) {
    	
		// Verifies an account with a code. On code 0 account and memberPhone are overwritten from
		// the reply's member before onResult(0); only code 1 reaches onFailure.
		int code = -1;
    	try {
    		JSONObject json = HttpClient.postFormForJson(new StringBuilder().append(baseUrl).append("/GasCardServlet").toString(), httpSession,  
                    new String[][]{{"action", "realAccount"}, {"memberAccount", memberAccount},{"yzm", yzm}});
    		
    		code = json.getInt("code");
    		String text = json.optString("text");
            
    		if(code==0) {//成功返回0
    			
    			JSONObject member_json = json.getJSONObject("member");
    			account = member_json.optString("account");
    			memberPhone = member_json.optString("memberPhone");
    			
    			cb.onResult(0);
            
    		} else if(code==1) {
            	
    			ecb.onFailure(1, text);
            }
    		
    	} catch (Exception e) {
    		lastException = e;
    		ecb.onException(lastException);
    		ErrorLog.logError("realAccount", lastException);
    	}
		
       	return code;
    }
    /**
	 * 卡状态查询
	 * @param priCardNo 主卡号
	 */
    public static String querySearchCardStatus(String priCardNo, Handler uiHandler) {
				
		// Lists status values for the cards under priCardNo. Message 100 carries the strings, 101
		// the text for code 1, 102 an exception. The text field is returned, empty if the request
		// failed.
		List cardStatus = new ArrayList();
    	String text = "";
    	try {
    		JSONObject json = HttpClient.postFormForJson(new StringBuilder(String.valueOf(baseUrl)).append("/GasCardServlet").toString(), httpSession,
                    new String[][]{{"action","queryCardStatusList"}, {"priCardNo", priCardNo}});

    		int code = json.getInt("code");
    		text = json.optString("text");            
    		
    		if(code==1) { //判断卡状态的时候需要考虑等于1的情况   										
				uiHandler.sendMessage(uiHandler.obtainMessage(101, text));			
			} else if (code==0) {
				JSONArray cardStatusList = json.getJSONArray("cardStatus_qnList");
				for(int i=0; i<cardStatusList.length(); i++) {
					String status = cardStatusList.getString(i);
					cardStatus.add(status);
				}
				uiHandler.sendMessage(uiHandler.obtainMessage(100, cardStatus));
			}
					   					
		} catch (Exception e) {
			lastException = e;
			ErrorLog.logError("SearchCzkStatus", lastException);
			uiHandler.sendMessage(uiHandler.obtainMessage(102, lastException));
		}  	
    	return text;	
    }
    
    /**水卡商品列表**/
    public static void postGoodsList(ResultCallback cb, ErrorCallback ecb) {
    	// Lists packages on sale through parseGoodsSets; non-zero codes report 1 with the text.
    	try {
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
    				new String[][]{{"action2", "goods_goodsList"}, {"action", "waterCard"}});
    		Log.e("JSON", json.toString());
    		int code = Integer.parseInt(json.getString("code"));
    		String text = json.optString("text");
    		
    		if(code==0) {
    			cb.onResult(parseGoodsSets(json.getJSONArray("setsTypeList")));
    		} else {
    			ecb.onFailure(1, text);
    		}
    	} catch (Exception e) {
    		lastException = e;
    		// Exceptions here are logged and passed to ecb.onException.
    		ErrorLog.logError("PostGoodsList", lastException);
    		ecb.onException(lastException);
    	}
    }
    
    /**
     * 三级范围查询，地区名去掉"一级/二级/三级城市"字样后提交
     */
    public static void queryThirdScope(ResultCallback cb, ErrorCallback ecb, String areaRegion, String areaProvince,
    		String areaId, String address) {
    	// Only the first of the three suffixes named in the doc comment that occurs is removed,
    	// tested in the order shown. A null areaId throws here, before the try, so no callback
    	// runs.
    	if (areaId.contains("\u4e8c\u7ea7\u57ce\u5e02")) {
    		areaId = areaId.replace("\u4e8c\u7ea7\u57ce\u5e02", "");
    	} else if (areaId.contains("\u4e00\u7ea7\u57ce\u5e02")) {
    		areaId = areaId.replace("\u4e00\u7ea7\u57ce\u5e02", "");
    	} else if (areaId.contains("\u4e09\u7ea7\u57ce\u5e02")) {
    		areaId = areaId.replace("\u4e09\u7ea7\u57ce\u5e02", "");
    	}
    	try {
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
    				new String[][]{{"action2", "third_scope"}, {"action", "waterCard"}, {"area_region", areaRegion},
    				{"area_province", areaProvince}, {"area_id", areaId}, {"address", address}});
    		Log.e("JSON", json.toString());
    		int code = Integer.parseInt(json.getString("code"));
    		String text = json.optString("text");
    		
    		if(code==0) {
    			// Success is onResult(300), failure 301; exceptions are not logged.
    			cb.onResult(300);
    		} else {
    			ecb.onFailure(301, text);
    		}
    	} catch (Exception e) {
    		lastException = e;
    		ecb.onException(lastException);
    	}
    }
    
    /**
     * 验证码校验
     */
    public static int checkValidationCode(String vlCode, ResultCallback cb, ErrorCallback ecb) {
    	// Checks a validation code; success is onResult(1), any non-zero code onFailure(44).
    	// Returns the server code, or -1.
    	int code = -1;
    	try {
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
    				new String[][]{{"action", "validationCode"}, {"VlCode", vlCode}});
    		
    		code = json.getInt("code");
    		String text = json.optString("text");
    		if(code==0) {
    			cb.onResult(1);
    		} else {
    			ecb.onFailure(44, text);
    		}
    	} catch (Exception e) {
    		lastException = e;
    		ecb.onException(lastException);
    		ErrorLog.logError("codeValidate", lastException);
    	}
    	return code;
    }
    
    /**
     * 证件号校验
     */
    public static int checkCert(String memberAccount, String idCert, ResultCallback cb, ErrorCallback ecb) {
    	// Checks an ID number against an account; success is onResult(5), code 1 onFailure(6), and
    	// other codes nothing.
    	int code = -1;
    	try {
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
    				new String[][]{{"action", "certYZ"}, {"memberAccount", memberAccount}, {"idCert", idCert}});
    		
    		code = json.getInt("code");
    		String text = json.optString("text");
    		if(code==0) {
    			cb.onResult(5);
    		} else if(code==1) {
    			ecb.onFailure(6, text);
    		}
    	} catch (Exception e) {
    		lastException = e;
    		ecb.onException(e);
    		ErrorLog.logError("certYZ", lastException);
    	}
    	return code;
    }
    
    /**订单商品列表**/
    public static void postShowOrderItemList(ResultCallback cb, ErrorCallback ecb) {
    	// Lists the current order items through parseBuyOrderItems; non-zero codes report 1001.
    	try {
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
    				new String[][]{{"action2", "goods_showOrderItemList"}, {"action", "waterCard"}});
    		Log.e("JSON", json.toString());
    		int code = Integer.parseInt(json.getString("code"));
    		String text = json.optString("text");
    		
    		if(code==0) {
    			cb.onResult(parseBuyOrderItems(json.getJSONArray("buyOrderItemList")));
    		} else {
    			ecb.onFailure(1001, text);
    		}
    	} catch (Exception e) {
    		lastException = e;
    		ecb.onException(lastException);
    		ErrorLog.logError("PostShowOrderItemList", lastException);
    	}
    }
    
    /**
     * 根据订单预约卡片
     */
    public static void appointCard(ResultCallback cb, ErrorCallback ecb, String orderId) {
    	// Creates an appointment from an order; onResult gets resultText, and failures report 301.
    	try {
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
    				new String[][]{{"action", "appointmentCard"}, {"orderId", orderId}});
    		Log.e("JSON", json.toString());
    		int code = Integer.parseInt(json.optString("resultNO"));
    		String text = json.optString("resultText");
    		
    		if(code==0) {
    			cb.onResult(text);
    		} else {
    			ecb.onFailure(301, text);
    		}
    	} catch (Exception e) {
    		lastException = e;
    		ecb.onException(lastException);
    	}
    }
    
    /**
     * 重置密码
     */
    public static int resetPassword(String memberAccount, String newPwd, ResultCallback cb, ErrorCallback ecb) {
    	// Sets a new password for an account; success is onResult(7), code 1 onFailure(8). Returns
    	// the server code, or -1.
    	int code = -1;
    	try {
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
    				new String[][]{{"action", "resertPwd"}, {"memberAccount", memberAccount}, {"newPwd", newPwd}});
    		
    		code = json.getInt("code");
    		String text = json.optString("text");
    		if(code==0) {
    			cb.onResult(7);
    		} else if(code==1) {
    			ecb.onFailure(8, text);
    		}
    	} catch (Exception e) {
    		lastException = e;
    		ecb.onException(e);
    		ErrorLog.logError("resertPwd", lastException);
    	}
    	return code;
    }
    
    /**已绑定卡列表**/
    public static void postBindCardList(ResultCallback cb, ErrorCallback ecb) {
    	// Lists bound water cards as WaterCard items; non-zero codes report 201.
    	try {
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
    				new String[][]{{"action2", "quick_bindCardList"}, {"action", "waterCard"}});
    		Log.e("JSON", json.toString());
    		List list = new ArrayList();
    		int code = Integer.parseInt(json.getString("code"));
    		String text = json.optString("text");
    		
    		if(code==0) {
    			JSONArray array = json.getJSONArray("list");
    			for(int i=0; i<array.length(); i++) {
    				JSONObject jo = array.getJSONObject(i);
    				WaterCard item = new WaterCard();
    				item.id = jo.optString("id");
    				item.lostFlag = jo.optString("lostFlag");
    				item.memberId = jo.optString("memberId");
    				item.bindDate = jo.optString("bindDay");
    				item.memberAccount = jo.optString("memberAccount");
    				item.cardType = jo.optString("cardType");
    				item.cardNumber = jo.optString("cardNum");
    				item.cardRest = jo.optString("cardRest");
    				list.add(item);
    			}
    			cb.onResult(list);
    		} else {
    			ecb.onFailure(201, text);
    		}
    	} catch (Exception e) {
    		lastException = e;
    		ecb.onException(lastException);
    		ErrorLog.logError("PostCardInfoObject", lastException);
    	}
    }
    
    /**
     * 验证短信验证码
     * @param smsYzm 验证码
     */
    public static int checkSmsCode(String smsYzm, ResultCallback cb, ErrorCallback ecb) {
    	
		// Checks an SMS code; success is onResult(4), code 1 onFailure(1), and other codes show
		// only in the return value.
		int code = -1;
		try{
    		JSONObject json = HttpClient.postFormForJson(new StringBuilder().append(baseUrl).append("/GasCardServlet").toString(), httpSession,  
                    new String[][]{{"action", "smsYzm"}, {"smsYzm", smsYzm}});
    		
    		code = json.getInt("code");
    		String text = json.optString("text");
            
    		if(code==0) {//成功返回0  		
    			cb.onResult(4);
            	
    		} else if(code==1) {//失败返回1
            	
    			ecb.onFailure(1, text);
            }
    		
    	} catch (Exception e) {
    		lastException = e;
    		ecb.onException(lastException);
    		ErrorLog.logError("smsYzm", lastException);
    	}
		return code;
    }

    /**
     * 邮箱验证码验证
     */
    public static int checkEmailCode(String vlCode, ResultCallback cb, ErrorCallback ecb) {
    	
		// Checks the mailed code; success is onResult(5), and any other code goes to onFailure
		// with the server code. An exception is only logged: no callback runs and -1 is returned.
		int code = -1;
		
		try{
    		JSONObject json = HttpClient.postFormForJson(new StringBuilder().append(baseUrl).append("/GasCardServlet").toString(), httpSession,  
    				new String[][]{{"action", "emailValidationCode"}, {"VlCode", vlCode}});
    		
    		code = json.getInt("code");
    		String text = json.optString("text");
    		if(code==0) {//成功返回0  		
    			cb.onResult(5);
            
    		} else{
            	
    			ecb.onFailure(code, text);
            }
    	} catch (Exception e) {
    		ErrorLog.logError("emailCodeValidate", e);
    	}
    	
       	return code;
    }

    /**提交问卷结果**/
    public static void addSurveyResult(final ResultCallback cb, final ErrorCallback ecb,final String wjjson,final String paperId){
    	// Submits questionnaire answers, the wjjson string, for paperId. On code 0 onResult gets
    	// the msg text; otherwise 301.
    	String text = null;
    	try{
    		
        	JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,  
        			new String[][]{{"action","market"},{"action2","member_addResult"},{"wjjson", wjjson},{"paperId", paperId}});
        	System.out.println("cccccccccccccc"+wjjson);
        	Log.e("JSON", json.toString());
        	int code = Integer.parseInt(json.optString("code"));
        	text = json.optString("text");
            
        	if(code==0) {
        		String str = json.optString("msg");
            	cb.onResult(str);
            	
            } else {
            	
                ecb.onFailure(301, text);
            }
            
        } catch (Exception e) {
        	lastException = e;
        	ecb.onException(lastException);
        	
        }
	}
    
    /**
     * 新加载卡信息列表
     */
    public static void loadCardInfoList(ResultCallback cb, ErrorCallback ecb , String cardProvince) {
    	
    	// Loads cards grouped by province. list is an object whose keys are provinces and whose
    	// values are arrays of cards; each array becomes a List of CardItem in
    	// cardListsByProvince, which is also passed to onResult.
    	String text = null;
    	try{
    		
        	JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,  
        			new String[][]{{"action","queryCardInfoList"},{"cardProvince", cardProvince}});
        	
        	Log.e("JSON", json.toString());
        	int code = Integer.parseInt(json.optString("resultNO"));
        	text = json.optString("resultText");
            
        	if(code==0) {
            	
        		JSONObject cardList = json.getJSONObject("list");
	            
    			Iterator provinces = cardList.keys();

    			cardListsByProvince = new HashMap();
    			
    			while(provinces.hasNext()) {
    				
    				String province = (String)provinces.next();
    				List provinceList = new ArrayList();   				
    				// optJSONArray gives null for a value that is not an array, and length() then
    				// throws NullPointerException into onException.
    				JSONArray array = cardList.optJSONArray(province);
    				
    				for(int n=0; n<array.length(); n++) {
    					JSONObject obj = array.getJSONObject(n);
    					
    					CardItem item = new CardItem();
    					item.setCardNo(obj.optString("cardNo"));
    					item.setCardHolder(obj.optString("cardHolder"));
    					item.setInvoiceType(obj.optString("invoiceType"));
    					item.setCardStatus(obj.optString("cardStatus"));
    					
    					provinceList.add(item);	
    				}
    				
    				cardListsByProvince.put(province, provinceList);
    			}
            	
            	cb.onResult(cardListsByProvince);
            	
            } else {
            	
                ecb.onFailure(301, text);
            }
            
        } catch (Exception e) {
        	lastException = e;
        	ecb.onException(lastException);
        }   	
    }
    
    
    /**
     * 创建预约单
     */
    public static void createAppointment(ResultCallback cb, ErrorCallback ecb, String appointID, String province, String bgDate) {
    	
    	// Creates an appointment order. On success the order goes to onResult as an Appointment,
    	// and its identifyType object replaces identifyTypeMap.
    	String text = null;

    	try{

        	JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,  
        			new String[][]{{"action","createAppointmentOrder"},{"appointID",appointID},{"province",province},{"bgDate", bgDate}});
        	
        	Log.e("JSON", json.toString());
        	int code = Integer.parseInt(json.optString("resultNO"));
        	text = json.optString("resultText");
            
        	if(code==0) {
        		
        		JSONObject order = json.getJSONObject("order");
        		
        		Appointment appoint = new Appointment();
        		
        		appoint.setAppointId(order.optString("appointID"));
        		appoint.setBgDate(order.optString("bgDate"));
        		appoint.setOrderId(order.optString("orderId"));
        		appoint.setValidDate(order.optString("validDate"));
        		appoint.setProvince(order.optString("province"));
        		appoint.setNum(order.optInt("num"));
        		
        		JSONObject types = order.getJSONObject("identifyType");
        		identifyTypeMap = jsonToMap(types);
	            
            	cb.onResult(appoint);
            	
            } else {
            	
                ecb.onFailure(301, text);
            }
            
        } catch (Exception e) {
        	lastException = e;
        	ecb.onException(lastException);
        }   	
    }
    
    /**
     * 查询预约单
     */
    public static void loadAppointmentOrder(ResultCallback cb, ErrorCallback ecb, String orderId) {
    	
    	// Lists the people on an appointment order as ChargeInfo objects, putting name, id,
    	// identifyType, identifyNO and mobile into the cardNo, amount, status, time and remark
    	// setters.
    	String text = null;

    	try{

        	JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,  
        			new String[][]{{"action","queryAppointmentOrderById"},{"orderId", orderId}});
        	
        	Log.e("JSON", json.toString());
        	int code = Integer.parseInt(json.optString("resultNO"));
        	text = json.optString("resultText");
            List list = new ArrayList();
        	if(code==0) {
        		
        		JSONArray array = json.getJSONArray("list");
        		JSONObject order;
        		for(int i=0; i<array.length(); i++) {
        			
        			order = array.getJSONObject(i);
        			
        			ChargeInfo appoint = new ChargeInfo();
        		
            		appoint.setCardNo(order.optString("name"));
            		appoint.setAmount(order.optString("id"));
            		// order.num is a top-level value copied into every row; it is read inside the
            		// loop, so a reply without order fails only when list has entries.
            		appoint.setPoints(json.getJSONObject("order").getInt("num"));
            		appoint.setStatus(order.optString("identifyType"));
            		appoint.setTime(order.optString("identifyNO"));
            		appoint.setRemark(order.optString("mobile"));
            		
            		list.add(appoint);
            	}
        		
            	cb.onResult(list);
            	
            } else {
            	
                ecb.onFailure(301, text);
            }
            
        } catch (Exception e) {
        	lastException = e;
        	ecb.onException(lastException);
        }   	
    }
    
    
    /**
     * 解绑预约卡片
     */
    public static void removeAppointmentCard(ResultCallback cb, ErrorCallback ecb, String orderId, String id) {
    	
    	// Removes one person from an appointment order; resultText goes to onResult, failures
    	// report 301.
    	String text = null;

    	try{

        	JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,  
        			new String[][]{{"action","removeAppointmentCardInfoById"},{"orderId", orderId},{"id", id}});
        	
        	Log.e("JSON", json.toString());
        	int code = Integer.parseInt(json.optString("resultNO"));
        	text = json.optString("resultText");
            
        	if(code==0) {
            	
            	cb.onResult(text);
            	
            } else {
            	
                ecb.onFailure(301, text);
            }
            
        } catch (Exception e) {
        	lastException = e;
        	ecb.onException(lastException);
        }  
    	
    }
    
    
    
    /**
     * 新卡绑定 发送短信
     */
    public static void sendBindingSms(final ResultCallback cb, ErrorCallback ecb, String province, String mobileNO, String cardArray) {
    	
    	// Sends an SMS for binding the cards in cardArray; success passes the caller's mobileNO
    	// back through onResult.
    	String text = null;

    	try{

        	JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,  
        			new String[][]{{"action","sendSMSCodeByBinding"},{"cardProvince", province},
        			{"mobileNO", mobileNO},{"cardArray", cardArray}});
        	
        	Log.e("JSON", json.toString());
        	int code = Integer.parseInt(json.optString("resultNO"));
        	text = json.optString("resultText");
            
        	if(code==0) {
            	
            	cb.onResult(mobileNO);
            	
            } else {
            	
                ecb.onFailure(301, text);
            }
            
        } catch (Exception e) {
        	lastException = e;
        	ecb.onException(lastException);
        }   	
    }
    
    

    
    /**
     * 卡绑定
     */
    public static void bindCard(ResultCallback cb, ErrorCallback ecb, String smsCode, String mobileNO, String cardArray) {
    	
    	// Binds cards with the SMS code; success passes code, which is 0 there, to onResult.
    	String text = null;

    	try{

        	JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,  
        			new String[][]{{"action","binding"},{"smsCode", smsCode},{"mobileNO", mobileNO},{"cardArray", cardArray}});
        	
        	Log.e("JSON", json.toString());
        	int code = Integer.parseInt(json.optString("resultNO"));
        	text = json.optString("resultText");
            
        	if(code==0) {
            	
            	cb.onResult(code);
            	
            } else {
            	
                ecb.onFailure(301, text);
            }
            
        } catch (Exception e) {
        	lastException = e;
        	ecb.onException(lastException);
        }   	
    }
    
    
    /**
     * 优惠券加载
     */
    public static void loadEcoupons(ResultCallback cb, ErrorCallback ecb, String couponType, String channel,
    		String province, String searchType) {
    	
    	// Lists coupons as ECard objects with every field copied as text; failures report 301 and
    	// exceptions are not logged.
    	try {
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
    				new String[][] {{"action","market"},{"action2","member_coupon"},{"couponType", couponType},
    			    {"channel", channel}, {"province", province}, {"searchType", searchType}});
    		
    		Log.e("JSON", json.toString());
    		
    		int code = Integer.parseInt(json.optString("code"));
    		String text = json.optString("text");
            
    		if(code==0) {
            	
    			List list = new ArrayList();
    			JSONArray array = json.getJSONArray("list");
    			JSONObject jo;
    			
    			for(int i=0; i<array.length(); i++) {
    				
    				jo = array.getJSONObject(i);
    				ECard item = new ECard();
    				
    				item.setEcouponCode(jo.optString("ecouponCode"));
    				item.setEcouponName(jo.optString("ecouponName"));
    				item.setEcouponType(jo.optString("ecouponType"));
    				item.setAmount(jo.optString("amount"));
    				item.setDeductionType(jo.optString("deductionType"));
    				item.setDeduction_limitNo(jo.optString("deduction_limitNo"));
    				item.setDeduction_amountNo(jo.optString("deduction_amountNo"));
    				item.setTrialType(jo.optString("trialType"));
    				item.setDiscountRate(jo.optString("discount_rate"));
    				item.setDiscountUplimit(jo.optString("discount_uplimit"));
    				item.setGiftcardType(jo.optString("giftcardType"));
    				item.setGiftcardAmount(jo.optString("giftcard_amount"));
    				item.setGiftcardTime(jo.optString("giftcard_time"));
    				item.setRuleDetail(jo.optString("rule_detail"));
    				item.setActiveDate(jo.optString("activeDate"));
    				item.setExpireDate(jo.optString("expireDate"));
    				item.setUseAmount(jo.optString("use_amount"));
    				item.setUseOnetime(jo.optString("use_onetime"));
    				item.setValueLimit(jo.optString("value_limit"));
    				
    				list.add(item);
    			}
    			
            	cb.onResult(list);
            	
            } else {
            					
            	ecb.onFailure(301, text);
            }
    		
    	} catch(Exception e) {
    		lastException = e;
    		ecb.onException(lastException);
    	}
    }
	/**
	 * Dictionaries set by loadMemberConfig, plus pieChartMap from queryOilConsumption.
	 */
	public static Map nationalityMap,provinceCrmOtherMap,provinceOtherCrmMap,provinceCrmMap,reasonMap,pieChartMap;
	public static Map activityChannelMap;
	/**
	 * Answer count from queryPaperResult, also appended as an extra row to each question's
	 * options.
	 */
	public static int showCount;

	/*
	 * 名称：	查询购水套餐
	 * 功能：	解析每张卡的信息(memberId、cardStatus、cardType、cardNum、cardRest、cardHoder)、
	 *		套餐信息good(保存到GiftItem)以及赠品列表giftList(每一项保存到GiftItem)
	 */
	public static void queryWaterCards(ResultCallback resultCallback, ErrorCallback errorCallback) {
		// Lists the member's water cards. Unlike showCardInfo, each entry gets its own
		// PageResponse and its own gift list; the package goes into page, with cardNum taken from
		// the entry, and the gifts into list. A missing good or giftList fails the whole call.
		List<PageResponse> responseList;
		PageResponse poverride;
		GiftItem good_attr;
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action2", "water_queryBuyWater"},
				{"action", "waterCard"}
			});
			Log.e("JSON", responseJson.toString());
			int resultNo = Integer.parseInt(responseJson.getString("code"));
			String text = responseJson.optString("text");
			if (resultNo == 0) {
				JSONArray array = responseJson.getJSONArray("list");
				responseList= new ArrayList();
				for (int i = 0; i < array.length(); i++) {
					poverride = new PageResponse();
					good_attr=new GiftItem();
					JSONObject orderJSON = array.getJSONObject(i);
					JSONObject good=orderJSON.getJSONObject("good");
					poverride.memberId = orderJSON.optString("memberId");

					poverride.cardStatus = orderJSON.optString("cardStatus");
					poverride.cardType = orderJSON.optString("cardType");
					poverride.total = orderJSON.optString("cardNum");
					poverride.cardRest = orderJSON.optString("cardRest");
					poverride.cardHolder = orderJSON.optString("cardHoder");
					//GiftItem
					good_attr.cardNum = orderJSON.optString("cardNum");
					good_attr.buyNum = good.optString("buyNum");
					good_attr.capacity = good.optString("capacity");
					good_attr.goodType = good.optString("goodtype");
					good_attr.balance = good.optString("goodRest");
					good_attr.goodName = good.optString("goodName");
					good_attr.pkgsCode = good.optString("pkgsCode");
					good_attr.goodCode = good.optString("goodCode");
					good_attr.zengsong = good.optString("zengsong");
					poverride.page = good_attr;
					JSONArray array1=orderJSON.getJSONArray("giftList");
					List gift=new ArrayList();
					for(int j=0;j<array1.length();j++){
							JSONObject orderJSON2 = array1.getJSONObject(j);
							GiftItem giftItem=new GiftItem();
							giftItem.buyNum = orderJSON2.optString("buyNum");
							giftItem.cardNum = orderJSON2.optString("cardNum");
							giftItem.capacity = orderJSON2.optString("capacity");
							giftItem.goodType = orderJSON2.optString("goodtype");
							giftItem.balance = orderJSON2.optString("goodRest");
							giftItem.goodName = orderJSON2.optString("goodName");
							giftItem.pkgsCode = orderJSON2.optString("pkgsCode");
							giftItem.goodCode = orderJSON2.optString("goodCode");
							giftItem.zengsong = orderJSON2.optString("zengsong");
							gift.add(giftItem);
					}
					poverride.list = gift;
					responseList.add(poverride);
				}
				resultCallback.onResult(responseList);
			}else{
				errorCallback.onFailure(1, text);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
			ErrorLog.logError("PostGoodsList", lastException);
		}
	}
	/**
	 * Loads a questionnaire's answer counts into a Section. Each question's options get one extra
	 * CardUsage row with a fixed label and the count showCount, so three options give a list of
	 * four.
	 */
	public static void queryPaperResult(ResultCallback resultCallback, ErrorCallback errorCallback,String paperId){
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action", "market"},
				{"action2", "member_resultCount"},
				{"paperId",paperId}
			});
			Log.e("JSON", responseJson.toString());
			int resultNo = Integer.parseInt(responseJson.optString("code"));
			String text = responseJson.optString("text");

			if (resultNo == 0) {	
				Section section=new Section();
				List responseList=new ArrayList();
				JSONArray array=null;
				if(resultNo==0){
					showCount = responseJson.optInt("showCount");
					JSONObject questionMap = responseJson.getJSONObject("questionMap");
					array = questionMap.getJSONArray("questions");
					section.setPaperName(questionMap.getString("paperName"));
					for(int i=0;i<array.length();i++){
					Question question = new Question();
					JSONObject orderJSON = array.getJSONObject(i);
					question.setQuestionName(orderJSON.optString("questionName"));
					question.setQuestionType(orderJSON.optInt("questionType"));
					question.setQuestionId(orderJSON.optString("questionId"));
					question.setQuestionNo(orderJSON.optString("questionNo"));
					// questionScore is read from questionMap, so every question gets the same
					// score.
					question.setQuestionScore(questionMap.optInt("questionScore"));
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
						// This parse acts as a check: a non-numeric or missing optionCount throws
						// NumberFormatException and ends the whole call in onException.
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
				errorCallback.onFailure(201,text);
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
		// Lists appointment orders for a date range and page, each as an Appointment; failures
		// report 301.
		List<Appointment> responseList;
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession, new String[][] { 
					{ "action", "queryAppointmentOrderList" },
					{ "startDate", startDate},
					{ "endDate", endDate},
					{"pageNO", pageNO}
					});
			Log.e("JSON", responseJson.toString());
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
				errorCallback.onFailure(301, resultText);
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
		// Adds cardNo as a secondary card under cardMainNo. On code 0 the returned cardInfo fills
		// a new CardInfo2 for onResult; otherwise onFailure(999).
		CardInfo2 po = new CardInfo2();
		try {
		    JSONObject responseJson = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession, new String[][] { 
					{ "action", "addAllocateFuKa" },
					{ "zhuCardNo", cardMainNo },
					{ "fuCardNo", cardNo},
			});
		    // getInt throws when code is absent or not a number, so such a response reaches
		    // onException, not onFailure.
		    int resultNo = responseJson.getInt("code");
			String resultText = responseJson.optString("text");
			if (resultNo == 0) {
				fillCardInfo(po, responseJson.getJSONObject("cardInfo"));
				resultCallback.onResult(po);
			} else {
				errorCallback.onFailure(999, resultText);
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
		// Requests an SMS code for a card and phone. Success is onResult(79) and code 1
		// onFailure(21); the returned CardInfo2 is always the blank one created here.
		CardInfo2 po = new CardInfo2();
		try {
		    JSONObject responseJson = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession, new String[][] { 
					{ "action", "getSmsYzm" },
					{ "cardNo", cardNo },
					{ "phoneNo", num},
			});
		    int resultNo = responseJson.getInt("code");
			String resultText = responseJson.optString("text");

			if (resultNo == 0) {
				resultCallback.onResult(79);
			} else if (resultNo == 1) {
				errorCallback.onFailure(21, resultText);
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
		// currentBankCard is replaced before the request, so it stays blank until code 0 attaches
		// the member as an OrderItem. Code 1 reports 3001, other codes 2001.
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
				errorCallback.onFailure(3001, text);
			}else{
				errorCallback.onFailure(2001, text);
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
		// Loads monthly figures for the three grades and the pie chart into gas99Map, gas95Map,
		// gas98Map and pieChartMap through parseIntegerMap; callers read those fields after
		// onResult(300).
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action","queryOilConsumption"},
				{"startMonth",startMonth},
				{"endMonth",endMonth},
				{"cardNo",cardNo}
			});
			Log.e("JSON", responseJson.toString());
			int resultNo = Integer.parseInt(responseJson.optString("resultNO"));
			String text = responseJson.optString("resultText");
		
			if (resultNo == 0) {
				JSONObject chartData=responseJson.getJSONObject("chartData");
				JSONObject _99m=chartData.getJSONObject("99#");
				JSONObject _95m=chartData.getJSONObject("95#");
				JSONObject _98m=chartData.getJSONObject("98#");
				// The maps are assigned one by one, so a cast failure in a later one leaves the
				// earlier ones already replaced.
				gas95Map=parseIntegerMap(_95m);
				gas99Map=parseIntegerMap(_99m);
				gas98Map=parseIntegerMap(_98m);
				JSONObject pieData=responseJson.getJSONObject("pieChartData");
				pieChartMap=parseIntegerMap(pieData);
				resultCallback.onResult(300);
			}else{
				errorCallback.onFailure(301, text);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}
	
	/**
	 * Requests the allocation SMS code; onResult gets the reply's phoneNum, and code 1 reports
	 * 999.
	 */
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
				errorCallback.onFailure(999, text);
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
		// Lists the prepaid cards in one purchase order as Kind objects holding czkMoney and
		// czkNo. Code 1 reports 1; other non-zero codes show only in the return value.
		int resultNo = -1;
		List list=new ArrayList();
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action", "buyCzkListDetail"},
				{"orderId", orderId},
			});
			 resultNo = responseJson.getInt("code");
			String text = responseJson.optString("text");
			if(resultNo == 1) {
		    errorCallback.onFailure(1,text);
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
		// Requests a purchase verification code; code 0 gives onResult(0), code 1 onFailure(1).
		// Returns the code, or -1.
		int tag = -1;
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action", "buyCzkYzm"},
				{"phoneNo", phoneNo},
				{"province", province},
			});
			tag= responseJson.getInt("code");
			String text = responseJson.optString("text");
			if(tag == 1) {
			errorCallback.onFailure(1,text);					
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
			// Loads the marketing dictionaries into the static maps. Code 1 goes to onResult as 1
			// rather than to onFailure; other non-zero codes give onFailure(2).
			try {
				JSONObject responseJson =HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
					{"action2", "member_configMap"},
					{"action", "market"}
				});
				Log.e("JSON", responseJson.toString());
				int resultNo = Integer.parseInt(responseJson.getString("code"));
				String text = responseJson.optString("text");
				if (resultNo == 0) {
					// The local JSON variables share names with the static fields, which is why
					// those assignments are qualified with GasCardApi.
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
					provinceMap=GasCardApi.provinceCrmMap;// 积分省份：会员注册及积分查询的省份选择读provinceMap
					
					JSONObject channelMap=responseJson.getJSONObject("channelMap");//渠道
					JSONObject activityChannelMap=responseJson.getJSONObject("activityChannelMap");//活动渠道
					GasCardApi.channelMap=jsonToMap(channelMap);
					GasCardApi.activityChannelMap=jsonToMap(activityChannelMap);
					integralTypeMap= jsonToMap(responseJson.getJSONObject("integralTypeMap"));
					JSONObject activityBusinessLineMap= responseJson.getJSONObject("activityBusinessLineMap");
					JSONObject reasaonMap=responseJson.getJSONObject("reasaonMap");
					GasCardApi.activityBusinessLineMap=jsonToMap(activityBusinessLineMap);
					reasonMap = jsonToMap(reasaonMap);
					resultCallback.onResult(0);
				}else if(resultNo==1){
					resultCallback.onResult(1);
				}else{
					errorCallback.onFailure(2, text);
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
		// Reads a prepaid-card purchase into a StationDetail. When buyStatus is 2 the cards are
		// read from list; an empty list never calls setCardList, so the card list keeps its
		// default.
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
			if(resultNo == 1) {
			errorCallback.onFailure(401,text);		
			}else if (resultNo == 0) {
				JSONObject orderJSON=responseJson.getJSONObject("czkOrder");
				po.setBuyDate(orderJSON.optString("buyDate"));
				po.setBuyStatus(orderJSON.optString("buyStatus"));
				po.setPayStatus(orderJSON.optString("payStatus"));
				po.setPhoneNo(orderJSON.optString("phoneNo"));
				po.setOrderMoney(orderJSON.optString("orderMoney"));
				po.setOrderId(orderJSON.optString("orderId"));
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
		// Loads editable marketing profile data. onResult gets six strings in fixed order:
		// memberState, crm phone, interest, nationality, crm memberStatus, referee. pointsInfoList
		// refills pendingList and provinceMaps replaces provinceMap.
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
				// pendingList is cleared only after pointsInfoList was found, so a reply without
				// it keeps the old entries.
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
				resultCallback.onResult(list);
			} else {
				errorCallback.onFailure(101, text);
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
		// Sends an SMS for a card; success passes the reply's message field to onResult, and
		// failures pass the server code.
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
				errorCallback.onFailure(resultNo, text);
			}
		} catch (Exception e) {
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
		 // Reads one prepaid card's use status; onResult gets czkUseStatus, code 1 reports 1, and
		 // the text field is returned.
		 String text = "";
		try {
			JSONObject responseJson = HttpClient.postFormForJson(baseUrl+"/GasCardServlet", httpSession, new String[][] {
				{"action","searchCzkStatus"},
				{"czkNo",czkNo}
			});			
			 int resultNo = responseJson.getInt("code");
			text = responseJson.optString("text");
			if(resultNo == 1) {
			errorCallback.onFailure(1, text);		
			}else if (resultNo == 0) {
				resultCallback.onResult(responseJson.optString("czkUseStatus"));
			} 
		} catch (Exception e) {
			lastException = e;
			ErrorLog.logError("SearchCzkStatus", lastException);
			errorCallback.onException(lastException);
		}
		return text;
	}

	public static void getMarketStatus(final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		// Reads membership status per province into a TagGroup whose code is the server code as
		// text.
		TagGroup tagGroup = new TagGroup();
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action2", "member_status" }, { "action", "market" } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNo = Integer.parseInt(res.getString("code"));
			String resultMessage = res.optString("text");
			List<ContactCard> list = new ArrayList<ContactCard>();
			tagGroup.setCode(resultNo + "");
			if (resultNo == 0) {
				JSONArray cardsArray = res.getJSONArray("list");
				for (int i = 0; i < cardsArray.length(); i++) {
					JSONObject card = cardsArray.getJSONObject(i);
					ContactCard contactCard = new ContactCard();
					contactCard.setProvince(card.optString("province"));
					contactCard.setPointsAccountStatus(card.optString("pointsAccountStatus"));
					contactCard.setGradeName(card.optString("gradeName"));

					list.add(contactCard);

				}
				tagGroup.setList(list);
				resultCallback.onResult(tagGroup);
			} else {
				errorCallback.onFailure(101, resultMessage);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	/**
	 * Pays an order with the password as given; success is onResult(null), and failures pass the
	 * server code.
	 */
	public static void payOrder(String orderId, String password, ResultCallback resultCallback, ErrorCallback errorCallback) {
		try {
			String orderId2 = "orderId";
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action", "pay" }, { orderId2, orderId }, { "password", password } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			int resultNo = Integer.parseInt(res.getString("code"));
			String resultMessage = res.optString("text");
			if (resultNo == 0) {
				resultCallback.onResult(null);
			} else {
				errorCallback.onFailure(resultNo, resultMessage);
			}
		} catch (Exception e) {
			ErrorLog.logError("pay", e);
			errorCallback.onException(e);
		}
	}

	/**
	 * Lists coupons for a card through parseCertificates, which numbers them from 1; code 1
	 * reports 1, and the text is returned.
	 */
	public static String queryCouponStatus(String cardNo, ResultCallback resultCallback, ErrorCallback errorCallback) {
		String message = "";
		try {
			String action2 = "couponQuery";
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action", action2 }, { "cardNo", cardNo } };
			final JSONObject response = HttpClient.postFormForJson(url, httpSession, nvps);
			int resultCode = response.getInt("code");
			message = response.optString("text");
			if (resultCode == 1) {
				errorCallback.onFailure(1, message);
			} else if (resultCode == 0) {
				resultCallback.onResult(parseCertificates(response.getJSONArray("list")));
			}
		} catch (Exception e) {
			lastException = e;
			ErrorLog.logError("SearchCzkStatus", lastException);
			errorCallback.onException(lastException);
		}
		return message;
	}

	public static void getMemberPointsBalance(final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		// Reads point balances per province, grade and status into a Grade whose code is the
		// server code as text.
		Grade grade = new Grade();
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action2", "member_pointsBalance" }, { "action", "market" } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNo = Integer.parseInt(res.getString("code"));
			String resultMessage = res.optString("text");
			Holder holder = null;
			List<Holder> passengers = new ArrayList<Holder>();
			grade.setCode(resultNo + "");
			if (resultNo == 0) {
				JSONArray passengersArray = res.getJSONArray("list");
				for (int i = 0; i < passengersArray.length(); i++) {
					JSONObject passenger = passengersArray.getJSONObject(i);
					holder = new Holder();
					holder.setProvince(passenger.optString("province"));
					holder.setPointsAccountStatus(passenger.optString("pointsAccountStatus"));
					holder.setGradeName(passenger.optString("gradeName"));
					holder.setGradeLevel(passenger.optString("gradeLevel"));
					holder.setIntegralBalance(passenger.optString("integralBalance"));
					passengers.add(holder);
				}
				grade.setList(passengers);

				resultCallback.onResult(grade);
			} else {
				errorCallback.onFailure(101, resultMessage);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	public static void applyMember(String applyPro, String applySta, final ResultCallback resultCallback,
			final ErrorCallback errorCallback) {
		// Applies for membership; applyPro is sent under the key privinceScope.
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action2", "member_apply" }, { "privinceScope", applyPro }, { "applySta", applySta },
					{ "action", "market" } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNo = Integer.parseInt(res.getString("code"));
			String resultMessage = res.optString("text");
			if (resultNo == 0) {
				resultCallback.onResult(0);
			} else {
				errorCallback.onFailure(101, resultMessage);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	public static void getAboutIntegral(final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		// onResult gets the reply's page string; page is read with getString, so a reply without
		// it ends in onException.
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action2", "member_aboutIntegral" }, { "action", "market" } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNo = Integer.parseInt(res.optString("code"));
			String resultMessage = res.optString("text");
			if (resultNo == 0) {
				resultCallback.onResult(res.getString("page"));
			} else {
				errorCallback.onFailure(201, resultMessage);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	public static void queryCardInfo2(String cardNumber, ResultCallback resultCallback, ErrorCallback errorCallback) {
		// Reads openStatus for a card; optInt gives 0 when it is missing or not a number.
		try {
			String queryCardInfo2 = "queryCardInfo";
			String cNo = "cardNumber";
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action", queryCardInfo2 }, { cNo, cardNumber } };
			final JSONObject response = HttpClient.postFormForJson(url, httpSession, nvps);
			int resultCode = Integer.parseInt(response.getString("code"));
			if (resultCode == 0) {
				resultCallback.onResult(response.optInt("openStatus"));
			} else {
				errorCallback.onFailure(resultCode, response.optString("text"));
			}
		} catch (Exception e) {
			ErrorLog.logError("queryCardInfo", e);
			errorCallback.onException(e);
		}
	}

	public static void getAddedServices(String province, String pageNo,
			final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		// Lists value-added services for a province and page; non-zero codes report 101.
		Grade grade = new Grade();
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = {{"province", province }, {"pageNo", pageNo }, {"action2", "member_addedService"},
					{"action", "market" } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNo = Integer.parseInt(res.getString("code"));
			String resultMessage = res.optString("text");
			List<ValueAddedService> list = new ArrayList<ValueAddedService>();
			grade.setCode(resultNo + "");
			if (resultNo == 0) {
				JSONArray jsonArray = res.getJSONArray("list");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					ValueAddedService addedServiceItem = new ValueAddedService();
					addedServiceItem.setProvince(jsonObject.optString("province"));
					addedServiceItem.setResidueDegree(jsonObject.optString("residue_degree"));
					addedServiceItem.setDescription(jsonObject.optString("description"));
					addedServiceItem.setEndDate(jsonObject.optString("endDate"));
					addedServiceItem.setSource(jsonObject.optString("source"));
					addedServiceItem.setSts(jsonObject.optString("sts"));

					list.add(addedServiceItem);
				}
				// The callback receives the bare List<ValueAddedService>, not the Grade.
				resultCallback.onResult(list);
			} else {
				errorCallback.onFailure(101, resultMessage);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	public static void queryCardNoList(ResultCallback resultCallback, ErrorCallback errorCallback) {
		// Lists the member's card numbers as strings; uses resultNO and reports 201 on failure.
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action", "queryCardNOList" } };
			final JSONObject response = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", response.toString());
			int resultCode = Integer.parseInt(response.optString("resultNO"));
			String resultText = response.optString("resultText");
			if (resultCode == 0) {
				final JSONArray cardsArray = response.getJSONArray("cardNoList");
				List<String> cards = new ArrayList<String>();
				for (int i = 0; i < cardsArray.length(); i++) {
					String cardNo = cardsArray.getString(i);
					cards.add(cardNo);
				}
				resultCallback.onResult(cards);
			} else {
				errorCallback.onFailure(201, resultText);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	public static void createQRCode(String cardNum, ResultCallback resultCallback, ErrorCallback errorCallback) {
		// Creates code data for a card; onResult gets a four-element array in the order orderId,
		// txcode, tokenCode, ewcode.
		try {
			String action2 = "createQRCode";
			String key = "cardNumber";
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action", action2 }, { key, cardNum } };
			final JSONObject response = HttpClient.postFormForJson(url, httpSession, nvps);
			int resultCode = Integer.parseInt(response.getString("code"));
			if (resultCode == 0) {
				resultCallback.onResult(new String[] { response.optString("orderId"), response.optString("txcode"),
						response.optString("tokenCode"), response.optString("ewcode") });
			} else {
				errorCallback.onFailure(resultCode, response.optString("text"));
			}
		} catch (Exception e) {
			ErrorLog.logError("createQRCode", e);
			errorCallback.onException(e);
		}
	}

	public static void getGradeRules(String province1, String pageNo, final ResultCallback resultCallback,
			final ErrorCallback errorCallback) {
		// Lists grade rules as Level objects; on success the reply's pageNo is stored before
		// onResult.
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "province", province1 }, { "pageNo", pageNo }, { "action2", "member_gradeRule" },
					{ "action", "market" } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNo = Integer.parseInt(res.getString("code"));
			String resultMessage = res.optString("text");
			Level level = null;
			List<Level> passengers = new ArrayList<Level>();
			if (resultNo == 0) {
				JSONArray passengersArray = res.getJSONArray("list");
				for (int i = 0; i < passengersArray.length(); i++) {
					JSONObject passenger = passengersArray.getJSONObject(i);
					level = new Level();
					level.setProvince(passenger.optString("province"));
					level.setExpiryDate(passenger.optString("expiryDate"));
					level.setGradeName(passenger.optString("gradeName"));
					level.setIntegralLower(passenger.optString("integralLower"));
					level.setIntegralUpper(passenger.optString("integralUpper"));
					passengers.add(level);
				}
				// Qualified because the pageNo parameter hides the static field; without it the
				// write would go to the parameter.
				GasCardApi.pageNo = res.optString("pageNo");
				resultCallback.onResult(passengers);
			} else {
				errorCallback.onFailure(101, resultMessage);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	/**
	 * Reads the member's identity data into a NameValuePair and replaces provinceMap, with the
	 * same reply shape as updateAppointmentCardInfo.
	 */
	public static void queryMemberInfo(final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action", "queryMemberInfo" } };
			final JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNO = Integer.parseInt(res.optString("resultNO"));
			String resultText = res.optString("resultText");
			if (resultNO == 0) {
				NameValuePair nvp = new NameValuePair();
				nvp.setIdentifyNo(res.optString("identifyNO"));
				nvp.setIdentifyType(res.optString("identifyType"));
				final JSONObject provinceJSONObject = res.getJSONObject("provinceMap");
				provinceMap = jsonToMap(provinceJSONObject);
				resultCallback.onResult(nvp);
			} else {
				errorCallback.onFailure(301, resultText);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	/**
	 * Polls an order; onResult gets a two-element Object array of the boxed status and a
	 * RechargeRecord3 holding gasCode, count, price and payMoney.
	 */
	public static void queryOrderStatus(String orderId, ResultCallback resultCallback, ErrorCallback errorCallback) {
		try {
			String action2 = "queryOrderStatus";
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action", action2 }, { "orderId", orderId } };
			final JSONObject response = HttpClient.postFormForJson(url, httpSession, nvps);
			int resultCode = Integer.parseInt(response.getString("code"));
			if (resultCode == 0) {
				int status = response.optInt("status");
				RechargeRecord3 rechargeDetail = new RechargeRecord3();
				rechargeDetail.typeName = response.optString("gasCode");
				rechargeDetail.number = response.optString("count");
				rechargeDetail.price = response.optString("price");
				rechargeDetail.money = response.optString("payMoney");
				resultCallback.onResult(new Object[] { status, rechargeDetail });
			} else {
				errorCallback.onFailure(resultCode, response.optString("text"));
			}
		} catch (Exception e) {
			ErrorLog.logError("queryOrderStatus", e);
			errorCallback.onException(e);
		}
	}

	/**
	 * Lists point rules as OrderDetail objects; non-zero codes report 101.
	 */
	public static void getIntegralRules(String province1, String pageNo, final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "province", province1 }, { "pageNo", pageNo }, { "action2", "member_integralRule" },
					{ "action", "market" } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNo = Integer.parseInt(res.getString("code"));
			String resultMessage = res.optString("text");
			OrderDetail orderDetail = null;
			List<OrderDetail> passengers = new ArrayList<OrderDetail>();
			if (resultNo == 0) {
				JSONArray passengersArray = res.getJSONArray("list");
				for (int i = 0; i < passengersArray.length(); i++) {
					JSONObject passenger = passengersArray.getJSONObject(i);
					orderDetail = new OrderDetail();
					orderDetail.setProvince(passenger.optString("province"));
					orderDetail.setRuleType(passenger.optString("ruleType"));
					orderDetail.setRuleName(passenger.optString("ruleName"));
					orderDetail.setDescription(passenger.optString("description"));
					orderDetail.setRuleName(passenger.optString("ruleName"));
					orderDetail.setEffectiveDate(passenger.optString("effectiveDate"));

					passengers.add(orderDetail);
				}
				resultCallback.onResult(passengers);
			} else {
				errorCallback.onFailure(101, resultMessage);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	/**
	 * Loads the current questionnaire. A non-empty resultPage sends the paperId String to
	 * onResult; otherwise onResult gets a Section, so the callback has to check the type.
	 * resultPage is kept in appointmentStatus either way.
	 */
	public static void getQuestionnaire(final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action", "market" }, { "action2", "member_questionnaire" } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNo = Integer.parseInt(res.optString("code"));
			String resultMessage = res.optString("text");
			Question question1 = null;
			CardUsage questionOption = null;
			Section questionnairePaper = new Section();
			List<Question> questions = new ArrayList<Question>();
			if (resultNo == 0) {
				appointmentStatus = res.optString("resultPage");
				if (appointmentStatus != null && !appointmentStatus.equals("")) {
					resultCallback.onResult(res.optString("paperId"));
				} else {
					final JSONObject paperJSONObject = res.getJSONObject("papernew");
					questionnairePaper.setPaperName(paperJSONObject.optString("paperName"));
					questionnairePaper.setPaperId(paperJSONObject.optString("paperId"));
					final JSONArray questionArray = paperJSONObject.getJSONArray("questions");
					for (int i = 0; i < questionArray.length(); i++) {
						question1 = new Question();
						final JSONObject questionObject = questionArray.getJSONObject(i);
						question1.setQuestionName(questionObject.optString("questionName"));
						question1.setQuestionType(questionObject.optInt("questionType"));
						question1.setQuestionId(questionObject.optString("questionId"));
						question1.setQuestionNo(questionObject.optString("questionNo"));
						question1.setQuestionScore(paperJSONObject.optInt("questionScore"));
						final JSONArray options = questionObject.getJSONArray("options");
						List<CardUsage> questionOptions = new ArrayList<CardUsage>();
						for (int j = 0; j < options.length(); j++) {
							questionOption = new CardUsage();
							final JSONObject option = options.getJSONObject(j);
							questionOption.setOptionName(option.optString("optionName"));
							questionOption.setOptionId(option.optString("optionId"));
							questionOption.setIndexNumber(option.optString("indexNumber"));
							questionOption.setOptionScore(option.optInt("optionScore"));
							questionOptions.add(questionOption);
						}
						question1.setOptions(questionOptions);
						questions.add(question1);
					}
					questionnairePaper.setQuestions(questions);
					resultCallback.onResult(questionnairePaper);
				}
			} else {
				errorCallback.onFailure(201, resultMessage);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	/**
	 * Requests a marketing SMS code; codes 0 and 1 both go to onResult, as 0 or 1, and only other
	 * codes reach onFailure(2).
	 */
	public static void requestVerifyCode(String phone, final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action2", "member_getYzm" }, { "action", "market" }, { "phone", phone } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNo = Integer.parseInt(res.getString("code"));
			String resultMessage = res.optString("text");
			if (resultNo == 0) {
				resultCallback.onResult(0);
			} else if (resultNo == 1) {
				resultCallback.onResult(1);
			} else {
				errorCallback.onFailure(2, resultMessage);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	/**
	 * Lists member benefits into a CategoryGroup whose code is the server code as text.
	 */
	public static void getEquities(String province1, String pageNo, final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		CategoryGroup equitiesBean = new CategoryGroup();
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "province", province1 }, { "pageNo", pageNo }, { "action2", "member_equities" },
					{ "action", "market" } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNo = Integer.parseInt(res.getString("code"));
			String resultMessage = res.optString("text");
			GasStation equitiesInfo = null;
			List<GasStation> equities = new ArrayList<GasStation>();
			equitiesBean.setCode(resultNo + "");
			if (resultNo == 0) {
				JSONArray equitiesArray = res.getJSONArray("list");
				for (int i = 0; i < equitiesArray.length(); i++) {
					JSONObject equitiesJson = equitiesArray.getJSONObject(i);
					equitiesInfo = new GasStation();
					equitiesInfo.setProvince(equitiesJson.optString("province"));
					equitiesInfo.setEquitiesNum(equitiesJson.optString("equitiesNum"));
					equitiesInfo.setGradeName(equitiesJson.optString("gradeName"));
					equitiesInfo.setSource(equitiesJson.optString("source"));
					equitiesInfo.setEquitiesNo(equitiesJson.optString("equitiesNo"));
					equitiesInfo.setEquitiesSta(equitiesJson.optString("equitiesSta"));
					equitiesInfo.setEquitiesName(equitiesJson.optString("equitiesName"));
					equitiesInfo.setSuitType(equitiesJson.optString("suitType"));
					equitiesInfo.setExpiryDate(equitiesJson.optString("expiryDate"));
					equitiesInfo.setEffectiveDate(equitiesJson.optString("effectiveDate"));
					equitiesInfo.setExpiryDate(equitiesJson.optString("expiryDate"));
					equities.add(equitiesInfo);
				}
				equitiesBean.setList(equities);
				resultCallback.onResult(equitiesBean);
			} else {
				errorCallback.onFailure(101, resultMessage);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	/**
	 * Asks whether phone is already in use; the hasPhone text is stored statically and passed to
	 * onResult.
	 */
	public static void checkPhoneUsed(String phone, final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "phone", phone }, { "action2", "member_isUsePhone" }, { "action", "market" } };
			final JSONObject obj = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", obj.toString());
			int resultNO = Integer.parseInt(obj.optString("code"));
			String resultText = obj.optString("text");
			if (resultNO == 0) {
				hasPhone = obj.optString("hasPhone");
				resultCallback.onResult(hasPhone);
			} else {
				errorCallback.onFailure(201, resultText);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	/**
	 * Posts a marketing SMS code as codeNo; success is onResult(0), failure 201.
	 */
	public static void sendSmsCode(String code, final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "codeNo", code }, { "action2", "member_smsYzm" }, { "action", "market" } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNo = Integer.parseInt(res.getString("code"));
			String resultMessage = res.optString("text");
			if (resultNo == 0) {
				resultCallback.onResult(0);
			} else {
				errorCallback.onFailure(201, resultMessage);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	/**
	 * Updates the phone flag and stores the returned hasPhone, as checkPhoneUsed does.
	 */
	public static void updatePhoneUsed(String phone, final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		try {
			String url = baseUrl + "/GasCardServlet";
			String mobile2 = "phone";
			String[][] nvps = { { mobile2, phone }, { "action2", "member_updateIsUsePhone" }, { "action", "market" } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNo = Integer.parseInt(res.optString("code"));
			String resultMessage = res.optString("text");
			if (resultNo == 0) {
				hasPhone = res.optString("hasPhone");
				resultCallback.onResult(hasPhone);
			} else {
				errorCallback.onFailure(201, resultMessage);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}
}
