package cn.com.belrilio.gasapp;

final class ActivityUpdateThread extends Thread {
	final SHAActivity activity;

	ActivityUpdateThread(SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Keeps checkVersion off the main thread.
		SHAActivity.checkVersion(activity);
	}
}
