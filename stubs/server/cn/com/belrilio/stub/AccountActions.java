// Server replacement for tests and the start: login, register, logout, passwords, the SMS / mail /
// captcha codes and the member's own profile.
package cn.com.belrilio.stub;

import org.json.JSONObject;

final class AccountActions {
	static final String[] PROFILE = { "memberName", "memberIdType", "memberIdNo", "memberPhone", "memberMail", "birthday",
			"memberSex", "residence", "address", "industry", "workUnits", "workAddress", "myCarA", "myCarB" };
	/** the ID type names the profile form sends, for codes 01..09 and 99 (as GasCardApi.fillMemberFields names them) */
	static final String[] ID_TYPE_NAMES = { "身份证", "军官证", "护照", "台胞证", "回乡证", "港澳通行证", "学生证", "退休证", "暂住证", "其他" };

	static JSONObject handle(String a, Req r) throws Exception {
		Store st = r.st;
		switch (a) {
		case "login": {
			JSONObject m = st.memberByLogin(r.need("memberAccount", "请输入账号"));
			if (m == null)
				throw Req.no("账号不存在");
			if (!m.optString("pwd").equalsIgnoreCase(r.p("memberPwd")))
				throw Req.no("密码错误");
			r.login(m);
			JSONObject mj = st.memberJson(m);
			return r.ok("登录成功").put("member", mj).put("info",
					Store.obj("serviceTime", Store.now(), "currentCardInfo", mj.has("currentCard") ? "suc" : "none"));
		}
		case "register": {
			String acc = r.need("account", "请输入账号"), phone = r.need("phone", "请输入手机号");
			if (st.find("members", "memberAccount", acc) != null)
				throw Req.no("该账号已被注册");
			if (st.find("members", "memberPhone", phone) != null)
				throw Req.no("该手机号已被注册");
			// RegisterActivity sends the image captcha shown beside the field (it asks for no SMS code)
			String yzm = r.need("smsCheckNo", "请输入验证码");
			if (r.session == null || !yzm.equalsIgnoreCase(r.session.captcha))
				throw Req.no("验证码错误");
			r.session.captcha = "";
			int id = 10000;
			for (JSONObject m : st.rows("members", null))
				id = Math.max(id, m.optInt("memberId"));
			JSONObject m = Store.obj("memberId", String.valueOf(id + 1), "memberAccount", acc, "pwd",
					r.need("pwd", "请输入密码"), "memberPhone", phone, "memberName", "", "activateState", "0", "phoneState",
					"0", "mailState", "1", "memberSex", "2", "addDate", Store.today(), "currentCard", "");
			st.list("members").put(m);
			r.login(m);
			return r.ok("注册成功").put("member", st.memberJson(m));
		}
		case "executeExit":
			if (r.session != null)
				r.session.memberId = null;
			return r.ok("已退出");
		case "updatePwd": {
			JSONObject m = r.me();
			if (!m.optString("pwd").equalsIgnoreCase(r.p("pwd")))
				throw Req.no("原密码错误");
			m.put("pwd", r.need("newpwd", "请输入新密码"));
			return r.ok("密码修改成功");
		}
		case "resertPwd": {
			JSONObject m = st.memberByLogin(r.need("memberAccount", "请输入账号"));
			if (m == null)
				throw Req.no("账号不存在");
			if (r.session == null || !m.getString("memberId").equals(r.session.verified))
				throw Req.no("请先完成身份验证");
			m.put("pwd", r.need("newPwd", "请输入新密码"));
			r.session.verified = "";
			return r.ok("密码重置成功");
		}
		case "realAccount": {
			String yzm = r.p("yzm");
			String want = r.session != null ? r.session.captcha : st.lastCaptcha;
			if (yzm.isEmpty() || !yzm.equalsIgnoreCase(want))
				throw Req.no("验证码错误");
			JSONObject m = st.memberByLogin(r.need("memberAccount", "请输入账号"));
			if (m == null)
				throw Req.no("账号不存在");
			r.session().findAccount = m.getString("memberId");
			r.session.captcha = "";
			return r.ok().put("member", Store.obj("account", m.optString("memberAccount"), "memberPhone", m.optString("memberPhone")));
		}
		case "certYZ": {
			JSONObject m = st.memberByLogin(r.need("memberAccount", "请输入账号"));
			if (m == null)
				throw Req.no("账号不存在");
			if (r.p("idCert").isEmpty() || !r.p("idCert").equalsIgnoreCase(m.optString("memberIdNo")))
				throw Req.no("证件号码不正确");
			r.session().verified = m.getString("memberId");
			return r.ok("验证通过");
		}
		case "phoneVerification":
		case "getYzm": {
			String phone = r.p("phone");
			if (phone.isEmpty() && st.memberByLogin(r.p("memberAccount")) != null)
				phone = st.memberByLogin(r.p("memberAccount")).optString("memberPhone");
			if (phone.isEmpty())
				throw Req.no("请输入手机号");
			// ActivationDialog starts with the masked phone that AccountSafeDialog shows: the member's own
			JSONObject me = r.meOrNull();
			if (me != null && phone.equals(Store.mask(me.optString("memberPhone"))))
				phone = me.optString("memberPhone");
			st.issue(r.session(), phone);
			return r.ok("验证码已发送至" + Store.mask(phone));
		}
		case "mailVerification": {
			String mail = r.need("mail", "请输入邮箱");
			if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
				throw Req.no("邮箱格式不正确");
			st.issue(r.session(), mail);
			return r.ok("验证码已发送至邮箱");
		}
		case "validationCode": {
			String code = r.p("VlCode");
			Session s = r.session;
			if (s == null || code.isEmpty() || !code.equals(s.code) && !code.equalsIgnoreCase(s.captcha))
				throw Req.no("验证码错误");
			JSONObject m = r.meOrNull();
			if (m != null && code.equals(s.code)) {
				boolean mail = s.codeTo.contains("@");
				m.put(mail ? "memberMail" : "memberPhone", s.codeTo).put(mail ? "mailState" : "phoneState", "0")
						.put("activateState", "1");
			}
			if (code.equals(s.code))
				s.code = "";
			return r.ok("验证成功");
		}
		case "emailValidationCode":
		case "smsYzm": {
			boolean mail = a.equals("emailValidationCode");
			String code = r.p(mail ? "VlCode" : "smsYzm");
			Session s = r.session;
			if (s == null || code.isEmpty() || !code.equals(s.code) || s.codeTo.contains("@") != mail)
				throw Req.no(mail ? "邮箱验证码错误" : "短信验证码错误");
			JSONObject m = st.find("members", mail ? "memberMail" : "memberPhone", s.codeTo);
			if (m == null && !s.findAccount.isEmpty())
				m = st.member(s.findAccount);
			if (m != null)
				s.verified = m.getString("memberId");
			// ActivationDialog's mail step: the logged-in member's mail is activated
			if (mail && r.meOrNull() != null)
				r.meOrNull().put("memberMail", s.codeTo).put("mailState", "0");
			s.code = "";
			return r.ok("验证成功");
		}
		case "isState":
			return r.ok().put("member", Store.obj("accountNo", "0".equals(r.me().optString("mailState")) ? "0" : "1"));
		case "isStatePhone":
			return r.ok().put("memberNo", Store.obj("account", "0".equals(r.me().optString("phoneState")) ? "0" : "1"));
		case "safeManage": {
			JSONObject m = r.me();
			// AccountSafeHandler shows "已绑定" for "1"
			return r.ok().put("safeManage", Store.obj("existPhone", "0".equals(m.optString("phoneState")) ? "1" : "0",
					"existMail", "0".equals(m.optString("mailState")) && !m.optString("memberMail").isEmpty() ? "1" : "0"));
		}
		case "updatePersonInfo": {
			JSONObject m = r.me();
			int named = java.util.Arrays.asList(ID_TYPE_NAMES).indexOf(r.p("memberIdType"));
			String type = named < 0 ? r.p("memberIdType") : named == 9 ? "99" : "0" + (named + 1);
			if (!type.matches("|0[1-9]|99"))
				throw Req.no("证件类型不正确");
			if (r.p("memberName").isEmpty())
				throw Req.no("请输入姓名");
			// a changed identity unbinds the member's cards (LoginPromptDialog asks the user to confirm this)
			if (!type.equals(m.optString("memberIdType")) || !r.p("memberIdNo").equals(m.optString("memberIdNo")))
				for (JSONObject c : st.boundCards(m))
					c.put("memberId", "");
			for (String k : PROFILE)
				if (r.params.containsKey(k))
					m.put(k, r.p(k));
			m.put("memberIdType", type);
			return r.ok("修改成功").put("cardMember", st.memberJson(m));
		}
		case "queryMemberInfo": {
			JSONObject m = r.me();
			return r.ok().put("identifyNO", m.optString("memberIdNo")).put("identifyType", m.optString("memberIdType"))
					.put("provinceMap", st.data.getJSONObject("settings").getJSONObject("provinceMap"));
		}
		default:
			return null;
		}
	}
}
