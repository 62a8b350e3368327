package cn.com.belrilio.gascard;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.Log;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.model.CardOrder;
import cn.com.belrilio.model.ContactInfo;
import cn.com.belrilio.model.GoodsSet;
import cn.com.belrilio.model.LogEntry;
import cn.com.belrilio.model.RechargeRecord3;
import cn.com.belrilio.model.SimpleMessage;
import cn.com.belrilio.util.DecimalUtils;
import cn.com.belrilio.util.ErrorLog;
import cn.com.belrilio.util.HttpClient;
import cn.com.belrilio.util.HttpSession;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All requests post to baseUrl + "/GasCardServlet" with the shared httpSession. Results are
 * written into the static fields below or passed to a Handler or callbacks.
 */
@SuppressLint("SimpleDateFormat")
public final class GasCardApi {

    /**
     * Must be set before any call. String concatenation turns a null baseUrl into
     * "null/GasCardServlet".
     */
    public static String baseUrl;
    public static String errorMessage = null;
    /**
     * login adds entries without clearing the map first, so keys from an earlier login remain
     * unless they are replaced.
     */
    public static Map allCardMap = new HashMap<>();
    /**
     * Shared card state, replaced by updateMainCard and login and partly updated by
     * selectCardOrder.
     */
    public static CardInfo2 currentCard = new CardInfo2();

    /**
     * Every request in this class passes this same session object.
     */
    public static HttpSession httpSession = new HttpSession();
    /**
     * Holds the most recent caught exception. Only login resets it to null before its request.
     */
    public static Exception lastException = null;
    public static int bindCardNum;
    public static String serviceTime;
    public static String cardNo;// 卡号
    public static String account;// 账号
    public static String activateState;// 卡激活状态
    public static String memberName;// 持卡人
    public static String memberIdTypeName;// 证件名称
    public static String memberIdNo;// 证件号码
    public static String birthday;// 生日
    public static String memberSex;// 性别
    public static String memberPhone;// 手机号
    public static String workAddress;
    public static String residence;
    public static String memberMail;// 邮箱
    public static String address;
    public static String industry;// 行业
    public static String workUnits;// 工作单位
    public static String myCarA;
    public static String myCarB;
    public static String gaeUnits;
    public static String orgCode;
    public static String licenseNo;// 工商注册号
    public static String taxNo;// 纳税人识别号

    public static String accountName;// 注册手机号
    public static String existMail;// 邮箱

    /**
     * Overwrites the static member fields from one member object. optString yields "" for missing
     * keys, so absent data clears a field rather than keeping its old value.
     */
    private static void fillMemberFields(JSONObject jsonObject) {
        cardNo = jsonObject.optString("cardNo");
        account = jsonObject.optString("memberAccount");
        memberName = jsonObject.optString("memberName");
        memberPhone = jsonObject.optString("memberPhone");
        memberMail = jsonObject.optString("memberMail");
        String idType = jsonObject.optString("memberIdType");
        // Maps the id type code to a display name: 01 to 09 and 99 are known. For any other code,
        // including a missing one read as "", memberIdTypeName keeps whatever value it held
        // before.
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
        // optInt gives 0 when the key is missing or not numeric. login then treats the member as
        // having no bound card and skips currentCard.
        bindCardNum = jsonObject.optInt("bingDingCardNum");
        activateState = jsonObject.optString("activateState");
    }

