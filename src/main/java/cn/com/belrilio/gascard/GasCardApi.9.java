package cn.com.belrilio.gascard;

import android.annotation.SuppressLint;
import android.util.Log;
import cn.com.belrilio.model.NameValuePair;
import cn.com.belrilio.model.OrderDetail;
import cn.com.belrilio.model.CategoryGroup;
import cn.com.belrilio.model.GasStation;
import cn.com.belrilio.model.TagGroup;
import cn.com.belrilio.model.ContactCard;
import cn.com.belrilio.model.CardUsage;
import cn.com.belrilio.model.Section;
import cn.com.belrilio.model.Question;
import cn.com.belrilio.model.AddedServiceItem;
import cn.com.belrilio.model.Grade;
import cn.com.belrilio.model.Holder;
import cn.com.belrilio.model.Level;
import cn.com.belrilio.model.RechargeRecord3;
import cn.com.belrilio.util.HttpSession;
import cn.com.belrilio.util.HttpClient;
import cn.com.belrilio.util.ErrorLog;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
public final class GasCardApi {

	/**
	 * Must be set before any call; a null value is concatenated as the text "null" and the request
	 * goes to a malformed URL.
	 */
	public static String baseUrl;
	public static HttpSession httpSession = new HttpSession();
	public static String account;
	public static String errorMessage = null;
	public static String industry;
	public static String lastLoadedList;
	public static String pageNo;
	public static String address;
	public static String myCarB;
	public static Exception lastException = null;
	public static String cachedPhone;
	public static String emptyText = "";
	public static String appointmentStatus;
	public static String hasPhone;
	public static String gradeCache;
	public static String cachedMemberNo;
	public static String memberName;
	public static Map provinceMap;
	public static String cardStatus;
	public static String accountName;
	public static String currentCardNo;

