/*
 * Shows an alert dialog when a request succeeds and the filter given at construction matches the
 * compared literal; on failure, or for any other filter, the callback does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v7.app.AlertDialog;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class AlertDialogCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

	private DatingEncounterChildFragment fragment;

	private String filter;

	AlertDialogCallback(DatingEncounterChildFragment fragment, String filter) {
		this.fragment = fragment;
		this.filter = filter;
	}

	@Override
	public final void callback(boolean TF, String response, HttpJsonAsyncOptions options) {
		// The dialog is built on the fragment's context, so the fragment must still hold a usable
		// context when the response arrives.
		if (TF) {
			if ("".equals(filter)) {
				AlertDialog.Builder dlg = new AlertDialog.Builder(fragment.context);
				dlg.setTitle("")
						.setPositiveButton("", new NoopDialogClickListener())
						.show();
			}
		}
	}

}
