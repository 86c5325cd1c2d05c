/*
 * Handles the reply to an audit rejection sent through SignDetailApproveListener. On success it
 * shows a rejection toast and moves the activity to the next order; failures do nothing.
 */
package com.valnovo.zzgfamily.activity;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class RejectAuditCallback implements HttpJsonOptionsCallback {
	private SignDetailApproveListener owner;

	RejectAuditCallback(SignDetailApproveListener listener) {
		this.owner = listener;
	}

	@Override
	public final void callback(boolean isSuccess, String msg, HttpJsonAsyncOptions options) {
		if (isSuccess) {
			Toast.makeText(this.owner.activity, "审核驳回！", Toast.LENGTH_SHORT).show();
			this.owner.activity.nextOrder();
		}
	}
}
