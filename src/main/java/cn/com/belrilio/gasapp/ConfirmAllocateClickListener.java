/*
 * Applies an equal pre-allocation: it checks the total money and points typed into the dialog,
 * splits each evenly across the selected cards in cents, fills every card row with the share and
 * shows the entered totals. Non-negative totals must not exceed the main card's balance or points,
 * while negative totals skip that check. Any failed check returns early with a message and leaves
 * the dialog open.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.EditText;

import cn.com.belrilio.util.DecimalUtils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

final class ConfirmAllocateClickListener implements View.OnClickListener {
	
	private final EditText amountInput;
	private final EditText pointsInput;
	final AllocationDialog2 owner;
	
	ConfirmAllocateClickListener(AllocationDialog2 parent, 
			EditText amountInput, EditText pointsInput) {
		owner = parent;
		this.amountInput = amountInput;
		this.pointsInput = pointsInput;
	}

	@Override
	public void onClick(View v) {
		// Accepts an optional minus sign, an integer without leading zeros or a lone 0, and at
		// most two decimals; for example "-12.5" passes, but "012" and "1.234" do not.
		Pattern monPattern = Pattern.compile("^(-)?(([1-9]\\d*)|0)(\\.(\\d){0,2})?$");
		String moneyStr = amountInput.getText().toString();
		String integralStr = pointsInput.getText().toString();
		// An empty field counts as 0 in the total and sets moneyValue to 0.
		if (moneyStr.equals("") || moneyStr == null) {
			moneyStr = "0";
			owner.moneyValue = DecimalUtils.formatCents("0");
		} else {
			if (monPattern.matcher(moneyStr).matches()) {
				// 检测金额是否大于主卡的钱
				if (!moneyStr.startsWith("-")) {
					BigDecimal balance = new BigDecimal(owner.cardInfo.balance);
					BigDecimal money = new BigDecimal(moneyStr);
					if (balance.compareTo(money) == -1) {
						AllocationDialog2.showToast(owner, R.string.money_wrong);
						return;
					}
				}
				// The sign is stripped before converting to cents, so the share is worked out on
				// the magnitude and the minus is put back in front of the formatted text.
				if (moneyStr.startsWith("-")) {
					int money = DecimalUtils.multiply2(moneyStr.substring(1), "100").intValue();
					// Integer division drops the remainder: 100 across 3 cards is 10000 cents,
					// giving 3333 per card. With no selected cards this division throws
					// ArithmeticException.
					int averageMoney = money / owner.selectedCards.size();
					owner.moneyValue = "-" + DecimalUtils.formatCents(String.valueOf(averageMoney));
				} else {
					int money = DecimalUtils.multiply2(moneyStr, "100").intValue();
					int averageMoney = money / owner.selectedCards.size();
					owner.moneyValue = DecimalUtils.formatCents(String.valueOf(averageMoney));
				}
			} else {
				owner.showMessage("请输入正确的金额格式");
				return;
			}
		}
		
		// An empty field counts as 0 in the total and sets integralValue to 0.
		if (integralStr.equals("") || integralStr == null) {
			integralStr = "0";
			owner.integralValue = DecimalUtils.formatCents("0");
		} else {
			if (monPattern.matcher(integralStr).matches()) {
				// 检测积分是否大于主卡的积分
				if (!integralStr.startsWith("-")) {
					BigDecimal balance = new BigDecimal(owner.cardInfo.integral);
					BigDecimal integral = new BigDecimal(integralStr);
					if (balance.compareTo(integral) == -1) {
						AllocationDialog2.showToast(owner, R.string.integral_wrong);
						return;
					}
				}
				if (integralStr.startsWith("-")) {
					int integral = DecimalUtils.multiply2(integralStr.substring(1), "100").intValue();
					int averageIntegral = integral / owner.selectedCards.size();
					owner.integralValue = "-" + DecimalUtils.formatCents(String.valueOf(averageIntegral));
				} else {
					int integral = DecimalUtils.multiply2(integralStr, "100").intValue();
					int averageIntegral = integral / owner.selectedCards.size();
					owner.integralValue = DecimalUtils.formatCents(String.valueOf(averageIntegral));
				}
			} else {
				owner.showMessage("请输入正确的积分格式");
				return;
			}
		}
		// The totals show the entered amount rounded to two places, not the sum of the shares:
		// "100" shows "100.00" even though three 3333-cent shares come to 9999 cents.
		owner.fillAllCards(owner.moneyValue, owner.integralValue);
		BigDecimal moneyNow = new BigDecimal(moneyStr);
		BigDecimal moneyNow2 = moneyNow.setScale(2, BigDecimal.ROUND_HALF_UP);
		owner.moneyTotalView.setText(moneyNow2 + "");
		BigDecimal integralNow = new BigDecimal(integralStr);
		BigDecimal integralNow2 = integralNow.setScale(2, BigDecimal.ROUND_HALF_UP);
		owner.integralTotalView.setText(integralNow2 + "");
		// 隐藏等额预分配对话框
		owner.currentDialog.dismiss();
	}

}
