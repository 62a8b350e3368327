package cn.com.belrilio.gascard;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.Log;
import cn.com.belrilio.model.DeliveryOrder;
import cn.com.belrilio.model.RechargeRecord;
import cn.com.belrilio.model.StationSummary;
import cn.com.belrilio.model.TransferInfo;
import cn.com.belrilio.model.BuyOrderItem;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.model.CardOrder;
import cn.com.belrilio.model.CompanyInfo;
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

// Static calls to the gas card server for water card orders, card recharge, member and address data and card queries.
@SuppressLint("SimpleDateFormat")
public final class GasCardApi {

    /**
     * Set from the pageNo of the last successful queryPointRecords response.
     */
    public static String marketPageNo;//微市場翻查的跳頁數
    /**
     * useAmount and makeAmount are set only by a successful queryAmount and keep their old values
     * after a failure.
     */
    public static String useAmount;
    public static String makeAmount;
    /**
     * Every request goes to baseUrl + "/GasCardServlet", so this must be set before any call is
     * made.
     */
    public static String baseUrl;
    public static String account;
    public static String phone;
    public static String userName;
    public static String memberId;
    public static int bindCardNum;
    /**
     * Set only by a successful queryCardInfo.
     */
    public static String serviceTime;

    public static String errorMessage = null;
    /**
     * Rebuilt by addCardNo from cardMember.allCardMap. Keys are the JSON keys and values are raw
     * JSON values.
     */
    public static Map allCardMap = new HashMap();  //用户所有卡片信息
    /**
     * Filled in place by addCardNo only when bindCardNum is 1.
     */
    public static CardInfo2 cardinfo = new CardInfo2();  //当前卡片信息
    /**
     * Rebuilt by addCardNo from cardInfoMap, with one CardInfo2 per key in iteration order.
     */
    public static List cardList = new ArrayList();  //用户所有卡片信息
    /**
     * One session object is shared by every request in this class.
     */
    public static HttpSession httpSession = new HttpSession();
    /**
     * Overwritten by each failing call, so it holds only the most recent exception.
     */
    public static Exception lastException = null;

