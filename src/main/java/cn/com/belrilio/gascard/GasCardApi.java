package cn.com.belrilio.gascard;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import cn.com.belrilio.model.OrderWrapper;
import cn.com.belrilio.model.VehicleInfo;
import cn.com.belrilio.model.OptionGroup;
import cn.com.belrilio.model.SimpleMessage;
import cn.com.belrilio.model.BulletinItem;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.model.CardState;
import cn.com.belrilio.model.RechargeItem;
import cn.com.belrilio.model.CardOrder;
import cn.com.belrilio.util.StringHolder;
import cn.com.belrilio.util.HttpSession;
import cn.com.belrilio.util.HttpClient;
import cn.com.belrilio.util.ErrorLog;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared client state and blocking calls. Each method waits for the HTTP reply before it returns,
 * so callers should stay off the main thread. Results reach the caller through callbacks or
 * Handler codes that differ from method to method.
 */
@SuppressLint("SimpleDateFormat")
public final class GasCardApi {
	public static Map codeMap;
	public static Map nameMap;
	public static Map typeMap;
	public static Map gas99Map;
	public static Map statusMap;
	public static Map optionMap;
	public static Map gas95Map;
	public static Map paramMap;
	public static Map gas98Map;
	public static Map identifyTypeMap;
	public static Map configMap;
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
	public static OrderWrapper currentBankCard;
	public static String channelCode;
	public static String hasPhone;
	public static int statusCode;
	public static String lastPageNo;
	public static Map cardListsByProvince;
	public static String appointmentStatus;
	public static String makeAmount;
	public static String marketPageNo;
	public static String pageNo;
	public static String lastLoadedList;
	/**
	 * 服务器地址
	 */
	public static String baseUrl;
	public static String accountName;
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
	public static int bindCardNum;
	public static String serviceTime;
	public static String errorMessage = null;
	public static Map allCardMap = new HashMap();
	public static CardInfo2 currentCard = new CardInfo2();
	public static CardState cardState = new CardState();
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
	public static List pendingList = new ArrayList();
	public static String emptyText = "";
	/**
	 * SimpleDateFormat is not thread-safe, so these shared instances must be used by one thread at
	 * a time.
	 */
	static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd");
	static SimpleDateFormat compactDateFormat = new SimpleDateFormat(
			"yyyyMMdd");

