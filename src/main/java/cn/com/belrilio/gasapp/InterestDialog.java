/*
 * Full-screen picker for interests whose rows come from GasCardApi.interestMap through
 * InterestAdapter. Item clicks toggle entries in the static selectedInterests map, the back button
 * clears that map, and the done button sets confirmed and passes the map on. Because
 * selectedInterests and confirmed are static, every instance shares them and they outlive the
 * dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import cn.com.belrilio.ui.InterestAdapter;
import cn.com.belrilio.gascard.GasCardApi;

/**
 * 设置兴趣爱好的类
 */
public final class InterestDialog extends Dialog {

    /**
     * Stores entries as interest key to display name, as InterestItemClickListener puts them.
     */
    public static Map selectedInterests = new HashMap();          // 选择的兴趣

    InterestAdapter             interestAdapter;          // 爱好的适配器

    Button                     backButton;
    Button                     completeButton;

    Map                        interestMap;

    public static boolean      confirmed = false;
    private Context            context;

    private ListView          interestList;

    public InterestDialog(final Context context) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
    }

    public InterestDialog(final Context context, final Map readyLikes) {
        super(context, R.style.dialog_fullscreen);
        this.context = context;
        // The caller's map object itself becomes the static selection, so later toggles and
        // clear() change that caller's map.
        selectedInterests = readyLikes;
    }

    /**
     * 通过value获得key
     */
    public static String findKeyByValue(final Map map, final Object value) {
        // Every entry is scanned and keyStr is overwritten on each match, so with duplicate values
        // the last match the iterator visits wins. With no match, or only null values, the result
        // is an empty string.
        String keyStr = "";
        for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
            Object keyValues = it.next();
            Object key = ((Map.Entry) keyValues).getKey();
            Object val = ((Map.Entry) keyValues).getValue();

            if (val != null && val.equals(value)) {
                // A key that is not a String throws ClassCastException here.
                keyStr = (String) key;
            }
        }
        return keyStr;
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.interest);
        interestList = (ListView) findViewById(R.id.Interestlist);

        interestMap = GasCardApi.interestMap;

        interestAdapter = new InterestAdapter(interestMap, this.context);
        interestList.setAdapter(interestAdapter);
        this.backButton = (Button) findViewById(R.id.back);
        this.completeButton = (Button) findViewById(R.id.complete);

        this.backButton.setOnClickListener(new InterestBackClickListener(this));
        this.completeButton
                .setOnClickListener(new InterestCompleteClickListener(this));
        interestList.setOnItemClickListener(new InterestItemClickListener(this));
    }
}
