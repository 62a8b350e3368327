/*
 * Drives the app's main screen: a five-page ViewPager (home, card, water card, member center,
 * more) plus a banner WebView, with click listeners from fields attached to views inside the
 * inflated pages. onCreate first computes a SHA-1 of the signing certificate and compares it with
 * a fixed digest; on a match it decrypts the service base URL from a string resource with that
 * certificate's public key and stores it in GasCardApi.baseUrl. Province choice is shared through
 * a WebView cookie named province, the "defaultprovince" preferences and currentPageId, and it
 * decides which water and coupon sections are visible. Card and login views read static state in
 * GasCardApi and the AppContext exiting flag, and checkVersion reports its result through
 * mainHandler. The static instance field exposes the most recently created activity to other
 * classes.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.BulletinItem;
import cn.com.belrilio.model.RechargeItem;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.AppDirectories;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.IdCardRegion;
import cn.com.belrilio.util.IdCardUtils;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.Sha1Hasher;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds view references, shared lists and listener objects for the main screen; many fields have
 * package access so the listener, thread and handler classes built with this activity can read and
 * change them.
 */
public class SHAActivity extends BaseActivity {

    private View mainView;
    public static boolean sessionReady;
    private LinearLayout tradeDetailSearch;
    private LinearLayout billCard;
    private LinearLayout cardBalance;
    private LinearLayout rechargeUnionpay;
    private LinearLayout rechargeWeixin;
    private LinearLayout chongzhika;
    private LinearLayout attribution;
    private LinearLayout yfpSearchMinxi;
    private LinearLayout updateMsg;
    private LinearLayout updatePwd;
    private LinearLayout unionpay;
    private LinearLayout czhika;
    private LinearLayout addCard;
    private LinearLayout cardInfoLayout;
    private LinearLayout balanceLayout;
    private LinearLayout rechargeDetailSearch;
    private LinearLayout jiaoyiDetail;
    private LinearLayout loginMsgLayout;
    private LinearLayout moreLogin;
    private TextView bill0Text;
    private TextView pleaseLoginText;
    private LinearLayout safeMsg;
    private LinearLayout moreLine1;
    private LinearLayout moreLine2;
    private LinearLayout moreLine3;
    private LinearLayout moreLine4;
    private LinearLayout moreLine5;
    private LinearLayout moreLine6;
    private LinearLayout moreLineUpdate;
    private LinearLayout cardOrderSearch;
    private LinearLayout cardDetailSearch;
    private LinearLayout weixinPayLayout;
    private LinearLayout updateCardNoLayout;
    private LinearLayout allocation2;
    private LinearLayout yfpSearch2;
    LinearLayout waterSuite;
    LinearLayout bindingWater;
    LinearLayout addCardWater;
    LinearLayout watercardPasswordChanging;
    private LinearLayout cleanWaterCard;
    LinearLayout shippingAddressManagement;
    LinearLayout watercardReportLoss;
    private LinearLayout onlineToWater;
    LinearLayout onlineWaterQuery;
    LinearLayout buyOrderCardQuery;
    LinearLayout waterCardQuery;
    LinearLayout myWaterInformationQuery;
    LinearLayout addressRangeLayout;
    LinearLayout marketingCampaign;
    private TextView cardNoText;
    private TextView compNameText;
    private TextView personNameText;
    private TextView invoiceStatusText;
    private TextView invoiceTypeText;
    private TextView compTypeText;
    TextView balanceValue;
    TextView balanceLabelText;
    private TextView openDateText;
    private TextView openDayText;
    private LinearLayout serviceDirectory;
    private LinearLayout serviceApp;
    private LinearLayout smsDirectory;
    private LinearLayout serviceCard;
    private LinearLayout moreLineAbout;
    private TextView loginNameText;
    private LinearLayout pingfen;
    private LinearLayout kefu;
    private LinearLayout kefu2;
    private ImageView loginImage;
    ImageView alarmImage;
    ImageView moreVersionImage;
    private LinearLayout layoutNotice;
    private LinearLayout selectCardState;
    LinearLayout electronicCouponLayout;
    private LinearLayout beifujinLayout;
    LinearLayout loadingLayout;
    private SharedPreferences provinceSharedPrefs;
    private SharedPreferences.Editor provinceEditor;
    private LinearLayout loginButtonLayout;
    private RelativeLayout progressLayout;
    RelativeLayout memberProgressA;
    RelativeLayout memberProgressB;
    RelativeLayout memberProgressLayout;
    private LinearLayout onlineWaterLayout;
    int pageOffset = 0;
    int pageSize = 0;
    /**
     * Fifths of the display width, filled in onCreate for tab switching; a 1080-pixel-wide display
     * gives 216, 432, 648, 864 and 1080, while 1081 pixels still gives 216 per fifth and 1080 in
     * total because of integer division.
     */
    int fifthWidth;
    int twoFifthWidth;
    int threeFifthWidth;
    int fourFifthWidth;
    int fullWidth;
    /**
     * Set to the activity in onCreate and returned by getInstance, so it is null until the first
     * onCreate and then points at the most recently created instance.
     */
    public static SHAActivity instance = null;
    /**
     * Same object as this, assigned in onCreate; the dialogs, network checks and preference access
     * below read it, so they depend on onCreate having run.
     */
    Context activityContext;
    /**
     * Pages in adapter order: index 0 home, 1 card, 2 water card, 3 member center, 4 more.
     */
    ViewPager tabPager;
    View indexTariffView;
    View cardView;
    View moreView;
    View waterCardView;
    View memberView;

    LinearLayout line0;
    LinearLayout line1;
    LinearLayout line2;
    LinearLayout line3;
    LinearLayout line4;
    FrameLayout searchContent;

    private LinearLayout homeLayout;
    private LinearLayout categoryLayout;
    private LinearLayout waterCardLayout;
    private LinearLayout carLayout;
    private LinearLayout memberLayout;

    ImageView homeImage;
    ImageView categoryImage;
    ImageView waterCardImage;
    ImageView carImage;
    ImageView memberImage;

    TextView waterLineServiceText;
    TextView homeLineText;
    TextView waterLineText;
    TextView lineQueryText;
    TextView memberCenterText;

    LinearLayout mainTitleLayout;

    Button editButton;
    private Button integrationButton;
    LinearLayout availablePointsLayout;    //可用积分
    LinearLayout membershipGradeLayout;  //会员等级规则及权益
    LinearLayout memberRightsLayout;  //会员权益
    LinearLayout gradeRuleLayout;  //等级规则
    LinearLayout integralHistoryLayout;  //积分流水
    LinearLayout integralConsumptionLayout;  //积分消费记录
    LinearLayout integrationRuleLayout;  //积分规则
    LinearLayout aboutPointLayout;    //关于积分
    TextView memberNumberText;  //会员号
    TextView membershipCardText;  //会员卡号
    TextView memberAccountText; //会员账号

    private LinearLayout lineCompInfoLayout;
    private LinearLayout selfReportCardLayout;
    private LinearLayout batchBindingLayout;
    private LinearLayout questionnaireLayout;
    private LinearLayout quangLayout;
    private LinearLayout fuelLayout;
    private LinearLayout youBatchbindingLayout;
    private LinearLayout issueInvoicesLayout;
    private LinearLayout myInvoiceLayout;
    private LinearLayout reservationOrderLayout;   //预约订单查询

    /**
     * Popup built once in onCreate from main_menu and shown at the bottom of rootView when the
     * menu key is pressed.
     */
    PopupWindow menuPopup;
    private View rootView;
    private LinearLayout menuCloseLayout;
    /**
     * Starts false, so on a fresh instance onCreate always takes the branch that builds the popup
     * and then sets this to true.
     */
    private boolean menuShowing = false;
    private View menuView;

    // 登录对话框显示的用户名文本框
    EditText loginNameInput;
    /**
     * Read by saveLoginInput to decide whether the login name from loginNameInput is kept in the
     * "SHUserInfo" preferences or cleared.
     */
    CheckBox savePasswordCheck;

    /**
     * Banner WebView; onCreate sizes it, turns off caching, enables JavaScript and attaches the
     * two clients below.
     */
    WebView browserView;
    /**
     * Both clients are created during field initialisation and receive this activity, before
     * onCreate has assigned any views.
     */
    private WebViewClient webViewClient = new PageWebViewClient(this);
    private WebChromeClient chromeClient = new JsAlertChromeClient(this);

    TextView provinceText;

    /**
     * Read from a string resource in onCreate; it is both the page loaded by loadDefaultPage and
     * the URL under which the province cookie is stored and read.
     */
    String defaultUrl;  //首页
    String waterDefaultUrl;
    /**
     * Local asset page for the no-network case.
     */
    String noNetworkUrl = "file:///android_asset/nonethb.html";  //无网络页面
    /**
     * Parallel arrays loaded in onCreate: provinceNames[i] is the label shown for
     * provinceCodes[i], so both must keep the same order and length.
     */
    public String[] provinceCodes;
    public String[] provinceNames;

    /**
     * True until the first onResume sets it false.
     */
    public boolean firstLaunch = true;

    int pageIndex = 0;

    /**
     * Province codes for which the online water section is shown; when null,
     * restoreProvinceFromCookie shows the progress view, while onProvinceSelected leaves both
     * views as they are.
     */
    public List bindCardList;
    public List bindWaterList;
    /**
     * Province codes for which onProvinceSelected loads member info on the member page; when null
     * nothing is done there.
     */
    public List rechargeProvinceList;
    public JSONObject noticeJson;

    public HashMap cookieMap = new HashMap<>();

    /**
     * Package name looked up at the end of onCreate to fill packageInfo.
     */
    final String unionPayPackage = "com.unionpay.uppay";   //银联包名

    /**
     * Null when the package named by unionPayPackage is not installed, because the lookup
     * exception is caught and this is reset.
     */
    PackageInfo packageInfo;

