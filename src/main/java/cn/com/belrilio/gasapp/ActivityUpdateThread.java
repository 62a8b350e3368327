package cn.com.belrilio.gasapp;

final class ActivityUpdateThread extends Thread {
	final SHAActivity activity;

	ActivityUpdateThread(SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Keeps runUpdateCheck off the main thread.
		SHAActivity.runUpdateCheck(activity);
	}
}