    static SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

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
            // If a listener method itself throws, the catch below also calls onException. The same
            // caller can then receive both a result and an exception.
            if (code == 0)
                listener.onResult(0);
            else {
                // Failure is always reported as 1, whatever non-zero code the server returned.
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
                // Every field below is read with getString/getJSONArray. One missing key in any
                // order or item throws, the whole list is dropped, and the listener gets
                // onException.
                JSONArray waterObject = json.getJSONArray("itemList");
                for (int i = 0; i < waterObject.length(); i++) {
                    DeliveryOrder recharge = new DeliveryOrder();//創建實體類對象
                    List orderItemList = new ArrayList();//创建子订单集合
                    JSONObject orderOverView = waterObject.getJSONObject(i);
                    JSONArray orderItemItemArray = orderOverView.getJSONArray("orderGoodList");
                    recharge.orderId = orderOverView.getString("dlyOrderId");
                    recharge.deliveryState = orderOverView.getString("dlyStatus");
                    recharge.time = orderOverView.getString("orderTime");
                    recharge.orderSource = orderOverView.getString("orderSource");
                    recharge.orderStatus = orderOverView.getString("orderStatus");
                    recharge.addressee = orderOverView.getString("receiver");
                    recharge.orderAddress = orderOverView.getString("address");
                    recharge.phoneNo = orderOverView.getString("phoneNo");
                    for (int j = 0; j < orderItemItemArray.length(); j++) {
                        JSONObject orderItemObject = orderItemItemArray.getJSONObject(j);
                        TransferInfo orderItem = new TransferInfo();//创建子订单对象
                        orderItem.itemName = orderItemObject.getString("itemName");
                        orderItem.itemNum = orderItemObject.getString("itemNum");
                        orderItem.cardNum = orderItemObject.getString("cardNum");
                        orderItemList.add(orderItem);
                    }
                    recharge.orderItemList = orderItemList;
                    list.add(recharge);
                }
                listener.onResult(list); //返回list集合
            } else {
                // 101 is also the failure code of saveMemberInfo, so it does not identify which
                // call failed.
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

        String urlStr = baseUrl + "/GasCardServlet";
        JSONObject json;
        try {
            // Parameter names differ from the form fields: phoneNO is sent as mobileNO and remarks
            // as number. Unlike most calls here, an exception is not written to ErrorLog.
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
            // optString yields no number for a missing resultNO. parseInt then throws
            // NumberFormatException, so the call ends in onException rather than onFailure.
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
            // Only codes 0 and 1 reach a callback here. Any other code ends the call with neither
            // listener invoked.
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
                // Stored before the listener runs, so the page number from the latest successful
                // query is there when the next page is requested.
                marketPageNo = jsonPoint.optString("pageNo");//返回结果
                JSONArray jsonArrayList = jsonPoint.getJSONArray("list");//返回 list
                // Record fields use optString, so a record with a missing field is still added.
                // Only a missing list array or a non-object entry aborts the whole page.
                for (int i = 0; i < jsonArrayList.length(); i++) {
                    JSONObject object = jsonArrayList.getJSONObject(i);
                    RechargeRecord rechargeRecord = new RechargeRecord();//创建实体类对象
                    String mem_addr = object.optString("mem_addr");
                    rechargeRecord.setAddress(mem_addr);  //地址
                    // Response keys must be spelled exactly as the server sends them, including
                    // reasaon and creat_time.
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
        int code = -1;
        try {
            String urlStr = baseUrl + "/GasCardServlet";
            JSONObject json = HttpClient.postFormForJson(urlStr, httpSession,
                    new String[][]{
                            {"action", "isStatePhone"}
                    });
            // code stays -1 when the request or the code lookup fails. When a later step throws,
            // the server code is returned even though onException ran.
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
        int code = -1;
        try {
            String urlStr = baseUrl + "/GasCardServlet";
            JSONObject json = HttpClient.postFormForJson(urlStr, httpSession,
                    new String[][]{
                            {"action", "addCardNo"},
                            {"cardNos", cardNos},
                            {"smsCheckNo", yzm}
                    });
            // Returns -1 if no code was read, otherwise the server code. Success reports 30 and
            // failure reports 31 through the callbacks.
            code = json.getInt("code");
            String text = json.optString("text");

            if (code == 0) {
                JSONObject cardsJson = json.getJSONObject("cardInfoMap");
                Iterator keys = cardsJson.keys();
                // Cleared only after cardInfoMap was found, so a failed response keeps the old
                // list. An exception while filling leaves the list partly rebuilt, and that
                // exception goes to onException.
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
                // allCardMap is likewise cleared before this lookup. A missing allCardMap
                // therefore leaves it empty while cardList already holds the new cards.
                JSONObject allCardsJson = cardMember.getJSONObject("allCardMap");
                keys = allCardsJson.keys();
                while (keys.hasNext()) {
                    String k = (String) keys.next();
                    Object o = allCardsJson.get(k);
                    if (o == null) {
                        o = new CardInfo2();
                    }
                    // The values stored are the raw JSON values returned by get, not CardInfo2
                    // objects, so readers of allCardMap must not cast them to CardInfo2.
                    allCardMap.put(k, o);
                }
                // 单卡用户信息
                if (bindCardNum == 1) {
                    JSONObject currentCardJson = cardMember.getJSONObject("currentCard");
                    fillCardInfo(cardinfo, currentCardJson);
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
        // The returned object is the one passed to onResult on success. On failure or exception it
        // comes back unfilled or partly filled.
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
                // serviceTime is assigned before onResult, so the listener can already read it.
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
     * Skipped: private and not called from this file.
     */
    private static HashMap parseIntegerMap(
            JSONObject sourceJson) throws JSONException {
        HashMap<String, Integer> targetMap = new HashMap<String, Integer>();

        Iterator keys = sourceJson.keys();
        while (keys.hasNext()) {
            String key = String.valueOf(keys.next());
            targetMap.put(key, ((Integer) sourceJson.get(key)).intValue());
        }
        return targetMap;
    }

    private static List parseBuyOrderItems(JSONArray buyOrderItemArr) {
        List list = new ArrayList();
        if (buyOrderItemArr != null) {
            for (int i = 0; i < buyOrderItemArr.length(); i++) {
                try {
                    BuyOrderItem item = new BuyOrderItem();
                    JSONObject obj = (JSONObject) buyOrderItemArr.get(i);
                    item.count = obj.getString("count");
                    JSONObject r = obj.getJSONObject("buyOrderItem");
                    item.setsNum = r.optString("setsNum");
                    item.checkStatus = r.optString("checkStatus");
                    item.orderItemId = r.optString("orderItemId");
                    item.checkMoney = r.optString("checkMoney");
                    item.checkResult = r.optString("checkResult");
                    item.buyPrice = r.optString("buyPrice");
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
                // The list is sent as what 0 before the current number as what 200, so a handler
                // that needs both should expect them in that order. Failure sends 1 with the text
                // and an exception sends 2.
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
            // missing ztList. It only prints it, so the handler then gets no message at all.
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
                    // non-zero code, and 2 is an exception from the request or code parsing.
                    handler.sendMessage(handler.obtainMessage(0, list)); //返回list集合
                } else if (code == 1) {
                    handler.sendMessage(handler.obtainMessage(8, text));
                } else {
                    handler.sendMessage(handler.obtainMessage(1, text));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            lastException = e;
            handler.sendMessage(handler.obtainMessage(2, lastException));
        }
    }

    public static void sendWaterCard(Handler handler, String cardNum, String sendUserAccount) {
        try {
            String urlStr = baseUrl + "/GasCardServlet";
            JSONObject json = HttpClient.postFormForJson(urlStr, httpSession,
                    new String[][]{{"action2", "quick_sendWaterCard"}, {"action", "waterCard"},
                            {"cardNum", cardNum}, {"sendUserAccount", sendUserAccount}});
            Log.e("JSON", json.toString());
            String text = json.optString("text");
            if (Integer.parseInt(json.getString("code")) == 0) {
                // Handler codes: 300 is success with no object, 301 carries the failure text, and
                // 302 carries the exception.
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


    public static void queryCompInfo(ResultCallback Listener, ErrorCallback ErrorListener, String cardId) {
        String url = baseUrl + "/GasCardServlet";
        JSONObject json = null;
        try {
            json = HttpClient.postFormForJson(url, httpSession, new String[][]{
                    {"cardNo", cardId},
                    {"action", "queryCompInfo"}
            });
            Log.e("JSON", json.toString());
            // A missing resultNO makes parseInt throw, which reports through onException instead
            // of onFailure 201.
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
                // 201 is shared with queryAmount.
                ErrorListener.onFailure(201, text);
            }
        } catch (Exception e) {
            lastException = e;
            ErrorListener.onException(lastException);
        }
    }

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
                // The isSong value is passed through as a string, uninterpreted.
                Listener.onResult(json.optString("isSong"));//返回 成功
            } else {
                ErrorListener.onFailure(601, text);//返回失败
            }
        } catch (Exception e) {
            lastException = e;
            ErrorListener.onException(lastException);
        }
    }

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
            // A missing resultNO makes parseInt throw, which reports through onException instead
            // of onFailure 201.
            int code = Integer.parseInt(json.optString("resultNO"));
            String text = json.optString("resultText");
            if (code == 0) {
                // Both amounts are stored in static fields before onResult(0). The listener
                // receives no data, so it must read useAmount and makeAmount.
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

}
