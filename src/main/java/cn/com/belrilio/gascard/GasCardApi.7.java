package cn.com.belrilio.gascard;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.Log;
import cn.com.belrilio.model.Appointment;
import cn.com.belrilio.model.BindCardInfo;
import cn.com.belrilio.model.CardItem;
import cn.com.belrilio.model.ChargeInfo;
import cn.com.belrilio.model.ECard;
import cn.com.belrilio.util.ErrorLog;
import cn.com.belrilio.util.HttpClient;
import cn.com.belrilio.util.HttpSession;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/*
* 调用后台接口
*/	
@SuppressLint("SimpleDateFormat")
public final class GasCardApi{
	
	public static String baseUrl;
    public static String currentCardNo;
    //手机号
	public static String memberPhone;
	//用户账户名
	public static String account;
	public static String cardStatus;
	public static String cardNo;
	public static String memberName;
	public static String activateState;
	public static String memberId;
    
    /**
     * One session is shared by every call in this class, so whatever state it holds between
     * requests applies to all of them.
     */
    public static HttpSession httpSession = new HttpSession();
    /**
     * Overwritten by every caught failure, so it holds only the most recent exception from any
     * method.
     */
    public static Exception lastException = null;
    public static Map cardListsByProvince;
    public static String marketPageNo;
    public static Map identifyTypeMap;
    
