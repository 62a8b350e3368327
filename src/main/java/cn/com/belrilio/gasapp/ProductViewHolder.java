/*
 * Holds a product row's child views so ProductAdapter can refill a recycled row without looking
 * them up again.
 */
package cn.com.belrilio.gasapp;

import android.widget.ImageView;
import android.widget.TextView;

final class ProductViewHolder {
	
	TextView introView;
	TextView originalPriceView;
	ImageView pictureView;
	TextView salePriceView;
	TextView subjectView;
	
	private ProductViewHolder() {
	}

	ProductViewHolder(byte b) {
		this();
	}
}
