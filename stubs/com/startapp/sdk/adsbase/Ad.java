// Stand-in for the StartApp ad SDK, which can't be had here: an ad is only a token handed to the listeners.
package com.startapp.sdk.adsbase;

public class Ad {
}
