/*
 * Checks the static selections in IntegralRecordDialog in order, province, then channel, then
 * type, and shows a toast for the first code that is null or empty. Once all three are set, it
 * opens IntegralDetailDialog with the dialog's start and end dates and those codes.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ToastUtil;

final class SearchClickListener4 implements View.OnClickListener {
    final IntegralRecordDialog owner;

    SearchClickListener4(IntegralRecordDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The order of the checks only decides which toast appears; nothing opens until all three
        // pass.
        if(IntegralRecordDialog.provinceCode != null && !IntegralRecordDialog.provinceCode.equals("")) {
            if(IntegralRecordDialog.channelCode != null && !IntegralRecordDialog.channelCode.equals("")) {
                if(IntegralRecordDialog.typeCode != null && !IntegralRecordDialog.typeCode.equals("")) {
                    (new IntegralDetailDialog(this.owner.context, this.owner.startDate, this.owner.endDate, IntegralRecordDialog.provinceCode, IntegralRecordDialog.channelCode, IntegralRecordDialog.typeCode)).show();
                } else {
                    ToastUtil.showToast(this.owner.context, "请选择积分类型!");
                }
            } else {
                ToastUtil.showToast(this.owner.context, "请选择变更渠道!");
            }
        } else {
            ToastUtil.showToast(this.owner.context, "请选择省份!");
        }
    }
}