    /**
     * onProvinceSelected loads the water page when this is 2 and runs the member-center handling
     * when it is 4.
     */
    int pageType = 0;
    /**
     * "0" after the startup default page load and "1" once a province page was requested;
     * restoreProvinceFromCookie only starts a province data fetch while it is not "1".
     */
    String currentPageId = "0";

    boolean loggedInFlag = false;

    int selectedPosition = -1;

    Button exitConfirmButton;
    Button exitCancelButton;

    /**
     * Download URL and text filled by checkVersion from the version XML and the version-content
     * page.
     */
    String appUrl;
    String versionContent;

    LinearLayout goodsListLayout;
    TextView goodsDialogTitle;

    /**
     * Each listener is created once with this activity; several are shared by two views, for
     * example rechargeUnionpayListener on recharge_unionpay and unionpay, cardBalanceListener on
     * card_balance and balance_layout, addCardListener on bill_card and add_card,
     * tradeDetailListener on trade_detail_search and jiaoyi_detail.
     */
    private View.OnClickListener moreLoginListener = new LoginRequiredClickListener(this);
    private View.OnClickListener availablePointsListener = new AvailablePointClickListener(this);
    private View.OnClickListener membershipGradeListener = new ValueAddedServicesDialogListener(this);
    private View.OnClickListener memberRightsListener = new ProvinceChooserDialogListener(this);
    private View.OnClickListener integralHistoryListener = new ShaIntegralHistoryClickListener(this);
    private View.OnClickListener marketingListener = new ShaActivityInquiryClickListener(this);
    private View.OnClickListener integralConsumptionListener = new LoginOrOpenDialogClickListener(this);
    private View.OnClickListener integrationRuleListener = new IntegralRuleClickListener(this);
    private View.OnClickListener quangListener = new LoginCheckClickListener(this);
    private View.OnClickListener questionnaireListener = new ShowQuestionnaireClickListener(this);
    private View.OnClickListener gradeRuleListener = new GradeRuleClickListener(this);
    private View.OnClickListener tradeDetailListener = new BillDetailClickListener(this);
    private View.OnClickListener selectCardStateListener = new CardStateClickListener(this);  //卡状态
    private View.OnClickListener electronicCouponListener = new CouponQueryClickListener(this);
    private LoginRequiredClickListener2 beifujinListener = new CardStatusTask(this);
    private View.OnClickListener reservationOrderListener = new ReservationResultClickListener(this);  //预约订单
    private View.OnClickListener rechargeWeixinListener = new RechargeWeixinClickListener(this);  // 微信支付入口
    private View.OnClickListener cardBalanceListener = new BalanceQueryClickListener(this);
    private View.OnClickListener attributionListener = new CardSearchClickListener(this);
    private View.OnClickListener allocationListener = new AllocationClickListener(this);
    private View.OnClickListener allocationOrderListener = new GcardAllocationOrderListener(this);
    private View.OnClickListener rechargeUnionpayListener = new RechargeUnionpayListener(this);
    private View.OnClickListener rechargeCardListener = new RechargeCardListener(this);
    private View.OnClickListener updateMsgListener = new LoginPromptDialogListener(this);
    private View.OnClickListener yfpSearchMinxiListener = new YfpSearchMinxiListener(this);
    private View.OnClickListener updatePwdListener = new MsgChangePwdListener(this);
    private View.OnClickListener loginMsgListener = new ShareTextListener(this);
    private View.OnClickListener cardInfoListener = new CardListDialogListener(this);
    private View.OnClickListener rechargeDetailListener = new RechargeDetailListener(this);
    private View.OnClickListener cardOrderListener = new CardOrderListener(this);
    private View.OnClickListener cardDetailListener = new ChargeableCardOrderListener(this);
    private View.OnClickListener weixinPayListener = new WxCardOrderListener(this);
    private View.OnClickListener addCardListener = new CardManageDialogListener(this);
    private View.OnClickListener selfReportCardListener = new ProvinceSelectDialogListener(this);
    private View.OnClickListener compInfoListener = new ResetCustomerInfoDialogListener(this); //开票信息
    private View.OnClickListener issueInvoicesListener = new ElectronicInvoiceDialogListener(this); //开发票
    private View.OnClickListener myInvoiceListener = new InvoiceDialogListener(this); //我的发票
    /**
     * youBatchbindingListener and batchBindingListener are two separate instances of the same
     * listener class, attached to YouBatchbindingDialog and Batchbinding respectively.
     */
    private View.OnClickListener youBatchbindingListener = new OilBatchBindingClickListener(this); //油品批量绑卡
    private View.OnClickListener fuelListener = new QueryConditionDialogListener(this); //油品服务
    private View.OnClickListener batchBindingListener = new OilBatchBindingClickListener(this); //批量绑卡
    private View.OnClickListener updateCardNoListener = new ShowPanelListener(this);
    private View.OnClickListener safeMsgListener = new ShaLoginNetClickListener(this);
    private View.OnClickListener serviceDirectoryListener = new ServiceOptionsDialogListener(this);
    private View.OnClickListener serviceAppListener = new ShaServiceAppClickListener(this);
    private View.OnClickListener serviceCardListener = new ShaMoreServiceCardClickListener(this);
    private View.OnClickListener smsDirectoryListener = new ShaDirectoryClickListener(this);
    private View.OnClickListener pingfenListener = new ShaUnderConstructionClickListener(this);
    private View.OnClickListener waterSuiteListener = new ShaWaterCardTransferClickListener(this);
    private View.OnClickListener bindingWaterListener = new ShaWaterCardBindClickListener(this);
    private View.OnClickListener addCardWaterListener = new ShaShoppingCartClickListener(this);
    private View.OnClickListener watercardPasswordListener = new ShaBindCardClickListener(this);
    private View.OnClickListener cleanWaterCardListener = new ShaWaterTransferClickListener(this);
    private View.OnClickListener shippingAddressListener = new ShaAddressClickListener(this);
    private View.OnClickListener onlineToWaterListener = new ShaWaterOrderClickListener(this);
    private View.OnClickListener watercardReportLossListener = new ShaWaterCardLossClickListener(this);
    private View.OnClickListener onlineWaterQueryListener = new ShaWaterOrderQueryClickListener(this);
    private View.OnClickListener buyOrderCardQueryListener = new ShaDateFilterClickListener(this);
    private View.OnClickListener waterCardQueryListener = new ShaCardRecordQueryClickListener(this);
    private View.OnClickListener myWaterInfoListener = new ShaOrderQueryClickListener(this);
    private View.OnClickListener addressRangeListener = new ShaAddressRangeClickListener(this);
    private View.OnClickListener kefu2Listener = new ShaKefuCallClickListener(this);
    private View.OnClickListener kefuListener = new ShaServiceCallClickListener(this);
    private View.OnClickListener layoutNoticeListener = new ShaNoticeListClickListener(this);
    private View.OnClickListener aboutPointListener = new ShaAboutPointClickListener(this);

    /**
     * Stays null until checkVersion finds an apk element for this package; checkVersion sends
     * nothing to mainHandler while it is null or empty.
     */
    String latestVersion = null;
    private View.OnClickListener updateListener = new ShaUpdateClickListener(this);

    /**
     * Last URL opened by fetchText.
     */
    private URL pageUrl = null;
    private View.OnClickListener aboutListener = new ShaAboutClickListener(this);

    /**
     * When true, saveLoginInput goes on to requireLoginAndBinding after storing the login input.
     */
    boolean loginRequired = false;

    /**
     * Receives what 22 and 23 stand for from checkVersion: 22 when the published version is higher
     * than the installed one, 23 otherwise.
     */
    @SuppressLint("HandlerLeak")
    Handler mainHandler = new SHAActivityMessageHandler(this);

    /**
     * Starting at 0 makes the first back press always exceed the 2000 ms window, so it only shows
     * the toast.
     */
    private long lastBackPressTime = 0L;//回退按钮上次点击时间

    /**
     * Registered in onCreate for the action "cn.com.belrilio" and unregistered in onDestroy; the
     * two calls must stay paired.
     */
    BroadcastReceiver refreshReceiver = new BalanceChangeReceiver(this);

    Timer timer = new Timer();

    private String[] tempStrings = new String[3];

    /**
     * Province codes for which the electronic coupon entry is shown; while null, both province
     * methods skip the coupon visibility update.
     */
    Map provinceMap;
    /**
     * Last province passed to onProvinceSelected; the pageType 4 branch tests it against
     * rechargeProvinceList.
     */
    String selectedProvinceCode;

    /**
     * Starts a new SendRequestThread on every call without waiting; callers pass "" when no
     * province is known.
     */
    final void fetchProvinceDataAsync(String provinceCode) {
        new SendRequestThread(this, provinceCode).start();
    }

    /**
     * Parses the whole version string as one decimal number, so "2.1" gives 2.1 and compares above
     * "2.05"; a string with two dots such as "1.2.3", or null, throws and yields 0.
     */
    static float parseVersion(String version) {
        float v = 0.0F;
        try {
            v = Float.parseFloat(version);
        } catch (Exception e) {
        }

        return v;
    }

