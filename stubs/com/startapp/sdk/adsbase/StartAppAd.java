// Stand-in for the StartApp ad SDK, which can't be had here: no ad is fetched, and a plain dialog
// stands for each ad that is shown. It grants no reward itself.
package com.startapp.sdk.adsbase;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd {
	public enum AdMode { VIDEO }

	/** Only a test sets this: every load then fails. */
	public static boolean failLoads;

	private final Context context;

	public StartAppAd(Context context) {
		this.context = context;
	}

	public static void disableSplash() {
	}

	public static void showAd(Context context) {
		placeholder(context, "Full-screen ad").show();
	}

	/**
	 * Answers at once on the calling thread, unlike the SDK, which fetches the ad over the network
	 * first.
	 */
	public void loadAd(AdMode mode, AdEventListener listener) {
		if (failLoads) listener.onFailedToReceiveAd(new Ad());
		else listener.onReceiveAd(new Ad());
	}

	/** Calls adDisplayed once the dialog shows and adHidden once the user closes it. */
	public void showAd(final AdDisplayListener listener) {
		final Ad ad = new Ad();
		AlertDialog dialog = placeholder(context, "Video ad");
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				listener.adHidden(ad);
			}
		});
		try {
			dialog.show();
		} catch (RuntimeException e) {
			listener.adNotDisplayed(ad);
			return;
		}
		listener.adDisplayed(ad);
	}

	private static AlertDialog placeholder(Context context, String title) {
		return new AlertDialog.Builder(context).setTitle(title).setMessage("Ad placeholder")
				.setPositiveButton("Close", null).create();
	}
}
