/*
 * Full-screen dialog that shows one marketing activity. onCreate inflates the layout, looks up
 * each label, and writes a Chinese caption followed by the matching field of the activity.
 * Province, status, behaviour type and channel codes are turned into display text through lookup
 * maps in GasCardApi. The back button is wired to DialogDismissListener.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.MarketActivity;

/**
 * 营销活动详情这个类
 */
public final class MarketDetailDialog extends Dialog {

    private MarketActivity market;        // 营销活动对象
    private Context        context;

    Button                 backButton;
    /**
     * These public labels stay null until onCreate assigns them.
     */
    public TextView        marketNameText;
    public TextView        provinceText;
    public TextView        activityIdText;
    public TextView        startDateText;
    public TextView        endDateText;
    public TextView        behaviorTypeText;
    public TextView        channelText;
    public TextView        pointNumText;
    public TextView        detailText;
    public TextView        contentText;

    public MarketDetailDialog(final Context context,
            final MarketActivity market) {
        super(context, R.style.dialog_fullscreen);
        // onCreate reads market's fields, so market must not be null by the time the dialog is
        // shown.
        this.market = market;
        this.context = context;
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView has to come before the lookups, which otherwise find no views.
        setContentView(R.layout.marketdetail);
        this.backButton = (Button) findViewById(R.id.back);

        this.marketNameText = (TextView) findViewById(R.id.marketActivityName);
        this.provinceText = (TextView) findViewById(R.id.province);
        this.activityIdText = (TextView) findViewById(R.id.activityId);
        this.startDateText = (TextView) findViewById(R.id.startDate);
        this.endDateText = (TextView) findViewById(R.id.endDate);
        this.behaviorTypeText = (TextView) findViewById(R.id.behaviorType);
        this.contentText = (TextView) findViewById(R.id.marketActivityContent);
        this.channelText = (TextView) findViewById(R.id.channel);
        this.pointNumText = (TextView) findViewById(R.id.activityPointNum);
        this.detailText = (TextView) findViewById(R.id.xiangqing);

        marketNameText.setText("活动名称：" + market.activityName);

        // String concatenation renders a null lookup result as the text null.
        provinceText.setText("省份：" + GasCardApi.provinceMap.get(market.provinceCode));
        activityIdText.setText("活动状态：" + GasCardApi.activityStatusMap.get(market.status));
        startDateText.setText("执行开始日期：" + market.startDate);
        endDateText.setText("执行结束日期：" + market.endDate);
        behaviorTypeText.setText("行为类型："
                + GasCardApi.behaviorTypeMap.get(market.behaviorType));
        channelText.setText("渠道："
                + GasCardApi.channelMap.get(market.channel));

        contentText.setText("活动内容：" + market.content);
        pointNumText.setText("积分数量：" + market.pointNum);
        backButton.setOnClickListener(new DialogDismissListener(this));
    }
}
