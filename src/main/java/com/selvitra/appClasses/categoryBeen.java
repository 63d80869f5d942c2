/*
 * Holds category rows column by column. Each setter appends to its own list, so index i lines up
 * across the three lists only when all three setters are called once per row, as getCatagory does.
 */
package com.selvitra.appClasses;

import java.util.ArrayList;

public class categoryBeen {
	private ArrayList<Integer> cat_id =new  ArrayList<Integer>();
	private ArrayList<String> cat_name =new  ArrayList<String>();
	private ArrayList<Integer> reward =new  ArrayList<Integer>();
	
	public ArrayList<Integer> getReward() {
		return reward;
	}
	public void setReward(int value) {
		this.reward.add(value);
	}
	public ArrayList<Integer> getCatId() {
		return cat_id;
	}
	public void setCatId(int value) {
		this.cat_id.add(value);
	}
	public ArrayList<String> getCatName() {
		return cat_name;
	}
	public void setCatName(String value) {
		this.cat_name.add(value);
	} 

}
