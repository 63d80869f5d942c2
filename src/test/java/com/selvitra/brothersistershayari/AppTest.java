/*
 * Drives the app under Robolectric from MainActivity onward, against the bundled database copied
 * at start, and checks screens, intents, dialogs, toasts and stored rewards. Started activities
 * are only recorded, so each step builds the next activity from the intent that the previous one
 * started. StartAppAd loads succeed unless its static failLoads flag is set, and its video ad is a
 * dialog whose dismissal calls adHidden. Because that flag is static, it is reset after every
 * test.
 */
package com.selvitra.brothersistershayari;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvitra.appClasses.dbHelper;
import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** What the app does, reached from its start as a user would reach it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@After
	public void adsLoadAgain() {
		// The flag is static, so without this reset a test that makes loads fail could leave later
		// tests failing too.
		StartAppAd.failLoads = false;
	}

	private static ListView content(Activity activity) {
		return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Starts the app and picks the language at that position. */
	private static CategoryActivity openLanguage(int position) {
		MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The view is passed as null because the click listener reads only the position.
		content(start).performItemClick(null, position, 0);
		return Robolectric.buildActivity(CategoryActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
	}

	private static View row(Activity categories, int position) {
		ListView list = categories.findViewById(R.id.categoryList);
		// The row is built straight from the adapter rather than taken from the laid-out list, so
		// tests can click a row without layout having run.
		return list.getAdapter().getView(position, null, list);
	}

	private static boolean locked(View row) {
		// A row counts as locked when its image was created from R.drawable.lock.
		return shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId() == R.drawable.lock;
	}

	private int reward(String catId) {
		dbHelper helper = new dbHelper(app, app.getString(R.string.app_db));
		helper.open_database();
		// This reads the same database file the app writes, so a reward saved by the app is
		// visible here.
		return helper.getCatagoryReward(catId);
	}

	private static void idle() {
		// Runs the tasks posted to the main looper, such as dialog callbacks, so that assertions
		// see their effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startCopiesTheDatabaseAndOpensTheChosenLanguage() {
		MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The copy lands at files/databases/shayari.db under the app's data directory.
		assertTrue(new File(app.getFilesDir(), "databases/shayari.db").isFile());
		content(start).performItemClick(null, 1, 0);
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
		// Position 1 gives "2", because ids count from 1.
		assertEquals("2", next.getStringExtra("langId"));
		assertEquals("English", next.getStringExtra("cat_type"));
	}

	@Test
	public void categoryListLeavesOutSpecialsPutsUnlockedFirstAndLocksOnlyLockedRows() {
		CategoryActivity categories = openLanguage(0);
		assertEquals("Hindi", ((TextView) categories.findViewById(R.id.title)).getText().toString());
		ListView list = categories.findViewById(R.id.categoryList);
		String[] names = new String[list.getCount()];
		for (int i = 0; i < names.length; i++) names[i] = (String) list.getItemAtPosition(i);
		// Only three names appear, and the unlocked ones come first; this depends on the rows in
		// the bundled database.
		assertArrayEquals(new String[] {"Hindi Bhai Behan", "Hindi Bhai Dooj", "Hindi Raksha Bandhan"}, names);
		assertFalse(locked(row(categories, 0)));
		assertTrue(locked(row(categories, 2)));

		// A bare ACTION_DOWN is enough to finish the screen, so the back button reacts to
		// touch-down rather than to a click.
		categories.findViewById(R.id.btn_back).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertTrue(categories.isFinishing());
	}

	@Test
	public void unlockedRowOpensItsMessages() {
		CategoryActivity categories = openLanguage(0);
		row(categories, 0).performClick();
		Intent next = shadowOf(categories).getNextStartedActivity();
		assertEquals(messageListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Hindi Bhai Behan", next.getStringExtra("CatType"));
		assertEquals("shayari.db", next.getStringExtra("dbName"));
		// The first unlocked category, shown at row 0, has id 2 in the database.
		assertEquals("2", next.getStringExtra("CatId"));
	}

	@Test
	public void lockedRowUnlocksOnceTheVideoAdIsClosed() {
		CategoryActivity categories = openLanguage(0);
		row(categories, 2).performClick();
		AlertDialog lockDialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.lock_1), shadowOf(lockDialog).getMessage().toString());
		// With loads succeeding, confirming the lock dialog shows the video ad as a second dialog.
		lockDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// Nothing starts while the ad is still showing.
		assertNull(shadowOf(categories).getNextStartedActivity());
		// Closing the video dialog dismisses it, which fires adHidden; only then is the reward
		// stored and the messages opened.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();

		assertEquals(50, reward("1"));
		assertEquals("1", shadowOf(categories).getNextStartedActivity().getStringExtra("CatId"));
		// A rebuild from the same intent re-reads the database, so all three rows now show as
		// unlocked, not only the one that was clicked.
		CategoryActivity again = Robolectric.buildActivity(CategoryActivity.class, categories.getIntent()).setup().get();
		for (int i = 0; i < 3; i++) assertFalse(locked(row(again, i)));
	}

	@Test
	public void failedAdLoadGivesTheToastAndKeepsTheLock() {
		// This is set before the screen opens, so the load started from the lock dialog fails.
		StartAppAd.failLoads = true;
		CategoryActivity categories = openLanguage(0);
		row(categories, 2).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("on Rewarded Video Ad Failed To Load Try Again", ShadowToast.getTextOfLatestToast());
		// The reward stays 0 and no screen opens, so the category stays locked.
		assertEquals(0, reward("1"));
		assertNull(shadowOf(categories).getNextStartedActivity());
	}

	@Test
	public void otherLanguageIdGivesAnEmptyLockMessageAndCancelDoesNothing() {
		CategoryActivity categories = openLanguage(0);
		ListView list = categories.findViewById(R.id.categoryList);
		CategoryCustomAdapter adapter = new CategoryCustomAdapter(categories, R.layout.custom_category_view,
				new ArrayList<String>(Arrays.asList("Hindi Raksha Bandhan")), new ArrayList<Integer>(Arrays.asList(1)),
				new ArrayList<Integer>(Arrays.asList(0)), "shayari.db", "5");
		adapter.getView(0, null, list).performClick();
		AlertDialog lockDialog = ShadowAlertDialog.getLatestAlertDialog();
		// Language id "5" has no lock text in the adapter, so the dialog message is empty.
		assertEquals("", shadowOf(lockDialog).getMessage().toString());
		lockDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(lockDialog.isShowing());
		// No newer dialog appeared, which shows that cancelling loaded no ad.
		assertEquals(lockDialog, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(0, reward("1"));
	}

	private messageListActivity openMessages() {
		CategoryActivity categories = openLanguage(0);
		row(categories, 0).performClick();
		// The route runs through the category screen so that the intent carries the real extras.
		return Robolectric.buildActivity(messageListActivity.class, shadowOf(categories).getNextStartedActivity()).setup().get();
	}

	@Test
	public void messageListShowsItsMessagesInIdOrderAfterTheFullScreenAd() {
		messageListActivity messages = openMessages();
		// The full-screen ad dialog is already showing once the message list is created.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("Hindi Bhai Behan", messages.getTitle().toString());
		ListView list = content(messages);
		assertEquals(3, list.getCount());
		// getItemAtPosition returns the parsed CharSequence; toString gives its plain text.
		assertEquals("Hindi Bhai Behan message one:\na sister is a friend for life.", list.getItemAtPosition(0).toString());
		assertEquals("Hindi Bhai Behan message two: a brother is a shield.", list.getItemAtPosition(1).toString());
		assertEquals("Hindi Bhai Behan message three:\ntogether\nalways.", list.getItemAtPosition(2).toString());
	}

	@Test
	public void sharingAMessage() {
		messageListActivity messages = openMessages();
		String moreApp = app.getString(R.string.more_app);
		ListView list = content(messages);

		list.performItemClick(null, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		String copied = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
		// Copy appends "\n " and then the more_app string; share, checked below, appends more_app
		// with no separator.
		assertEquals("Hindi Bhai Behan message one:\na sister is a friend for life.\n " + moreApp, copied);

		list.performItemClick(null, 1, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent chooser = shadowOf(messages).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Hindi Bhai Behan message two: a brother is a shield." + moreApp,
				((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

		// With checkActivities on, startActivity throws when no app can handle the intent, as on a
		// device without WhatsApp.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		list.performItemClick(null, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
		// Action index 3 is WhatsApp, and the failure surfaces as this toast.
		assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
	}
}
