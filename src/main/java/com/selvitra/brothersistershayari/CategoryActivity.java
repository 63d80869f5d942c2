/*
 * Lists the categories for one language. The language id and the title text arrive as intent
 * extras, and the rows are read from the bundled database in descending reward order. The three
 * parallel lists then go to CategoryCustomAdapter, along with the language id used for locked-row
 * messages.
 */
package com.selvitra.brothersistershayari;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvitra.appClasses.StartApp;
import com.selvitra.appClasses.categoryBeen;
import com.selvitra.appClasses.dbHelper;
import com.startapp.sdk.ads.banner.Banner;

public class CategoryActivity extends AppCompatActivity {
	private categoryBeen category;
	private dbHelper appDbHelper;
	ListView CategoryList;
	private String dbName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built only so that the ad SDK is initialized before the banner loads.
		new StartApp(this);
		setContentView(R.layout.activity_category);

		getSupportActionBar().hide();
		Banner banner1 = findViewById(R.id.startAppBanner);
		banner1.loadAd();

		dbName=getResources().getString(R.string.app_db);
		
		Intent i = getIntent();
		String langId = i.getStringExtra("langId"); 
		String cat_type = i.getStringExtra("cat_type"); 

		TextView title=findViewById(R.id.title);
		title.setText(cat_type.trim());
		
		//Categories 707, 708, 709 and 710 are left out by the query
		appDbHelper= new dbHelper(CategoryActivity.this, dbName);
		appDbHelper.open_database();
		// langId is used as the cat_type filter. The helper can be closed at once because the bean
		// holds plain lists rather than a cursor.
		category =appDbHelper.getCatagory(langId);
		appDbHelper.close_database();
		CategoryCustomAdapter customAdapter = new CategoryCustomAdapter(CategoryActivity.this,R.layout.custom_category_view,
				category.getCatName(),category.getCatId(),category.getReward(),dbName,langId); 
		CategoryList=findViewById(R.id.categoryList);
		CategoryList.setAdapter(customAdapter); 

		//Back Button Functionality
		View backButton = findViewById(R.id.btn_back);
		backButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				CategoryActivity.this.finish();
				// Returning false leaves the touch unconsumed; the activity finishes on the first
				// touch event it gets, which is usually the press.
				return false;
			}
		});
	}
}
