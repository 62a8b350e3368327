/*
 * Posts empty message 4 to AccountSafeDialog's handler, which opens the mail activation dialog.
 */
package cn.com.belrilio.gasapp;

final class MailCheckThread extends Thread {
	final MailBindClickListener owner;

	MailCheckThread(MailBindClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		this.owner.owner.messageHandler.sendEmptyMessage(4);
	}
}
