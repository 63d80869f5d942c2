/*
 * Wraps the ad SDK for the app's screens. Constructing it initializes the SDK with the app id
 * string resource and turns off the splash ad. After that, showFullAdd shows an interstitial and
 * showRewardAdd loads a video ad. When that video is closed, the category's reward is written to
 * the database, and the given intent starts only if the stored reward then reads 50, the value
 * updateReward writes.
 */
package com.selvitra.appClasses;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.selvitra.brothersistershayari.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartApp{
  Context mContext;
  
  public StartApp(Context context) { 
	  this.mContext=context;
	  StartAppSDK.init(mContext, mContext.getResources().getString(R.string.StartAppId),true);
	  StartAppAd.disableSplash(); 
  }
  public void showFullAdd(){
	  StartAppAd.showAd(mContext); 
  }
  
  
  public void showRewardAdd(final String cat_id,final Intent intent)
  {       
	  // A new ad object is made on each call, and the listener shows it only after the video has
	  // downloaded.
	  StartAppAd startAppAd = new StartAppAd(mContext);
	  startAppAd.loadAd(StartAppAd.AdMode.VIDEO, new AdEventListener() {
          @Override
          public void onReceiveAd(Ad ad) {
              // Video ad was received and downloaded
        	  startAppAd.showAd(new AdDisplayListener(){
        		  @Override
      	          public void adClicked(Ad shownAd) {}
        		  @Override
      	          public  void adDisplayed(Ad shownAd) {
        			  
      	          }
      	          @Override
      	          public  void adHidden(Ad shownAd) {
      	        	  // The unlock is saved before the reward is read back, so the check below
      	        	  // sees 50 when a row matched; an unknown cat_id updates nothing, reward
      	        	  // reads 0 and no activity starts.
      	        	  dbHelper appDbHelper = new dbHelper(mContext, mContext.getString(R.string.app_db));
      	      		appDbHelper.open_database();
      	      	    appDbHelper.updateReward(cat_id);
      	      		int reward =appDbHelper.getCatagoryReward(cat_id);
      	      		appDbHelper.close_database();
      	      		if(reward==50){mContext.startActivity(intent);}
      	          }
      	         @Override
      	         public void adNotDisplayed(Ad shownAd) {
  		      		Toast.makeText(mContext,"on Rewarded Video Ad Failed To Load Try Again",Toast.LENGTH_SHORT).show();
        	         }
        	  });
          }

          @Override
          public void onFailedToReceiveAd(Ad ad) {
              // Video ad failed to download
      		Toast.makeText(mContext,"on Rewarded Video Ad Failed To Load Try Again",Toast.LENGTH_SHORT).show();

          }

      });
	  
  }

 
}
