package com.valnovo.zzgfamily.view;

/**
 * Events raised by ChangeInfoView's internal listeners.
 */
public interface ChangeInfoView$OnCallback {
		
		public void onEditTextClickListener(ChangeInfoView changeInfoView);
		public void onEditTextGoneClickListener(ChangeInfoView changeInfoView);
		public void onUpdateClickListener(ChangeInfoView changeInfoView);
		public void onTextChangedListener(ChangeInfoView changeInfoView, CharSequence s) ;
	}
