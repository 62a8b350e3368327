/*
 * Full-screen dialog that lists cards grouped by phone number, lets the user tick cards in each
 * group, and keeps the ticked card numbers in static fields that the send-code and submit
 * listeners read. The constructor builds one LoginState group per key of cardsByPhone. onCreate
 * hands the groups and cards to a ShopCartAdapter and registers this dialog as its check listener.
 * Each check callback rewrites the card flags, rebuilds that phone's list in selectedMap and
 * serializes it to selectedJson. Background results arrive through messageHandler, which also
 * opens the code-entry dialog built by createVerifyDialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

import cn.com.belrilio.model.CardItem;
import cn.com.belrilio.model.LoginState;
import cn.com.belrilio.ui.CheckedChangeListener;
import cn.com.belrilio.ui.ShopCartAdapter;

public final class BatchBindingDialog extends Dialog implements CheckedChangeListener {

    /**
     * cardsByPhone must map each phone number String to a List of CardItem, as the casts in the
     * check callbacks require; the map is stored as passed, not copied.
     */
    public BatchBindingDialog(Context context, Map cardsByPhone, String userId) {
        super(context,R.style.dialog_fullscreen);
        selectedIds = new ArrayList();
        // The Handler binds to the looper of the constructing thread, so this dialog must be built
        // on a thread with a Looper, normally the UI thread, for results to be handled there.
        messageHandler = new BindingMessageHandler(this);
        groups = new ArrayList();
        smsSent = false;
        this.context = context;
        this.cardsByPhone = cardsByPhone;
        this.userId = userId;
        // Assigning a new map to the static field drops any selection left by an earlier instance
        // of this dialog.
        selectedMap = new HashMap();
        // one group per phone number
        for (String phone : (Set<String>) cardsByPhone.keySet()) {
            // Group positions follow the key-set iteration order, and the group index i in the
            // check callbacks indexes into this same list.
            LoginState loginstate = new LoginState();
            loginstate.setPhone(phone);
            groups.add(loginstate);
        }
    }
    /**
     * Static and shared: the send-code and submit listeners look up a phone's ticked card numbers
     * here, and each new dialog replaces the map.
     */
    public static Map selectedMap;
    /**
     * JSON array text of one phone's ticked card numbers, as last written by a check callback or a
     * click listener; the worker threads send whatever value it holds when they run.
     */
    public static String selectedJson;
    private Button backButton;
    private View dialogView;
    /**
     * Builds, but does not show, the code-entry dialog for one phone; the caller shows it and
     * keeps it in verifyDialog so that a successful submit can dismiss it. getCodeButton is
     * replaced on every call, so later handler updates reach the newest dialog's button.
     */
    public final Dialog createVerifyDialog(Context context1, String phoneNumber) {
        dialogView = getLayoutInflater().inflate(R.layout.messagedialog, null);
        Dialog dialog = new Dialog(context1,R.style.loading_dialog);
        TextView choose = (TextView)dialogView.findViewById(R.id.choose);
        TextView phoneNumberTextView = (TextView)dialogView.findViewById(R.id.phonenumber);
        EditText editText = (EditText)dialogView.findViewById(R.id.sms_check_no);
        Button submitButton = (Button)dialogView.findViewById(R.id.positive);
        getCodeButton = (Button)dialogView.findViewById(R.id.getVerificationCode);
        phoneNumberTextView.setText((new StringBuilder("手机号：")).append(phoneNumber).toString());
        choose.setText("验证手机号");
        getCodeButton.setOnClickListener(new SendCodeClickListener2(this, context1, phoneNumber));
        submitButton.setOnClickListener(new SubmitClickListener3(this, context1, editText, phoneNumber));
        dialog.setCancelable(true);
        dialog.setContentView(dialogView, new LinearLayout.LayoutParams(-1, -1));
        return dialog;
    }
    /**
     * The ticked card numbers, rebuilt as a new list on each change; selectedMap keeps each phone's latest.
     */
    private List selectedIds;
    Handler messageHandler;
    private List groups;
    private ShopCartAdapter adapter;
    /**
     * Set by handler code 300 when it opens the code-entry dialog; handler code 400 dismisses it.
     */
    Dialog verifyDialog;
    Button getCodeButton;
    @Override
    public final void onItemSelected(int i, boolean flag) {
        LoginState loginState = (LoginState)groups.get(i);
        List items = (List)cardsByPhone.get(loginState.getPhone());
        int j = 0;
        do {
            if(j >= items.size())
                break;
            ((CardItem)items.get(j)).setChecked(flag);
            j++;
        } while(true);
        {
            // A fresh list is built instead of clearing the old one, because the previous list
            // object may still be stored in selectedMap under another phone.
            selectedIds = new ArrayList();
            List items2 = (List)cardsByPhone.get(loginState.getPhone());
            for (int i2 = 0; i2 < items2.size(); i2++) {
                if (((CardItem) items2.get(i2)).isChecked()) {
                    selectedIds.add(((CardItem) items2.get(i2)).getCardNo());
                }
            }
            selectedMap.put(loginState.getPhone(), selectedIds);
            // JSONArray.put with an index fills positions 0, 1, 2 in order, so the result is a
            // plain array in list order; selectedJson is rewritten after each element and ends
            // holding the full array.
            JSONArray jsonarray = new JSONArray();
            selectedJson = jsonarray.toString();
            try {
                // With no selected cards the loop body never runs, and selectedJson stays an
                // empty array.
                for (int i3 = 0; i3 < ((List) selectedMap.get(loginState.getPhone())).size(); i3++) {
                    try {
                        jsonarray.put(i3, ((List) selectedMap.get(loginState.getPhone())).get(i3));
                        selectedJson = jsonarray.toString();
                    } catch (JSONException jsonexception) {
                        jsonexception.printStackTrace();
                    }
                }
            }  catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
        // Redraws the list so the changed checkboxes show.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemToggled(int i, boolean flag) {
        boolean flag1 = true;
        LoginState loginState = (LoginState)groups.get(i);
        List items = (List)cardsByPhone.get(loginState.getPhone());
        int j = 0;
        do {
            if(j >= items.size())
                break;
            if(((CardItem)items.get(j)).isChecked() != flag) {
                flag1 = false;
                break;
            }
            j++;
        } while(true);
        // As in onItemSelected, the selection is rebuilt whatever flag is.
        selectedIds = new ArrayList();
        List items2 = (List)cardsByPhone.get(loginState.getPhone());
        for (int i2 = 0; i2 < items2.size(); i2++) {
            if (((CardItem) items2.get(i2)).isChecked()) {
                selectedIds.add(((CardItem) items2.get(i2)).getCardNo());
            }
        }
        selectedMap.put(loginState.getPhone(), selectedIds);
        JSONArray jsonarray = new JSONArray();
        selectedJson = jsonarray.toString();
        try {
            for (int i3 = 0; i3 < ((List) selectedMap.get(loginState.getPhone())).size(); i3++) {
                try {
                    jsonarray.put(i3, ((List) selectedMap.get(loginState.getPhone())).get(i3));
                    selectedJson = jsonarray.toString();
                } catch (JSONException jsonexception) {
                    jsonexception.printStackTrace();
                }
            }
        }  catch (Exception exception)
        {
            exception.printStackTrace();
        }
            // the group is checked only when all of its cards match
            if(flag1)
                loginState.setChecked(flag);
            else
                loginState.setChecked(false);
            adapter.notifyDataSetChanged();
    }
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youbatchbindingdetail);
        backButton = (Button)findViewById(R.id.back);
        groupListView =(ExpandableListView) findViewById(R.id.exListView);
        // The adapter receives the same groups list and cardsByPhone map, along with
        // messageHandler and this dialog.
        adapter = new ShopCartAdapter(groups, cardsByPhone, context, messageHandler, this,userId);
        // Registering this dialog routes the adapter's check events to onItemSelected and
        // onItemToggled.
        adapter.setListener(this);
        groupListView.setAdapter(adapter);
        // Every group starts expanded so all cards are visible at once.
        for(int i = 0; i < adapter.getGroupCount(); i++)
            groupListView.expandGroup(i);

        backButton.setOnClickListener(new BackClickListener3(this));
    }
    private ExpandableListView groupListView;
    public Map cardsByPhone;
    Context context;
    /**
     * Set to true by handler code 500 and back to false by codes 301 and 302.
     */
    boolean smsSent;
    String userId;
}
