/*
 * Full-screen search form for point records. The user picks start and end dates, a province, a
 * change channel and a point type, then opens IntegralDetailDialog with them. The codes live in
 * static fields, which the static select methods set and SearchClickListener4 reads. onCreate must
 * run first, since it assigns the static views those methods write to and fills in defaults from
 * the GasCardApi maps.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.ui.InterestAdapter;
import cn.com.belrilio.ui.ProvinceAdapter;
import cn.com.belrilio.util.DateUtil;
import cn.com.belrilio.util.NetworkUtils;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

/**
 * 积分记录对话框
 *
 */
public final class IntegralRecordDialog extends Dialog {

    /**
     * Static so that the static select methods and SearchClickListener4 can reach it without an
     * instance.
     */
    static String channelCode;
    private static TextView channelText;
    private Button backButton;
    private LinearLayout changeLayout;
    private static LinearLayout changeLayout2;
    /**
     * Set in onCreate to the most recently created dialog; it stays null until then.
     */
    public static IntegralRecordDialog current;
    Context context;
    TextView endDateText;
    private LinearLayout endTimeLayout;
    private LinearLayout historyLayout;
    static String provinceCode;
    private static LinearLayout provinceLayout;
    public static Map provinceMap;
    private static TextView provinceText;
    static String typeCode;
    private static boolean networkAvailable;
    private LinearLayout startTimeLayout;
    TextView startDateText;
    String startDate;
    String endDate;
    /**
     * Shared by both date click listeners, which reset it to the current time before reading year,
     * month and day from it.
     */
    public static Calendar calendar = Calendar.getInstance();
    private static TextView typeText;

    public IntegralRecordDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
    }

    public static IntegralRecordDialog getInstance() {

        return current;
    }

    /**
     * Shows the chosen name, maps it back to its code through GasCardApi.provinceMap, and gives
     * the province layout the same layout height as the province text. Throws if onCreate has not
     * yet assigned the static views.
     */
    public static void selectProvince(String provinceName) {
        provinceText.setText(provinceName);
        provinceCode = InterestAdapter.findKeyByValue(GasCardApi.provinceMap, provinceName);
        android.view.ViewGroup.LayoutParams layoutParams = provinceLayout.getLayoutParams();
        layoutParams.height = provinceText.getLayoutParams().height;
        provinceLayout.setLayoutParams(layoutParams);
    }

    /**
     * Walks every entry, so typeCode ends as the last key in iteration order and the label joins
     * all values with no separator. Example: a one-entry map with key k and value v sets typeCode
     * to k and shows v. An empty map shows an empty label and leaves typeCode unchanged.
     */
    public static void selectType(Map entity) {
        String typeName = "";
        String key;
        // The update clause runs after the body, so each value is appended only after key has been
        // read for that step.
        for (Iterator it = entity.keySet().iterator(); it.hasNext(); typeName = (( new StringBuilder(String.valueOf(typeName))).append((String) entity.get(key))).toString()) {
            key = it.next().toString();
            typeCode = key;
        }

        typeText.setText(typeName);
    }

    /**
     * The label joins every value in the map, but channelCode comes from looking up the given name
     * in that map, not from the keys walked in the loop.
     */
    public static void selectChannel(Map entity, String name) {
        String channelName = "";
        String key;
        for (Iterator it = entity.keySet().iterator(); it.hasNext(); channelName = (( new StringBuilder(String.valueOf(channelName))).append((String) entity.get(key))).toString()) {
            key = it.next().toString();
        }

        channelCode = ProvinceAdapter.findKeyByValue(entity, name);
        channelText.setText(channelName);
    }

    /**
     * 初始化变量
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.integralconsumptionrecord);
        backButton = (Button) findViewById(R.id.back);
        /*设置当前窗口为静态变量*/
        current = this;
        networkAvailable = NetworkUtils.isNetworkAvailable(context);
        provinceMap = GasCardApi.provinceMap;
        historyLayout = (LinearLayout) findViewById(R.id.integralhistorybtn);
        changeLayout = (LinearLayout) findViewById(R.id.change);
        startTimeLayout = (LinearLayout) findViewById(R.id.start_time);
        changeLayout2 = (LinearLayout) findViewById(R.id.change2);
        provinceText = (TextView) findViewById(R.id.Nationtv);
        channelText = (TextView) findViewById(R.id.Nationtv2);
        endTimeLayout = (LinearLayout) findViewById(R.id.end_time);
        typeText = (TextView) findViewById(R.id.intergratv);
        endDateText = (TextView) findViewById(R.id.endDateFrom);
        provinceLayout = (LinearLayout) findViewById(R.id.chooseprovince);
        startDateText = (TextView) findViewById(R.id.dateFrom);
        // Both dates start as today, so a search left untouched covers a single day.
        startDateText.setText(DateUtil.getCurrentDate());
        startDate = DateUtil.getCurrentDate();
        endDate = DateUtil.getCurrentDate();
        endDateText.setText(DateUtil.getCurrentDate());
        // Each default code is looked up by its shown label in the matching GasCardApi map, which
        // keeps each code and label in step.
        provinceCode = InterestAdapter.findKeyByValue(GasCardApi.provinceMap, "全部");
        provinceText.setText("全部");
        channelText.setText("APP");
        typeText.setText("消费积分");
        channelCode = ProvinceAdapter.findKeyByValue(GasCardApi.channelMap, "APP");
        typeCode = ProvinceAdapter.findKeyByValue(GasCardApi.integralTypeMap, "消费积分");
        historyLayout.setOnClickListener(new SearchClickListener4(this));
        // 注册返回监听
        backButton.setOnClickListener(new BackClickListener6(this));
        // 请选择变更方式
        changeLayout2.setOnClickListener(new ChooseChannelClickListener(this));
        // 选择交易省份
        provinceLayout.setOnClickListener(new ChooseProvinceClickListener(this));
        // 结束日期
        endTimeLayout.setOnClickListener(new EndDateClickListener6(this));
        // 开始日期
        startTimeLayout.setOnClickListener(new StartDateClickListener6(this));
        changeLayout.setOnClickListener(new ChooseTypeClickListener(this));
    }

}
