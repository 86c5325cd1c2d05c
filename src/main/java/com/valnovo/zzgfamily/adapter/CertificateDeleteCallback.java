/*
 * Handles the result of the certificate delete request: on success it shows a toast, removes the
 * item from the adapter's backing list and redraws the list; on failure it does nothing.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.CertificateApplyB;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class CertificateDeleteCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	private CertificateApplyAdapter adapter;
	private CertificateApplyB item;

	CertificateDeleteCallback(CertificateApplyAdapter adapter,
			CertificateApplyB item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void callback(boolean result, String responseData, HttpJsonAsyncOptions options) {
		if (result) {
			Toast.makeText(adapter.getContext(), "删除成功", Toast.LENGTH_SHORT)
					.show();
			// remove relies on equals and drops the first matching entry of items, which is the
			// same list the ArrayAdapter renders.
			adapter.items.remove(item);
			adapter.notifyDataSetChanged();
		}
	}
}
