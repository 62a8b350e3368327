package cn.com.belrilio.model;

/**
 * A group of the batch binding list: the phone number the cards are bound to, and whether the
 * group is ticked.
 */
public class LoginState {
	public String phone;
	public boolean checked;

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void a(boolean checked) {
		this.checked = checked;
	}

	public String getPhone() {
		return phone;
	}

	public String a() {
		return phone;
	}

	public boolean b() {
		return checked;
	}
}
