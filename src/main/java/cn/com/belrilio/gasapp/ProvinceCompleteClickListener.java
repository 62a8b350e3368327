/*
 * Turns the shared ProvinceAdapter maps into a confirmed selection when a ProvinceDialog's
 * complete button is pressed. Mode 0 needs an adapter and at least one checked province, rejects a
 * lone "本部", and passes the checked map with flag "0". Mode 1 passes the checked map or, failing
 * that, provinceNames, with flag "1". On success it refills selectedNames, sets
 * selectionConfirmed, dismisses the dialog, and updates MemberInfoDialog and MemberEditDialog
 * where present. Failures show a toast, and the dialog's context is cast to Activity for it.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.view.View;

import cn.com.belrilio.ui.ProvinceAdapter;
import cn.com.belrilio.util.ToastUtil;

import java.util.Iterator;

final class ProvinceCompleteClickListener implements View.OnClickListener {
    final ProvinceDialog dialog;

    ProvinceCompleteClickListener(ProvinceDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if (dialog.mode == 0) {
            if (dialog.adapter != null && !ProvinceAdapter.checkedProvinces.isEmpty()) {
                Iterator checkedIterator = ProvinceAdapter.checkedProvinces.keySet().iterator();
                // Cleared before refilling, so if the check below rejects the selection, the
                // dialog stays open with this shorter list; mode 0 item clicks index the adapter's
                // list instead, so they are unaffected.
                dialog.selectedNames.clear();

                while (checkedIterator.hasNext()) {
                    String key = checkedIterator.next().toString();
                    dialog.selectedNames.add(ProvinceAdapter.checkedProvinces.get(key));
                }

                // Only a lone "本部" is rejected; "本部" together with any other province passes.
                if (dialog.selectedNames.size() == 1 && ((String) dialog.selectedNames.get(0)).equals("本部")) {
                    ToastUtil.showToastOnUiThread((Activity) dialog.context, "请选择省市积分");
                    return;
                }

                // Static, so it stays true for every later reader until something clears it.
                ProvinceDialog.selectionConfirmed = true;
                dialog.dismiss();
                // Each receiver is updated only when its getInstance returns non-null, so either,
                // both or neither may be refreshed.
                if (MemberInfoDialog.getInstance() != null) {
                    MemberInfoDialog.showProvinces(ProvinceAdapter.checkedProvinces);
                }

                if (MemberEditDialog.getInstance() != null) {
                    MemberEditDialog.showProvinces(ProvinceAdapter.checkedProvinces, "0");
                }
            } else {
                ToastUtil.showToastOnUiThread((Activity) dialog.context, "除【本部】外，请至少选择开通一个省市积分账户！");
            }
        } else if (dialog.mode == 1) {
            if (!ProvinceAdapter.checkedProvinces.isEmpty()) {
                Iterator checkedIterator = ProvinceAdapter.checkedProvinces.keySet().iterator();
                dialog.selectedNames.clear();

                while (checkedIterator.hasNext()) {
                    String key = checkedIterator.next().toString();
                    dialog.selectedNames.add(ProvinceAdapter.checkedProvinces.get(key));
                }

                ProvinceDialog.selectionConfirmed = true;
                dialog.dismiss();
                if (MemberInfoDialog.getInstance() != null) {
                    MemberInfoDialog.showProvinces(ProvinceAdapter.checkedProvinces);
                }

                if (MemberEditDialog.getInstance() != null) {
                    MemberEditDialog.showProvinces(ProvinceAdapter.checkedProvinces, "1");
                }
            } else if (!ProvinceAdapter.provinceNames.isEmpty()) {
                Iterator namesIterator = ProvinceAdapter.provinceNames.keySet().iterator();
                dialog.selectedNames.clear();

                while (namesIterator.hasNext()) {
                    String key = namesIterator.next().toString();
                    dialog.selectedNames.add(ProvinceAdapter.provinceNames.get(key));
                }

                ProvinceDialog.selectionConfirmed = true;
                dialog.dismiss();
                if (MemberInfoDialog.getInstance() != null) {
                    MemberInfoDialog.showProvinces(ProvinceAdapter.provinceNames);
                }

                if (MemberEditDialog.getInstance() != null) {
                    MemberEditDialog.showProvinces(ProvinceAdapter.provinceNames, "1");
                }
            } else if (ProvinceAdapter.checkedProvinces.isEmpty() && ProvinceAdapter.provinceNames.isEmpty()) {
                ToastUtil.showToastOnUiThread((Activity) dialog.context, "请选择省市积分");
            }
        }
    }
}