    /**
     * Shows a no-network alert with the net_no text and an OK button when there is no connection;
     * otherwise passes the version, change text and title on to UpdateDownloader's update dialog.
     */
    public static void showWithNetworkCheck(Context context, String updateVersion,
                                            String changelogText, String installTitle) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            AlertDialogs.showAlertForContext(context,
                context.getResources().getString(R.string.net_no),
                context.getResources().getString(R.string.btn_ok));
        } else {
            UpdateDownloader.showUpdateDialog(context, updateVersion, changelogText, installTitle);
        }
    }

    /**
     * Builds a notice dialog sized from the display and fills it from a BulletinItem; the dialog
     * is only shown when the item is non-null.
     */
    static void showNoticeDialog(SHAActivity activity, BulletinItem notice) {
        Dialog noticeDialog = new Dialog(activity.activityContext, R.style.MyDialog);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.notice_main_pou, null);
        // Not cancelable, so the back key and outside touches do not dismiss it; the back_btn
        // listener receives the dialog instead.
        noticeDialog.setCancelable(false);
        noticeDialog.setContentView(dialogView);
        int width = activity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindow().getWindowManager().getDefaultDisplay().getHeight();
        // Dialog view sized to 85% of display width and 72% of height; a 1080 x 1920 display gives
        // 918 x 1382 pixels after truncation.
        dialogView.getLayoutParams().width = (int) (width * 0.85);
        dialogView.getLayoutParams().height = (int) (height * 0.72);
        ((Button) dialogView.findViewById(R.id.back_btn)).setOnClickListener(new CloseDialogClickListener(activity, noticeDialog));
        if (notice != null) {
            ((TextView) dialogView.findViewById(R.id.text1)).setText(String.valueOf(notice.title));
            WebView contentView = (WebView) dialogView.findViewById(R.id.text2);
            contentView.setBackgroundColor(activity.activityContext.getResources().getColor(R.color.transparent));
            // The notice body is rendered as HTML with no base URL, on a transparent WebView
            // background.
            contentView.loadDataWithBaseURL(null, notice.content, "text/html", "utf-8", null);
            ((TextView) dialogView.findViewById(R.id.text3)).setText(String.valueOf(notice.publisher));
            // 只显示日期部分
            ((TextView) dialogView.findViewById(R.id.text4)).setText(String.valueOf(notice.publishTime.split(" ")[0]));
            noticeDialog.show();
        }
    }

    /**
     * Lists recharge items in a dialog, one inflated row per item showing its cardNo; tapping
     * outside closes it.
     */
    static void showRechargeGoodsDialog(SHAActivity activity, List goodsList) {
        LayoutInflater inflater = LayoutInflater.from(activity.activityContext);
        Dialog goodsDialog = new Dialog(activity.activityContext, R.style.dialog_simple);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.recharge_goods_list, null);
        goodsDialog.setContentView(dialogView);
        goodsDialog.setCanceledOnTouchOutside(true);
        int width = activity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindow().getWindowManager().getDefaultDisplay().getHeight();
        dialogView.getLayoutParams().width = (int) (width * 0.8);
        // With 10 or more items the dialog height is capped at 80% of the display; with 9 or fewer
        // it keeps its layout height.
        if (goodsList.size() > 9) {
            dialogView.getLayoutParams().height = (int) (height * 0.8);
        }
        // Title and list container are stored on the activity and replaced each time the dialog is
        // built.
        activity.goodsDialogTitle = (TextView) dialogView.findViewById(R.id.dialog_title);
        activity.goodsDialogTitle.setText(activity.activityContext.getResources().getString(R.string.card_text));
        activity.goodsListLayout = (LinearLayout) dialogView.findViewById(R.id.recharge_goods_line);
        for (int i = 0; i < goodsList.size(); i++) {
            RechargeItem goods = (RechargeItem) goodsList.get(i);
            LinearLayout lineLayout = (LinearLayout) inflater.inflate(R.layout.recharge_goods_line, null);
            TextView goodsText = (TextView) lineLayout.findViewById(R.id.recharge_goods_text);
            goodsText.setText(String.valueOf(goods.cardNo));
            activity.goodsListLayout.addView(lineLayout);
            // Each row carries its RechargeItem as the view tag for the row's click listener.
            lineLayout.setTag(goods);
            LinearLayout bottomLine = (LinearLayout) lineLayout.findViewById(R.id.buttom_line);
            // 最后一项不显示分隔线
            if (i + 1 == goodsList.size()) {
                bottomLine.setVisibility(View.GONE);
            }
            // The row listener gets the row's text view and the dialog, so one listener per row
            // can read the chosen card number and close the dialog.
            lineLayout.setOnClickListener(new ServerSyncClickListener(activity, goodsText, goodsDialog));
        }
        goodsDialog.show();
    }

    /**
     * Blocking network check: fetches the version XML, finds this package's entry, then signals
     * mainHandler with 22 or 23 depending on whether the published version is higher.
     */
    static void checkVersion(SHAActivity activity) {
        try {
            int i = 0;
            // The installed versionName is stored in GasCardApi.errorMessage, which serves as the
            // current version in the comparison below.
            GasCardApi.errorMessage = activity.context.getPackageManager()
                    .getPackageInfo(activity.context.getApplicationInfo().packageName, 0).versionName;
            String checkUrl = activity.context.getString(R.string.version_check_url);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            HttpURLConnection connection = (HttpURLConnection) new URL(checkUrl).openConnection();
            connection.setRequestMethod("GET");
            // Connecting may take at most 2 seconds, while a single read may wait up to 80
            // seconds.
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(80000);
            connection.setDoInput(true);
            connection.connect();
            // On any status other than 200 the buffer stays empty, XML parsing then throws, and
            // the catch leaves latestVersion at its earlier value.
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer, 0, buffer.length);
                    if (read == -1) {
                        inputStream.close();
                        break;
                    }
                    out.write(buffer, 0, read);
                }
            }
            connection.disconnect();
            ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Entity references are left unexpanded while parsing the downloaded XML.
            factory.setExpandEntityReferences(false);
            Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
            String packageName = activity.context.getApplicationInfo().packageName;
            NodeList apkNodes = root.getElementsByTagName("apk");
            // Scans apk elements and stops at the first whose packageName attribute equals this
            // app's package; if none matches, latestVersion and appUrl are unchanged.
            for (; i < apkNodes.getLength(); i++) {
                Element apk = (Element) apkNodes.item(i);
                if (packageName.equals(apk.getAttribute("packageName"))) {
                    activity.latestVersion = apk.getAttribute("version");
                    activity.appUrl = apk.getAttribute("appURL");
                    break;
                }
            }
            // versionContent is fetched only after a successful parse, because any earlier
            // exception jumps straight to the catch.
            activity.versionContent = activity.fetchText(activity.context.getString(R.string.version_content));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activity.latestVersion != null && !"".equals(activity.latestVersion)) {
            // For example latestVersion "2.1" and installed "2.0" compare as 2.1 > 2.0 and send
            // 22; equal or lower values send 23.
            if (parseVersion(activity.latestVersion) > parseVersion(GasCardApi.errorMessage)) {
                activity.mainHandler.sendEmptyMessage(22);
            } else {
                activity.mainHandler.sendEmptyMessage(23);
            }
        }
    }

    /**
     * Exit confirmation dialog at 90% of display width; the confirm button gets
     * ClearCacheClickListener and the cancel button DismissDialogClickListener, both holding this
     * dialog.
     */
    static void showExitDialog(SHAActivity activity) {
        Dialog exitDialog = new Dialog(activity.activityContext, R.style.dialog_simple);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.exit, null);
        exitDialog.setContentView(dialogView);
        exitDialog.setCanceledOnTouchOutside(true);
        int width = activity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        dialogView.getLayoutParams().width = (int) (width * 0.9);
        activity.exitConfirmButton = (Button) dialogView.findViewById(R.id.positive);
        activity.exitCancelButton = (Button) dialogView.findViewById(R.id.negative);
        activity.exitConfirmButton.setOnClickListener(new ClearCacheClickListener(activity, exitDialog));
        activity.exitCancelButton.setOnClickListener(new DismissDialogClickListener(activity, exitDialog));
        exitDialog.show();
    }

    /**
     * Stores the login name only when the save checkbox is ticked (otherwise saves "" and isSave
     * false), then sets the AppContext exiting flag.
     */
    static void saveLoginInput(SHAActivity activity) {
        SharedPreferences.Editor editor = activity.activityContext.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
        if (activity.savePasswordCheck.isChecked()) {
            editor.putBoolean("isSave", true);
            editor.putString("login_input_name", activity.loginNameInput.getText().toString());
        } else {
            editor.putBoolean("isSave", false);
            editor.putString("login_input_name", "");
        }
        // commit writes synchronously, so the stored name is in place before the login flow below
        // continues.
        editor.commit();
        AppContext.getInstance().exiting = true;
        // Only when loginRequired was set does saving lead straight into requireLoginAndBinding.
        if (activity.loginRequired) {
            activity.requireLoginAndBinding();
        }
    }

    public static SHAActivity getInstance() {
        return instance;
    }

    /**
     * Empties the shared GasCardApi card list before handing over to AppContext.exitApp.
     */
    public static void clearSession() {
        GasCardApi.cardList.clear();
        AppContext.getInstance().exitApp();
    }

    /**
     * Downloads a page and returns its text; any failure is printed and whatever was read so far,
     * possibly "", is returned.
     */
    final String fetchText(String urlString) {
        StringBuffer sb = new StringBuffer();
        BufferedReader reader = null;
        try {
            pageUrl = new URL(urlString);
            HttpURLConnection conn = (HttpURLConnection) pageUrl.openConnection();
            // The response is decoded as GB2312 regardless of any charset the server declares.
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "GB2312"));
            String line;
            // readLine drops line breaks, so "a\nb" comes back as "ab".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * 用证书公钥按128字节分块解密数据。
     */
    private static byte[] decryptBlocks(Key publicKey, byte[] decryptData) throws IOException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Blocks of 128 bytes match the output size of a 1024-bit RSA key, so the ciphertext
        // length must be a multiple of the key's block size for every doFinal to succeed.
        int MAX_DECRYPT_BLOCK = 128;
        // The transformation is just the key's algorithm name with the "BC" provider, so that
        // provider's default mode and padding apply.
        Cipher cipher = Cipher.getInstance(publicKey.getAlgorithm(), "BC");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);

        int decryLen = decryptData.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int blockIndex = 0;

        // Walks the input in 128-byte steps: 300 bytes give blocks at offsets 0, 128 and 256 with
        // lengths 128, 128 and 44, after which offset 384 ends the loop.
        for (int offSet = 0; decryLen - offSet > 0; offSet = blockIndex * MAX_DECRYPT_BLOCK) {
            byte[] cache;
            if ((decryLen - offSet) > MAX_DECRYPT_BLOCK) {
                // Each doFinal decrypts one block independently and resets the cipher for the next
                // block.
                cache = cipher.doFinal(decryptData, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(decryptData, offSet, decryLen - offSet);
            }

            // Plain text from each block is appended in order, so the result is the concatenation
            // of all decrypted blocks.
            out.write(cache, 0, cache.length);

            blockIndex++;
        }

        byte[] result = out.toByteArray();
        out.close();
        return result;
    }

    /**
     * Converts uppercase hex to bytes two characters at a time: "1F" gives 1*16+15 = 31 and "A0"
     * gives 160, stored as byte -96; an odd trailing character is ignored because the length is
     * halved.
     */
    private static byte[] hexToBytes(String hexString) {
        char[] hex = hexString.toCharArray();
        byte[] bytes = new byte[hexString.length() / 2];

        for (int i = 0; i < bytes.length; i++) {
            // Only the digits 0-9 and A-F are in the lookup string, so input must be uppercase;
            // indexOf returns -1 for any other character.
            bytes[i] = (byte) ("0123456789ABCDEF".indexOf(hex[2 * i]) * 16 + "0123456789ABCDEF".indexOf(hex[2 * i + 1])
                    & 0xff);
        }
        return bytes;
    }

    /**
     * Restores the province from the province cookie of defaultUrl: on a known code it updates the
     * label, preferences and section visibility and may fetch province data; otherwise it falls
     * back to fetching with "".
     */
    final void restoreProvinceFromCookie() {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieStr = cookieManager.getCookie(defaultUrl);
        if (cookieStr != null && cookieStr.length() != 0) {
            // At most 20 pieces are split off; each piece is trimmed and then split on its first
            // "=" so values may contain "=".
            String[] cookies = cookieStr.split(";", 20);
            for (String cookie : cookies) {
                cookie = cookie.trim();
                String[] pair = cookie.split("=", 2);
                if (pair.length == 2) {
                    String key = pair[0];
                    String value = pair[1];
                    // Only the first cookie named province is examined; the break below ends the
                    // cookie scan even when its value matches no code.
                    if (key.equals("province")) {
                        for (int i = 0; i < provinceCodes.length; ++i) {

                            // This coupon visibility update runs on every province index before
                            // the match test, always with the same cookie value, so repeating it
                            // gives the same result as running it once.
                            if (provinceMap != null) {
                                if (!AppContext.getInstance().isExiting()) {
                                    if (!provinceMap.containsKey(value)) {
                                        electronicCouponLayout.setVisibility(View.INVISIBLE);
                                    } else {
                                        electronicCouponLayout.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // When the exiting flag is set, the coupon entry is only
                                    // hidden for zero bound cards and otherwise left as it was.
                                    if (GasCardApi.bindCardNum == 0) {
                                        electronicCouponLayout.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }

                            if (provinceCodes[i].equals(value)) {
                                provinceText.setText(provinceNames[i]);
                                // commit also writes the clear queued in onCreate, so after this
                                // the preferences hold only this province code.
                                provinceEditor.putString("provinceCode", provinceCodes[i]);
                                provinceEditor.commit();

                                if (bindCardList != null) {
                                    // Water ordering is shown only for provinces in bindCardList;
                                    // otherwise the progress view replaces it.
                                    if (bindCardList.contains(provinceCodes[i])) {
                                        onlineWaterLayout.setVisibility(View.VISIBLE);
                                        progressLayout.setVisibility(View.GONE);
                                    } else {
                                        progressLayout.setVisibility(View.VISIBLE);
                                        onlineWaterLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    progressLayout.setVisibility(View.VISIBLE);
                                    onlineWaterLayout.setVisibility(View.GONE);
                                }

                                if (bindWaterList != null) {
                                    bindWaterList.contains(provinceCodes[i]);
                                }

                                // Data is fetched once per page load: the first restore with a
                                // known province sets currentPageId to "1", and later calls skip
                                // the fetch.
                                if (!currentPageId.equals("1")) {
                                    fetchProvinceDataAsync(value);
                                    currentPageId = "1";
                                }
                                // Returning here skips the fallback fetch with "" below.
                                return;
                            }
                        }
                        break;
                    }
                }
            }
            // Reached when no province cookie was found or its value matches no code; the fetch
            // with "" is still suppressed once currentPageId is "1".
            if (!currentPageId.equals("1")) {
                fetchProvinceDataAsync("");
            }
        } else {
            // A missing or empty cookie string always triggers the fetch with "", regardless of
            // currentPageId.
            fetchProvinceDataAsync("");
        }

    }

    final void loadDefaultPage(String id) {
        currentPageId = id;
        browserView.loadUrl(defaultUrl);
    }

    /**
     * Sets currentPageId before restoring from the cookie, so loadWaterPage("1") never starts the
     * province fetch while loadWaterPage("0") may.
     */
    final void loadWaterPage(String id) {

        currentPageId = id;
        browserView.loadUrl(waterDefaultUrl);
        // Runs right after loadUrl starts, so it reads the cookie as it stands before the new page
        // can change it.
        restoreProvinceFromCookie();
    }

    /**
     * Fills the card page from GasCardApi's current card: with zero bound cards only the "no card"
     * text is shown and the coupon and reserve-fund entries are hidden.
     */
    public final void refreshCardInfo() {
        if (GasCardApi.bindCardNum == 0) {
            bill0Text.setVisibility(View.VISIBLE);
            loginMsgLayout.setVisibility(View.GONE);

            electronicCouponLayout.setVisibility(View.INVISIBLE);
            beifujinLayout.setVisibility(View.INVISIBLE);
        } else {
            bill0Text.setVisibility(View.GONE);
            loginMsgLayout.setVisibility(View.VISIBLE);

            String cardNo = GasCardApi.cardNo;
            // The value shown in parentheses after the card number comes from
            // IdCardUtils.getProvinceByIdCard, and the coupon entry depends on whether
            // GasCardApi.map0 contains the region code from getRegionCode.
            String cardType = IdCardUtils.getProvinceByIdCard(cardNo);
            String cardRegion = IdCardUtils.getRegionCode(cardNo);
            if (GasCardApi.map0.containsKey(cardRegion)) {
                electronicCouponLayout.setVisibility(View.VISIBLE);
            } else {
                electronicCouponLayout.setVisibility(View.INVISIBLE);
            }
            cardNoText.setText(GasCardApi.cardNo + "(" + cardType + ")");

            if (GasCardApi.currentCard.compName == null
                    || "".equals(GasCardApi.currentCard.compName)) {
                compNameText.setText("未知");
            } else {
                // Company and person names are masked by IdCardUtils before display; a null or
                // empty value shows "未知".
                String keyString = IdCardUtils.maskByType(GasCardApi.currentCard.compName, GasCardApi.currentCard.cardType);
                compNameText.setText(keyString);
            }
            String idName = GasCardApi.currentCard.personName;
            if (idName == null
                    || "".equals(idName)
                    || idName.length() <= 0) {
                personNameText.setText("未知");
            } else {
                String idName2 = IdCardUtils.maskFirstChar(idName);
                personNameText.setText(idName2);
            }

            int invoiceStatus = GasCardApi.currentCard.invoiceStatus;
            String statusText = GasCardApi.currentCard.invoiceStatusText;
            if (!"".equals(statusText)) {
                invoiceStatusText.setText(statusText);
            }

            int invoiceType = GasCardApi.currentCard.invoiceType;
            if (!"".equals(invoiceType)) {
                // Invoice type 1 shows "普票"; any other type shows "增票" only when invoiceStatus is
                // 1, otherwise the text view keeps its previous content.
                if (invoiceType == 1) {
                    invoiceTypeText.setText("普票");
                } else {
                    if (invoiceStatus == 1) {
                        invoiceTypeText.setText("增票");
                    }
                }
            }

            String openDate = GasCardApi.currentCard.openDate;
            if (openDate != null && !"".equals(openDate)) {
                openDateText.setText(openDate);
            }

            String openDays = GasCardApi.currentCard.openDays;
            if (openDays != null && !"".equals(openDays)) {
                openDayText.setText(openDays + "天");
            }

            String idType = GasCardApi.currentCard.cardType;
            if (idType == null
                    || "".equals(idType)
                    || idType.length() <= 0) {
                compTypeText.setText("未知");
            } else {
                // cardType is parsed as an integer, so it must be digit text such as "01"; other
                // text throws NumberFormatException.
                String idType2 = IdCardUtils.getAccountTypeName(Integer.parseInt(idType));
                compTypeText.setText(idType2);
            }

            if (GasCardApi.currentCard.cardType == null
                    || "".equals(GasCardApi.currentCard.cardType)

                    ) {
                balanceLabelText.setText(R.string.pre_balance1_Colon);
                balanceValue.setText("未知");
            } else {
                // Card types "01" and "03" show preBalance under the pre-balance label; every
                // other non-empty type shows balance under the plain balance label.
                if (GasCardApi.currentCard.cardType.equals("01")
                        || GasCardApi.currentCard.cardType.equals("03")
                        ) {

                    balanceLabelText.setText(R.string.pre_balance1_Colon);
                    balanceValue.setText(GasCardApi.currentCard.preBalance);
                } else {
                    balanceLabelText.setText(R.string.balance_Colon);
                    balanceValue.setText(GasCardApi.currentCard.balance);

                }

            }


        }


    }

    /**
     * Shows the same card fields as refreshCardInfo in a dialog 90% of the display wide; the
     * cardType argument is only the text in parentheses after the card number, while type-based
     * choices use GasCardApi.currentCard.cardType.
     */
    public final void showCardDetailsDialog(Context context, String cardType) {
        Dialog carddetailsDialog = new Dialog(context, R.style.CustomProgressDialog);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.carddetailsdialog, null);

        ImageView closeImage = (ImageView) dialogView.findViewById(R.id.close);

        TextView cardNoView = (TextView) dialogView.findViewById(R.id.card_card_no);  //卡号
        TextView compNameView = (TextView) dialogView.findViewById(R.id.comp_name);  //企业名称
        TextView personNameView = (TextView) dialogView.findViewById(R.id.person_name);  //姓名
        TextView invoiceStatusView = (TextView) dialogView.findViewById(R.id.Invoice_Status);  //发票状态
        TextView invoiceTypeView = (TextView) dialogView.findViewById(R.id.Invoice_Type);  //发票类型
        TextView compTypeView = (TextView) dialogView.findViewById(R.id.comp_type);  //账户类型
        TextView balanceView = (TextView) dialogView.findViewById(R.id.balance);  //余额
        TextView balanceLabelView = (TextView) dialogView.findViewById(R.id.balanceText);  //余额标签
        TextView openDateView = (TextView) dialogView.findViewById(R.id.open_date);
        TextView openDayView = (TextView) dialogView.findViewById(R.id.open_day);

        carddetailsDialog.setContentView(dialogView);
        carddetailsDialog.setCanceledOnTouchOutside(true);    //点击外部可关闭

        int width = ((Activity) context).getWindow().getWindowManager().getDefaultDisplay().getWidth();
        //设置控件大小
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        layoutParams.width = (int) ((width) * 0.9);

        cardNoView.setText(GasCardApi.cardNo + "(" + cardType + ")");
        if (GasCardApi.currentCard.compName == null
                || "".equals(GasCardApi.currentCard.compName)) {
            compNameView.setText("未知");
        } else {
            String keyString = IdCardUtils.maskByType(GasCardApi.currentCard.compName, GasCardApi.currentCard.cardType);
            compNameView.setText(keyString);
        }

        String idName = GasCardApi.currentCard.personName;
        if (idName == null
                || "".equals(idName)
                || idName.length() <= 0) {
            personNameView.setText("未知");
        } else {
            String idName2 = IdCardUtils.maskFirstChar(idName);
            personNameView.setText(idName2);
        }

        int invoiceStatus = GasCardApi.currentCard.invoiceStatus;
        String invoiceStatusText2 = GasCardApi.currentCard.invoiceStatusText;
        if (!"".equals(invoiceStatusText2)) {
            invoiceStatusView.setText(invoiceStatusText2);
        }

        int invoiceType2 = GasCardApi.currentCard.invoiceType;
        if (!"".equals(invoiceType2)) {
            if (invoiceType2 == 1) {
                invoiceTypeView.setText("普票");
            } else {
                if (invoiceStatus == 1) {
                    invoiceTypeView.setText("增票");
                }
            }
        }

        String openDate = GasCardApi.currentCard.openDate;
        if (openDate != null && !"".equals(openDate)) {
            openDateView.setText(openDate);
        }

        String openDays = GasCardApi.currentCard.openDays;
        if (openDays != null && !"".equals(openDays)) {
            openDayView.setText(openDays + "天");
        }

        String idType = GasCardApi.currentCard.cardType;
        if (idType == null
                || "".equals(idType)
                || idType.length() <= 0) {
            compTypeView.setText("未知");
        } else {
            String idType2 = IdCardUtils.getAccountTypeName(Integer.parseInt(idType));
            compTypeView.setText(idType2);
        }

        if (GasCardApi.currentCard.cardType == null
                || "".equals(GasCardApi.currentCard.cardType)

                ) {
            balanceLabelView.setText(R.string.pre_balance1_Colon);
            balanceView.setText("未知");
        } else {
            if (GasCardApi.currentCard.cardType.equals("01") || GasCardApi.currentCard.cardType.equals("03")) {
                balanceLabelView.setText(R.string.pre_balance1_Colon);
                balanceView.setText(GasCardApi.currentCard.preBalance);
            } else {
                balanceLabelView.setText(R.string.balance_Colon);
                balanceView.setText(GasCardApi.currentCard.balance);

            }

        }


        // The close icon dismisses this dialog; tapping outside also closes it.
        closeImage.setOnClickListener(new DismissDialogClickListener2(this, carddetailsDialog));  //关闭

        carddetailsDialog.show();
    }

    /**
     * Ignored when called again within two seconds per ClickThrottle; without the exiting flag it
     * opens LoginActivity, with no bound cards it warns, with no network it alerts, otherwise it
     * starts LoadDataThread.
     */
    public final void requireLoginAndBinding() {

        if (!ClickThrottle.isClickTooSoon2s()) {
            if (!AppContext.getInstance().isExiting()) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                if (GasCardApi.bindCardNum == 0) {
                    AlertDialogs.showWarningAlert(this, "请先到加油卡管理中绑定加油卡再进行此操作。", "好的");
                } else {
                    if (!NetworkUtils.isNetworkAvailable(activityContext)) {
                        String msg = activityContext.getResources().getString(R.string.net_no);
                        String button = activityContext.getResources().getString(R.string.btn_ok);
                        AlertDialogs.showAlertForContext(activityContext, msg, button);
                    } else {
                        LoadDataThread loadDataThread = new LoadDataThread(this);
                        loadDataThread.start();
                    }
                }
            }
        }

    }

    /**
     * Applies a chosen province: updates water and coupon sections, saves it in preferences and in
     * the province cookie of defaultUrl, reloads the banner page and, on the member page, opens
     * login or loads member info.
     */
    public final void onProvinceSelected(String selectedProvinceCode2) {

        // A null bindCardList leaves both water views unchanged, unlike restoreProvinceFromCookie
        // which shows the progress view in that case.
        if (bindCardList != null) {
            if (bindCardList.contains(selectedProvinceCode2)) {
                progressLayout.setVisibility(View.GONE);
                onlineWaterLayout.setVisibility(View.VISIBLE);
            } else {
                progressLayout.setVisibility(View.VISIBLE);
                onlineWaterLayout.setVisibility(View.GONE);
            }
        }

        if (provinceMap != null) {
            if (!AppContext.getInstance().isExiting()) {
                if (!provinceMap.containsKey(selectedProvinceCode2)) {
                    electronicCouponLayout.setVisibility(View.INVISIBLE);
                } else {
                    electronicCouponLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (GasCardApi.bindCardNum == 0) {
                    electronicCouponLayout.setVisibility(View.INVISIBLE);
                }
            }
        }

        provinceEditor.putString("provinceCode", selectedProvinceCode2);
        provinceEditor.commit();

        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // The cookie holds "province=<code>" under defaultUrl, where restoreProvinceFromCookie
        // later reads it back.
        cookieManager.setCookie(defaultUrl, "province=" + selectedProvinceCode2);
        CookieSyncManager.getInstance().sync();

        selectedProvinceCode = selectedProvinceCode2;
        // The page load sets currentPageId to "1"; for the water page this also means
        // restoreProvinceFromCookie starts no extra fetch.
        if (pageType == 2) {
            loadWaterPage("1");
        } else {
            loadDefaultPage("1");
        }
        // Member handling runs after the banner reload; without the exiting flag it opens
        // LoginActivity, otherwise it loads member info only for provinces in rechargeProvinceList
        // and shows the progress view for the rest.
        if (pageType == 4) {
            if (!AppContext.getInstance().isExiting()) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                if (rechargeProvinceList != null) {
                    if (!rechargeProvinceList.contains(selectedProvinceCode)) {
                        memberProgressLayout.setVisibility(View.VISIBLE);
                        memberProgressA.setVisibility(View.GONE);
                    } else {
                        Context context = activityContext;
                        loadMemberInfo();
                    }
                }
            }
        }
    }

    /**
     * Switches the header icon and the "more" page between the account view and the "请登录" prompt
     * according to the exiting flag; only the set-flag branch refreshes card info and replaces the
     * moreLogin listener.
     */
    public final void refreshLoginState() {
        if (AppContext.getInstance().isExiting()) {
            loginImage.setImageDrawable(getResources().getDrawable(R.drawable.main_title_login_selector2));
            pleaseLoginText.setVisibility(View.GONE);
            loginNameText.setText(GasCardApi.account);
            refreshCardInfo();
            moreLogin.setOnClickListener(new ShowInfoClickListener(this));
        } else {
            loginImage.setImageDrawable(getResources().getDrawable(R.drawable.main_title_login_selector));
            loginMsgLayout.setVisibility(View.GONE);
            pleaseLoginText.setVisibility(View.GONE);
            loginNameText.setText("请登录");
        }
    }

    /**
     * Starts FetchDataThread only when the network is available; otherwise shows the no-network
     * alert.
     */
    public final void loadMemberInfo() {
        if (!NetworkUtils.isNetworkAvailable(activityContext)) {
            String msg = activityContext.getResources().getString(R.string.net_no);
            String button = activityContext.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(activityContext, msg, button);
        } else {
            FetchDataThread fetchDataThread = new FetchDataThread(this);
            fetchDataThread.start();
        }
    }

    /**
     * A result with request code 1 and RESULT_OK resets the header and card page to the logged-out
     * look; other results change nothing here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    loginImage.setImageDrawable(getResources().getDrawable(R.drawable.main_title_login_selector));
                    loginMsgLayout.setVisibility(View.GONE);
                    bill0Text.setVisibility(View.GONE);
                    pleaseLoginText.setVisibility(View.GONE);
                    loginNameText.setText("请登录");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the whole screen: certificate check and base URL decryption, page inflation and
     * listener wiring, login-state display, menu popup, WebView setup, startup province and the
     * first banner load.
     */
    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        mainView = View.inflate(this, R.layout.main, null);

        provinceSharedPrefs = this.getSharedPreferences("defaultprovince", Context.MODE_PRIVATE);
        provinceEditor = provinceSharedPrefs.edit();
        // The clear is only queued; it takes effect with the next commit on this editor, which
        // happens when a province is restored or selected.
        provinceEditor.clear();
        this.setContentView(mainView);

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        instance = this;
        activityContext = this;
        IntentFilter intentFilter = new IntentFilter("cn.com.belrilio");
        // Receiver registration here is matched by unregisterReceiver in onDestroy.
        this.registerReceiver(this.refreshReceiver, intentFilter);

        {
            // The sys_url resource holds uppercase hex of the encrypted base URL, decoded by
            // hexToBytes and decrypted by decryptBlocks below.
            String publicKey = activityContext.getResources().getString(R.string.sys_url);

            PackageInfo signPackgeInfo;
            try {
                signPackgeInfo = activityContext.getPackageManager().getPackageInfo(activityContext.getPackageName(), PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signPackgeInfo = null;
            }
            // Only the first signature of the package is checked.
            byte[] certBytes = signPackgeInfo.signatures[0].toByteArray();
            CertificateFactory certificateFactory;

            try {
                certificateFactory = CertificateFactory.getInstance("X.509");
            } catch (CertificateException e) {
                e.printStackTrace();
                certificateFactory = null;
            }

            try {
                X509Certificate x509cert = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(certBytes));
                byte[] encodedBytes = x509cert.getEncoded();
                Sha1Hasher sha1 = new Sha1Hasher();

                // The digest is taken over the DER encoding of the certificate and compared as
                // lowercase-free hex text with a fixed string.
                String sha = sha1.sha1Hex(encodedBytes);

                // 签名证书校验不通过则退出，通过则用证书公钥解密服务地址
                if (!sha.equals("134f75bd0dda6a68141e3177fe7a09ccc31a9543")) {
                    // A digest mismatch hands over to AppContext.exitApp and no base URL is
                    // decrypted.
                    AppContext.getInstance().exitApp();
                } else {
                    try {
                        // Decrypts with the certificate's own public key; any failure is printed
                        // and leaves GasCardApi.baseUrl as it was.
                        byte[] decryptByte = decryptBlocks(x509cert.getPublicKey(), hexToBytes(publicKey));
                        // The decrypted bytes are read as GB2312 text.
                        GasCardApi.baseUrl = new String(decryptByte, "GB2312");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (CertificateException e1) {
                e1.printStackTrace();
            }
        }

        tabPager = (ViewPager) findViewById(R.id.tabpager);
        if (tabPager != null) {
            tabPager.setOnPageChangeListener(new TabPageChangeListener(this));
        }
        browserView = (WebView) findViewById(R.id.browser_default3);
        mainTitleLayout = (LinearLayout) findViewById(R.id.main_title);


        browserView.setVisibility(View.VISIBLE);


        line0 = (LinearLayout) findViewById(R.id.line0);
        line1 = (LinearLayout) findViewById(R.id.line1);
        line2 = (LinearLayout) findViewById(R.id.line2);
        line3 = (LinearLayout) findViewById(R.id.line3);
        line4 = (LinearLayout) findViewById(R.id.line4);

        //首页
        this.homeLayout = (LinearLayout) findViewById(R.id.layout_home);

        //找字体
        waterLineServiceText = (TextView) findViewById(R.id.traiff_item_chaxun_water_lineservice_tv);
        homeLineText = (TextView) findViewById(R.id.traiff_item_shouye_line_tv);
        lineQueryText = (TextView) findViewById(R.id.traiff_item_chaxun_line_tv);
        memberCenterText = (TextView) findViewById(R.id.membercenter_tv);
        waterLineText = (TextView) findViewById(R.id.traiff_item_chaxun_water_line_tv);

        this.categoryLayout = (LinearLayout) findViewById(R.id.layout_catagory);
        this.waterCardLayout = (LinearLayout) findViewById(R.id.MyWaterCard_line);
        this.carLayout = (LinearLayout) findViewById(R.id.layout_car);
        this.memberLayout = (LinearLayout) findViewById(R.id.membercenter);

        //找图片
        this.homeImage = (ImageView) this.findViewById(R.id.img_home);
        this.categoryImage = (ImageView) this.findViewById(R.id.img_catagory);
        this.waterCardImage = (ImageView) this.findViewById(R.id.MyWaterCard_img);
        this.carImage = (ImageView) this.findViewById(R.id.img_car);
        this.memberImage = (ImageView) this.findViewById(R.id.imageMember);

        // Tab indexes follow the adapter order below: the car tab passes 4 for the "more" page and
        // the member tab passes 3.
        homeLayout.setOnClickListener(new TabClickListener2(this, 0));
        categoryLayout.setOnClickListener(new TabClickListener2(this, 1));
        waterCardLayout.setOnClickListener(new TabClickListener2(this, 2));
        carLayout.setOnClickListener(new TabClickListener2(this, 4));
        memberLayout.setOnClickListener(new TabClickListener2(this, 3));

        //计算tab切换分五等分
        fifthWidth = getWindowManager().getDefaultDisplay().getWidth() / 5;
        twoFifthWidth = fifthWidth * 2;
        threeFifthWidth = fifthWidth * 3;
        fourFifthWidth = fifthWidth * 4;
        fullWidth = fifthWidth * 5;
        LayoutInflater inflater = LayoutInflater.from(this);

        indexTariffView = inflater.inflate(R.layout.index_tariff_activity, null);
        cardView = inflater.inflate(R.layout.main_tab_card, null);
        moreView = inflater.inflate(R.layout.main_tab_more, null);
        waterCardView = inflater.inflate(R.layout.main_tab_watercard, null);
        memberView = inflater.inflate(R.layout.membercenter, null);
        moreLine1 = (LinearLayout) moreView.findViewById(R.id.more_line_1);
        moreLine2 = (LinearLayout) moreView.findViewById(R.id.more_line_2);
        moreLine3 = (LinearLayout) moreView.findViewById(R.id.more_line_3);
        moreLine4 = (LinearLayout) moreView.findViewById(R.id.more_line_4);
        moreLine5 = (LinearLayout) moreView.findViewById(R.id.more_line_5);
        moreLine6 = (LinearLayout) moreView.findViewById(R.id.more_line_6);

        //修改分线颜色
        moreLine1.setBackgroundColor(getResources().getColor(R.color.line_color));
        moreLine2.setBackgroundColor(getResources().getColor(R.color.line_color));
        moreLine3.setBackgroundColor(getResources().getColor(R.color.line_color));
        moreLine4.setBackgroundColor(getResources().getColor(R.color.line_color));
        moreLine5.setBackgroundColor(getResources().getColor(R.color.line_color));
        moreLine6.setBackgroundColor(getResources().getColor(R.color.line_color));

        AppDirectories.createAppDirectory();

        // The list order fixes the page indexes used by TabClickListener2 and
        // TabPageChangeListener.
        final ArrayList<View> viewList = new ArrayList<>();
        viewList.add(indexTariffView);
        viewList.add(cardView);
        viewList.add(waterCardView);
        viewList.add(memberView);
        viewList.add(moreView);

        ViewPagerAdapter2 viewPagerAdapter = new ViewPagerAdapter2(this, viewList);
        tabPager.setAdapter(viewPagerAdapter);

        loginImage = (ImageView) findViewById(R.id.image_login);
        loginButtonLayout = (LinearLayout) findViewById(R.id.login_button);
        // The header login button is wired separately from moreLogin, whose listener is replaced
        // below depending on login state.
        loginButtonLayout.setOnClickListener(new ShowDialogIfMemberClickListener(this));

        loginMsgLayout = (LinearLayout) cardView.findViewById(R.id.login_msg);
        loginMsgLayout.setOnClickListener(loginMsgListener);
        pleaseLoginText = (TextView) cardView.findViewById(R.id.please_login);
        bill0Text = (TextView) cardView.findViewById(R.id.bill_0);

        //卡片详情
        cardNoText = (TextView) cardView.findViewById(R.id.card_card_no);  //卡号
        compNameText = (TextView) cardView.findViewById(R.id.comp_name);  //企业名称
        personNameText = (TextView) cardView.findViewById(R.id.person_name);  //姓名
        invoiceStatusText = (TextView) cardView.findViewById(R.id.Invoice_Status);  //发票状态
        invoiceTypeText = (TextView) cardView.findViewById(R.id.Invoice_Type);  //发票类型
        compTypeText = (TextView) cardView.findViewById(R.id.comp_type);  //账户类型
        balanceValue = (TextView) cardView.findViewById(R.id.balance);  //余额
        balanceLabelText = (TextView) cardView.findViewById(R.id.balanceText);  //余额标签
        openDateText = (TextView) cardView.findViewById(R.id.open_date);  //开卡日期
        openDayText = (TextView) cardView.findViewById(R.id.open_day);  //开卡天数

        //查询明细
        yfpSearchMinxi = (LinearLayout) cardView.findViewById(R.id.yfp_search_minxi);

        //开票信息
        lineCompInfoLayout = (LinearLayout) cardView.findViewById(R.id.line_CompInfo);
        //自行报卡
        selfReportCardLayout = (LinearLayout) cardView.findViewById(R.id.SelfReportCard);
        selfReportCardLayout.setOnClickListener(selfReportCardListener);
        //批量绑卡
        batchBindingLayout = (LinearLayout) cardView.findViewById(R.id.Batchbinding);
        //油品服务
        fuelLayout = (LinearLayout) cardView.findViewById(R.id.fuel);
        fuelLayout.setOnClickListener(fuelListener);
        //油品批量绑卡
        youBatchbindingLayout = (LinearLayout) cardView.findViewById(R.id.YouBatchbindingDialog);
        youBatchbindingLayout.setOnClickListener(youBatchbindingListener);
        issueInvoicesLayout = (LinearLayout) cardView.findViewById(R.id.IssueElectronicInvoices);
        myInvoiceLayout = (LinearLayout) cardView.findViewById(R.id.MyInvoice);
        myInvoiceLayout.setOnClickListener(myInvoiceListener);
        issueInvoicesLayout.setOnClickListener(issueInvoicesListener);
        lineCompInfoLayout.setOnClickListener(compInfoListener);
        batchBindingLayout.setOnClickListener(batchBindingListener);
        yfpSearchMinxi.setOnClickListener(yfpSearchMinxiListener);

        tradeDetailSearch = (LinearLayout) indexTariffView.findViewById(R.id.trade_detail_search);
        tradeDetailSearch.setOnClickListener(tradeDetailListener);
        billCard = (LinearLayout) indexTariffView.findViewById(R.id.bill_card);
        billCard.setOnClickListener(addCardListener);
        cardBalance = (LinearLayout) indexTariffView.findViewById(R.id.card_balance);
        cardBalance.setOnClickListener(cardBalanceListener);
        rechargeUnionpay = (LinearLayout) indexTariffView.findViewById(R.id.recharge_unionpay);
        rechargeUnionpay.setOnClickListener(rechargeUnionpayListener);
        rechargeWeixin = (LinearLayout) indexTariffView.findViewById(R.id.recharge_weixin);
        rechargeWeixin.setOnClickListener(rechargeWeixinListener);
        chongzhika = (LinearLayout) indexTariffView.findViewById(R.id.chongzhika);
        chongzhika.setOnClickListener(rechargeCardListener);
        attribution = (LinearLayout) indexTariffView.findViewById(R.id.attribution);
        attribution.setOnClickListener(attributionListener);
        updateMsg = (LinearLayout) cardView.findViewById(R.id.update_msg);
        updateMsg.setOnClickListener(updateMsgListener);
        updatePwd = (LinearLayout) cardView.findViewById(R.id.update_pwd);
        updatePwd.setOnClickListener(updatePwdListener);
        unionpay = (LinearLayout) cardView.findViewById(R.id.unionpay);
        unionpay.setOnClickListener(rechargeUnionpayListener);
        czhika = (LinearLayout) cardView.findViewById(R.id.czhika);
        czhika.setOnClickListener(rechargeCardListener);
        addCard = (LinearLayout) cardView.findViewById(R.id.add_card);
        addCard.setOnClickListener(addCardListener);
        cardInfoLayout = (LinearLayout) cardView.findViewById(R.id.card_info_layout);
        cardInfoLayout.setOnClickListener(cardInfoListener);
        balanceLayout = (LinearLayout) cardView.findViewById(R.id.balance_layout);
        // The balance row on the card page opens the same balance query as the home page entry.
        balanceLayout.setOnClickListener(cardBalanceListener);
        rechargeDetailSearch = (LinearLayout) cardView.findViewById(R.id.recharge_detail_search);
        rechargeDetailSearch.setOnClickListener(rechargeDetailListener);
        jiaoyiDetail = (LinearLayout) cardView.findViewById(R.id.jiaoyi_detail);
        jiaoyiDetail.setOnClickListener(tradeDetailListener);

        cardOrderSearch = (LinearLayout) cardView.findViewById(R.id.card_order_search);
        cardOrderSearch.setOnClickListener(cardOrderListener);
        weixinPayLayout = (LinearLayout) cardView.findViewById(R.id.weixinzhifu);
        weixinPayLayout.setOnClickListener(weixinPayListener);
        cardDetailSearch = (LinearLayout) cardView.findViewById(R.id.card_detail_search);
        cardDetailSearch.setOnClickListener(cardDetailListener);

        //修改卡号
        updateCardNoLayout = (LinearLayout) cardView.findViewById(R.id.update_cardno);
        // The change-card-number entry opens a panel through ShowPanelListener.
        updateCardNoLayout.setOnClickListener(updateCardNoListener);

        safeMsg = (LinearLayout) cardView.findViewById(R.id.safe_msg);  //安全设置
        safeMsg.setOnClickListener(safeMsgListener);

        allocation2 = (LinearLayout) cardView.findViewById(R.id.allocation2);
        allocation2.setOnClickListener(allocationListener);
        yfpSearch2 = (LinearLayout) cardView.findViewById(R.id.yfp_search2);
        yfpSearch2.setOnClickListener(allocationOrderListener);

        //查询卡类型状态
        selectCardState = (LinearLayout) cardView.findViewById(R.id.select_card_state);
        selectCardState.setOnClickListener(selectCardStateListener);
        //电子券查询
        electronicCouponLayout = (LinearLayout) cardView.findViewById(R.id.Electronic_coupon_query);
        electronicCouponLayout.setOnClickListener(electronicCouponListener);
        //备付金
        beifujinLayout = (LinearLayout) cardView.findViewById(R.id.line_beifujin);
        // The reserve-fund entry uses the field typed as LoginRequiredClickListener2.
        beifujinLayout.setOnClickListener(beifujinListener);
        loadingLayout = (LinearLayout) cardView.findViewById(R.id.loading);
        //预约订单
        reservationOrderLayout = (LinearLayout) cardView.findViewById(R.id.ReservationOrderInquiry);
        reservationOrderLayout.setOnClickListener(reservationOrderListener);

        waterSuite = (LinearLayout) waterCardView.findViewById(R.id.WaterSuite);
        waterSuite.setOnClickListener(waterSuiteListener);
        onlineToWater = (LinearLayout) waterCardView.findViewById(R.id.onlinetowater);
        onlineToWater.setOnClickListener(onlineToWaterListener);

        bindingWater = (LinearLayout) waterCardView.findViewById(R.id.bindingwater);
        bindingWater.setOnClickListener(bindingWaterListener);

        addCardWater = (LinearLayout) waterCardView.findViewById(R.id.add_card);
        addCardWater.setOnClickListener(addCardWaterListener);
        watercardPasswordChanging =
                (LinearLayout) waterCardView.findViewById(R.id.watercardpasswordchanging);
        watercardPasswordChanging.setOnClickListener(watercardPasswordListener);

        cleanWaterCard = (LinearLayout) waterCardView.findViewById(R.id.CleanWaterCard);
        cleanWaterCard.setOnClickListener(cleanWaterCardListener);

        shippingAddressManagement =
                (LinearLayout) waterCardView.findViewById(R.id.Shippingaddressmanagement);
        shippingAddressManagement.setOnClickListener(shippingAddressListener);
        watercardReportLoss = (LinearLayout) waterCardView.findViewById(R.id.WatercardReportLoss);
        watercardReportLoss.setOnClickListener(watercardReportLossListener);

        onlineWaterQuery = (LinearLayout) waterCardView.findViewById(R.id.onlinewaterquery);
        onlineWaterQuery.setOnClickListener(onlineWaterQueryListener);

        buyOrderCardQuery = (LinearLayout) waterCardView.findViewById(R.id.buyordercardquery);
        buyOrderCardQuery.setOnClickListener(buyOrderCardQueryListener);

        waterCardQuery = (LinearLayout) waterCardView.findViewById(R.id.watercardquery);
        waterCardQuery.setOnClickListener(waterCardQueryListener);

        myWaterInformationQuery =
                (LinearLayout) waterCardView.findViewById(R.id.mywaterinformationquery);
        myWaterInformationQuery.setOnClickListener(myWaterInfoListener);

        // The water page progress view and the member page progress view are the placeholders that
        // the province methods show in place of unavailable sections.
        progressLayout = (RelativeLayout) waterCardView.findViewById(R.id.progress);
        memberProgressLayout = (RelativeLayout) memberView.findViewById(R.id.progressmember);

        addressRangeLayout = (LinearLayout) waterCardView.findViewById(R.id.addresssfanwei);
        addressRangeLayout.setOnClickListener(addressRangeListener);

        onlineWaterLayout = (LinearLayout) waterCardView.findViewById(R.id.onlinewater);

        searchContent = (FrameLayout) cardView.findViewById(R.id.search_content);

        //更多界面服务大厅
        serviceDirectory = (LinearLayout) moreView.findViewById(R.id.service_directory);
        serviceDirectory.setOnClickListener(serviceDirectoryListener);

        //更多界面APP体验馆
        serviceApp = (LinearLayout) moreView.findViewById(R.id.service_app);
        serviceApp.setOnClickListener(serviceAppListener);

        //更多界面收卡地址
        serviceCard = (LinearLayout) moreView.findViewById(R.id.service_card);
        serviceCard.setOnClickListener(serviceCardListener);

        //更多界面短信提醒查询
        smsDirectory = (LinearLayout) moreView.findViewById(R.id.sms_directory);
        smsDirectory.setOnClickListener(smsDirectoryListener);

        //更多界面关于
        moreLineAbout = (LinearLayout) this.moreView.findViewById(R.id.more_line_about);
        moreLineAbout.setOnClickListener(this.aboutListener);

        //更多界面给与评分
        pingfen = (LinearLayout) this.moreView.findViewById(R.id.pingfen);
        pingfen.setOnClickListener(pingfenListener);

        kefu = (LinearLayout) this.moreView.findViewById(R.id.kefu);
        kefu2 = (LinearLayout) this.moreView.findViewById(R.id.kefu2);

        kefu.setOnClickListener(kefuListener);
        kefu2.setOnClickListener(kefu2Listener);

        //提醒图标
        alarmImage = (ImageView) findViewById(R.id.image_alarm);

        //更多界面版本状态图标
        moreVersionImage = (ImageView) this.moreView.findViewById(R.id.more_version_image);

        //公告
        layoutNotice = (LinearLayout) this.moreView.findViewById(R.id.layout_notice);
        layoutNotice.setOnClickListener(layoutNoticeListener);

        //会员中心
        memberNumberText = (TextView) memberView.findViewById(R.id.membernumber);  //会员号
        membershipCardText = (TextView) memberView.findViewById(R.id.Membershipcardnumber);  //会员卡号
        memberAccountText = (TextView) memberView.findViewById(R.id.Memberaccount);  //会员账号
        editButton = (Button) memberView.findViewById(R.id.edit);  //修改按钮
        integrationButton = (Button) memberView.findViewById(R.id.Integrationaccount);  //积分账户
        aboutPointLayout = (LinearLayout) memberView.findViewById(R.id.aboutponit);  //关于积分
        aboutPointLayout.setOnClickListener(aboutPointListener);

        // Started while onCreate is still assigning views and before defaultUrl and the province
        // arrays are read.
        ActivityUpdateThread update3 = new ActivityUpdateThread(this);
        update3.start();

        //检查更新
        moreLineUpdate = (LinearLayout) this.moreView.findViewById(R.id.more_line_update);
        moreLineUpdate.setOnClickListener(updateListener);

        //登录名
        loginNameText = (TextView) this.moreView.findViewById(R.id.login_name);
        //登录
        moreLogin = (LinearLayout) this.moreView.findViewById(R.id.more_login);
        moreLogin.setOnClickListener(moreLoginListener);

        //可用积分
        availablePointsLayout = (LinearLayout) memberView.findViewById(R.id.Availablepoints);
        availablePointsLayout.setOnClickListener(availablePointsListener);

        //会员等级规则及权益
        membershipGradeLayout = (LinearLayout) memberView.findViewById(R.id.Membershipgraderuleandinterest);
        membershipGradeLayout.setOnClickListener(membershipGradeListener);

        memberProgressA = (RelativeLayout) memberView.findViewById(R.id.myre1);
        memberProgressB = (RelativeLayout) memberView.findViewById(R.id.myre2);

        //会员权益
        memberRightsLayout = (LinearLayout) memberView.findViewById(R.id.MemberRightsAndInterests);
        memberRightsLayout.setOnClickListener(memberRightsListener);

        //等级规则
        gradeRuleLayout = (LinearLayout) memberView.findViewById(R.id.Graderule);
        gradeRuleLayout.setOnClickListener(gradeRuleListener);

        //营销活动
        marketingCampaign = (LinearLayout) memberView.findViewById(R.id.MarketingCampaign);
        marketingCampaign.setOnClickListener(marketingListener);

        //积分流水
        integralHistoryLayout = (LinearLayout) memberView.findViewById(R.id.IntegralHistory);
        integralHistoryLayout.setOnClickListener(integralHistoryListener);

        //积分消费记录
        integralConsumptionLayout = (LinearLayout) memberView.findViewById(R.id.IntegralConsumptionRecord);
        integralConsumptionLayout.setOnClickListener(integralConsumptionListener);

        //积分规则查询
        integrationRuleLayout = (LinearLayout) memberView.findViewById(R.id.IntegrationRuleQuery);

        //问卷调查
        questionnaireLayout = (LinearLayout) memberView.findViewById(R.id.QuestionnaireInvestigation);
        questionnaireLayout.setOnClickListener(questionnaireListener);

        //quang
        quangLayout = (LinearLayout) memberView.findViewById(R.id.quang);
        quangLayout.setOnClickListener(quangListener);

        // The integration-rule listener is attached only after the layout was found earlier.
        integrationRuleLayout.setOnClickListener(integrationRuleListener);

        // Mirrors refreshLoginState, except that the logged-in branch attaches
        // ShowDialogIfInvalidClickListener to moreLogin instead of ShowInfoClickListener.
        if (!AppContext.getInstance().isExiting()) {
            loginImage.setImageDrawable(getResources().getDrawable(R.drawable.main_title_login_selector));
            loginMsgLayout.setVisibility(View.GONE);
            pleaseLoginText.setVisibility(View.GONE);
            loginNameText.setText("请登录");
        } else {
            loginImage.setImageDrawable(getResources().getDrawable(R.drawable.main_title_login_selector2));
            moreLogin.setOnClickListener(new ShowDialogIfInvalidClickListener(this));
            pleaseLoginText.setVisibility(View.GONE);
            loginNameText.setText(GasCardApi.account);
            refreshCardInfo();
        }

        //菜单弹窗
        rootView = ((FrameLayout)this.getWindow().findViewById(android.R.id.content)).getChildAt(0);
        if (!menuShowing) {
            menuView = LayoutInflater.from(this).inflate(R.layout.main_menu, null);
            menuPopup = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            menuPopup.setFocusable(true);
            // An empty background drawable is set so that outside touches can dismiss the popup.
            menuPopup.setBackgroundDrawable(new BitmapDrawable());

            menuPopup.setOutsideTouchable(true);
            menuView.setFocusable(true);
            menuView.setFocusableInTouchMode(true);
            // Key events on the menu view go to MenuKeyDismissListener, and the close button gets
            // ResetDialogClickListener.
            menuView.setOnKeyListener(new MenuKeyDismissListener(this));

            menuCloseLayout = (LinearLayout) menuView.findViewById(R.id.menu_close_btn);

            menuCloseLayout.setOnClickListener(new ResetDialogClickListener(this));

            menuShowing = true;
        } else {
            menuPopup.dismiss();
            menuShowing = false;
        }

        // These URLs and province arrays must be loaded before onProvinceSelected and
        // loadDefaultPage below, which read them.
        defaultUrl = getString(R.string.pref_default_url);
        waterDefaultUrl = getString(R.string.water_default_url);
        provinceCodes = getResources().getStringArray(R.array.province_code);
        provinceNames = getResources().getStringArray(R.array.province_list);


        provinceText = (TextView) findViewById(R.id.lbl_province);
        ((LinearLayout) provinceText.getParent()).setOnClickListener(new ProvinceSelectClickListener2(this));
        this.browserView.setHorizontalScrollBarEnabled(false);
        this.browserView.setVerticalScrollBarEnabled(false);

        // Session cookies, including a province cookie that onProvinceSelected sets without an
        // expiry, are removed before the startup province is applied.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeSessionCookie();
        CookieSyncManager.getInstance().sync();
        this.browserView.clearCache(true);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so pages are always fetched from the network.
        this.browserView.getSettings().setCacheMode(2);
        this.browserView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // On API 17 and later the activity itself is exposed to page JavaScript under the name
            // "page".
            this.browserView.addJavascriptInterface(this, "page");
        }
        this.browserView.setWebViewClient(this.webViewClient);
        this.browserView.setWebChromeClient(this.chromeClient);

        int screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();

        ViewGroup.LayoutParams desiredParams = this.browserView.getLayoutParams();
        // Keeps a 640:242 width-to-height ratio, rounded to nearest: a 1080-pixel width gives
        // 1080*242/640 = 408.375, plus 0.5, truncated to 408.
        desiredParams.height = (int) (screenWidth * 242 * 1.0 / 640 + 0.5);
        desiredParams.width = screenWidth;

        // With the exiting flag set, the province derived from the current card number is applied
        // at startup; a null code skips it.
        if (AppContext.getInstance().isExiting()) {
            String cardNo2 = GasCardApi.cardNo;
            String selectedProvinceCode2 = IdCardRegion.getProvinceCode(cardNo2);
            if (selectedProvinceCode2 != null) {
                onProvinceSelected(selectedProvinceCode2);
            }
        }

        // Runs after any onProvinceSelected above, so it loads the banner again and sets
        // currentPageId back to "0".
        loadDefaultPage("0");

        editButton.setOnClickListener(new MemberEditClickListener(this));

        // Member-center controls start non-clickable even though listeners were attached above.
        editButton.setClickable(false);
        availablePointsLayout.setClickable(false);
        membershipGradeLayout.setClickable(false);
        gradeRuleLayout.setClickable(false);  //等级规则
        memberRightsLayout.setClickable(false);  //会员权益
        integralHistoryLayout.setClickable(false);  //积分流水
        integralConsumptionLayout.setClickable(false);  //积分消费记录
        integrationRuleLayout.setClickable(false);  //积分规则
        marketingCampaign.setClickable(false);  //营销活动
        aboutPointLayout.setClickable(false);  //关于积分

        integrationButton.setOnClickListener(new IntegrationAccountClickListener(this));

        try {
            // Checks whether the UnionPay package is installed; the result is kept in packageInfo.
            packageInfo = getPackageManager().getPackageInfo(unionPayPackage, 0);

        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // Must undo the registration made in onCreate before the activity is destroyed.
        unregisterReceiver(this.refreshReceiver);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        boolean result = true;

        //连按两次返回键退出程序
        if (paramInt == KeyEvent.KEYCODE_BACK && paramKeyEvent.getRepeatCount() == 0) {
            // Back is handled only on the first key event; held-down repeats fall through to the
            // default handling in the last branch.
            long currentTime = System.currentTimeMillis();
            // Presses at 10000 ms and 11500 ms are 1500 ms apart, so the second one runs the exit
            // path; a second press at 12500 ms only shows the toast again and restarts the window.
            if ((currentTime - lastBackPressTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentTime;
            } else {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.tv_off);
                animation.setFillAfter(true);
                this.mainView.startAnimation(animation);
                // After starting the tv_off animation on the root view, a background thread runs
                // SendFirstMessageRunnable to continue the exit.
                new Thread(new SendFirstMessageRunnable(this)).start();
            }
        }  else if (paramInt == 82) {
            menuPopup.showAtLocation(this.rootView, 81, 0, 0);
            result = super.onKeyDown(paramInt, paramKeyEvent);
        } else {
            result = super.onKeyDown(paramInt, paramKeyEvent);
        }

        return result;

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Each time the activity resumes with the exiting flag set, the balance label and value are
     * refreshed from the current card using the same "01"/"03" rule as refreshCardInfo.
     */
    @Override
    protected void onResume() {
        super.onResume();

        firstLaunch = false;

        if (AppContext.getInstance().isExiting()) {
            String idType = GasCardApi.currentCard.cardType;

            if (idType == null || "".equals(idType)) {
                balanceLabelText.setText(R.string.pre_balance1_Colon);
                balanceValue.setText("未知");
            } else {
                if (idType.equals("01") || idType.equals("03")) {
                    balanceLabelText.setText(R.string.pre_balance1_Colon);
                    balanceValue.setText(GasCardApi.currentCard.preBalance);
                } else {
                    balanceLabelText.setText(R.string.balance_Colon);
                    balanceValue.setText(GasCardApi.currentCard.balance);
                }
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
