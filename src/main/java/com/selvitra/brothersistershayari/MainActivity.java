/*
 * Prepares the database before any screen reads it, then shows the language names from a string
 * array in a ListView built in code, with no layout resource. A tap hands the chosen language to
 * CategoryActivity as two string extras: a numeric id and the display name.
 */
package com.selvitra.brothersistershayari;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvitra.appClasses.dbHelper;

import java.io.IOException;

/**
 * Launcher: copies the bundled database on first run, then lists the languages; language i
 * (from 1) opens its categories.
 */
public class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// This runs on every creation of the activity, before the list is built, so later
			// screens that open the database find the copy in place.
			new dbHelper(this, getString(R.string.app_db)).create_database();
		} catch (IOException e) {
			// A failed copy stops the app here instead of leaving later screens without their
			// data.
			throw new RuntimeException(e);
		}
		final String[] languages = getResources().getStringArray(R.array.languages);
		ListView languageList = new ListView(this);
		languageList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, languages));
		languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MainActivity.this, CategoryActivity.class);
				// Ids count from 1 and positions from 0, so the second row, position 1, sends
				// langId "2". The id travels as a string, not an int.
				intent.putExtra("langId", String.valueOf(position + 1));
				intent.putExtra("cat_type", languages[position]);
				startActivity(intent);
			}
		});
		setContentView(languageList);
	}
}
