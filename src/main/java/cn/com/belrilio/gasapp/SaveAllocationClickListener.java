/*
 * Collects and checks the allocation for each card before asking for SMS confirmation. It walks
 * each row of the owner's card list by fixed child positions, checks and reformats the money and
 * points fields, and adds each row that has a value to owner.cards while summing owner.totalMoney
 * and owner.totalIntegral. The totals are shown and, when amountSign is 1, checked against the
 * main card's balance and points. The SMS dialog opens only if at least one total is non-zero. Any
 * failed check returns early and leaves owner.cards and the totals partly built.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.model.PrepaidCardItem;
import cn.com.belrilio.util.DecimalUtils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

final class SaveAllocationClickListener implements View.OnClickListener {
	
	final AllocationDialog2 owner;

	SaveAllocationClickListener(AllocationDialog2 parent) {
		owner = parent;
	}

	@Override
	public void onClick(View v) {
		int emptyCardCount;
		emptyCardCount = 0;
		// Each save starts from empty results, so a repeated tap does not add rows or totals
		// twice.
		owner.cards.clear();
		// amountSign is zeroed here, so the later checks against 2 and 1 see only what the owner
		// calls made during the loop have set.
		owner.amountSign = 0;
		owner.lastInput = "";
		owner.totalMoney = new BigDecimal(0.00);
		owner.totalIntegral = new BigDecimal(0.00);
		// Row i of cardListLayout is read as the view for selectedCards.get(i), so the two must
		// stay in the same order and size.
		for (int i = 0; i < owner.selectedCards.size(); i++) {
			PrepaidCardItem card = new PrepaidCardItem();
			// The casts follow the row layout: the top part holds the label and then a block with
			// the card number and key code, and the bottom part holds the money EditText and then
			// the points EditText. Changing that layout makes these casts throw
			// ClassCastException.
			LinearLayout listParent = (LinearLayout) owner.cardListLayout.getChildAt(i);
			LinearLayout itemParent = (LinearLayout) listParent.getChildAt(0);
			LinearLayout upLinear = (LinearLayout) itemParent.getChildAt(0);
			LinearLayout _LinearTop = (LinearLayout) upLinear.getChildAt(0);
			TextView label = (TextView) _LinearTop.getChildAt(0);
			String cardLabel = label.getText().toString();
			LinearLayout auth_code = (LinearLayout) _LinearTop.getChildAt(1);
			owner.cardNoView = (TextView) auth_code.getChildAt(0);
			String cardNoText = owner.cardNoView
					.getText().toString();
			owner.keyCodeView = (TextView) auth_code.getChildAt(1);
			String keyCodeText = owner.keyCodeView
					.getText().toString();
			LinearLayout _LinearBottom = (LinearLayout) upLinear.getChildAt(1);
				
			EditText moneyEdit = (EditText) _LinearBottom.getChildAt(0);
				
			String moneyText = moneyEdit.getText().toString();
			EditText integralEdit = (EditText) _LinearBottom.getChildAt(1);

			String integralText = integralEdit.getText().toString();

			// Rows with both fields empty are counted so that the all-empty case can be found
			// after the loop.
			if (("".equals(moneyText) || moneyText == null)
					&& ("".equals(integralText) || integralText == null)) {
				emptyCardCount++;
			}

		boolean isMatcher;
		boolean isSplit;
		boolean isSplit1;
		if (moneyText != null && !"".equals(moneyText)) {
			Pattern pattern = Pattern.compile("^(-)?(([1-9]\\d*)|0)(\\.(\\d){0,2})?$");
			isMatcher = pattern.matcher(moneyText).matches();
			if (!isMatcher) {
				owner.showMessage("请输入正确的金额格式");
				return;
			}
			// Further checks after the pattern: a leading or trailing dot and more than two
			// decimals each get their own toast; for example "1.234" splits into "1" and "234".
			if (moneyText.startsWith(".") || moneyText.endsWith(".")) {
				AllocationDialog2.showToast(owner, R.string.is_number_wrong_3);
				return;
			}
			if (moneyText.indexOf(".") != -1) {
				String[] mSplit = moneyText.split("\\.");
				isSplit = mSplit[1].length() > 2;
				if (isSplit) {
					AllocationDialog2.showToast(owner, R.string.is_number_wrong);
					return;
				}
			}
			// A result of 1 from validateAmount rejects the value with its own toast.
			int moneyFlag = owner.validateAmount(moneyText);
			if (moneyFlag == 1) {
				AllocationDialog2.showToast(owner, R.string.is_number_wrong_4);
				return;
			}
			// 格式化输入的金额
			moneyEdit.setText(AllocationDialog2.formatMoney(moneyText));
			// When amountSign is 2, a negative amount must not exceed the card's reserve balance,
			// compared in cents: "-5" against a preBalance of "3.00" gives 500 > 300 and stops the
			// save.
			if (owner.amountSign == 2) {
				int reserveMoney = DecimalUtils.multiply2(((CardInfo2) owner.selectedCards.get(i)).preBalance, "100").intValue();
				String _moneyText = moneyEdit.getText().toString();
				int index = _moneyText.indexOf("-");
				if (index != -1) {
					int val = DecimalUtils.multiply2(_moneyText.substring(1), "100").intValue();
					if (val > reserveMoney) {
						owner.showMessage("请输入负预分配金余额大于副卡备付金余额");
						return;
					}
				}
			}
			// The sum uses the raw typed text and not the reformatted field text; card.money below
			// does the same.
			BigDecimal money = new BigDecimal(moneyText);
			owner.currentMoney = money;
			owner.totalMoney = owner.totalMoney.add(owner.currentMoney);
		}
		if (integralText != null && !"".equals(integralText)) {
			Pattern pattern = Pattern.compile("^(-)?(([1-9]\\d*)|0)(\\.(\\d){0,2})?$");
			isMatcher = pattern.matcher(integralText).matches();
			if (!isMatcher) {
				owner.showMessage("请输入正确的积分格式");
				return;
			}
			if (integralText.startsWith(".") || integralText.endsWith(".")) {
				AllocationDialog2.showToast(owner, R.string.is_number_wrong_3);
				return;
			}
			if (integralText.indexOf(".") != -1) {
				String[] iSplit = integralText.split("\\.");
				isSplit1 = iSplit[1].length() > 2;
				if (isSplit1) {
					AllocationDialog2.showToast(owner, R.string.is_number_wrong);
					return;
				}
			}
			int integralFlag = owner.validateAmount(integralText);
			if (integralFlag == 1) {
				AllocationDialog2.showToast(owner, R.string.is_number_wrong_4);
				return;
			}
			// 格式化输入的积分
			integralEdit.setText(AllocationDialog2.formatMoney(integralText));
			if (owner.amountSign == 2) {
				int reserveIntegral = DecimalUtils.multiply2(((CardInfo2) owner.selectedCards.get(i)).preIntegral, "100").intValue();
				String _integralText = integralEdit.getText().toString();
				int index = _integralText.indexOf("-");
				if (index != -1) {
					String substring = _integralText.substring(1);
					int val = DecimalUtils.multiply2(substring, "100").intValue();
					if (val > reserveIntegral) {
						owner.showMessage("请输入负预分配积分大于副卡备付积分金额");
						return;
					}
				}
			}
			BigDecimal integral = new BigDecimal(integralText);
			owner.currentIntegral = integral;
			owner.totalIntegral = owner.totalIntegral.add(owner.currentIntegral);
		}
		// Only rows with at least one value are stored, and the missing field is sent as "0".
		if (moneyText != null && !"".equals(moneyText)) {
			if (integralText != null && !"".equals(integralText)) {
				card.keyCode = keyCodeText;
				card.cardNoText = cardNoText;
				card.cardLabel = cardLabel;
				card.money = moneyText;
				card.integral = integralText;
			} else {
				card.keyCode = keyCodeText;
				card.cardNoText = cardNoText;
				card.cardLabel = cardLabel;
				card.money = moneyText;
				card.integral = "0";
			}
			owner.cards.add(card);
		} else {
			if (integralText != null && !"".equals(integralText)) {
				card.keyCode = keyCodeText;
				card.cardNoText = cardNoText;
				card.cardLabel = cardLabel;
				card.money = "0";
				card.integral = integralText;
				owner.cards.add(card);
			}
		}
	}

		// Totals are shown rounded half-up to two places before any limit is checked.
		BigDecimal moneyTextValue = new BigDecimal(owner.totalMoney.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
		owner.moneyTotalView.setText(moneyTextValue + "");
		BigDecimal integralTextValue = new BigDecimal(owner.totalIntegral.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
		owner.integralTotalView.setText(integralTextValue + "");
		// Balance and points are parsed from the owner's display texts, taking the part before the
		// first 元.
		String balance = owner.balanceText.split("元")[0];
		String integral = owner.integralText.split("元")[0];
		BigDecimal balanceVal = BigDecimal.valueOf(new BigDecimal(balance).doubleValue());
		BigDecimal money = BigDecimal.valueOf(owner.totalMoney.doubleValue());
		BigDecimal integralVal = BigDecimal.valueOf(new BigDecimal(integral).doubleValue());
		BigDecimal integralTotal = BigDecimal.valueOf(owner.totalIntegral.doubleValue());
		// The balance limits apply only when amountSign is 1.
		if (owner.amountSign == 1) {
			if (balanceVal.compareTo(money) == -1) {
				AllocationDialog2.showToast(owner, R.string.money_wrong);
				return;
			}
			if (integralVal.compareTo(integralTotal) == -1) {
				AllocationDialog2.showToast(owner, R.string.integral_wrong);
				return;
			}
		}
		if (emptyCardCount == owner.selectedCards.size()) {
			// 如果所有条目的金额跟积分全为空的情况
			owner.amountSign = 0;
		}
		// Totals are turned into cents. When both are zero, for example rows "1.50" and "-1.50"
		// with no points, a toast is shown instead of the SMS dialog.
		int _maVal = moneyTextValue.multiply(new BigDecimal("100")).intValue();
		int _inVal = integralTextValue.multiply(new BigDecimal("100")).intValue();

		if (_maVal == 0 && _inVal == 0) {
			AllocationDialog2.showToast(owner, R.string.yfpcx1);
		} else {
			owner.showSmsDialog(owner.context);
		}
	}

}
