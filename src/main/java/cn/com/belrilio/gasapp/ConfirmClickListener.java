package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * With changesPending set, this discards edits by reloading from GasCardApi and returning to view
 * mode. Otherwise the prompt was the card-unbinding warning, so it submits.
 * Built for a ProductDetailsDialog, it closes both dialogs and opens the shopping cart.
 */
final class ConfirmClickListener implements
		View.OnClickListener {

	final LoginPromptDialog owner;

	private final Dialog dialog;

	ProductDetailsDialog productOwner;
	private Context context;

	ConfirmClickListener(LoginPromptDialog dialog1, Dialog d) {
		owner = dialog1;
		dialog = d;
	}

	ConfirmClickListener(
			ProductDetailsDialog owner, Dialog dialogAlert, Context context) {
		this.owner = null;
		this.productOwner = owner;
		dialog = dialogAlert;
		this.context = context;
	}

	@Override
	public final void onClick(View v) {
		if (productOwner != null) {
			// Both dialogs are closed before the cart opens, so neither stays behind the cart dialog.
			dialog.dismiss();
			productOwner.dismiss();
			new ShoppingCartDialog(context).show();
			return;
		}
		if (owner.changesPending) {
			owner.showUserInfo();
			owner.dateLayout.setVisibility(View.GONE);
			owner.typeLayout.setVisibility(View.GONE);
			owner.industryLayout.setVisibility(View.GONE);
			owner.saveTopButton.setVisibility(View.GONE);
			owner.saveButton.setVisibility(View.GONE);
			owner.editButton.setVisibility(View.VISIBLE);
			owner.disableInputs();
			dialog.dismiss();
		} else {
			owner.trySubmit();
			dialog.dismiss();
		}
	}

}
