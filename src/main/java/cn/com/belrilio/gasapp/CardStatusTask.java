/*
 * Gates a feature on the current card before showing CardDetailDialog2. A status of 0, or a
 * cardType other than "03", produces a toast explaining that the feature is not allowed. If
 * reading currentCard throws, a query-failure toast appears instead. A card that passes leads to
 * CardStatusConfirmCallback, SendBackupRequestThread, and the backup callbacks that post to
 * activity2.mainHandler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CardStatusTask extends LoginRequiredClickListener2 {
	final SHAActivity activity2;
	
	CardStatusTask(SHAActivity activity) {
		super(activity);
		this.activity2 = activity;
	}
	
	@Override
	public final void execute() {
		// Any exception thrown while reading GasCardApi.currentCard, for example when it is null,
		// goes to the catch block and stops before the dialog opens.
		try {
			String cardStatusErrorMsg = null;
			
			if (GasCardApi.currentCard.status == 0) {
				cardStatusErrorMsg = "卡状态不正常";
			} else if (!"03".equals(GasCardApi.currentCard.cardType)) {
				cardStatusErrorMsg = "单位卡、不记名卡及个人多用户卡";
			}
			
			if (cardStatusErrorMsg != null) {
				activity2.showToast(cardStatusErrorMsg + "，不允许使用备付金支付功能");
				return;
			}
		} catch (Exception ex) {
			activity2.showToast("查询加油卡信息失败，请退出后重试!");
			return;
		}
		
		// The callback keeps this task, so the backup callbacks can later reach activity2 through
		// it.
		new CardDetailDialog2(activity2, new CardStatusConfirmCallback(this)).show();
		
	}
}
