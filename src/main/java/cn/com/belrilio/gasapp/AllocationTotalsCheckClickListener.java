/*
 * Recomputes the money and integral totals from every card row. Each row's two inputs are checked
 * against the amount pattern and against the sign rule of AllocationDialog2.validateAmount. Valid
 * values are rewritten with two decimals and summed. An invalid row shows a message and returns at
 * once, leaving the totals views as they were. When the amounts are positive, the sums are then
 * compared with the balance texts shown in the header.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.Toast;

import java.math.BigDecimal;
import java.util.regex.Pattern;

final class AllocationTotalsCheckClickListener implements View.OnClickListener {
	final AllocationDialog2 alc;

	AllocationTotalsCheckClickListener(AllocationDialog2 alc) {
		this.alc = alc;
	}

	@Override
	public final void onClick(View view) {
		// Clearing the sign first lets the first nonzero row of this pass decide it again.
		alc.amountSign = 0;
		alc.lastInput = "";

		alc.totalMoney = new BigDecimal(0.0D);
		alc.totalIntegral = new BigDecimal(0.0D);

		// Counts the rows whose two inputs are both empty.
		int size = 0;
		for (int i = 0; i < alc.cardListLayout.getChildCount(); i++) {
			// Takes the row's child 0, then that view's child 0, then its child 1, which holds the
			// money and integral inputs.
			LinearLayout layout = (LinearLayout) ((LinearLayout) ((LinearLayout) alc.cardListLayout
					.getChildAt(i)).getChildAt(0)).getChildAt(0);
			LinearLayout amounts = (LinearLayout) layout.getChildAt(1);

			EditText moneyInput = (EditText) amounts.getChildAt(0);
			String moneyNumber = moneyInput.getText().toString();

			EditText integralInput = (EditText) amounts.getChildAt(1);
			String integraNumber = integralInput.getText().toString();
			if (("".equals(moneyNumber)
					|| moneyNumber == null)
					&& ("".equals(integraNumber) || integraNumber == null)) {
				size++;
			}
			if (moneyNumber != null && !"".equals(moneyNumber)) {
				if (!Pattern
						.compile("^(-)?(([1-9]\\d*)|0)(\\.(\\d){0,2})?$")
						.matcher(moneyNumber).matches()) {
					alc.showMessage("请输入正确的金额格式");
					return;
				}
				if (moneyNumber.startsWith(".")) {
					Toast.makeText(alc.getContext(), R.string.is_number_wrong_3, Toast.LENGTH_SHORT)
							.show();
					moneyInput.setText("");
					return;
				}
				if (moneyNumber.endsWith(".")) {
					Toast.makeText(alc.getContext(), R.string.is_number_wrong_3, Toast.LENGTH_SHORT).show();
					moneyInput.setText("");
					return;
				}
				if (moneyNumber.indexOf(".") != -1) {
					String decimal[] = moneyNumber.split("\\.");
					if (decimal[1].length() > 2) {
						Toast.makeText(alc.getContext(), R.string.is_number_wrong,
								Toast.LENGTH_SHORT).show();
						// Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so for example 1.235
						// becomes 1.24.
						moneyInput.setText(new BigDecimal(moneyNumber).setScale(2, 4) + "");
					}
				}

				// A row whose sign differs from the first nonzero row aborts the whole check, for
				// example 5 followed by -3.
				if (alc.validateAmount(moneyNumber) == 1) {
					Toast.makeText(alc.getContext(), R.string.is_number_wrong_4, Toast.LENGTH_SHORT).show();
					return;
				} else {
					// formatMoney rewrites 8 as 8.00, while the sum is built from the entered
					// text.
					moneyInput.setText(AllocationDialog2.formatMoney(moneyNumber));
					alc.currentMoney = new BigDecimal(moneyNumber);
					alc.totalMoney = alc.totalMoney.add(alc.currentMoney);
				}
			}
			if (integraNumber != null && !"".equals(integraNumber)) {
				if (!Pattern
						.compile("^(-)?(([1-9]\\d*)|0)(\\.(\\d){0,2})?$")
						.matcher(integraNumber).matches()) {
					alc.showMessage("请输入正确的积分格式");
					return;
				}
				if (integraNumber.startsWith(".")) {
					Toast.makeText(alc.getContext(), R.string.is_number_wrong_3, Toast.LENGTH_SHORT)
							.show();
					integralInput.setText("");
					return;
				}
				if (integraNumber.endsWith(".")) {
					Toast.makeText(alc.getContext(), R.string.is_number_wrong_3, Toast.LENGTH_SHORT)
							.show();
					return;
				}
				if (integraNumber.indexOf(".") != -1) {
					String decimals[] = integraNumber.split("\\.");
					if (decimals[1].length() > 2) {
						Toast.makeText(alc.getContext(), R.string.is_number_wrong, Toast.LENGTH_SHORT).show();
						integralInput.setText(new BigDecimal(moneyNumber).setScale(2, 4) + "");
						return;
					}
				}
				if (alc.validateAmount(integraNumber) == 1) {
					Toast.makeText(alc.getContext(), R.string.is_number_wrong_4, Toast.LENGTH_SHORT).show();
					return;
				} else {
					integralInput.setText(AllocationDialog2.formatMoney(integraNumber));
					alc.currentIntegral = new BigDecimal(integraNumber);
					alc.totalIntegral = alc.totalIntegral.add(alc.currentIntegral);
				}
			}
		}

		// If every row is empty, no sign is carried into later edits.
		if (size == alc.selectedCards.size()) {
			alc.amountSign = 0;
		}
		// Totals are shown with two decimals, rounded half up.
		BigDecimal totalMoney = new BigDecimal(alc.totalMoney.toString()).setScale(2, 4);
		alc.moneyTotalView.setText("" + totalMoney);
		BigDecimal totalIntegral = new BigDecimal(alc.totalIntegral.toString()).setScale(2, 4);
		alc.integralTotalView.setText("" + totalIntegral);
		// Only the text before the first 元 is parsed, so "120.50元" gives 120.50; a non-numeric
		// prefix throws NumberFormatException.
		String balance = alc.balanceText.split("元")[0];
		String intg = alc.integralText.split("元")[0];
		BigDecimal balanceDb = new BigDecimal(balance);
		BigDecimal bsetBlance = BigDecimal.valueOf(balanceDb.doubleValue());
		BigDecimal totalMoneyDb = BigDecimal.valueOf(alc.totalMoney.doubleValue());
		BigDecimal integralDb = new BigDecimal(intg);
		BigDecimal bsetInte = BigDecimal.valueOf(integralDb.doubleValue());
		BigDecimal totalIntegralDb = BigDecimal.valueOf(alc.totalIntegral.doubleValue());
		// Only positive allocations are compared, and compareTo returning -1 means the balance is
		// below the total. A money shortfall is reported first; the integral is checked only when
		// the money fits.
		if(alc.amountSign == 1) {
			if(bsetBlance.compareTo(totalMoneyDb) == -1) {
				Toast.makeText(alc.getContext(), R.string.money_wrong, Toast.LENGTH_SHORT).show();
			} else if(bsetInte.compareTo(totalIntegralDb) == -1) {
				Toast.makeText(alc.getContext(), R.string.integral_wrong, Toast.LENGTH_SHORT).show();
			}
		} 
	}
}
