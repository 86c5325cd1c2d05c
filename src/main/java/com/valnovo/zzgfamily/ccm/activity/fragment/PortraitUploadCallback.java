/*
 * Reports a portrait upload result. On success it notifies through the fragment and shows the
 * uploaded bitmap in its avatar view; otherwise it opens a dialog with the given message.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.AlertDialog;
import android.graphics.Bitmap;

import com.valnovo.zzgfamily.ccm.http.UploadCallback;

final class PortraitUploadCallback implements UploadCallback {
	private UserInfoFragment fragment;
	private Bitmap bitmap;
	
	PortraitUploadCallback(UserInfoFragment fragment, Bitmap bitmap) {
		this.fragment = fragment;
		this.bitmap = bitmap;
	}
	@Override
	public void onUploadComplete(boolean success, String message) {
		if(success){
			fragment.toast();
			fragment.avatarView.setImageBitmap(bitmap);
		}else{
			new AlertDialog.Builder(fragment.getActivity())
			.setIcon(android.R.drawable.ic_dialog_info)
			.setTitle("温馨提示")
			.setMessage(message)
			.create().show();
		}
	}

}
