/*
 * Builds each category row from the name, a lock icon when the reward is 0, and an image for ids
 * 707 to 710. Tapping an unlocked row opens messageListActivity with the name, database name and
 * id. Tapping a locked row shows a lock message in the row's language, and its Confirm button
 * plays a reward video that unlocks the row and opens the same intent.
 */
package com.selvitra.brothersistershayari;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvitra.appClasses.StartApp;

import java.util.ArrayList;

public class CategoryCustomAdapter extends ArrayAdapter<String> {
	Activity mContext;
	int mResource;
	ArrayList<String> catNames;
	ArrayList<Integer> cat_id;
	private int[] catImages={
			R.drawable.btn_arrow
	};
	private int[] catImg;
	String dbName;

	ArrayList<Integer> reward_array;
	String LangId;
	
	public CategoryCustomAdapter(Activity context, int resource,
			ArrayList<String> _catNames,ArrayList<Integer> _cat_id,ArrayList<Integer> reward,String _dbName,String _LangId) {
		super(context, resource, _catNames); 
		mContext = context;
		mResource = resource;
		catNames = _catNames;
		cat_id=_cat_id;
		dbName=_dbName;
		reward_array=reward;
		LangId=_LangId;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh view is inflated on every call, so each row starts from the layout defaults
		// instead of a recycled row's icons.
		convertView = inflater.inflate(R.layout.custom_category_view, null);
		TextView tv=convertView.findViewById(R.id.text1);
		tv.setText(catNames.get(position).trim());
		ImageView lock =convertView.findViewById(R.id.imageView);
		// A reward of 0 means locked; any other value, such as the 50 written after a video, keeps
		// the layout's default image.
		if(reward_array.get(position)==0)lock.setImageResource(R.drawable.lock);
		
		
		ImageView cat_img=convertView.findViewById(R.id.cat_img);
		// Ids are compared as strings, and each of 707 to 710 gets its own image; any other id
		// keeps the default.
		if(cat_id.get(position).toString().equals("707")){cat_img.setImageResource(R.drawable.opt_img1);}
		else{
		      if(cat_id.get(position).toString().equals("708"))cat_img.setImageResource(R.drawable.opt_img3);
		      else{
		   	        if(cat_id.get(position).toString().equals("709"))cat_img.setImageResource(R.drawable.opt_img5);
		      	    else{
		      	     	if(cat_id.get(position).toString().equals("710"))cat_img.setImageResource(R.drawable.opt_img7);
		      	    }
		   }
		}
		convertView.setOnClickListener(new View.OnClickListener() {
			   @Override
			   public void onClick(View view) {
				   Intent intent = new Intent(mContext,messageListActivity.class);
				   intent.putExtra("CatType", catNames.get(position));
				   intent.putExtra("dbName", dbName);
				   intent.putExtra("CatId",cat_id.get(position).toString());
				   // reward_array is the list given at construction, so a row unlocked by a video
				   // still reads 0 here until the adapter is rebuilt. The reward flow starts the
				   // intent itself.
				   if(reward_array.get(position)!=0)mContext.startActivity(intent);
				    else{
				    String LockedMsg="";
					
				    // LangId values 1 to 4 choose a localized lock string; any other value leaves
				    // the message empty.
				    if(LangId.equals("1")){
	        			LockedMsg=mContext.getString(R.string.lock_1);
	        		}else{if(LangId.equals("2")){LockedMsg=mContext.getString(R.string.lock_2);}
	        		 else {if(LangId.equals("3")){LockedMsg=mContext.getString(R.string.lock_3);}
	        		 else{if(LangId.equals("4")){LockedMsg=mContext.getString(R.string.lock_4);}
	        		  
	        		 }
	        		}
	        		}
				    
				    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
					builder.setCancelable(true);
					builder.setTitle("");
					builder.setMessage(LockedMsg);
					builder.setPositiveButton("Confirm",
					new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					StartApp s = new StartApp(mContext);
					 s.showRewardAdd(cat_id.get(position).toString(),intent);
					
					}
					});

					builder.setNegativeButton(android.R.string.cancel,
					new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
					});

					AlertDialog alert = builder.create();
					alert.show();
				   }
			   }
		});
		return convertView;
	}

}
