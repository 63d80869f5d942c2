/*
 * Holds message rows in parallel lists, appending one value per setter call. getMessagelist fills
 * ids and texts together in id order, so equal indexes belong to the same row.
 */
package com.selvitra.appClasses;

import java.util.ArrayList;

public class messageBeen {
	private ArrayList<Integer> sms_id =new  ArrayList<Integer>();
	private ArrayList<String> sms =new  ArrayList<String>();
	private ArrayList<String> rit =new  ArrayList<String>();
	private ArrayList<String> title =new  ArrayList<String>();
	/**
	 * @return the id
	 */
	public ArrayList<Integer> getSms_id() {
		return sms_id;
	}
	public void setSmsId(int value) {
		this.sms_id.add(value);
	}

	/**
	 * @return the sms
	 */
	public ArrayList<String> getSms() {
		return sms;
	}

	/**
	 * @param value the sms to add
	 */
	public void setSms(String value) {
		this.sms.add(value);
	}
	 

}
