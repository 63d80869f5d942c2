/*
 * Lists the messages of one category and lets the user copy or send one. The category id, database
 * name and title arrive as intent extras from the category screen. The database is opened only for
 * the single query and closed before the list is built. A tap opens a dialog of actions, and the
 * chosen index is routed through share to a Util helper.
 */
package com.selvitra.brothersistershayari;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvitra.appClasses.StartApp;
import com.selvitra.appClasses.Util;
import com.selvitra.appClasses.dbHelper;

import java.util.ArrayList;

/**
 * Messages of one category in id order; tapping one offers to copy or share it.
 */
public class messageListActivity extends AppCompatActivity {
	/**
	 * The order must match the cases in share: index 0 copies, 1 opens a share chooser, 3 is
	 * WhatsApp, and any index from 5 up falls to the Twitter default.
	 */
	private static final String[] ACTIONS = {"Copy", "Share", "Email", "WhatsApp", "Facebook", "Twitter"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartApp s = new StartApp(this);
		// The full-screen ad is shown on every creation, before the list is loaded.
		s.showFullAdd();

		Intent i = getIntent();
		// A missing CatType extra makes this throw a NullPointerException; trim drops surrounding
		// whitespace from the title.
		setTitle(i.getStringExtra("CatType").trim());
		dbHelper appDbHelper = new dbHelper(messageListActivity.this, i.getStringExtra("dbName"));
		appDbHelper.open_database();
		final ArrayList<String> smsList = appDbHelper.getMessagelist(i.getStringExtra("CatId")).getSms();
		appDbHelper.close_database();

		ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
		// Rows show each message parsed as HTML, while clicks pass the raw string from smsList, so
		// both lists must keep the same order.
		for (String sms : smsList) texts.add(Html.fromHtml(sms));
		ListView messageList = new ListView(this);
		messageList.setAdapter(new ArrayAdapter<CharSequence>(this, android.R.layout.simple_list_item_1, texts));
		messageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				new AlertDialog.Builder(messageListActivity.this).setItems(ACTIONS, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// position is final so that this listener can still read it after
						// onItemClick has returned.
						share(which, smsList.get(position));
					}
				}).show();
			}
		});
		setContentView(messageList);
	}

	private void share(int action, String sms) {
		switch (action) {
			case 0: Util.textCupy(this, sms); break;
			case 1: Util.textShare(this, sms); break;
			case 2: Util.textMail(this, sms); break;
			case 3: Util.whatsuppShare(this, sms); break;
			case 4: Util.facebookShare(this, sms); break;
			// Any index past 4 lands here, so the sixth action, Twitter, is reached as the
			// default.
			default: Util.twitterShare(this, sms);
		}
	}
}