	/**
	 * Posts to the shared servlet with the session cookies in httpSession. The callbacks run
	 * before this method returns. An exception thrown inside onResult is caught below and also
	 * reported through onException.
	 */
	public static void getMarketStatus(final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		TagGroup tagGroup = new TagGroup();
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action2", "member_status" }, { "action", "market" } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			// A missing or non-numeric "code" throws here and is reported as an exception, not a
			// failure.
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
				// Failures always report 101, not the server's code; only the "text" is passed on.
				errorCallback.onFailure(101, resultMessage);
			}
		} catch (Exception e) {
			// Kept in the static field so later code can read the last error; the ErrorLog-based
			// methods don't update it.
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	public static void payOrder(String orderId, String password, ResultCallback resultCallback, ErrorCallback errorCallback) {
		try {
			String orderId2 = "orderId";
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action", "pay" }, { orderId2, orderId }, { "password", password } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			int resultNo = Integer.parseInt(res.getString("code"));
			String resultMessage = res.optString("text");
			if (resultNo == 0) {
				// Success carries no payload; onResult always gets null here.
				resultCallback.onResult(null);
			} else {
				// Unlike the "market" calls, the server's own code is passed to onFailure.
				errorCallback.onFailure(resultNo, resultMessage);
			}
		} catch (Exception e) {
			// Logged through ErrorLog and not stored in lastException.
			ErrorLog.logError("pay", e);
			errorCallback.onException(e);
		}
	}

	public static String queryCouponStatus(String cardNo, ResultCallback resultCallback, ErrorCallback errorCallback) {
		String message = "";
		try {
			String action2 = "couponQuery";
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action", action2 }, { "cardNo", cardNo } };
			final JSONObject response = HttpClient.postFormForJson(url, httpSession, nvps);
			int resultCode = response.getInt("code");
			message = response.optString("text");
			// Only codes 0 and 1 reach a callback; any other code produces neither onResult nor
			// onFailure, and the caller learns of it only through the returned text.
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
		// Returns the server's "text" whatever the code, or "" when the request or parsing threw
		// before it was read.
		return message;
	}

	/**
	 * Delivers a Grade whose code is the server code and whose list holds one Holder per entry; an
	 * empty "list" gives an empty list, and a missing one throws.
	 */
	public static void getMemberPointsBalance(final ResultCallback resultCallback, final ErrorCallback errorCallback) {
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
		try {
			String url = baseUrl + "/GasCardServlet";
			// The province is sent under the key "privinceScope" exactly as written; the server
			// matches on that name.
			String[][] nvps = { { "action2", "member_apply" }, { "privinceScope", applyPro }, { "applySta", applySta },
					{ "action", "market" } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNo = Integer.parseInt(res.getString("code"));
			String resultMessage = res.optString("text");
			if (resultNo == 0) {
				// Success reports the Integer 0, not a model object.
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
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action2", "member_aboutIntegral" }, { "action", "market" } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			// optString turns a missing "code" into "", which parseInt rejects, so a missing code
			// ends in onException rather than onFailure.
			int resultNo = Integer.parseInt(res.optString("code"));
			String resultMessage = res.optString("text");
			if (resultNo == 0) {
				// The callback receives the "page" string as returned; a missing "page" throws and
				// goes to onException.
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
		try {
			String queryCardInfo2 = "queryCardInfo";
			String cNo = "cardNumber";
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action", queryCardInfo2 }, { cNo, cardNumber } };
			final JSONObject response = HttpClient.postFormForJson(url, httpSession, nvps);
			int resultCode = Integer.parseInt(response.getString("code"));
			if (resultCode == 0) {
				// optInt yields 0 when "openStatus" is absent or not numeric, so 0 cannot be told
				// apart from a missing value.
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
		Grade grade = new Grade();
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = {{"province", province }, {"pageNo", pageNo }, {"action2", "member_addedService"},
					{"action", "market" } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNo = Integer.parseInt(res.getString("code"));
			String resultMessage = res.optString("text");
			List<AddedServiceItem> list = new ArrayList<AddedServiceItem>();
			grade.setCode(resultNo + "");
			if (resultNo == 0) {
				JSONArray jsonArray = res.getJSONArray("list");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					AddedServiceItem addedServiceItem = new AddedServiceItem();
					addedServiceItem.setProvince(jsonObject.optString("province"));
					addedServiceItem.setResidueDegree(jsonObject.optString("residue_degree"));
					addedServiceItem.setDescription(jsonObject.optString("description"));
					addedServiceItem.setEndDate(jsonObject.optString("endDate"));
					addedServiceItem.setSource(jsonObject.optString("source"));
					addedServiceItem.setSts(jsonObject.optString("sts"));

					list.add(addedServiceItem);
				}
				// The callback receives the bare List<AddedServiceItem>, not the Grade.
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
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action", "queryCardNOList" } };
			final JSONObject response = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", response.toString());
			// This action answers with "resultNO" and "resultText" instead of "code" and "text".
			int resultCode = Integer.parseInt(response.optString("resultNO"));
			String resultText = response.optString("resultText");
			if (resultCode == 0) {
				final JSONArray cardsArray = response.getJSONArray("cardNoList");
				List<String> cards = new ArrayList<String>();
				for (int i = 0; i < cardsArray.length(); i++) {
					// Entries are read as strings; an empty "cardNoList" gives an empty list.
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
		try {
			String action2 = "createQRCode";
			String key = "cardNumber";
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action", action2 }, { key, cardNum } };
			final JSONObject response = HttpClient.postFormForJson(url, httpSession, nvps);
			int resultCode = Integer.parseInt(response.getString("code"));
			if (resultCode == 0) {
				// Fixed order: orderId, txcode, tokenCode, ewcode. Absent fields become "", never
				// null.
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
				// Stored before onResult runs so the callback can read the current page from
				// GasCardApi.pageNo.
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
				// provinceMap is replaced only when "provinceMap" is present; if it is missing,
				// getJSONObject throws, the old map stays and onResult is not called.
				provinceMap = jsonToMap(provinceJSONObject);
				resultCallback.onResult(nvp);
			} else {
				// Failures from this action report 301.
				errorCallback.onFailure(301, resultText);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	public static void queryOrderStatus(String orderId, ResultCallback resultCallback, ErrorCallback errorCallback) {
		try {
			String action2 = "queryOrderStatus";
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action", action2 }, { "orderId", orderId } };
			final JSONObject response = HttpClient.postFormForJson(url, httpSession, nvps);
			int resultCode = Integer.parseInt(response.getString("code"));
			if (resultCode == 0) {
				// Missing or non-numeric "status" reads as 0.
				int status = response.optInt("status");
				RechargeRecord3 rechargeDetail = new RechargeRecord3();
				rechargeDetail.gasCode = response.optString("gasCode");
				rechargeDetail.count = response.optString("count");
				rechargeDetail.price = response.optString("price");
				rechargeDetail.payMoney = response.optString("payMoney");
				// Result is Object[]{ Integer status, RechargeRecord3 detail }; callers index by
				// position.
				resultCallback.onResult(new Object[] { status, rechargeDetail });
			} else {
				errorCallback.onFailure(resultCode, response.optString("text"));
			}
		} catch (Exception e) {
			ErrorLog.logError("queryOrderStatus", e);
			errorCallback.onException(e);
		}
	}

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
				// The callback receives the bare List<OrderDetail>.
				resultCallback.onResult(passengers);
			} else {
				errorCallback.onFailure(101, resultMessage);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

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
				// Stored statically before either callback so other code can see which branch was
				// taken.
				appointmentStatus = res.optString("resultPage");
				// A non-empty "resultPage" means the callback gets the top-level "paperId" as a
				// String; otherwise it gets a Section, so callers must check the result type.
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
						// Every question must carry an "options" array; one missing array throws
						// and fails the whole questionnaire through onException.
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
				// Failures report 201; callers using 101 for the other "market" calls must handle
				// both.
				errorCallback.onFailure(201, resultMessage);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	public static void requestVerifyCode(String phone, final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "action2", "member_getYzm" }, { "action", "market" }, { "phone", phone } };
			JSONObject res = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", res.toString());
			int resultNo = Integer.parseInt(res.getString("code"));
			String resultMessage = res.optString("text");
			// Codes 0 and 1 are both successes and hand the raw code to onResult; every other
			// server code becomes onFailure(2) and is not passed on.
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
				// Delivers a CategoryGroup carrying the server code and one GasStation per entry.
				resultCallback.onResult(equitiesBean);
			} else {
				errorCallback.onFailure(101, resultMessage);
			}
		} catch (Exception e) {
			lastException = e;
			errorCallback.onException(lastException);
		}
	}

	public static void checkPhoneUsed(String phone, final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		try {
			String url = baseUrl + "/GasCardServlet";
			String[][] nvps = { { "phone", phone }, { "action2", "member_isUsePhone" }, { "action", "market" } };
			final JSONObject obj = HttpClient.postFormForJson(url, httpSession, nvps);
			Log.e("JSON", obj.toString());
			int resultNO = Integer.parseInt(obj.optString("code"));
			String resultText = obj.optString("text");
			if (resultNO == 0) {
				// The static copy is updated before onResult, so the callback already sees the new
				// value.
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

	public static void sendSmsCode(String code, final ResultCallback resultCallback, final ErrorCallback errorCallback) {
		try {
			String url = baseUrl + "/GasCardServlet";
			// The user-entered code is sent under the key "codeNo".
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
				// Same static field as checkPhoneUsed; whichever call finishes last sets the
				// value.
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
