/*
 * Backs a list view of e-coupon details. getView inflates the quangdetailitem layout only for rows
 * that have no recycled view. It caches every TextView in a CouponDetailViewHolder stored as the
 * row's tag, then fills each view with a fixed Chinese label followed by one ECard getter. Count
 * and item come straight from the list, and the position doubles as the id.
 */
package cn.com.belrilio.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.ECard;

import java.util.List;

/**
 * Renders each item as a block of labelled detail lines. Every element of list must be a
 * ECard, or the casts throw ClassCastException.
 */
public final class CouponDetailAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Read again on every getCount, getItem and getView call, so the adapter shows the list's
	 * current contents whenever the view asks for rows.
	 */
	private List list;

	public CouponDetailAdapter(List list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public final int getCount() {
		return list.size();
	}

	@Override
	public final Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id is just the position, so it changes for an item whenever earlier items are added
		// or removed.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CouponDetailViewHolder holder = null;
		// findViewById runs only here, once per inflated row; recycled rows skip the lookups and
		// fetch the cached holder from the tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.quangdetailitem, null);
			holder = new CouponDetailViewHolder(this);

			holder.codeView = (TextView) convertView
					.findViewById(R.id.ecouponCode);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.ecouponName);
			holder.typeView = (TextView) convertView
					.findViewById(R.id.ecouponType);
			holder.amountView = (TextView) convertView
					.findViewById(R.id.amount);
			holder.deductionTypeView = (TextView) convertView
					.findViewById(R.id.deductionType);
			holder.deductionLimitView = (TextView) convertView
					.findViewById(R.id.deduction_limitNo);
			holder.trialTypeView = (TextView) convertView
					.findViewById(R.id.trialType);
			holder.discountRateView = (TextView) convertView
					.findViewById(R.id.discount_rate);
			holder.deductionTypeView = (TextView) convertView
					.findViewById(R.id.deductionType);
			holder.discountLimitView = (TextView) convertView
					.findViewById(R.id.discount_uplimit);
			holder.giftCardTypeView = (TextView) convertView
					.findViewById(R.id.giftcardType);
			holder.giftCardTimeView = (TextView) convertView
					.findViewById(R.id.giftcard_time);
			holder.ruleDetailView = (TextView) convertView
					.findViewById(R.id.rule_detail);
			holder.activeDateView = (TextView) convertView
					.findViewById(R.id.activeDate);
			holder.expireDateView = (TextView) convertView
					.findViewById(R.id.expireDate);
			holder.useAmountView = (TextView) convertView
					.findViewById(R.id.use_amount);
			holder.useOneTimeView = (TextView) convertView
					.findViewById(R.id.use_onetime);
			holder.valueLimitView = (TextView) convertView
					.findViewById(R.id.value_limit);
			holder.deductionAmountView = (TextView) convertView
					.findViewById(R.id.deduction_amountNo);
			holder.giftCardAmountView = (TextView) convertView
					.findViewById(R.id.giftcard_amount);

			// The else branch depends on this tag; a convertView that did not come from this
			// method would fail the cast there.
			convertView.setTag(holder);
		} else {
			holder = (CouponDetailViewHolder) convertView.getTag();
		}

		// Values are joined with string concatenation, so a null getter result shows as the text
		// "null" after the label.
		holder.codeView.setText("电子券编号："
				+ ((ECard) list.get(position)).a());
		holder.nameView.setText("电子券名称："
				+ ((ECard) list.get(position)).b());
		holder.typeView.setText("电子券类型："
				+ ((ECard) list.get(position)).c());
		holder.amountView.setText("现金券面额： "
				+ ((ECard) list.get(position)).d());

		// Only the codes "01" and "02" set this view. Any other code leaves it untouched, so a
		// recycled row keeps the previous item's text. A null e() throws NullPointerException.
		if (((ECard) list.get(position)).e().equals("01")) {
			holder.deductionTypeView.setText("满抵券类型：满抵");
		} else if (((ECard) list.get(position)).e()
				.equals("02")) {
			holder.deductionTypeView.setText("满抵券类型：满赠");
		}
		holder.deductionLimitView.setText("满抵券满额限定："
				+ ((ECard) list.get(position)).f());
		holder.deductionAmountView.setText("满抵券抵赠金额："
				+ ((ECard) list.get(position)).g());

		// Same two-code choice as above for h(): "01" and "02" each set a label, and any other
		// value leaves the recycled row's old text in place.
		if (((ECard) list.get(position)).h().equals(
				"01")) {
			holder.trialTypeView.setText("体验券的体验类型：本店体验");
		} else if (((ECard) list.get(position)).h()
				.equals("02")) {
			holder.trialTypeView.setText("体验券的体验类型：赠送券");
		}

		holder.discountRateView.setText("折扣比例："
				+ ((ECard) list.get(position)).i());
		holder.discountLimitView.setText("折扣金额上限："
				+ ((ECard) list.get(position)).j());
		holder.giftCardTypeView.setText("礼品卡类型："
				+ ((ECard) list.get(position)).k());
		holder.giftCardAmountView.setText("礼品卡金额："
				+ ((ECard) list.get(position)).l());
		holder.giftCardTimeView.setText("礼品卡可用次数："
				+ ((ECard) list.get(position)).m());
		holder.ruleDetailView.setText("规则说明："
				+ ((ECard) list.get(position)).n());
		holder.activeDateView.setText("活动生效日期："
				+ ((ECard) list.get(position)).o());
		holder.expireDateView.setText("活动失效日期："
				+ ((ECard) list.get(position)).p());
		holder.useAmountView.setText("使用面额："
				+ ((ECard) list.get(position)).q());
		holder.useOneTimeView.setText("同类叠加限定："
				+ ((ECard) list.get(position)).r());
		holder.valueLimitView.setText("启用最低限定："
				+ ((ECard) list.get(position)).s());

		// The same view object, new or recycled, is returned after every field has been rebound
		// for this position.
		return convertView;
	}
}
