package cn.com.belrilio.gasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cn.com.belrilio.gascard.ErrorCallback;
import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.gascard.ResultCallback;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.util.Sha1Hasher;

/** GasCardApi through HttpClient and the session cookie, against the server replacement. */
public class ApiTest extends AppTestBase {
	private final List<String> failures = new ArrayList<String>();

	private final ErrorCallback errors = new ErrorCallback() {
		public void onFailure(int statusCode, String errorResponse) {
			failures.add(errorResponse);
		}

		public void onException(Exception exception) {
			failures.add(exception.toString());
		}
	};

	/** The login screens send the password's SHA-1 hex, as LoginRequestThread does. */
	private static String sha1(String password) {
		return new Sha1Hasher().sha1Hex(password.getBytes());
	}

	/** The card list needs the session that a good login opens; a refused login opens none. */
	@Test
	public void loginOpensTheSessionThatTheCardListNeeds() {
		final List<Object> results = new ArrayList<Object>();
		ResultCallback ok = new ResultCallback() {
			public void onResult(Object data) {
				results.add(data);
			}
		};
		assertEquals(1, GasCardApi.login("zhangsan01", sha1("wrong"), ok, errors));
		assertTrue(GasCardApi.queryCardList(errors).isEmpty());
		assertEquals("用户没有登录", failures.get(failures.size() - 1));

		assertEquals(failures.toString(), 0, GasCardApi.login("zhangsan01", sha1("Abc123456"), ok, errors));
		assertEquals(1, results.size());
		List cards = GasCardApi.queryCardList(errors);
		assertEquals(2, failures.size());
		List<String> numbers = new ArrayList<String>();
		for (Object card : cards) {
			numbers.add(((CardInfo2) card).cardNo);
		}
		assertTrue(numbers.toString(), numbers.contains("1000111100000000001"));
	}
}
