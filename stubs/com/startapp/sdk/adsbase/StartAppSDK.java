// Stand-in for the StartApp ad SDK, which can't be had here: there is nothing to start.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
	/**
	 * Does nothing here, unlike the SDK, which starts up with this app id.
	 */
	public static void init(Context context, String appId, boolean returnAds) {
	}
}
