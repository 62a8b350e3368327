/*
 * Main-thread handler for ProductDetailsDialog, keyed on message codes. Code 0 carries the loaded
 * GoodsSet and fills every view, including the total and the HTML description. Code 100 toggles
 * the add-to-cart confirmation, and code 75 completes a login by saving the remembered name and
 * restarting the page load with ReloadThread. The other codes show a message or exception text.
 * After any message the spinner is hidden and the add-to-cart button made clickable again.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;

import cn.com.belrilio.model.GoodsSet;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ErrorMessages;
import cn.com.belrilio.util.ImageLoadHelper;
import cn.com.belrilio.util.ImageOptions;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

final class ProductDetailsHandler extends Handler {
	final ProductDetailsDialog dialog;

	ProductDetailsHandler(ProductDetailsDialog dialog1) {
		dialog = dialog1;
	}

	@Override
	public final void handleMessage(Message msg) {

		// 页面数据加载成功，更新页面
		if (msg.what == 0) {

			// msg.obj must be a non-null GoodsSet, since all the fields below are read from it.
			dialog.product = new GoodsSet();
			// 更新套餐数据
			dialog.product = (GoodsSet) msg.obj;
			// 更新标题
			dialog.setsName.setText(dialog.product.setsName);

			// 更新优惠后的价格
			String sprcie = dialog.product.salePrice;
			dialog.salePrice.setText((new StringBuilder("优惠价:"))
					.append(sprcie).append("元").toString());

			// 更新原价
			String aprice = dialog.product.oldPrice;
			dialog.oldPrice.setText((new StringBuilder("原价：")).append(
					aprice).append("元").toString());

			// 更新套餐描绘
			dialog.subjectText.setText(dialog.product.setsSubject);
			// 图片
			String imageUrl = dialog.product.photo;
			// 异步加载图片
			ImageLoadHelper.loadImage(imageUrl, dialog.imageView, ImageOptions.getImageOptions());

			// 更新个数
			String countString = dialog.countText.getText().toString();
			// The count is read back from the view so the current selection survives a reload; 2
			// with salePrice "30" gives a total of 60.
			dialog.count = Integer.valueOf(countString);
			// 更新当前价格
			String cost = (new StringBuilder(String.valueOf(dialog.count
					* Integer.valueOf(sprcie).intValue()))).toString();
			dialog.totalText.setText((new StringBuilder("合计：")).append(cost)
					.append("元").toString());

			// 更新详细描述
			Object obj = dialog.product.setsDesc;
			WebSettings webSettings = dialog.webView.getSettings();
			// 使用正常策略加载页面
			webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
			// product.path serves as the base URL, so relative links and images in setsDesc
			// resolve against it.
			dialog.webView.loadDataWithBaseURL(dialog.product.path,
					((String) (obj)), "text/html", "UTF-8", "");
		}

		else if (msg.what == 1) {
			String msg1 = (String) msg.obj;
			// A server message that exactly matches the "user not logged in" text opens the login
			// screen instead of a toast.
			if ("用户没有登录".equals(msg1)) {
				AppContext.startLoginActivity(dialog.context);
			} else {
				ToastUtil.showToast(dialog.context, msg1);
			}
		} else if (msg.what == 2) {
			ToastUtil.showToast(dialog.context,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 100) {
			// 显示购物车成功的提示
			if (dialog.confirmDialog.isShowing()) {
				dialog.confirmDialog.dismiss();
			} else {
				dialog.confirmDialog.show();
			}
		} else if (msg.what == 102) {
			ToastUtil.showToast(dialog.context,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
		} else if (msg.what == 101) {
			// 获取错误信息
			String msg1 = (String) msg.obj;
			// 显示提示
			dialog.showToast(msg1);
		} else if (msg.what == 75) {
			// 关闭提示框
			if (null != dialog.confirmDialog && dialog.confirmDialog.isShowing()) {
				dialog.confirmDialog.dismiss();
			}
			// 更新SHA界面的登陆状态
			if (SHAActivity.getInstance() != null)
				SHAActivity.getInstance().refreshLoginState();

			// 保存登陆后的用户信息
			SharedPreferences sp = dialog.context.getSharedPreferences(
					"SHUserInfo", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();

			// When the box is ticked, the entered name is saved with isSave true; otherwise isSave
			// is false and the stored name is cleared.
			if (dialog.saveCheckBox.isChecked()) {
				editor.putBoolean("isSave", true);
				editor.putString("login_input_name", dialog.nameInput
						.getText().toString());
			} else {
				editor.putBoolean("isSave", false);
				editor.putString("login_input_name", "");
			}
			// commit writes synchronously, so the preferences are saved before the reload starts.
			editor.commit();

			// 更新登陆状态
			AppContext.getInstance().exiting = true;
			Handler handler = dialog.handler;
			// 检查网络连接
			boolean checkNetwork = NetworkUtils
					.isNetworkAvailable(dialog.context);
			// The page is reloaded only when online; otherwise an alert is shown.
			if (checkNetwork) {
				ReloadThread rt = new ReloadThread(dialog);
				rt.start();
			} else {
				String msg1 = dialog.context.getResources().getString(R.string.net_no);
				String positiveText = dialog.context.getResources()
						.getString(R.string.btn_ok);
				AlertDialogs.showAlertForContext(dialog.context, msg1, positiveText);
			}
		} else if (msg.what == 76) {
			String msg1 = (String) msg.obj;
			ToastUtil.showToast(dialog.context, msg1);
		} else if (msg.what == 77) {
			ToastUtil.showToast(dialog.context,
					ErrorMessages.getErrorMessage((Exception) msg.obj));
		}
		// 关闭Loading
		dialog.progressLayout.setVisibility(View.GONE);
		// 设置添加购物车按钮可点击
		dialog.addCartButton.setClickable(true);
	}
}
