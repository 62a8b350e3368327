package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.model.RechargeRecord3;
import cn.com.belrilio.util.DecimalUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Confirms an export: an xls file is written here on the UI thread, while txt goes to exportBills
 * behind a loading dialog.
 */
final class ExportConfirmClickListener implements View.OnClickListener {
	final BillDetailActivity activity;
	private final String fileType;
	private final Context context;
	private final List billList;
	private final String fileName;
	private final String remark;
	private final Dialog dialog;

	ExportConfirmClickListener(BillDetailActivity activity, String fileType, Context context, List billList, String fileName, String remark, Dialog dialog) {
		this.activity = activity;
		this.fileType = fileType;
		this.context = context;
		this.billList = billList;
		this.fileName = fileName;
		this.remark = remark;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// Any fileType other than "xls" takes the txt branch.
		if ("xls".equals(this.fileType)) {
			Context context = this.context;
			List list = this.billList;
			// The summary values are read once, as they stand when the button is clicked.
			long chargeAmount = this.activity.chargeAmount;
			long withdrawAmount = this.activity.withdrawAmount;
			long purchaseAmount = this.activity.purchaseAmount;
			long refuelCount = this.activity.refuelCount;
			long bonusPoints = this.activity.bonusPoints;
			long sumCharge = this.activity.sumCharge;
			long sumWithdraw = this.activity.sumWithdraw;
			long sumPurchase = this.activity.sumPurchase;
			long sumRefuelCount = this.activity.sumRefuelCount;
			long sumBonus = this.activity.sumBonus;
			String exportName = this.fileName;
			String[] titles = { "序         号", "卡         号", "持   卡   人", "交易时间", "交易类型", "油         品", "数         量", "单         价", "金         额", "奖励分值", "余         额", "地         点" };
			String[] subtotalTitles = { "卡         号", "圈存金额", "圈提金额", "加油金额", "加油数量", "奖励积分" };
			String[] totalTitles = { "圈存金额", "圈提金额", "加油金额", "加油数量", "奖励积分" };
			FileOutputStream outputStream = null;
			try {
				long startTime = System.currentTimeMillis();
				// FileOutputStream truncates an existing file of this name, so a repeated export
				// overwrites it.
				String path = BillDetailActivity.exportDir + exportName + " 交易明细.xls";
				outputStream = new FileOutputStream(path);
				a.m settings = new a.m();
				a.e.q workbook = new a.e.a.dh(outputStream, settings);
				a.e.p sheet = workbook.c("交易明细");
				for (int column = 0; column < titles.length; column++) {
					a.e.e titleCell = new a.e.e(column, 0, titles[column]);
					sheet.a(titleCell);
				}
				// With n records, the detail values use offsets 1 to n, the subtotal offsets are
				// n+1 to n+3, and the total offsets are n+4 to n+6. With 3 records that gives 1–3,
				// 4–6 and 7–9.
				int index = 0;
				int serial = 1;
				// Each pass writes one detail row and rewrites the subtotal and total rows below the list.
				while (index < list.size()) {
					RechargeRecord3 record = (RechargeRecord3) list.get(index);
					int nextSerial = serial + 1;
					a.e.f serialCell = new a.e.f(index + 1, serial);
					sheet.a(serialCell);
					// split(":") must find a colon, or the [1] index throws and the catch below
					// shows the failure toast.
					a.e.e cardNoCell = new a.e.e(1, index + 1, record.typeAndCardNo.split(":")[1]);
					sheet.a(cardNoCell);
					a.e.e holderCell = new a.e.e(2, index + 1, record.siteAndHolder.split(":")[1]);
					sheet.a(holderCell);
					a.e.e timeCell = new a.e.e(3, index + 1, record.tradeTime);
					sheet.a(timeCell);
					a.e.e typeCell = new a.e.e(4, index + 1, record.typeAndCardNo.split(":")[0]);
					sheet.a(typeCell);
					a.e.e oilCell = new a.e.e(5, index + 1, record.oilName);
					sheet.a(oilCell);
					a.e.e quantityCell = new a.e.e(6, index + 1, DecimalUtils.formatCents(record.quantity));
					sheet.a(quantityCell);
					a.e.e priceCell = new a.e.e(7, index + 1, record.unitPrice);
					sheet.a(priceCell);
					a.e.e amountCell = new a.e.e(8, index + 1, DecimalUtils.formatCents(record.amount));
					sheet.a(amountCell);
					a.e.e pointsCell = new a.e.e(9, index + 1, DecimalUtils.formatCents(record.bonusPoints));
					sheet.a(pointsCell);
					a.e.e balanceCell = new a.e.e(10, index + 1, record.balance);
					sheet.a(balanceCell);
					a.e.e siteCell = new a.e.e(11, index + 1, record.siteAndHolder.split(":")[0]);
					sheet.a(siteCell);
					a.e.k subtotalFormat = new a.e.k();
					subtotalFormat.b(a.c.a_2.c);
					sheet.b(list.size() + 1, list.size() + 1);
					a.e.e subtotalLabel = new a.e.e(list.size() + 1, "小计", subtotalFormat);
					sheet.a(subtotalLabel);
					// This value is overwritten on every pass, so the last record's card number is
					// the one that remains.
					a.e.e subtotalCardCell = new a.e.e(1, list.size() + 3, record.typeAndCardNo.split(":")[1]);
					sheet.a(subtotalCardCell);
					String chargeText = DecimalUtils.formatCents("" + chargeAmount);
					a.e.e subtotalChargeCell = new a.e.e(2, list.size() + 3, chargeText);
					sheet.a(subtotalChargeCell);
					a.e.e subtotalWithdrawCell = new a.e.e(3, list.size() + 3, DecimalUtils.formatCents("" + withdrawAmount));
					sheet.a(subtotalWithdrawCell);
					a.e.e subtotalPurchaseCell = new a.e.e(4, list.size() + 3, DecimalUtils.formatCents("" + purchaseAmount));
					sheet.a(subtotalPurchaseCell);
					a.e.e subtotalRefuelCell = new a.e.e(5, list.size() + 3, DecimalUtils.formatCents("" + refuelCount));
					sheet.a(subtotalRefuelCell);
					a.e.e subtotalBonusCell = new a.e.e(6, list.size() + 3, DecimalUtils.formatCents("" + bonusPoints));
					sheet.a(subtotalBonusCell);
					a.e.k totalFormat = new a.e.k();
					totalFormat.b(a.c.a_2.c);
					sheet.b(list.size() + 4, list.size() + 4);
					a.e.e totalLabel = new a.e.e(list.size() + 4, "合计", totalFormat);
					sheet.a(totalLabel);
					a.e.e totalChargeCell = new a.e.e(1, list.size() + 6, DecimalUtils.formatCents("" + sumCharge));
					sheet.a(totalChargeCell);
					a.e.e totalWithdrawCell = new a.e.e(2, list.size() + 6, DecimalUtils.formatCents("" + sumWithdraw));
					sheet.a(totalWithdrawCell);
					a.e.e totalPurchaseCell = new a.e.e(3, list.size() + 6, DecimalUtils.formatCents("" + sumPurchase));
					sheet.a(totalPurchaseCell);
					a.e.e totalRefuelCell = new a.e.e(4, list.size() + 6, DecimalUtils.formatCents("" + sumRefuelCount));
					sheet.a(totalRefuelCell);
					a.e.e totalBonusCell = new a.e.e(5, list.size() + 6, DecimalUtils.formatCents("" + sumBonus));
					sheet.a(totalBonusCell);
					index++;
					serial = nextSerial;
				}
				// These title rows are written even for an empty list, in which case the loop
				// wrote no values or labels.
				for (int column = 0; column < subtotalTitles.length; column++) {
					a.e.e subtotalTitleCell = new a.e.e(column + 1, list.size() + 2, subtotalTitles[column]);
					sheet.a(subtotalTitleCell);
				}
				for (int column = 0; column < totalTitles.length; column++) {
					a.e.e totalTitleCell = new a.e.e(column + 1, list.size() + 5, totalTitles[column]);
					sheet.a(totalTitleCell);
				}
				workbook.b();
				workbook.a();
				long endTime = System.currentTimeMillis();
				Toast successToast = Toast.makeText(context, "文件导出成功.", 0);
				successToast.show();
				// Integer division reports whole seconds, so 2500 ms prints 2.
				System.out.println("----完成该操作共用的时间是:" + (endTime - startTime) / 1000L);
			} catch (Exception exception) {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException ignored) {
					}
				}
				Toast failureToast = Toast.makeText(context, "文件导出失败.", 0);
				failureToast.show();
			}
		} else {
			activity.exportDialog = new LoadingDialog(activity.context3);
			activity.exportDialog.setMessage("正在生成文件,请稍后...");
			// The dialog is not cancelable, so the user cannot leave it while exportBills runs.
			activity.exportDialog.setCancelable(false);
			activity.exportDialog.show();
			activity.exportBills(this.billList, remark);
		}
		// This runs for both file types, and also after a failed export.
		this.dialog.dismiss();
	}
}
