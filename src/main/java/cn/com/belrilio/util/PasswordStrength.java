/*
 * Scores a password: any space gives 4 and any character in 一-龥 gives 0. Fewer than 8 characters
 * gives -1. Otherwise the score is one point for each class present among lowercase, uppercase,
 * digits and other symbols, capped at 3.
 */
package cn.com.belrilio.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***
 * 密码强度校验
 */
public final class PasswordStrength {
	public static int passwordStrength(String str) {
		int strength = 0;
		if (str.indexOf(" ") != -1) {
			strength = 4;
		} else {
			str = str.trim();
			Pattern p23 = Pattern.compile("[^a-zA-Z0-9]");
			Pattern p22 = Pattern.compile("[一-龥]");
			Pattern p1 = Pattern.compile("[a-z]");
			Pattern p2 = Pattern.compile("[A-Z]");
			Pattern p3 = Pattern.compile("[0-9]");
			Matcher m = p1.matcher(str);
			if (m.find()) {
				strength++;
			}
			m = p2.matcher(str);
			if (m.find()) {
				strength++;
			}
			m = p3.matcher(str);
			if (m.find()) {
				strength++;
			}
			m = p23.matcher(str);
			if (m.find()) {
				strength++;
			}
			m = p22.matcher(str);
			if (m.find()) {
				strength = 0;
			} else {
				// abc12345 scores 2; Ab1! reaches 4 but is too short, so it gives -1.
				if (str.length() < 8 && strength >= 0)
					strength = -1;
				if (strength > 3) {
					strength = 3;
				}
			}
		}
		return strength;
	}
}
