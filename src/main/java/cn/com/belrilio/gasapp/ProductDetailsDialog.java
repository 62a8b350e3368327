/*
 * Full-screen dialog showing one product set: its name, sale price, struck-through old price,
 * image, HTML description in a WebView, and a quantity stepper with a running total. onCreate
 * builds the views and a hidden add-to-cart confirmation, then starts PageLoadThread when online.
 * ProductDetailsHandler receives that result on the main thread, sets product and fills the views.
 * The quantity buttons re-read countText and multiply by product.salePrice, both parsed as
 * integers. The static current field exposes the dialog that last ran onCreate.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.belrilio.model.GoodsSet;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

public final class ProductDetailsDialog extends Dialog implements
		View.OnClickListener {

	/**
	 * Key and value passed at construction, kept package-visible.
	 */
	String pendingKey;
	String pendingValue;

	private Button reduceButton;

	private Button addButton;

	private Button backButton;

	TextView oldPrice;

	TextView salePrice;

	TextView setsName;

	TextView countText;

	WebView webView;

	ImageView imageView;

	/**
	 * Null until the handler stores the loaded set; while it is null the stepper skips total
	 * updates.
	 */
	GoodsSet product;
	// 设置套餐描述
	TextView subjectText;

	TextView totalText;

	/**
	 * Created with the constructing thread's Looper, so results posted from worker threads are
	 * applied on that thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new ProductDetailsHandler(this);

	/**
	 * The add-to-cart confirmation, toggled by handler message 100 and closed by message 75.
	 */
	Dialog confirmDialog;

	Button addCartButton;

	private View.OnClickListener clickListener = new SearchClickListener(this);
	// 上下文
	Context context;

	// 购物车的数量
	int count;

	/**
	 * Shown at the start of onCreate; every handler message hides it again.
	 */
	public RelativeLayout progressLayout;

	private SharedPreferences preferences;
	/**
	 * Read from the "defaultprovince" preferences in onCreate.
	 */
	String provinceCode;

	// 当前实例
	public static ProductDetailsDialog current;

	/**
	 * Read by the handler's message 75 together with saveCheckBox, so both must be set before that
	 * message arrives.
	 */
	EditText nameInput;

	CheckBox saveCheckBox;

	/**
	 * The context is later cast to Activity, so it must be one.
	 */
	public ProductDetailsDialog(Context context, String key, String value) {
		super(context, R.style.dialog_fullscreen);

		// 设置上下文
		this.context = context;
		pendingKey = key;
		pendingValue = value;
	}

	/**
	 * Returns the dialog that last ran onCreate, or null before any has; nothing in this class
	 * resets it on dismiss.
	 */
	public static ProductDetailsDialog getCurrent() {
		return current;
	}

	public final void showToast(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		// 返回按钮
		case R.id.back:
			dismiss();
			break;

		// 减的按钮
		case R.id.reduce:
			// 减的时候要判断i的值
			count = Integer.valueOf(countText.getText().toString());
			// Reduce stops at 1, so a click at 1 changes nothing. With 3 shown and salePrice "25",
			// the text becomes 2 and the total 50.
			if (count > 1) {
				int i = count - 1;
				count = i;
				String s = (new StringBuilder(String.valueOf(i))).toString();
				countText.setText(s);
				// The total needs the loaded price, so before loading only the count text changes.
				if (product != null) {
					String cost = (new StringBuilder(String.valueOf(count
							* Integer.valueOf(product.salePrice).intValue()))).toString();
					totalText.setText((new StringBuilder("合计：")).append(cost)
							.append("元").toString());
				}
				break;
			} else {
				break;
			}
		 // 加的按钮
		case R.id.add:
			// countText is the source of truth and is parsed again on every click.
			count = Integer.valueOf(countText.getText().toString());
			// The cap is 20; at 20 a toast reports the limit and nothing changes.
			if (count >= 20) {
				ToastUtil.showToastSafe((Activity) context, "最多可购20张！");
			} else {
				int j = count + 1;
				count = j;
				// Here the count text is updated only inside this check, so before loading the
				// display stays as it was and the next click re-reads it.
				if (product != null) {
					// With 4 shown and salePrice "30", j is 5 and the total reads 150; a
					// non-integer price string throws NumberFormatException.
					String s1 = (new StringBuilder(String.valueOf(j * Integer
							.valueOf(product.salePrice).intValue()))).toString();
					String s2 = (new StringBuilder(String.valueOf(j)))
							.toString();
					countText.setText(s2);
					totalText.setText((new StringBuilder("合计：")).append(s1)
							.append("元").toString());
				}
				break;
			}
		}
	}

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.product_details);

		// 设置当前实例
		current = this;

		// 成功加入购物车成功的提示框
		Dialog confirmDialog = new Dialog(context, R.style.dialog_simple);
		// The confirmation is built once, up front; the handler only shows or dismisses it later.
		View alertView = this.getLayoutInflater().inflate(
				R.layout.alert_prompt_2, null);

		// 对话框的设置
		confirmDialog.setContentView(alertView);
		confirmDialog.setCanceledOnTouchOutside(true);

		// 获取Window管理器
		WindowManager manager = getWindow().getWindowManager();
		Display display = manager.getDefaultDisplay();
		int width = display.getWidth();
		double percetage = 0.9;
		// Confirmation width is 90% of the display, so 1080 pixels gives 972.
		int dWidth = (int) (width * percetage);
		alertView.getLayoutParams().width = dWidth;

		// 标题
		TextView alertPrompt = (TextView) alertView
				.findViewById(R.id.alert_prompt);
		alertPrompt.setText("已经成功加入购物车");
		// 确定按钮
		Button confirm = (Button) alertView.findViewById(R.id.positive);
		confirm.setText("查看购物车");
		// 设置监听器
		confirm.setOnClickListener(new ConfirmClickListener(this,
				confirmDialog, context));
		// This later call wins over the earlier true, so touching outside leaves the confirmation
		// open.
		confirmDialog.setCanceledOnTouchOutside(false);

		// 取消按钮
		Button cancel = (Button) alertView.findViewById(R.id.negative);
		cancel.setText("继续购物");
		// 设置监听器
		cancel.setOnClickListener(new ConditionalClickListener(this,
				confirmDialog, context));

		// Stores the built dialog in the field that handler messages 100 and 75 use.
		this.confirmDialog = confirmDialog;

		preferences = context.getSharedPreferences("defaultprovince",
				Context.MODE_PRIVATE);
		// An empty string when no province code has been saved.
		provinceCode = preferences.getString("provinceCode", "");

		// 加入购物车按钮
		addCartButton = (Button) findViewById(R.id.addcart);
		// 查看详情，图片，套餐描述的文本
		webView = (WebView) findViewById(R.id.webview);
		subjectText = (TextView) findViewById(R.id.setsSubject);
		imageView = (ImageView) findViewById(R.id.imageView1);

		// 滚动栏
		webView.setHorizontalScrollBarEnabled(false);
		// Caching is cleared and disabled just below, so every description load comes from the
		// network.
		webView.setVerticalScrollBarEnabled(false);
		// 清空缓存
		webView.clearCache(true);
		// 强制使用网络加载页面
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		WebSettings settings = webView.getSettings();

		// 设置支持javascript
		settings.setJavaScriptEnabled(true);
		// 暴露自身作为一个JavaScript对象，通过page在JavaScript中调用
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// The bridge object named "page" is registered only on API 17 and above; older
			// versions get no such object.
			webView.addJavascriptInterface(this, "page");
		}

		// 初始时，手动设置页面宽度
		Activity parent = (Activity) context;
		WindowManager window = parent.getWindowManager();
		Display defaultDisplay = window.getDefaultDisplay();
		int windowWidth = defaultDisplay.getWidth();
		// The WebView is sized to the host Activity's window width; the handler later switches the
		// layout algorithm to NORMAL before loading.
		webView.getLayoutParams().width = windowWidth;
		// 设置页面加载策略（适应屏幕）
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		// 设置总计
		totalText = (TextView) findViewById(R.id.tottle);

		// 添加购物车的按钮
		addCartButton.setOnClickListener(clickListener);

		// 设置进度
		progressLayout = (RelativeLayout) findViewById(R.id.progress);

		// 加减按钮
		addButton = (Button) findViewById(R.id.add);
		reduceButton = (Button) findViewById(R.id.reduce);
		// 套餐名称
		setsName = (TextView) findViewById(R.id.setsName);
		// 已选套餐数量
		countText = (TextView) findViewById(R.id.counttv);
		// 原价
		oldPrice = (TextView) findViewById(R.id.oldPrice);
		// 为原价文本中间添加划线
		oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

		// 优惠价
		salePrice = (TextView) findViewById(R.id.salePrice);

		// 回退按钮
		backButton = (Button) findViewById(R.id.back);
		// 添加点击事件监听器
		addButton.setOnClickListener(this);
		// Add, reduce and back share this dialog's onClick, which branches on the view id.
		reduceButton.setOnClickListener(this);
		backButton.setOnClickListener(this);

		// 显示加载转圈
		progressLayout.setVisibility(View.VISIBLE);

		// 检查网络连接
		boolean checkNetwork = NetworkUtils
				.isNetworkAvailable(context);
		// The spinner shows first. Offline, it is hidden at once and an alert is shown; online,
		// the handler hides it when a result arrives.
		if (checkNetwork) {
			// 启动加载线程
			Thread thread = new PageLoadThread(this);
			thread.start();
		} else {
			String msg1 = context.getResources().getString(R.string.net_no);
			String positiveText = context.getResources()
					.getString(R.string.btn_ok);
			progressLayout.setVisibility(View.GONE);
			AlertDialogs.showAlertForContext(context, msg1, positiveText);
		}
	}
}