    /**
     * The memberPhone parameter hides the static field of the same name, so the form sends the
     * argument and the stored member phone is left unchanged.
     */
    public static void bindOffline(final String codeNo, final String memberCode, final String memberPhone, final String newPhone, final ResultCallback cb, final ErrorCallback ecb){
    	try{
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,  
                    new String[][]{{"action2","member_offlineBind"},{"action","market"}, {"codeNo", codeNo},
            			{"memberCode",memberCode},{"memberPhone", memberPhone},{"newPhone", newPhone}});
    		Log.e("JSON", json.toString());
    		// Parsing the "code" string means a missing or non-numeric code throws and is reported
    		// through onException rather than onFailure.
    		int code = Integer.parseInt(json.getString("code"));
    		String text = json.optString("text");
            
    		if(code==0)
            {
    			// cb.onResult is inside the try, so an exception thrown by the callback itself is
    			// caught and reported through ecb.onException.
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
    	
		int code = -1;
    	
		try{
    		JSONObject json = HttpClient.postFormForJson(new StringBuilder().append(baseUrl).append("/GasCardServlet").toString(), httpSession,  
                    new String[][]{{"action","mailVerification"}, {"mail", mail}});
    		
    		// getInt throws when "code" is absent or not numeric, so the method then returns -1
    		// and reports through onException.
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
		
       	// Returns -1 when the request or the JSON parse failed before "code" was read.
       	return code;
    }
    /**
     * 验证真实账户
     */ 
    public static int checkRealAccount(String memberAccount, String yzm, ResultCallback cb, ErrorCallback ecb) {
    	
		int code = -1;
    	try {
    		JSONObject json = HttpClient.postFormForJson(new StringBuilder().append(baseUrl).append("/GasCardServlet").toString(), httpSession,  
                    new String[][]{{"action", "realAccount"}, {"memberAccount", memberAccount},{"yzm", yzm}});
    		
    		code = json.getInt("code");
    		String text = json.optString("text");
            
    		if(code==0) {//成功返回0
    			
    			JSONObject member_json = json.getJSONObject("member");
    			// account and memberPhone are stored before cb.onResult runs, so the callback
    			// already sees the new values; a missing key stores an empty string.
    			account = member_json.optString("account");
    			memberPhone = member_json.optString("memberPhone");
    			
    			cb.onResult(0);
            
    		} else if(code==1) {
            	
    			// Only code 1 reaches ecb; any other non-zero code fires neither callback and
    			// shows up only in the returned value.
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
				
		List cardStatus = new ArrayList();
    	String text = "";
    	try {
    		JSONObject json = HttpClient.postFormForJson(new StringBuilder(String.valueOf(baseUrl)).append("/GasCardServlet").toString(), httpSession,
                    new String[][]{{"action","queryCardStatusList"}, {"priCardNo", priCardNo}});

    		int code = json.getInt("code");
    		text = json.optString("text");            
    		
    		// The message what-values are 100 with the status list, 101 with the server text, and
    		// 102 with the exception; codes other than 0 and 1 send no message.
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
    	// Returns the server text, or an empty string when the request or the parse failed before
    	// the text was read.
    	return text;	
    }
    
    /**水卡商品列表**/
    public static void postGoodsList(ResultCallback cb, ErrorCallback ecb) {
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
    		// Exceptions here go only to the error log; ecb.onException is not called.
    		ErrorLog.logError("PostGoodsList", lastException);
    	}
    }
    
    /**
     * 三级范围查询，地区名去掉"一级/二级/三级城市"字样后提交
     */
    public static void queryThirdScope(ResultCallback cb, ErrorCallback ecb, String areaRegion, String areaProvince,
    		String areaId, String address) {
    	// Only the first suffix found, in the order checked here, is removed; replace() drops
    	// every occurrence of that one suffix.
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
    	int code = -1;
    	try {
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
    				new String[][]{{"action", "certYZ"}, {"memberAccount", memberAccount}, {"idCert", idCert}});
    		
    		code = json.getInt("code");
    		String text = json.optString("text");
    		if(code==0) {
    			cb.onResult(5);
    		} else if(code==1) {
    			// As in checkRealAccount, codes other than 0 and 1 reach neither callback and only
    			// come back as the return value.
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
    	try {
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
    				new String[][]{{"action", "appointmentCard"}, {"orderId", orderId}});
    		Log.e("JSON", json.toString());
    		// This action answers with "resultNO"/"resultText" instead of "code"/"text"; a missing
    		// resultNO gives an empty string, parseInt throws NumberFormatException, and the
    		// failure reaches onException.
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
    	int code = -1;
    	try {
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
    				new String[][]{{"action", "resertPwd"}, {"memberAccount", memberAccount}, {"newPwd", newPwd}});
    		
    		code = json.getInt("code");
    		String text = json.optString("text");
    		if(code==0) {
    			cb.onResult(7);
    		} else if(code==1) {
    			// Codes other than 0 and 1 reach neither callback; the caller sees them only in
    			// the returned value.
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
    	try {
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
    				new String[][]{{"action2", "quick_bindCardList"}, {"action", "waterCard"}});
    		Log.e("JSON", json.toString());
    		// The list stays empty when the response array has no entries; missing fields in an
    		// entry become empty strings.
    		List list = new ArrayList();
    		int code = Integer.parseInt(json.getString("code"));
    		String text = json.optString("text");
    		
    		if(code==0) {
    			JSONArray array = json.getJSONArray("list");
    			for(int i=0; i<array.length(); i++) {
    				JSONObject jo = array.getJSONObject(i);
    				BindCardInfo item = new BindCardInfo();
    				item.id = jo.optString("id");
    				item.lostFlag = jo.optString("lostFlag");
    				item.memberId = jo.optString("memberId");
    				item.bindDay = jo.optString("bindDay");
    				item.memberAccount = jo.optString("memberAccount");
    				item.cardType = jo.optString("cardType");
    				item.cardNum = jo.optString("cardNum");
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
    	
		int code = -1;
		try{
    		JSONObject json = HttpClient.postFormForJson(new StringBuilder().append(baseUrl).append("/GasCardServlet").toString(), httpSession,  
                    new String[][]{{"action", "smsYzm"}, {"smsYzm", smsYzm}});
    		
    		code = json.getInt("code");
    		String text = json.optString("text");
            
    		if(code==0) {//成功返回0  		
    			cb.onResult(4);
            	
    		} else if(code==1) {//失败返回1
            	
    			// Codes other than 0 and 1 reach neither callback; the caller sees them only in
    			// the returned value.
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
    	
		int code = -1;
		
		try{
    		JSONObject json = HttpClient.postFormForJson(new StringBuilder().append(baseUrl).append("/GasCardServlet").toString(), httpSession,  
    				new String[][]{{"action", "emailValidationCode"}, {"VlCode", vlCode}});
    		
    		code = json.getInt("code");
    		String text = json.optString("text");
    		if(code==0) {//成功返回0  		
    			cb.onResult(5);
            
    		} else{
            	
    			// The server code itself is passed to onFailure, unlike the fixed failure numbers
    			// used by the other calls.
    			ecb.onFailure(code, text);
            }
    	} catch (Exception e) {
    		// Exceptions here go only to the error log: ecb is not called and the method returns
    		// -1.
    		ErrorLog.logError("emailCodeValidate", e);
    	}
    	
       	return code;
    }

    /**提交问卷结果**/
    public static void addSurveyResult(final ResultCallback cb, final ErrorCallback ecb,final String wjjson,final String paperId){
    	String text = null;
    	try{
    		
        	JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,  
        			new String[][]{{"action","market"},{"action2","member_addResult"},{"wjjson", wjjson},{"paperId", paperId}});
        	System.out.println("cccccccccccccc"+wjjson);
        	Log.e("JSON", json.toString());
        	int code = Integer.parseInt(json.optString("code"));
        	text = json.optString("text");
            
        	if(code==0) {
        		// The callback gets "msg", or an empty string when the response has none.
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

    			// The static map is replaced before it is filled, so if a later province fails to
    			// parse, cardListsByProvince keeps the provinces read so far while the caller gets
    			// onException instead of onResult.
    			cardListsByProvince = new HashMap();
    			
    			while(provinces.hasNext()) {
    				
    				String province = (String)provinces.next();
    				List provinceList = new ArrayList();   				
    				// optJSONArray gives null when a province value is not an array; the length()
    				// call then throws, and the whole load is reported through onException.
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
        		// optInt gives 0 when "num" is missing or not numeric.
        		appoint.setNum(order.optInt("num"));
        		
        		JSONObject types = order.getJSONObject("identifyType");
        		// identifyTypeMap is overwritten only on success; if "identifyType" is missing,
        		// getJSONObject throws, the map keeps its old value, and the appointment is not
        		// delivered.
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
        		
            		// ChargeInfo fields carry appointment card data here: cardNo holds "name",
            		// amount holds "id", status holds "identifyType", time holds "identifyNO",
            		// remark holds "mobile".
            		appoint.setCardNo(order.optString("name"));
            		appoint.setAmount(order.optString("id"));
            		// Every item gets the same points value, read from the top-level "order"
            		// object rather than from the list entry; a response without "order.num"
            		// throws on the first item, and no list is delivered.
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
    	
    	String text = null;

    	try{

        	JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,  
        			new String[][]{{"action","removeAppointmentCardInfoById"},{"orderId", orderId},{"id", id}});
        	
        	Log.e("JSON", json.toString());
        	int code = Integer.parseInt(json.optString("resultNO"));
        	text = json.optString("resultText");
            
        	if(code==0) {
            	
            	// The callback gets the server's resultText on success.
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
    	
    	String text = null;

    	try{

        	JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,  
        			new String[][]{{"action","sendSMSCodeByBinding"},{"cardProvince", province},
        			{"mobileNO", mobileNO},{"cardArray", cardArray}});
        	
        	Log.e("JSON", json.toString());
        	int code = Integer.parseInt(json.optString("resultNO"));
        	text = json.optString("resultText");
            
        	if(code==0) {
            	
            	// The phone number passed in is handed back to the callback, not a value from the
            	// response.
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
    	
    	String text = null;

    	try{

        	JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,  
        			new String[][]{{"action","binding"},{"smsCode", smsCode},{"mobileNO", mobileNO},{"cardArray", cardArray}});
        	
        	Log.e("JSON", json.toString());
        	int code = Integer.parseInt(json.optString("resultNO"));
        	text = json.optString("resultText");
            
        	if(code==0) {
            	
            	// code is always 0 at this point.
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
    	
    	try {
    		JSONObject json = HttpClient.postFormForJson(baseUrl + "/GasCardServlet", httpSession,
    				new String[][] {{"action","market"},{"action2","member_coupon"},{"couponType", couponType},
    			    {"channel", channel}, {"province", province}, {"searchType", searchType}});
    		
    		Log.e("JSON", json.toString());
    		
    		int code = Integer.parseInt(json.optString("code"));
    		String text = json.optString("text");
            
    		if(code==0) {
            	
    			// An empty "list" array yields an empty list, which is still passed to onResult;
    			// missing fields become empty strings.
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
}
