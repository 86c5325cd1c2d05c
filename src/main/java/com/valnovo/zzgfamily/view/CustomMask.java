/*
 * Blocking progress dialog that can only be created through the static mask factories. These
 * inflate custom_mask, fill in an optional title and percentage, and show the dialog at once.
 * updateProcess rewrites the percentage only when it changes, and unmask dismisses while
 * discarding any exception.
 */
package com.valnovo.zzgfamily.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;

public class CustomMask extends Dialog {
	private View maskView;
	private TextView titleText;
	private TextView rateText;

	private int rate;
	
	private CustomMask(Context context, int theme) {
		super(context, theme);
	}

	private CustomMask(Context context) {
		super(context);
	}
	
	private CustomMask createMask(Activity activity, String title, Integer process){
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		maskView =inflater.inflate(R.layout.custom_mask, null, false);
		setContentView(maskView);
		rateText = (TextView) maskView.findViewById(R.id.rate);
		titleText = (TextView) maskView.findViewById(R.id.message);
		if(title != null){
			titleText.setText(title);
		}
		if(process != null){
			rateText.setText(process+"%");
			rate = process;
		}
		
		setCancelable(false);
		setCanceledOnTouchOutside(true);  
		
		return this;
	}
	
	public void setTitle(String title){
		if(titleText != null && title != null){
			titleText.setText(title);
		}
	}
	
	/**
	 * A null activity falls back to MainActivity.getInstance(). Any failure while building or
	 * showing is swallowed and the mask is still returned, possibly not showing.
	 */
	public static CustomMask mask(Activity activity, String title){
		if(activity == null)
			activity = MainActivity.getInstance();
		CustomMask mask = new CustomMask(activity, R.style.MyCustomDialog);
		try {
			mask.createMask(activity, title, null);
			mask.show();		
		} catch (Exception e) {
		}
		
		return mask;
	}

	/**
	 * Unlike the two-argument form, there is no null fallback, and exceptions reach the caller.
	 */
	public static CustomMask mask(Activity activity, String title, Integer rate){
		CustomMask mask = new CustomMask(activity, R.style.MyCustomDialog);
		mask.createMask(activity, title, rate);
		mask.show();
		return mask;
	}
	
	public void unmask(){
		try {
			dismiss();
		} catch (Exception e) {
		}
	}
	
	/**
	 * For example, calling with 40 when rate is already 40 leaves the text alone, while 55 writes
	 * "55%".
	 */
	public void updateProcess(int rate){
		if(this.rate != rate){
			rateText.setText(rate+"%");
			this.rate = rate;
		}
	}
	
	public int getRate() {
		return rate;
	}
	
}
