package cn.com.belrilio.gascard;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.com.belrilio.model.AreaInfo;
import cn.com.belrilio.model.CardInfo3;
import cn.com.belrilio.model.CardOrder;
import cn.com.belrilio.model.GiftItem;
import cn.com.belrilio.model.GoodInfo;
import cn.com.belrilio.model.GoodsSet;
import cn.com.belrilio.model.RechargeRecord2;
import cn.com.belrilio.model.RechargeRecord3;
import cn.com.belrilio.model.SendLogEntry;
import cn.com.belrilio.util.DecimalUtils;
import cn.com.belrilio.util.ErrorLog;
import cn.com.belrilio.util.HttpClient;
import cn.com.belrilio.util.HttpSession;
import cn.com.belrilio.util.StringHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is static and shared by every caller; each request goes to baseUrl + "/GasCardServlet"
 * through the one httpSession.
 */
@SuppressLint("SimpleDateFormat")
public final class GasCardApi {

	/**
	 * Must be set before any call; if it is null the URL becomes "null/GasCardServlet".
	 */
	public static String baseUrl;

	public static HttpSession httpSession = new HttpSession();

	/**
	 * Overwritten by whichever call failed last and never cleared on success.
	 */
	public static Exception lastException = null;

	public static int lastPageNo;

	public static String licenseNo;

	public static String account;

	public static String cachedAccount;

	public static String centerDistance;

	public static String errorMessage = null;

	public static String appointmentStatus;

	public static String noticeText;

