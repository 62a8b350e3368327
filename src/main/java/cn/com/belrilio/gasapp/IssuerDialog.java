/*
 * Full-screen dialog that loads the member's document type and certificate number in the
 * background, shows them, and offers a province picker and a query button. onCreate checks the
 * network, then starts LoadIssuersThread and attaches the button listeners. Results come back
 * through handler, a MainMessageHandler2, which fills the text views and, on code 200, opens a
 * BatchBindingDialog. createMoneyDialog builds a picker list dialog from a map.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.com.belrilio.model.NameValuePair;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

public final class IssuerDialog extends Dialog {

    public IssuerDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        // The Handler binds to the constructing thread's looper, so this dialog must be built on
        // the UI thread for its text views to be updated there.
        handler = new MainMessageHandler2(this);
        this.context = context;
    }
    Button provinceButton;
    Handler handler;
    List options;
    private Button backButton;
    String userId;

    TextView documentTypeView;
    TextView certificateNoView;
    private LinearLayout integralButton;
    // Returns the last key whose value equals obj, or "" if none does.
    public static String findKeyByValue(Map map, Object obj) {
        // Null values are skipped and a null obj matches nothing; when several keys share the
        // value, the result depends on the iteration order, e.g. two keys mapped to the same value
        // return whichever is visited last.
        String s = "";
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object obj2 = entry.getValue();
            if (obj2 != null && obj2.equals(obj)) {
                s = (String) entry.getKey();
            }
        }

        return s;
    }

    /**
     * Builds, but does not show, a list dialog whose rows come from cardTypeMap; the item click
     * listener is also handed the map and the new dialog.
     */
    protected final Dialog createMoneyDialog(Context context1, Map cardTypeMap) {
        dialogView = getLayoutInflater().inflate(R.layout.choose_money_dialog, null);
        Dialog dialog = new Dialog(context1, R.style.loading_dialog);
        moneyList = (ListView)dialogView.findViewById(R.id.money_List);
        PickerAdapter pickeradapter = new PickerAdapter(this, cardTypeMap);
        moneyList.setAdapter(pickeradapter);
        moneyList.setOnItemClickListener(new PickerItemClickListener(this, cardTypeMap, dialog));
        dialog.setCancelable(true);
        dialog.setContentView(dialogView, new LinearLayout.LayoutParams(-1, -1));
        return dialog;
    }
    /**
     * Filled from GasCardApi.provinceMap when the load result, code 100, arrives.
     */
    Map regionMap;
    /**
     * Static; handler code 200 sets it to the map that is passed to BatchBindingDialog as its
     * cards-by-phone map.
     */
    public static Map provinceMap;
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youbatchbinding);
        backButton = (Button)findViewById(R.id.back);
        documentTypeView = (TextView)findViewById(R.id.Documenttype);
        certificateNoView = (TextView)findViewById(R.id.CertificateNo);

        provinceButton = (Button)findViewById(R.id.IssuingProvince);
        // Placeholder text until a province is chosen.
        provinceButton.setText("请选择省份");
        integralButton = (LinearLayout)findViewById(R.id.integralhistorybtn);
        // With no network only the alert is shown: the load thread is not started and the back,
        // query and province buttons get no listeners.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            String s = context.getResources().getString(R.string.net_no);
            String s1 = context.getResources().getString(R.string.btn_ok);
            AlertDialogs.showAlertForContext(context, s, s1);
        } else {
            (new LoadIssuersThread(this)).start();
            backButton.setOnClickListener(new CloseClickListener5(this));
            integralButton.setOnClickListener(new IssuerQueryClickListener(this));
            provinceButton.setOnClickListener(new ShowPickerClickListener(this));
        }
    }

    private ListView moneyList;
    private View dialogView;
    /**
     * Load result from code 100; its getters feed the two text views.
     */
    NameValuePair selectedItem;

    Context context;
}
