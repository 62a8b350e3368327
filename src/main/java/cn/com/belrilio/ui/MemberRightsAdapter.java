/*
 * Binds GasStation items to member-rights rows showing rights count, grade name, rights name,
 * status, suit type, effective and expiry times, source and province. Grade, status and suit-type
 * codes become labels through fixed branches. Province goes through GasCardApi.provinceMap, and a
 * code it maps to null shows as the text null. Row views are cached in a MemberRightViewHolder tag
 * and reused when convertView is recycled.
 */
package cn.com.belrilio.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.GasStation;

import java.util.List;

/**
 * 会员权益
 *
 */
public final class MemberRightsAdapter extends BaseAdapter {

    private List items;
    private Context context;

    /**
     * The list is only assigned here, since this adapter has no setItems, and getCount fails if it
     * is null.
     */
    public MemberRightsAdapter(List items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        // getCount, getItem and getItemId read items directly; the position doubles as the item
        // id.
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MemberRightViewHolder holder;
        if (convertView == null) {
            // A new row is inflated without a parent; its nine text views are found once and
            // cached in the holder set as its tag.
            convertView = View.inflate(context, R.layout.memberrightsandinterestsitem, null);
            holder = new MemberRightViewHolder(this);

            /* 权益次数 */
            holder.equitiesNumText = (TextView) convertView.findViewById(R.id.equitiesNum);
            /* 等级名称 */
            holder.gradeNameText = (TextView) convertView.findViewById(R.id.gradeName);
            /* 权益名称 */
            holder.equitiesNameText = (TextView) convertView.findViewById(R.id.equitiesName);
            /* 失效时间 */
            holder.expiryDateText = (TextView) convertView.findViewById(R.id.expiryDate);
            /* 权益状态 */
            holder.equitiesStaText = (TextView) convertView.findViewById(R.id.equitiesSta);
            /* 生效时间 */
            holder.effectiveDateText = (TextView) convertView.findViewById(R.id.effectiveDate);
            /* 省份 */
            holder.provinceText = (TextView) convertView.findViewById(R.id.province);
            /* 来源渠道 */
            holder.sourceText = (TextView) convertView.findViewById(R.id.source);
            /* 适用类型 */
            holder.suitTypeText = (TextView) convertView.findViewById(R.id.suitType);
            holder.effectiveDateText = (TextView) convertView.findViewById(R.id.effectiveDate);
            
            convertView.setTag(holder);
        } else {
            holder = (MemberRightViewHolder) convertView.getTag();
        }
        
        /* equities num　权益次数 */
        holder.equitiesNumText.setText("权益次数：" + ((GasStation) (items.get(position))).getEquitiesCount());
        /* grade name 等级名称 */
        if (((GasStation) (items.get(position))).getGradeCode().equals("05")) {
            // Grade codes "05" down to "01" map from diamond to ordinary member; any other code,
            // such as "5" without the leading zero, keeps the label of a recycled row.
            holder.gradeNameText.setText("等级名称：钻石会员");
        } else if (((GasStation) (items.get(position))).getGradeCode().equals("04")) {
            holder.gradeNameText.setText("等级名称：铂金会员");
        } else if (((GasStation) (items.get(position))).getGradeCode().equals("03")) {
            holder.gradeNameText.setText("等级名称：金卡会员");
        } else if (((GasStation) (items.get(position))).getGradeCode().equals("02")) {
            holder.gradeNameText.setText("等级名称：银卡会员");
        } else if (((GasStation) (items.get(position))).getGradeCode().equals("01")) {
            holder.gradeNameText.setText("等级名称：普通会员");
        }
        /* equities name 权益名称 */
        holder.equitiesNameText.setText("权益名称：" + ((GasStation) (items.get(position))).getEquitiesName());
        /* equities status 权益状态 */
        if (((GasStation) (items.get(position))).getStatusCode().equals("0")) {
            // Status "0" shows 启用 (enabled) and "1" shows 停用 (disabled); other values keep the
            // earlier text.
            holder.equitiesStaText.setText("权益状态：启用");
        } else if (((GasStation) (items.get(position))).getStatusCode().equals("1")) {
            holder.equitiesStaText.setText("权益状态：停用");
        }
        /* suit type 适用类型 */
        if (((GasStation) (items.get(position))).getSuitTypeCode().equals("2")) {
            // Suit type "2" is both, "1" unit and "0" personal; other values keep the earlier
            // text.
            holder.suitTypeText.setText("适用类型：两者");
        } else if (((GasStation) (items.get(position))).getSuitTypeCode().equals("1")) {
            holder.suitTypeText.setText("适用类型：单位");
        } else if (((GasStation) (items.get(position))).getSuitTypeCode().equals("0")) {
            holder.suitTypeText.setText("适用类型：个人");
        }
        /* effective date 生效日期 */
        String effectiveDate = ((GasStation) (items.get(position))).getEffectiveTime().substring(0,
        		((GasStation) (items.get(position))).getEffectiveTime().length() - 8);
        // effectiveTime drops its last 8 characters: a 19-character value keeps its first 11, and
        // one shorter than 8 characters makes substring throw.
        holder.effectiveDateText.setText("生效时间：" + effectiveDate);
        /* expiry date 失效日期 */
        String expiryDate = ((GasStation) (items.get(position))).getExpiryTime().substring(0,
        		((GasStation) (items.get(position))).getExpiryTime().length() - 8);
        // expiryTime is trimmed the same way, by 8 characters.
        holder.expiryDateText.setText("失效时间：" + expiryDate);
        /* source channel 来源渠道 */
        holder.sourceText.setText("来源渠道：" + ((GasStation) (items.get(position))).getSource());
        /* province 规则属地 */
        holder.provinceText.setText("规则属地：" + GasCardApi.provinceMap.get(((GasStation) (items.get(position))).getProvinceCode()));
        
        return convertView;
    }
}
