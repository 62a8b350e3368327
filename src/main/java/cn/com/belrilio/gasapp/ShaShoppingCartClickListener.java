/*
 * Click listener that starts LoginActivity when isExiting() returns false, and otherwise shows a
 * ShoppingCartDialog on the stored activity.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;

final class ShaShoppingCartClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaShoppingCartClickListener(SHAActivity activity7) {
		this.activity = activity7;
	}

	@Override
	public final void onClick(View arg0) { // 1跳登录 2弹窗
		// Clicks are off only until this handler returns. If the branch throws, the view stays
		// unclickable.
		arg0.setClickable(false);
		{
			boolean is_aext = AppContext.getInstance().isExiting();
			if (is_aext == false) {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			} else {
				ShoppingCartDialog shopping_cart_main = new ShoppingCartDialog(
						activity);
				shopping_cart_main.show();
			}
		}
		arg0.setClickable(true);
	}
}
