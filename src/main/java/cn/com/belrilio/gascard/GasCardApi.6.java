package cn.com.belrilio.gascard;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.Log;

import cn.com.belrilio.model.Address;
import cn.com.belrilio.model.AllocateDetail;
import cn.com.belrilio.model.BuyOrderItem;
import cn.com.belrilio.model.BulletinItem;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.model.Level;
import cn.com.belrilio.model.Note;
import cn.com.belrilio.model.RechargeRecord;
import cn.com.belrilio.model.WaterCard;
import cn.com.belrilio.util.ErrorLog;
import cn.com.belrilio.util.HttpClient;
import cn.com.belrilio.util.HttpSession;
import cn.com.belrilio.util.XorBase64Encoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// Static client for the GasCardServlet: orders, bulletins, balances, addresses,
// lost cards and card lookups, with the shared state they use.
@SuppressLint("SimpleDateFormat")
public final class GasCardApi {

    public static String marketPageNo;
    public static String serverUrl;
    public static String accountNo;
    public static String activateState;
    public static String code_state;
    public static String cachedPhone;
    public static String commitVerify;
    public static String cardNo;
    public static String cardNum;
    public static String errorMsg = null;
    public static HttpSession session = new HttpSession();
    public static Exception raisedException = null;
    public static Map<String, String> map0 = new HashMap<String, String>();
    public static Map<String, String> map = new HashMap<String, String>();
    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static void queryOrderList(final ResultCallback callback, final ErrorCallback errBack,String orderId,String orderStatus,String udatestrat,String udateend) {

        List<Level> lvList = new ArrayList<Level>();

        try {
            JSONObject jsonObject = HttpClient.postFormForJson(serverUrl + "/GasCardServlet", session, new String[][] {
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
                    level.b  =pBuyOrder.optString("orderId");
                    level.c =pBuyOrder.optString("orderTime");//下单日期
                    level.e  =pBuyOrder.optString("orderStatus");
                    level.d  =pBuyOrder.optString("payTn");

                    List<BuyOrderItem> buyOrderItemList = new ArrayList<BuyOrderItem>();


                    for (int j = 0; j < orderItemList.length(); j++) {
                        JSONObject buyOrder = orderItemList.getJSONObject(j);
                        JSONObject buyOrderItem = buyOrder.getJSONObject("buyOrderItem");

                        BuyOrderItem buyOrderItem0 = new BuyOrderItem();
                        //数量
                        buyOrderItem0.k = buyOrder.optString("count");
                        buyOrderItem0.a  =buyOrderItem.optString("setsNum");//套数
                        buyOrderItem0.b  = buyOrderItem.optString("checkStatus");
                        buyOrderItem0.c  = buyOrderItem.optString("orderItemId");
                        buyOrderItem0.d  =buyOrderItem.optString("checkMoney");
                        buyOrderItem0.e  =buyOrderItem.optString("checkResult");
                        buyOrderItem0.f  =buyOrderItem.optString("buyPrice");//单价
                        buyOrderItem0.h  =buyOrderItem.optString("setsName");
                        buyOrderItem0.i  = buyOrderItem.optString("setsId");
                        buyOrderItem0.g = buyOrderItem.optString("buyStatus");//订单状态
                        buyOrderItem0.j = buyOrderItem.optString("checkDay");
                        buyOrderItem0.l = buyOrderItem.optString("orderId");
                        buyOrderItemList.add(buyOrderItem0);
                    }
                    //得到orderItemList
                    level.a = buyOrderItemList;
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


    public static void updateCompanyInfo(final ResultCallback callback, final ErrorCallback errBack,
                                  String cardNo,String email,String faxNo,String postNo,String compAddrs) {

        try {
            JSONObject jsonObject = HttpClient.postFormForJson(
                    serverUrl + "/GasCardServlet", session,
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

    public static void queryBulletin(final String province, final Handler handler) {

        BulletinItem item = new BulletinItem();
        List<String> cutCoupon = new ArrayList<String>();
        List<String> areaProvince = new ArrayList<String>();// 省，用于选取省份
        List<String> trades = new ArrayList<String>();

        try {
            JSONObject jsonObject = HttpClient
                    .postFormForJson(
                            serverUrl + "/GasCardServlet",
                            session,
                            new String[][] { { "action", "Bulletin" },
                                    { "province", province } });

            if (jsonObject.getInt("code") == 0) {
                String showAuthor = jsonObject.optString("showAuthor");
                if ("show".equals(showAuthor)) {
                    JSONObject bulletinInfo = jsonObject.getJSONObject("bulletinInfo");
                    item.d = bulletinInfo.optString("title");
                    item.c = bulletinInfo.optString("content");
                    item.e = bulletinInfo.optString("callName");
                    item.g = bulletinInfo.optString("inscribeDate");
                    item.f = bulletinInfo.optString("signature");
                    //公告 handler 2
                    handler.sendMessage(handler.obtainMessage(2, item));
                }

                String provinceByIp = jsonObject.optString("provinceByIp");

                JSONArray groupBuyList = jsonObject.getJSONArray("groupOnList");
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

                JSONObject areaCityList = jsonObject.getJSONObject("areaCityList");

                //handler 3
                handler.sendMessage(handler.obtainMessage(3, map0));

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


    public static void enableCashReserve(final String cardNumber, final String payPwd, final String smsCode,
                                  final ResultCallback callback, final ErrorCallback errCallback) {
        try {

            JSONObject jsonObject = HttpClient.postFormForJson(
                    serverUrl + "/GasCardServlet", session,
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


    public static void queryConsumePoints(final String startDate,final String endDate,final String province,final  String pageNo,final  String channel,String integralType,
                            final ResultCallback callback, final ErrorCallback errCallback) {
        try {
            JSONObject jsonObject = HttpClient.postFormForJson(
                    serverUrl + "/GasCardServlet", session,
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

                    record.e(object.optString("mem_addr"));
                    record.b(object.optString("reasaon"));
                    record.a(object.optString("points"));
                    record.d(object.optString("creat_time"));
                    record.c(object.optString("channel"));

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



    public static int queryAccountNo(final ResultCallback callback, final ErrorCallback errCallback) {

        int resultNo = -1;

        try {

            JSONObject jsonObject = HttpClient.postFormForJson(
                    serverUrl + "/GasCardServlet", session,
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

    public static int sendPhoneVerification(final String mobile, final ResultCallback callback,
                            final ErrorCallback errCallback) {

        int resultNo = -1;

        try {

            JSONObject jsonObject = HttpClient.postFormForJson(
                    serverUrl + "/GasCardServlet", session,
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

	public static List<CardInfo2> queryBalanceCards(final String cardNo, final String cardNum,
									  final ResultCallback callback, final ErrorCallback errCallback) {


        List<CardInfo2> cardInfoList = new ArrayList<CardInfo2>();

        try {

            JSONObject jsonObject = HttpClient.postFormForJson(serverUrl + "/GasCardServlet", session,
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

    public static void queryDeliveryAddresses(final Handler handler) {

        List<Address> addLv = new ArrayList<Address>();

        try {
            JSONObject jsonObject = HttpClient.postFormForJson(serverUrl + "/GasCardServlet", session, new String[][] {{"action2", "address_queryAll"},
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
                    address.a = object.optString("consignee");
                    address.b  = object.optString("cellPhone");
                    address.c  =object.optString("postCode");
                    address.d  = object.optString("addressStatus");

                    address.e = object.optString("addUser");
                    address.f = object.optString("dlyAddressId");
                    address.g = object.optString("memberAccount");

                    address.h =object.optString("telePhone");
                    address.i =object.optString("modTime");

                    address.j =object.optString("area");

                    address.k = object.optString("address");
                    address.l = object.optString("defaultAddress");
                    address.m =object.optString("memberId");

                    address.i = object.optString("modTime");
                    address.s = object.optString("modUser");
                    address.r =object.optString("city");
                    address.n =object.optString("province");

                    address.t = object.optString("addTime");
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

    public static void queryCardInfo(final ResultCallback callback, final ErrorCallback errBack,final String cardNo) {


        try {
            JSONObject jsonObject = HttpClient.postFormForJson(serverUrl + "/GasCardServlet", session, new String[][] {
                    {"cardNo", cardNo},
                    {"action", "queryCardInfo2"	}});

            Log.e("JSON", jsonObject.toString());
            int resultNO = Integer.parseInt(jsonObject.optString("resultNO"));
            String resultText = jsonObject.optString("resultText");

            if (resultNO == 0) {
                Note note = new Note();
                JSONObject jsonObject2 = jsonObject.getJSONObject("info");

                note.f(jsonObject2.getString("compName"));
                note.d(jsonObject2.getString("cardHolder"));
                note.j(jsonObject2.getString("status"));
                note.c(jsonObject2.getString("compNo"));
                note.b(jsonObject2.getString("compType"));
                note.h(jsonObject2.getString("invoiceType"));
                note.g(jsonObject2.getString("mobileNO"));
                note.a(jsonObject2.getString("startDate"));
                note.i(jsonObject2.getString("status_"));
                note.e(jsonObject2.getString("status"));

                callback.onResult(note);

            } else {
                errBack.onFailure(201, resultText);
            }
        } catch (final Exception e) {
            raisedException = e;
            errBack.onException(raisedException);
        } // catch
    }

    public static void sendLostCardSms(final ResultCallback callback, final ErrorCallback errBack,
                         final String cardNo,final String mobileNO) {

        try {
            JSONObject jsonObject = HttpClient.postFormForJson(
                    serverUrl + "/GasCardServlet", session,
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

    public static void reportLostCard(final ResultCallback callback, final ErrorCallback errBack,
                        final String cardNo,final String mobileNO,final String smsCode) {


        try {

            JSONObject jsonObject = HttpClient.postFormForJson(
                    serverUrl + "/GasCardServlet", session,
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

    public static void queryQuickCardInfo(final ResultCallback callback, final ErrorCallback errBack,
                            final String cardNum, final String startDate,final String endDate,final String pageNo) {

        try {

            JSONObject jsonObject = HttpClient
                    .postFormForJson(
                            serverUrl + "/GasCardServlet",
                            session,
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
                    watercard.g= ((String) object.get(0));
                    watercard.e=((String) object.get(1));
                    watercard.f=((String) object.get(2));
                    watercard.d=((String) object.get(3));


                    watercard.h=((String) object.get(4));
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

        List<AllocateDetail> allLabelList=new ArrayList<AllocateDetail>();
        try {
            JSONObject json = HttpClient.postFormForJson(serverUrl + "/GasCardServlet", session, new String[][] {
                    {"action", "queryAllocateOrderDetail"},
                    { "distributeId", distributeId	}});
            int code = json.getInt("code");
            String text = json.optString("text");

            if (code == 0) {
                JSONArray arr = json.getJSONArray("list");
                if (arr != null) {
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jar = arr.getJSONObject(i);
                        AllocateDetail allocate=new AllocateDetail();

                        allocate.a = jar.optString("cardSecondNo");
                        allocate.e = jar.optString("cardholder");
                        String name = jar.optString("anotherName");
                        if (name != null && !"".equals(name)) {
                            allocate.f = name;
                        } else {
                            allocate.f = "未命名";
                        }
                        allocate.b=jar.optString("cardAmount");
                        allocate.c = jar.optString("cardScoreAmount");
                        allocate.d = jar.optString("distributeStatus");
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


    public static void setPayPassword(final String cardNumber, final String payPwd, final String smsCode,
            final ResultCallback callback, final ErrorCallback errCallback) {
        try {
        	
        	JSONObject jsonObject = HttpClient.postFormForJson(
                    serverUrl + "/GasCardServlet", session,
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
}
