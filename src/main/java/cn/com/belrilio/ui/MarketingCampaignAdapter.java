/*
 * Binds MarketActivity records to list rows showing name, business line, province, status,
 * content, dates, behavior type, precision-marketing flag, channel, discount count and points,
 * plus a detail view that opens MarketDetailDialog. Business line and the precision-marketing flag
 * are mapped by fixed branches. Province, status, behavior type and channel go through
 * GasCardApi's static maps, and when a map returns null for a code the row shows the text null.
 * Row views are cached in a CampaignViewHolder tag and reused when convertView is recycled.
 */
package cn.com.belrilio.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.MarketActivity;

import java.util.List;

/**
 * 营销活动
 *
 */
public final class MarketingCampaignAdapter extends BaseAdapter {

    Context context;
    
    private List items;

    /**
     * The list is kept as given; getCount and the other accessors fail if it is null.
     */
    public MarketingCampaignAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }
    
    /**
     * Replacing the list and calling notifyDataSetChanged makes the list view rebind its rows from
     * the new data.
     */
    public final void setItems(List items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable across setItems.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CampaignViewHolder holder;
        if (convertView == null) {
            // A new row is inflated without a parent; its fourteen text views are found once and
            // cached in a CampaignViewHolder set as the tag.
            convertView = View.inflate(context, R.layout.marketingcampaignitem, null);
            holder = new CampaignViewHolder(this);
            
            /* 活动名称 */
            holder.nameText = (TextView) convertView.findViewById(R.id.marketActivityName);
            /* 营销活动业务线 */
            holder.businessLineText = (TextView) convertView.findViewById(R.id.businessLine);
            /* 省份 */
            holder.provinceText = (TextView) convertView.findViewById(R.id.province);
            /* 活动状态 */
            holder.activityIdText = (TextView) convertView.findViewById(R.id.activityId);
            /* 开始日期 */
            holder.startDateText = (TextView) convertView.findViewById(R.id.startDate);
            /* 结束日期 */
            holder.endDateText = (TextView) convertView.findViewById(R.id.endDate);
            /* 行为类型 */
            holder.behaviorTypeText = (TextView) convertView.findViewById(R.id.behaviorType);
            /* 精准营销 */
            holder.exactMarketText = (TextView) convertView.findViewById(R.id.exactMarket);
            /* 渠道 */
            holder.channelText = (TextView) convertView.findViewById(R.id.channel);
            /* 积分数量 */
            holder.pointNumText = (TextView) convertView.findViewById(R.id.activityPointNum);
            /* 营销活动内容 */
            holder.contentText = (TextView) convertView.findViewById(R.id.marketActivityContent);
            /* 发布日期 */
            holder.deployDateText = (TextView) convertView.findViewById(R.id.deployDate);
            /* 优惠次数 */
            holder.preferentialText = (TextView) convertView.findViewById(R.id.preferentialNumber);
            /* 详情 */
            holder.detailText = (TextView) convertView.findViewById(R.id.xiangqing);
            
            convertView.setTag(holder);
        } else {
            holder = (CampaignViewHolder) convertView.getTag();
        }
        
        /* business line code */
        if (((MarketActivity) (items.get(position))).businessLineCode.equals("0")) {
            // Only codes "0", "1" and "2" set this label; another code keeps the text of a
            // recycled row, and a null code throws on equals.
            holder.businessLineText.setText("营销活动业务线：\t直分销");
        } else if (((MarketActivity) (items.get(position))).businessLineCode.equals("1")) {
            holder.businessLineText.setText("营销活动业务线：\t油品销售");
        } else if (((MarketActivity) (items.get(position))).businessLineCode.equals("2")) {
            holder.businessLineText.setText("营销活动业务线：\t非油品");
        }
        
        /* activity name */
        holder.nameText.setText("活动名称：" + ((MarketActivity) (items.get(position))).activityName);
        /* province */
        holder.provinceText.setText("省份：" + GasCardApi.provinceMap.get(((MarketActivity) (items.get(position))).provinceCode));
        /* status */
        holder.activityIdText.setText("活动状态：" + GasCardApi.activityStatusMap.get(((MarketActivity) (items.get(position))).status));
        /* content */
        holder.contentText.setText("营销活动内容：" + ((MarketActivity) (items.get(position))).content);
        /* start date */
        String startDate = ((MarketActivity) (items.get(position))).startDate.substring(0,
        		((MarketActivity) (items.get(position))).startDate.length() - 10);
        /* exactMarketFlag */
        if (((MarketActivity) (items.get(position))).exactMarketFlag.equals("1")) {
            // Flag "1" is shown as 否 (no) and "0" as 是 (yes); other values keep the earlier text.
            holder.exactMarketText.setText("精准营销：否");
        } else if (((MarketActivity) (items.get(position))).exactMarketFlag.equals("0")) {
            holder.exactMarketText.setText("精准营销：是");
        }
        // startDate drops its last 10 characters: a 21-character value keeps its first 11, and one
        // shorter than 10 characters makes substring throw.
        holder.startDateText.setText("执行开始日期：" + startDate);
        /* end date */
        String endDate = ((MarketActivity) (items.get(position))).endDate.substring(0,
        		((MarketActivity) (items.get(position))).endDate.length() - 10);
        // endDate is trimmed the same way, by 10 characters.
        holder.endDateText.setText("执行结束日期：" + endDate);
        /* deploy date */
        String deployDate = ((MarketActivity) (items.get(position))).deployDate.substring(0,
        		((MarketActivity) (items.get(position))).deployDate.length() - 10);
        // deployDate is also trimmed by 10 characters.
        holder.deployDateText.setText("发布日期：" + deployDate);
        /* behavior type */
        holder.behaviorTypeText.setText("行为类型：" + GasCardApi.behaviorTypeMap.get(((MarketActivity) (items.get(position))).behaviorType));
        /* channel */
        holder.channelText.setText("渠道：" + GasCardApi.channelMap.get(((MarketActivity) (items.get(position))).channel));
        /* preferential count */
        holder.preferentialText.setText("优惠次数：" + ((MarketActivity) (items.get(position))).preferentialCount + "次");
        /* pointNum */
        holder.pointNumText.setText("积分数量：" + ((MarketActivity) (items.get(position))).pointNum);
        
        // The listener holds the MarketActivity object itself, so the dialog shows that record
        // even if items is replaced later.
        holder.detailText.setOnClickListener(new CampaignDetailClickListener(this, (MarketActivity) (items.get(position))));
        
        return convertView;
    }
}
