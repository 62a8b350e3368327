/*
 * Adapts a list of GoodsSet items to rows of the transfer dialog's pull list. Each row shows name,
 * subject, original and sale price, and a picture. getView inflates a new row and looks up its
 * views only when no recycled row is given. Otherwise it takes the cached views from the
 * ProductViewHolder kept in the row's tag. The list passed in is stored by reference, so changes
 * to it appear once the adapter is notified.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrilio.model.GoodsSet;
import cn.com.belrilio.util.ImageLoadHelper;
import cn.com.belrilio.util.ImageOptions;

import java.util.ArrayList;
import java.util.List;

final class ProductAdapter extends BaseAdapter {

	final WaterCardTransferDialog dialog;
	private LayoutInflater inflater;
	public List products;

	public ProductAdapter(WaterCardTransferDialog dialog, Context context,
			List products) {
		this.dialog = dialog;
		this.inflater = LayoutInflater.from(context);
		// A null list becomes an empty one, so getCount can call size without a null check.
		if (products != null) {
			this.products = products;
		} else {
			this.products = new ArrayList();
		}
	}

	@Override
	public final int getCount() {
		return this.products.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.products.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		ProductViewHolder productViewHolder;
		// An empty adapter returns a null view here.
		if (getCount() == 0) {
			convertView = null;
		} else {
			if (convertView == null) {
				convertView = this.inflater.inflate(R.layout.list_item, null);
				productViewHolder = new ProductViewHolder((byte) 0);
				productViewHolder.introView = (TextView) convertView
						.findViewById(R.id.Productintroduction);
				productViewHolder.pictureView = (ImageView) convertView
						.findViewById(R.id.waterimage);
				productViewHolder.salePriceView = (TextView) convertView
						.findViewById(R.id.commodityprice);
				productViewHolder.originalPriceView = (TextView) convertView
						.findViewById(R.id.Theoriginalprice);
				// ORs the strike-through flag into the original-price paint while keeping its
				// other flags, so the old price shows crossed out. It is set once per inflated row
				// and stays on reuse.
				productViewHolder.originalPriceView.getPaint().setFlags(
						productViewHolder.originalPriceView.getPaint().getFlags()
								| Paint.STRIKE_THRU_TEXT_FLAG);
				productViewHolder.subjectView = (TextView) convertView
						.findViewById(R.id.setsSubject);
				// The holder travels in the view's tag, so a recycled row skips the findViewById
				// lookups.
				convertView.setTag(productViewHolder);
			} else {
				productViewHolder = (ProductViewHolder) convertView.getTag();
			}
			// Every field is refilled on each call, so a recycled row never keeps text from the
			// item it showed before.
			productViewHolder.introView.setText(((GoodsSet) this.products
					.get(position)).setsName);
			productViewHolder.subjectView.setText(((GoodsSet) this.products
					.get(position)).setsSubject);
			productViewHolder.originalPriceView
					.setText("原价："
							+ ((GoodsSet) this.products.get(position)).oldPrice + "元");
			productViewHolder.salePriceView
					.setText("优惠价："
							+ ((GoodsSet) this.products.get(position)).salePrice + "元");
			// Image loading is handed to ImageLoadHelper with the shared display options, using
			// the row's ImageView each time.
			ImageLoadHelper.loadImage(((GoodsSet) this.products.get(position)).photo,
					productViewHolder.pictureView,
					ImageOptions.getImageOptions());
		}

		return convertView;
	}
}
