/*
 * Posts empty message 3 to AccountSafeDialog's handler, which opens the phone activation dialog.
 */
package cn.com.belrilio.gasapp;

final class PhoneCheckThread2 extends Thread {
	final PhoneBindClickListener owner;

	PhoneCheckThread2(PhoneBindClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		this.owner.owner.messageHandler.sendEmptyMessage(3);
	}
}
