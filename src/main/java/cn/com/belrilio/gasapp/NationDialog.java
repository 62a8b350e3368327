/*
 * A full-screen list dialog that shows the given strings through NationAdapter and writes the
 * tapped one back to QueryDialog. type chooses which QueryDialog setter receives the value, and a
 * tap sets the static selectionMade flag. The list is kept as given, and NationItemClickListener2
 * reads items from it by position.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import cn.com.belrilio.ui.NationAdapter;

import java.util.List;

public final class NationDialog extends Dialog {

	private Context context;
	private ListView nationList;
	private Button backButton;
	String type;
	private NationAdapter nationAdapter;
	List nations;
	/**
	 * Static, so it is shared by every NationDialog, and it stays true after the first tap until
	 * other code clears it.
	 */
	public static boolean selectionMade = false;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nation);
		backButton = (Button) findViewById(R.id.back);
		nationList = (ListView) findViewById(R.id.Nationlist);

		backButton.setOnClickListener(new NationBackListener(this));
		nationAdapter = new NationAdapter(nations, context);
		nationList.setAdapter(nationAdapter);
		nationList.setOnItemClickListener(new NationItemClickListener2(this));
	}

	public NationDialog(Context context, List nations, String type) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.nations = nations;
		this.type = type;
	}
}