    /**
     * 获取可充值卡面额
     */
    public static int getFaceList(Handler mhandler) {
        int code;
        ContactInfo c_info = new ContactInfo();
        List faceList = new ArrayList<>();
        // Stays -1 when the request or the read of "code" fails. Codes other than 0 and 1 send no
        // handler message.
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
                    // The 400 message with the limits goes out before "faceList" is read, so a
                    // reply without that array gives the handler 400 and then 2, with no 0.
                    JSONArray jsonArray = jsonRes.getJSONArray("faceList");
                    // 获取面值
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each face value is stored as its string form, so a number 100 arrives as
                        // "100".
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
        int code;
        code = -1;
        // The callbacks run inside this try, so an exception thrown by onResult or onFailure is
        // caught here and handed to onException of the same ErrorCallback. The same holds for
        // every callback-based method below.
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
                // Member fields are replaced before "currentCard" is read. If that object is
                // missing, the member data is already overwritten while onException is reported.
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
                // Only code 1 reaches onFail. Any other non-zero code triggers neither callback
                // and is seen only through the return value.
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
        lastException = null;
        int code = -1;
        try {
            JSONObject jsonRes = HttpClient.postFormForJson(baseUrl
                            + "/GasCardServlet", httpSession,
                    new String[][]{{"action", "login"},
                            {"memberAccount", phone},
                            {"memberPwd", pwd},});

            // Codes other than 0 and 1 send no message. The caller learns of them only from the
            // returned code.
            code = jsonRes.getInt("code");
            String text = jsonRes.optString("text");
            switch (code) {
                case 0:
                    JSONObject member = jsonRes.getJSONObject("member");
                    // Member fields are overwritten before "info", "allCardMap" and "currentCard"
                    // are read. If any of those is missing, the fields stay updated but the
                    // handler gets 77 instead of a success message.
                    fillMemberFields(member);

                    JSONObject info = jsonRes.getJSONObject("info");
                    serviceTime = info.optString("serviceTime");

                    JSONObject allcard = member
                            .getJSONObject("allCardMap");

                    for (Iterator iter = allcard.keys(); iter
                            .hasNext(); ) {
                        String key = (String) iter.next();
                        Object value = allcard.get(key);
                        if (value == null)
                            value = "";
                        allCardMap.put(key, value);
                    }

                    // currentCard is refreshed only when the member reports bound cards. With
                    // bindCardNum 0 it keeps its previous contents.
                    if (bindCardNum != 0) { // 绑定卡数不为0
                        JSONObject card = member
                                .getJSONObject("currentCard");
                        fillCardInfo(currentCard, card);
                    }
                    // The login argument picks the follow-up message: "selectCard" gives 78,
                    // "code" gives 79 and "" gives 75. Any other value, including null, sends
                    // nothing. The constants sit on the left of equals, so null does not throw.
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

        // The returned object is never null. When the code is non-zero or an exception occurs, it
        // stays an empty CardInfo2.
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
                // optString never returns null, so equals is called on a non-null string. Only the
                // exact value "Y" updates the shared currentCard balances.
                if (flag.equals("Y")) {
                    JSONObject object = jsonRes.getJSONObject("cardInfo");
                    String balance2 = object.optString("balance2");
                    currentCard.balance = DecimalUtils
                            .formatCents(balance2);
                    String preBalance = object.optString("preBalance");
                    currentCard.preBalance = DecimalUtils
                            .formatCents(preBalance);
                }
                // Order status 0 to 3 maps to messages 10 to 13. Only status 2 carries the order
                // object, and other statuses send nothing.
                switch (cardOrder.status) {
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
            // An exception sends 11, the same what as order status 1, so the handler cannot tell a
            // failed query from that status.
            mHandler.sendEmptyMessage(11);
            ErrorLog.logError("selectCardOrder", lastException);
        }
        return null;
    }

    private static HashMap jsonToMap(JSONObject json) throws JSONException {
        HashMap objInfo = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = String.valueOf(keys.next());
            // Every value must be a JSON string. A number, boolean or nested value makes the cast
            // throw ClassCastException.
            String value = (String) json.get(key);
            objInfo.put(key, value);
        }
        return objInfo;
    }

    public static List getZhuKaList(ErrorCallback onFailure) {
        // An empty list is returned both for a failure and for an account with no cards. onFailure
        // or onException tells the two apart.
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
        List list = new ArrayList<>();
        try {
            JSONObject jsonRes = HttpClient.postFormForJson(baseUrl
                            + "/GasCardServlet", httpSession,
                    new String[][]{{"action", "queryPaymentInfo"},
                            {"cardNumber", cardNumber},
                            {"startDate", startDate + " 00:00:00"},
                            {"endDate", endDate + " 23:59:59"},
                            {"reqNo", pageNumber},});
            // getString turns a numeric code into text, so the code parses whether it arrives as a
            // number or a string. A non-numeric code throws NumberFormatException, which ends up
            // as message 2.
            int code = Integer.parseInt(jsonRes.getString("code"));
            if (code == 0) {
                // optJSONArray returns null when "queryList" is absent. The method then returns an
                // empty list and sends no message.
                JSONArray queryListObject = jsonRes.optJSONArray("queryList");
                if (queryListObject != null) {
                    for (int i = 0; i < queryListObject.length(); i++) {
                        JSONObject elementObject = queryListObject
                                .getJSONObject(i);
                        RechargeRecord3 recharge3 = new RechargeRecord3();
                        recharge3.retNo = elementObject.optString("RetNo");
                        recharge3.opeTime = elementObject.optString("OpeTime");
                        recharge3.nodeTag = elementObject
                                .optString("NodeTag");
                        recharge3.actualAmount = elementObject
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
                // Message 7 with pageNo is sent for every code except 1, including unknown codes.
                // For code 0 it is queued before the list is parsed, so the handler can see it
                // before the caller has the returned orders.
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
        List goodList = new ArrayList<>();
        // A null array gives an empty list.
        if (sets != null) {
            for (int i = 0; i < sets.length(); i++) {
                try {
                    // An element that is not a JSON object fails this cast with
                    // ClassCastException. The JSONException catch does not take it, so it leaves
                    // the method.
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
                // The name comes first and the account second, so the handler reads index 0 for
                // the name and 1 for the account.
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
                // Success carries no object, only what 0.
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
                // The phone number used as the account name is read from "existPhone".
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
                // Failures report 2001 with the server text.
                onFail.onFailure(2001, errormsg);
            }

        } catch (Exception e) {
            lastException = e;
            onFail.onException(lastException);
        }

    }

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
                // pos is not sent to the server. It is echoed back so the caller knows which row
                // was deleted.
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
                // A reply with code 0 but no "order" object throws here and is reported through
                // onException, not onFailure.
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

}