	/**
	 * 根据CardNumber、订单查询最终交易明细
	 */
	public static List queryBillDetail(String cardNumber, String date,
			String dateTag, Handler hand) {
		List list = new ArrayList();
		JSONObject objRe = null;
		try {
			String url = baseUrl + "/GasCardServlet";

			objRe = HttpClient.postFormForJson(url, httpSession,
					new String[][] { { "action", "queryBillDetail" },
							{ "cardNo", cardNumber }, { "startDate", date },
							{ "endDate", dateTag } });

			// getInt throws when "code" is absent, so such a reply is handled as an exception.
			int code = objRe.getInt("code");
			String text = objRe.optString("text");

			// 若成功返回则解析里面的Json字符串
			if (code == 0) {
				// getJSONArray throws rather than returning null when "list" is missing, so that
				// case reaches the catch and is reported as message 2.
				JSONArray arr = objRe.getJSONArray("list");

				if (null != arr) {
					for (int i = 0; i < arr.length(); i++) {
						// "no" and "holder" come from the top-level reply, not from the row, and
						// are appended after a colon to every row; traName "加油" with no "123"
						// becomes "加油:123".
						String no = objRe.optString("no");
						String holder = objRe.optString("holder");
						// Message 6 with the top-level retFlag is sent once per row, so the
						// handler gets it arr.length() times, and never for an empty list.
						Message message8 = hand.obtainMessage(6,
								objRe.optString("retFlag"));
						hand.sendMessage(message8);
						JSONObject obj = arr.getJSONObject(i);
						RechargeRecord3 record = new RechargeRecord3();
						record.info1 = obj.optString("opeTime");
						record.traName = obj.optString("traName") + ":" + no;
						record.oilName = obj.optString("oilName");
						record.litre = obj.optString("litre");
						// Only price and balance pass through formatCents; litre, amount and
						// reward are stored as received.
						record.price = DecimalUtils.formatCents(obj
								.optString("price"));
						record.amount = obj.optString("amount");
						record.integral = obj.optString("reward");
						record.balance = DecimalUtils.formatCents(obj
								.optString("balance"));
						record.nodeTag1 = obj.optString("nodeTag") + ":"
								+ holder;
						list.add(record);
					}
				} else {
					hand.sendEmptyMessage(3);
				}
			}
			// Codes other than 0 and 1 send no message and return an empty list.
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
		// retFlag and resultEndTime are in/out paging holders: null is sent as "", and a
		// successful reply overwrites both with the values for the next request.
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
			// A false "success" means no further page and only sends message 3; getBoolean throws
			// when the key is absent, which ends in message 2.
			boolean isNextPage = objRe.getBoolean("success");
			String text = objRe.optString("text");
			if (!isNextPage) {
				hand.sendEmptyMessage(3);
			} else {
				if (code == 0) {
					retFlag.value = objRe.optString("retFlag");
					JSONArray arr = objRe.getJSONArray("list");
					// getString throws when resultEndTime is absent; by then retFlag.value has
					// already been overwritten, so the holders can end up out of step.
					resultEndTime0 = objRe.getString("resultEndTime");
					resultEndTime.value = resultEndTime0;
					if (null != arr) {

						for (int i = 0; i < arr.length(); i++) {
							JSONObject obj = arr.getJSONObject(i);
							RechargeRecord3 record = new RechargeRecord3();
							record.info1 = obj.optString("opeTime");
							record.nodeTag1 = obj.optString("nodeTag");
							record.advpayType = obj.optString("advpayType");
							// Only amount passes through formatCents here.
							record.amount = DecimalUtils.formatCents(obj
									.optString("amount"));
							list.add(record);
						}
					} else {
						Message message6 = hand.obtainMessage(6, text);
						hand.sendMessage(message6);
					}
				} else {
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
	 * sort is sent as "searchFlag"; code 1 sends message 21 with the server text.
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
					// The handler receives the same ArrayList instance that is returned, so
					// changes the caller makes to the result are visible through the message.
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
	 * orderType is sent as "orderSource" and chargeableCardNumber as "rechargeableCardNumber";
	 * failures send an empty message 2 with no exception attached.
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
				// Every code other than 1 counts as success here: message 5 with the page number
				// goes first, then the list is parsed.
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
				// Message 7 with the page number is sent for any code other than 1, but rows are
				// parsed only when code is 0.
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
		List certificateList = new ArrayList();
		try {
			for (int i = 0; i < arr.length(); i++) {
				JSONObject obj = arr.getJSONObject(i);
				AreaInfo ai = new AreaInfo();
				// index is 1-based and stored as text: i = 0 gives "1".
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
		JSONObject deAddresObject;

		try {
			deAddresObject = HttpClient.postFormForJson(baseUrl + "/GasCardServlet",
					httpSession, new String[][] {
							{ "action2", "address_default" },
							{ "action", "waterCard" },
							{ "addressId", addressId } });
			Log.e("JSON", deAddresObject.toString());
			String ms = deAddresObject.optString("text");
			// code is read as a string and then parsed, so a numeric or quoted number both work;
			// any other value throws and is reported as 302.
			int code = Integer.parseInt(deAddresObject.getString("code"));
			if (code == 0) {
				// On success two messages go out in this order: 300, then 305 carrying the
				// caller's message argument unchanged.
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
				// optString yields "" when orderId is missing, so message 700 can carry an empty
				// id.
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
					sendELogEntry.id = sendArray.getInt(0);
					sendELogEntry.title = sendArray.getString(1);
					// Each log row is a positional array [id, title, detail, remark, timestamp]; a
					// JSON null or a non-string in slots 2 or 3 fails the cast and the whole call
					// reports 302.
					sendELogEntry.detail = (String) sendArray.get(2);
					sendELogEntry.remark = (String) sendArray.get(3);
					sendELogEntry.timestamp = sendArray.getLong(4);
					sendLogList.add(sendELogEntry);
				}
				// Message 300 is sent even when sendLogList is empty, carrying an empty list.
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
	 * Reports through callbacks instead of a handler: any non-zero code gives onFailure(101,
	 * text), and exceptions are not written to ErrorLog here.
	 */
	public static void showCardInfo(final ResultCallback resultCallback,
			final ErrorCallback errorCallback, String cardNum) {
		JSONObject object;
		GiftItem giftItem;
		CardInfo3 info = new CardInfo3();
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
					JSONObject restListObj = restArray.getJSONObject(0);
					info.bindDay = restListObj.optString("bindDay");
					info.province = restListObj.optString("province");
					info.memberId = restListObj.optString("memberId");
					info.cardStatus = restListObj.optString("cardStatus");
					info.cardType = restListObj.optString("cardType");
					info.cardNum = restListObj.optString("cardNum");
					info.cardRest = restListObj.optString("cardRest");
					info.cardHolder = restListObj.optString("cardHoder");
					info.bindTime = restListObj.optString("bindTime");

					JSONObject goodObj = restListObj.getJSONObject("good");
					GoodInfo goodInfo = new GoodInfo();
					goodInfo.goodCode = goodObj.optString("goodCode");
					goodInfo.goodName = goodObj.optString("goodName");
					goodInfo.goodType = goodObj.optString("goodtype");
					goodInfo.goodRest = goodObj.optString("goodRest");
					goodInfo.capacity = goodObj.optString("capacity");
					goodInfo.buyNum = goodObj.optString("buyNum");
					info.good = goodInfo;

					JSONArray giftArray = restListObj.getJSONArray("giftList"); // 礼品数据
					for (int k = 0; k < giftArray.length(); k++) {
						JSONObject giftObj = giftArray.getJSONObject(k);
						giftItem = new GiftItem();
						giftItem.buyNum = giftObj.optString("buyNum");
						giftItem.capacity = giftObj.optString("capacity");
						giftItem.goodType = giftObj.optString("goodtype");
						giftItem.goodRest = giftObj.optString("goodRest");
						giftItem.goodName = giftObj.optString("goodName");
						giftItem.goodCode = giftObj.optString("goodCode");
						giftlist.add(giftItem);
					}
					info.giftList = giftlist;
				}
				// onResult is called even when cardRestList is empty, leaving info at CardInfo3
				// defaults and giftList unset.
				resultCallback.onResult(info);
			} else {
				errorCallback.onFailure(101, ms);
			}
		} catch (Exception e) {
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
				// position is never sent to the server; it is only handed back through onResult.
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
				// path is read from the top-level reply, not from setsType.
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
				// Success is signalled with the fixed value 100; failure uses code 101.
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
				// The result list order is fixed at [dlyOrderId, address, consignee]; if any key
				// is missing getString throws and the caller gets onException instead of onResult.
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

}
