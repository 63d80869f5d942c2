package com.selvitra.appClasses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a prebuilt database file under files/databases; onCreate and onUpgrade are empty, so the
 * schema comes from the asset copy.
 */
public class dbHelper  extends SQLiteOpenHelper {
	private static String DB_NAME;
	private SQLiteDatabase mDatabase;
	private Context mContext;
	private String path;

	/**
	 * Constructor should be provided with the sql document name. The database
	 * is kept in the "databases" directory under the app's files directory.
	 * 
	 * @param context
	 * @param dbName
	 */
	public dbHelper(Context context, String dbName) {
		// Version 1 with no upgrade logic; a schema change needs a new asset and a fresh copy.
		super(context, dbName, null, 1);
		this.mContext = context;
		this.path = this.mContext.getFilesDir().getAbsolutePath()
				+ "/databases/";
		// DB_NAME is static, so the latest constructed helper sets the name for all instances.
		this.DB_NAME = dbName;
	}
	/**
	 * Required by the SQLiteOpenHelper interface.
	 * 
	 * @param db
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}
	/**
	 * Required by the SQLiteOpenHelper interface.
	 * 
	 * @param db
	 * @param oldVersion
	 * @param newVersion
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	/**
	 * Only want to call this method if a database does not exist at all and
	 * must be copied from the assets.
	 * 
	 * @throws IOException
	 */
	public void create_database() throws IOException {
		// Check if a database exists, if not then copy the database
		boolean db_exists = check_database();
		if (!db_exists) {
			copy_database();
		}
	}

	/**
	 * Check if a database exists. If not, create its parent directory.
	 */
	public boolean check_database() {
		File dbFile = new File(path + DB_NAME);
		if (dbFile.exists()) {
			Log.d("True", "Returned true");
			return true;
		} else {
			// Creates the parent directory so the copy that follows can open its output file.
			dbFile.getParentFile().mkdirs();
			Log.d("CreatedPath", "Made the right directory");
			return false;
		}
	}

	/**
	 * Copies the database from assets directory.
	 * 
	 * @throws IOException
	 */
	public void copy_database() throws IOException {
		InputStream db_input = this.mContext.getAssets().open(DB_NAME);
		String filepath = path + DB_NAME;
		OutputStream db_output = new FileOutputStream(filepath);
		byte[] buffer = new byte[1024];
		int length;
		// Copies in 1 KB chunks until read returns end of stream.
		while ((length = db_input.read(buffer)) > 0) {
			db_output.write(buffer, 0, length);
		}
		db_output.flush();
		// Streams are closed only on success; an IOException mid-copy leaves them open and the
		// file partial.
		db_output.close();
		db_input.close();
	}

	/**
	 * Open the database
	 */
	public void open_database() {
		// Opens the file directly, bypassing SQLiteOpenHelper; the file must already exist or this
		// throws.
		mDatabase = SQLiteDatabase.openDatabase(path + DB_NAME, null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	/**
	 * Close the database if it is open.
	 */
	public void close_database() {
		if (mDatabase != null) {
			mDatabase.close();
		}
	}
	//get categories
	public categoryBeen getCatagory(String type) {
		categoryBeen cat = new categoryBeen();
		// type is concatenated raw, so it must be a numeric string; categories 707 to 710 are
		// excluded and unlocked ones sort first.
		String selectQuery = "SELECT * FROM  category where cat_type="+type 
				+" and cat_id!=707   and cat_id!=708  and cat_id!=709 and cat_id!=710   ORDER BY reward desc";
		Cursor cursor = mDatabase.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			cat.setCatId(cursor.getInt(cursor.getColumnIndex("cat_id")));
			cat.setCatName(cursor.getString(cursor.getColumnIndex("cat_name")));
			cat.setReward(cursor.getInt(cursor.getColumnIndex("reward")));
			cursor.moveToNext();
		}
		cursor.close();
		return cat;

	}
	/**
	 * Returns 0 when no row matches; with several matches the last row wins.
	 */
	public int getCatagoryReward(String cat_id) {
		int reward =0;
		String selectQuery = "SELECT reward FROM  category where cat_id="+cat_id +" ";
		Cursor cursor = mDatabase.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			reward =cursor.getInt(cursor.getColumnIndex("reward"));
			cursor.moveToNext();
		}
		cursor.close();
		return  reward;

	}
	
	public void updateReward(String cat_id) {
	    ContentValues data=new ContentValues();
	    // 50 is the unlocked value that the reward check in StartApp compares against.
	    data.put("reward","50");
	    mDatabase.update("category", data, "cat_id="+cat_id, null);
	}
	
	public messageBeen getMessagelist(String catId) {
		messageBeen messageB = new messageBeen();
		// Messages come back in id order; catId must be numeric text as it is concatenated raw.
		String selectQuery = "SELECT * FROM  message where cat_id="+catId+"  ORDER BY id ASC";
		Cursor cursor = mDatabase.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			messageB.setSmsId(cursor.getInt(cursor.getColumnIndex("id")));
			messageB.setSms(cursor.getString(cursor.getColumnIndex("sms")));
			cursor.moveToNext();
		}
		cursor.close();
		return messageB;

	}

	
}
