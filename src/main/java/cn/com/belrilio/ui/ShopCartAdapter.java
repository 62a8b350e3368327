/*
 * Drives an expandable list where each group is a LoginState and its children are CardItem rows.
 * The children are looked up in childrenMap under the group's a() value. Group rows show a
 * checkbox and the a() text, plus a button that starts a BatchBindThread through
 * GroupBatchBindListener. Child rows show four text fields and a checkbox bound to the item's a()
 * flag. The package-private context, handler, listener and queryKey fields are read directly by
 * those click listeners and by the batch-binding callbacks. Both groups and children recycle rows
 * through holders stored in the view tag, and all ids are 0 with unstable ids declared.
 */
package cn.com.belrilio.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.belrilio.gasapp.BatchBindingDialog;
import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.CardItem;
import cn.com.belrilio.model.LoginState;

import java.util.List;
import java.util.Map;

/**
 * 购物车列表的适配器
 * 
 */
public final class ShopCartAdapter extends BaseExpandableListAdapter {
	private List groups;
	private Map childrenMap;
	/**
	 * Read by GroupBatchBindListener for the network check and its alert strings.
	 */
	Context context;
	private BatchBindingDialog category;

	/**
	 * Receives messages 300, 301 and 302 from the batch-binding callbacks, which post them from
	 * the worker thread.
	 */
	Handler handler;
	/**
	 * 分组勾选状态变化时触发的回调接口
	 */
	CheckedChangeListener listener;
	/**
	 * Passed unchanged to GasCardApi.sendBindingSms by BatchBindThread.
	 */
	String queryKey;

	public ShopCartAdapter(List groups, Map childrenMap, Context context,
			Handler hand, BatchBindingDialog category, String queryK) {
		this.groups = groups;
		this.childrenMap = childrenMap;
		this.context = context;
		this.handler = hand;
		this.queryKey = queryK;
		this.category = category;
	}

	/**
	 * This must be called before any group checkbox is clicked, because GroupCheckListener calls
	 * onItemSelected on this field directly.
	 */
	public final void setListener(CheckedChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public final Object getChild(int groupPosition, int childPosition) {
		// The child list is keyed by the group's a() value; a group with no entry in childrenMap
		// makes this throw NullPointerException.
		return ((List) this.childrenMap.get(((LoginState) this.groups
				.get(groupPosition)).a())).get(childPosition);
	}

	@Override
	public final long getChildId(int groupPosition, int childPosition) {
		// Every child gets id 0, which is consistent only because hasStableIds returns false.
		return 0L;
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		PromoViewHolder holder = null;
		if (convertView == null) {
			holder = new PromoViewHolder(this);
			convertView = View.inflate(this.context,
					R.layout.item_shopcart_product, null);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.cb_check);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.bill_detail_card_no);
			holder.subtitleView = (TextView) convertView
					.findViewById(R.id.person_name);
			holder.detailView = (TextView) convertView
					.findViewById(R.id.Invoicetype);
			holder.valueView = (TextView) convertView
					.findViewById(R.id.bill_fuka_zt);

			convertView.setTag(holder);
		} else {
			holder = (PromoViewHolder) convertView.getTag();
		}

		// getChild is reused here so the same map lookup, and the same failure on a missing entry,
		// applies to binding.
		final CardItem item = (CardItem) getChild(groupPosition, childPosition);
		// A null item leaves a recycled row with the previous child's text and click listener.
		if (item != null) {
			holder.valueView.setText(item.b());
			holder.subtitleView.setText(item.c() + "");
			holder.detailView.setText(item.d() + "");
			holder.titleView.setText(item.e() + "");
			// The state is set before the listener is replaced. A click listener does not fire on
			// setChecked, so binding does not trigger a selection.
			holder.checkBox.setChecked(item.a());
			// A new listener is attached per bind so it captures this row's item and positions
			// rather than those of the row's earlier use.
			holder.checkBox
					.setOnClickListener(new ItemCheckListener(this, holder,
							item, groupPosition, childPosition));
		}

		return convertView;
	}

	@Override
	public final int getChildrenCount(int groupPosition) {
		// Same keying as getChild: the child count is the size of the list stored under the
		// group's a() value.
		return ((List) this.childrenMap.get(((LoginState) this.groups
				.get(groupPosition)).a())).size();
	}

	@Override
	public final Object getGroup(int groupPosition) {
		return this.groups.get(groupPosition);
	}

	@Override
	public final int getGroupCount() {
		return this.groups.size();
	}

	@Override
	public final long getGroupId(int groupPosition) {
		return 0L;
	}

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		SelectableViewHolder holder = null;
		if (convertView == null) {
			holder = new SelectableViewHolder(this);
			convertView = View.inflate(this.context,
					R.layout.item_shopcart_group, null);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.cb_check);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.phonenumber);
			holder.actionButton = (Button) convertView
					.findViewById(R.id.BatchBinding);

			convertView.setTag(holder);
		} else {
			holder = (SelectableViewHolder) convertView.getTag();
		}

		// Groups must be LoginState elements; any other type throws ClassCastException here.
		final LoginState group = (LoginState) getGroup(groupPosition);
		if (group != null) {
			holder.nameView.setText(group.a());
			// The click listener records the new state on the group through a(boolean), and the
			// next bind reads it back through b().
			holder.checkBox.setOnClickListener(new GroupCheckListener(this,
					group, groupPosition));
			holder.checkBox.setChecked(group.b());
			// Each bind attaches a listener holding the current group, so the button always binds
			// that group's a() value.
			holder.actionButton.setOnClickListener(new GroupBatchBindListener(
					this, group));
		}
		return convertView;
	}

	@Override
	public final boolean hasStableIds() {
		return false;
	}

	@Override
	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children are not selectable as list items; their checkboxes still react through their
		// own click listeners.
		return false;
	}

}
