/*
 * Runs the export the user confirmed, then dismisses the confirm dialog in both branches. For xls
 * it writes the list with jxl on the calling thread to exportDir as the file name plus "
 * 交易明细.xls". The sheet holds a title row, one row per RechargeRecord3, then subtotal and total
 * blocks built from the activity's running amounts. It ends with a success or failure toast. Any
 * other type shows a loading dialog that cannot be cancelled and passes the list and remark to
 * activity.exportBills.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.model.RechargeRecord3;
import cn.com.belrilio.util.DecimalUtils;

import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.biff.WritableWorkbookImpl;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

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
		if ("xls".equals(this.fileType)) {
			Context context = this.context;
			List list = this.billList;
			// The ten subtotal and total amounts are copied once before writing, so every pass
			// writes the same values.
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
				// exportDir is joined as a plain prefix, so it must end with a separator. The
				// export click listeners create that directory when it is missing.
				String path = BillDetailActivity.exportDir + exportName + " 交易明细.xls";
				outputStream = new FileOutputStream(path);
				WorkbookSettings settings = new WorkbookSettings();
				// The true argument tells jxl to close the stream when the workbook closes. Only
				// the failure path closes outputStream itself.
				WritableWorkbook workbook = new WritableWorkbookImpl(outputStream, true, settings);
				// Appending at getNumberOfSheets() puts the sheet at index 0 of a new workbook.
				WritableSheet sheet = workbook.createSheet("交易明细", workbook.getNumberOfSheets());
				// Row 0 holds the twelve column titles.
				for (int column = 0; column < titles.length; column++) {
					Label titleCell = new Label(column, 0, titles[column]);
					sheet.addCell(titleCell);
				}
				// With an empty list the loop never runs. Only the title rows 0, 2 and 5 are
				// written, with no headings and no values.
				int index = 0;
				int serial = 1;
				// Each pass writes one detail row and rewrites the subtotal and total rows below the list.
				while (index < list.size()) {
					RechargeRecord3 record = (RechargeRecord3) list.get(index);
					int nextSerial = serial + 1;
					// Detail rows start below the titles, so record k (0-based) goes to row k+1
					// with serial k+1. For example, the third record is row 3, serial 3.
					jxl.write.Number serialCell = new jxl.write.Number(0, index + 1, serial);
					sheet.addCell(serialCell);
					// typeAndCardNo holds type:cardNo and siteAndHolder holds site:holder. If a
					// value has no colon, index [1] throws, and the catch ends the export with the
					// failure toast.
					Label cardNoCell = new Label(1, index + 1, record.typeAndCardNo.split(":")[1]);
					sheet.addCell(cardNoCell);
					Label holderCell = new Label(2, index + 1, record.siteAndHolder.split(":")[1]);
					sheet.addCell(holderCell);
					Label timeCell = new Label(3, index + 1, record.tradeTime);
					sheet.addCell(timeCell);
					Label typeCell = new Label(4, index + 1, record.typeAndCardNo.split(":")[0]);
					sheet.addCell(typeCell);
					Label oilCell = new Label(5, index + 1, record.oilName);
					sheet.addCell(oilCell);
					// Quantity, amount and bonus points pass through formatCents. Unit price and
					// balance are written as stored.
					Label quantityCell = new Label(6, index + 1, DecimalUtils.formatCents(record.quantity));
					sheet.addCell(quantityCell);
					Label priceCell = new Label(7, index + 1, record.unitPrice);
					sheet.addCell(priceCell);
					Label amountCell = new Label(8, index + 1, DecimalUtils.formatCents(record.amount));
					sheet.addCell(amountCell);
					Label pointsCell = new Label(9, index + 1, DecimalUtils.formatCents(record.bonusPoints));
					sheet.addCell(pointsCell);
					Label balanceCell = new Label(10, index + 1, record.balance);
					sheet.addCell(balanceCell);
					Label siteCell = new Label(11, index + 1, record.siteAndHolder.split(":")[0]);
					sheet.addCell(siteCell);
					WritableCellFormat subtotalFormat = new WritableCellFormat();
					subtotalFormat.setAlignment(Alignment.CENTRE);
					// With n records the subtotal heading is merged across every used column at
					// row n+1. Its titles go at n+2 after the loop, and its values at n+3. With 3
					// records those are rows 4, 5 and 6.
					sheet.mergeCells(0, list.size() + 1, sheet.getColumns() - 1, list.size() + 1);
					Label subtotalLabel = new Label(0, list.size() + 1, "小计", subtotalFormat);
					sheet.addCell(subtotalLabel);
					// The card number is taken from the current record, so the last record's
					// number is the one left in this cell.
					Label subtotalCardCell = new Label(1, list.size() + 3, record.typeAndCardNo.split(":")[1]);
					sheet.addCell(subtotalCardCell);
					// The long amounts become text before formatCents, which receives a String
					// here.
					String chargeText = DecimalUtils.formatCents("" + chargeAmount);
					Label subtotalChargeCell = new Label(2, list.size() + 3, chargeText);
					sheet.addCell(subtotalChargeCell);
					Label subtotalWithdrawCell = new Label(3, list.size() + 3, DecimalUtils.formatCents("" + withdrawAmount));
					sheet.addCell(subtotalWithdrawCell);
					Label subtotalPurchaseCell = new Label(4, list.size() + 3, DecimalUtils.formatCents("" + purchaseAmount));
					sheet.addCell(subtotalPurchaseCell);
					Label subtotalRefuelCell = new Label(5, list.size() + 3, DecimalUtils.formatCents("" + refuelCount));
					sheet.addCell(subtotalRefuelCell);
					Label subtotalBonusCell = new Label(6, list.size() + 3, DecimalUtils.formatCents("" + bonusPoints));
					sheet.addCell(subtotalBonusCell);
					WritableCellFormat totalFormat = new WritableCellFormat();
					totalFormat.setAlignment(Alignment.CENTRE);
					// The total block follows the same pattern: merged heading at n+4, titles at
					// n+5, values at n+6. With 3 records those are rows 7, 8 and 9.
					sheet.mergeCells(0, list.size() + 4, sheet.getColumns() - 1, list.size() + 4);
					Label totalLabel = new Label(0, list.size() + 4, "合计", totalFormat);
					sheet.addCell(totalLabel);
					Label totalChargeCell = new Label(1, list.size() + 6, DecimalUtils.formatCents("" + sumCharge));
					sheet.addCell(totalChargeCell);
					Label totalWithdrawCell = new Label(2, list.size() + 6, DecimalUtils.formatCents("" + sumWithdraw));
					sheet.addCell(totalWithdrawCell);
					Label totalPurchaseCell = new Label(3, list.size() + 6, DecimalUtils.formatCents("" + sumPurchase));
					sheet.addCell(totalPurchaseCell);
					Label totalRefuelCell = new Label(4, list.size() + 6, DecimalUtils.formatCents("" + sumRefuelCount));
					sheet.addCell(totalRefuelCell);
					Label totalBonusCell = new Label(5, list.size() + 6, DecimalUtils.formatCents("" + sumBonus));
					sheet.addCell(totalBonusCell);
					index++;
					serial = nextSerial;
				}
				// Titles start at column 1, so they line up with the value cells written from
				// column 1 in the loop.
				for (int column = 0; column < subtotalTitles.length; column++) {
					Label subtotalTitleCell = new Label(column + 1, list.size() + 2, subtotalTitles[column]);
					sheet.addCell(subtotalTitleCell);
				}
				for (int column = 0; column < totalTitles.length; column++) {
					Label totalTitleCell = new Label(column + 1, list.size() + 5, totalTitles[column]);
					sheet.addCell(totalTitleCell);
				}
				// Cells reach the file only on write(), and close() then also closes the stream.
				workbook.write();
				workbook.close();
				long endTime = System.currentTimeMillis();
				Toast successToast = Toast.makeText(context, "文件导出成功.", Toast.LENGTH_SHORT);
				successToast.show();
				// Integer division reports whole seconds, so 1500 ms prints as 1.
				System.out.println("----完成该操作共用的时间是:" + (endTime - startTime) / 1000L);
			} catch (Exception exception) {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException ignored) {
					}
				}
				Toast failureToast = Toast.makeText(context, "文件导出失败.", Toast.LENGTH_SHORT);
				failureToast.show();
			}
		} else {
			// The loading dialog is kept in activity.exportDialog, where code outside this
			// listener can reach it.
			activity.exportDialog = new LoadingDialog(activity.context3);
			activity.exportDialog.setMessage("正在生成文件,请稍后...");
			activity.exportDialog.setCancelable(false);
			activity.exportDialog.show();
			activity.exportBills(this.billList, remark);
		}
		// The confirm dialog closes even after a failed xls export.
		this.dialog.dismiss();
	}
}
