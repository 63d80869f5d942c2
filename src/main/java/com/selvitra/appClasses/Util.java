/*
 * Static helpers that send message text out of the app, each adding the more_app string resource
 * to it. Some target one messaging app's package, others open a system chooser or copy to the
 * clipboard. The package-targeted helpers catch a failed start and show a toast, while the chooser
 * helpers do not catch. Every started intent carries FLAG_ACTIVITY_NEW_TASK, which Android
 * requires when the Context is not an Activity.
 */
package com.selvitra.appClasses;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.widget.Toast;

import com.selvitra.brothersistershayari.R;

import java.util.List;

public class Util  {
	//Share Facebook
    public static void facebookShare(final Context cx,String sms){
    	try{
    		Intent sharingIntent = new Intent();
    		   sharingIntent.setAction(Intent.ACTION_SEND);
    		   // No separator is added, so the more_app text directly follows the message;
    		   // twitterShare puts a spaced newline between them instead.
    		   sharingIntent.putExtra(Intent.EXTRA_TEXT,sms +cx.getResources().getString(R.string.more_app));
    		   sharingIntent.setType("text/plain");
    		   final PackageManager pm = cx.getPackageManager();
    		   // Every installed package is scanned, and each name starting with com.facebook
    		   // overwrites the previous target, so the last match in the list wins. With no match
    		   // the intent stays untargeted and the system chooses a handler.
    		   final List<ApplicationInfo> packages = pm.getInstalledApplications(0);

    		   for (ApplicationInfo packageInfo : packages) {
    		           if(packageInfo.packageName.toLowerCase().startsWith("com.facebook")){
    		        	   sharingIntent.setPackage(packageInfo.packageName); 
    		           }
    		       }
    		   sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		   cx.startActivity(sharingIntent);
    	}catch(Exception e){
    		Toast.makeText(cx.getApplicationContext(), "Facebook App not Installed",Toast.LENGTH_LONG).show(); 
    	   }
    }
    //Share via twitter post
    public static void twitterShare(final Context cx,String sms){
    	try{
    	   Intent sharingIntent = new Intent();
    	   sharingIntent.setAction(Intent.ACTION_SEND);
    	   sharingIntent.putExtra(Intent.EXTRA_TEXT,sms +" \n "+cx.getResources().getString(R.string.more_app));
    	   sharingIntent.setType("text/plain");
    	   sharingIntent.setPackage("com.twitter.android");
    	   sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	   // With a fixed package that is not installed, startActivity throws
    	   // ActivityNotFoundException, and the catch turns it into the toast.
    	   cx.startActivity(sharingIntent);
    	}catch(Exception e){
    		Toast.makeText(cx.getApplicationContext(), "Twitter App not Installed",Toast.LENGTH_LONG).show(); 
    	   }
    }
    //Share via WhatsApp
    public static void whatsuppShare(final Context cx,String sms){
    	try{
    	  Intent sharingIntent = new Intent();
    	  sharingIntent.setAction(Intent.ACTION_SEND);
    	  sharingIntent.putExtra(Intent.EXTRA_TEXT, sms +cx.getResources().getString(R.string.more_app));
    	  sharingIntent.setType("text/plain");
    	  sharingIntent.setPackage("com.whatsapp");
    	  sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	  cx.startActivity(sharingIntent); 
    	}catch(Exception e){
    		 Toast.makeText(cx.getApplicationContext(), "WhatsApp not Installed",Toast.LENGTH_LONG).show(); 
    	   }
    }

    //Share via email post
    public static void textMail(final Context cx,String sms){
    	Intent i = new Intent(android.content.Intent.ACTION_SEND);
          	// HTML is stripped to plain text first, then a line break is appended.
          	sms=Html.fromHtml(sms)+"\n";
        	i.putExtra(android.content.Intent.EXTRA_TEXT,sms+cx.getResources().getString(R.string.more_app));
        
	    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    // The message/rfc822 type limits the chooser to apps that accept email content.
	    i.setType("message/rfc822");
	    Intent chooser = Intent.createChooser(i, "Select Email Client");
	    chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    cx.startActivity(chooser);
    } 
    public static void textShare(final Context cx,String sms){
    	Intent share = new Intent(Intent.ACTION_SEND);
	    share.setType("text/plain");
	    share.putExtra(Intent.EXTRA_TEXT,sms+cx.getResources().getString(R.string.more_app));
	    Intent chooser = Intent.createChooser(share, "Share it...");
	    chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    cx.startActivity(chooser);
    } 
    public static void textCupy(final Context cx,final String sms){
    	 // Html.fromHtml turns the markup into plain characters, and the trailing newline and
    	 // space keep the message apart from the more_app text.
    	 String text=Html.fromHtml(sms)+"\n ";  
		 // Below API 11 only the older text clipboard exists; newer devices take a ClipData
		 // labelled Copied Text.
		 if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
		      android.text.ClipboardManager clipboard = (android.text.ClipboardManager)cx.getSystemService(Context.CLIPBOARD_SERVICE);
		        clipboard.setText(text+cx.getResources().getString(R.string.more_app));
		  } 
		 else {
		      android.content.ClipboardManager clipboard = (android.content.ClipboardManager)cx.getSystemService(Context.CLIPBOARD_SERVICE);
		        android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text",text+cx.getResources().getString(R.string.more_app));
		        clipboard.setPrimaryClip(clip);
		  }
		 AlertDialog.Builder adb=new AlertDialog.Builder(cx);
	        adb.setTitle("Message copied...");
	        adb.setMessage("This Message has been copied to clipboard.\nPlease use Long Press to paste it any where you want.\nExample:Go to your facebook wall LongPress to paste this message in your wall and share it.");
	        // The OK handler is empty, so pressing it only dismisses the dialog.
	        adb.setNegativeButton("OK",new DialogInterface.OnClickListener(){
	             public void onClick(DialogInterface di,int id){
	             }
	         });
	        adb.show();
		 
    } 
    
}