	/**
	 * Returns the server code, or -1 if the request or parsing throws. Only code 0 calls r; every
	 * other code goes to ec.onFailure.
	 */
	public static int deleteCard(String no, ResultCallback r, ErrorCallback ec) {
		int i = -1;
		try {
			JSONObject localObject = HttpClient.postFormForJson(baseUrl
					+ "/GasCardServlet", httpSession, new String[][] {
					{ "action", "deleteCardMemberCardByCardNo" },
					{ "cardNo", no } });
			i = localObject.getInt("code");
			String str = localObject.optString("text");
			if (i == 0) {
				JSONObject member = localObject.getJSONObject("cardMember");
				fillMemberFields(member);
				// With no bound cards, currentCard is replaced by an empty instance. Otherwise the
				// existing object is filled in place.
				if (bindCardNum == 0)
					currentCard = new CardInfo2();
				else {
					JSONObject cardJson = member.getJSONObject("currentCard");
					fillCardInfo(currentCard, cardJson);
				}
				// allCardMap is cleared first, so afterwards it holds exactly the cards in this
				// response.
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
			lastException = exception;
			ErrorLog.logError("deleteCardMemberCardByCardNo", lastException);
			ec.onException(lastException);
		}
		return i;
	}

	/**
	 * Code 0 calls r and code 1 calls ec.onFailure. Any other code returns without calling either
	 * callback.
	 */
	public static int login(String userName, String password, ResultCallback r,
			ErrorCallback ec) {
		int i = -1;
		// Reset so a stale exception from an earlier call is not mistaken for one from this login.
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
				String instruction = info.optString("currentCardInfo");
				JSONObject allCardMapJson = member.getJSONObject("allCardMap");
				// Unlike deleteCard, this adds to allCardMap without clearing it, so keys from
				// before the login remain.
				for (Iterator it = allCardMapJson.keys(); it.hasNext();) {
					String cardNo = (String) it.next();
					Object price = allCardMapJson.get(cardNo);
					if (price == null)
						price = "";
					allCardMap.put(cardNo, price);
				}
				Log.e("-------allCardMap-------->>>>>>>>>>>", allCardMap.size()
						+ "");
				// optString yields "" when the key is absent, so this equals call cannot throw. If
				// the check fails, currentCard keeps whatever it held before.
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
	 * On success, r receives a List of the strings from the "JsonStr" array, in order.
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
	 * Codes other than 0 and 1 return with neither callback called.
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
	 * On success, r receives a new CardOrder filled from "cardorder". The caller's objects are not
	 * reused.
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
	 * Handler codes: 1 carries the failure text, 0/200/400 carry the page result, and 202 carries
	 * the exception. Any other server code, or a "from" value other than the three listed, sends
	 * no message. A null "from" throws here and ends up as 202.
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
	 * Handler codes: 201 carries the failure text, 200 carries a SimpleMessage with orderId and
	 * payTn, and 202 carries the exception. Other server codes send nothing.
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

				// Code 200 here means the purchase succeeded, while getBuyCzkList uses 200 for an
				// "up" page, so the handlers must not be shared.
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
	 * The parameters shadow the static fields of the same names. This method assigns none of those
	 * fields directly; only fillMemberFields sees the response.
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
	 * Returns null when the request throws, and sends 12 in that case.
	 */
	public static Bitmap getVerificationImage(Handler handler) {
		Bitmap bitmap = null;
		try {
			byte[] bytes = HttpClient.sendRequest(baseUrl + "/YanZhengMaServlet", httpSession, null);
			// decodeByteArray returns null for bytes it cannot decode, yet 200 is still sent.
			// Callers must check the returned Bitmap.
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
	 * Missing fields become "" through optString. A JSONException stops the loop, and the items
	 * parsed before it are still returned.
	 */
	private static OptionGroup parseBuyOrderList(JSONArray ordersArray,
			String book_id) {
		List list = new ArrayList();
		try {
			for (int i = 0; i < ordersArray.length(); i++) {
				JSONObject orderJson = ordersArray.getJSONObject(i);
				VehicleInfo vehicleInfo = new VehicleInfo();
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
	 * Messages 3 (pageNo) and 5 (the "time" value) go out before any item is parsed. A later
	 * failure therefore follows them with 4. On failure, the list returned holds the items added
	 * so far.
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
						bulletinItem.startDate = itemJson.optString("startDate");
						bulletinItem.endDate = itemJson.optString("endDate");
						bulletinItem.title = itemJson.optString("title");
						String content = itemJson.optString("content");
						content.replace("<\\", "<");
						bulletinItem.content = content.replace("<\\", "<");
						bulletinItem.callName = itemJson.optString("callName");
						bulletinItem.inscribeDate = itemJson.optString("inscribeDate");
						bulletinItem.signature = itemJson.optString("signature");
						bulletinItem.status = itemJson.optInt("status");
						list.add(bulletinItem);
					}
					return list;
				} else {
					handler.sendEmptyMessage(2);
				}
			} else {
				// Any non-zero code sends 6 with the server text.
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
	 * Any non-zero server code is reported to ec as 105.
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
						// A missing or non-numeric "cardType" throws NumberFormatException. The
						// call then goes to ec.onException, r is never called, and the partial
						// list is returned.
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
	 * Success has no callback; the list is only returned. Any non-zero server code is reported as
	 * 1.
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
	 * cursor carries the paging position between calls. It is updated only on code 0. Handler
	 * codes: 201 (card), 202 (list), 999 (failure text), 2 (exception). Other server codes send
	 * nothing.
	 */
	public static List allocation(String cardNo, StringHolder cursor,
			Handler handler) {
		CardInfo2 cardInfo2 = new CardInfo2();
		List list = new ArrayList();

		// A null cursor is sent as "", which is what the first page uses.
		if (cursor.value == null)
			cursor.value = "";
		try {
			JSONObject json = HttpClient.postFormForJson(baseUrl	+ "/GasCardServlet", httpSession, new String[][] {{ "action", "allocation" }, { "cardNo", cardNo },	{ "lastAllCount", cursor.value } });
			int i = json.getInt("code");
			String str = json.optString("text");
			if (i == 0) {
				// The server's "count" value is kept in emptyText for other screens to read.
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
				// Here 202 carries the card list, whereas getBuyCzkList and buyCzk use 202 for an
				// exception.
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
	 * Any non-zero server code, and an empty page, are both reported to ec as code 1.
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
				// The cursor is advanced before the emptiness check, so an empty page still moves
				// it to the server's "lastCardNo".
				cursor.value = json.optString("lastCardNo");
				JSONArray jarray = json.getJSONArray("list");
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

}
