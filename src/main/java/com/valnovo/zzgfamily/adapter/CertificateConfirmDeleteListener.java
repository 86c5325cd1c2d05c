/*
 * Runs when the user confirms deleting a certificate application in the dialog. It reads the
 * adapter and item from the CertificateDeleteClickListener that opened the dialog. If the item has
 * an id, it sends a POST carrying that id and the stored token, and CertificateDeleteCallback then
 * updates the list. Without an id it only shows a toast.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.DialogInterface;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.CertificateApplyB;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class CertificateConfirmDeleteListener implements
		DialogInterface.OnClickListener {
	private CertificateDeleteClickListener parent;

	CertificateConfirmDeleteListener(CertificateDeleteClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface d, int which) {
		CertificateApplyAdapter adapter = parent.adapter;
		CertificateApplyB certificateApplyB = parent.item;
		// A null id means there is nothing to delete on the server, so no request is started.
		Long certificateApplyBId = parent.item.getCertificateApplyBId();
		if (certificateApplyBId != null) {
			RequestType type = RequestType.POST;
			String url = Urls.deleteCertificateApplyByBId.getValue();
			String token = AppHelper.getToken(adapter.getContext());
			Map<String, Object> params = new HashMap<String, Object>();
			// The server receives the id under the key certificateApplyBId.
			params.put("certificateApplyBId", certificateApplyBId);
			HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(type, url,
					params, null, token, new CertificateDeleteCallback(adapter,
							certificateApplyB));
			HttpJsonAsyncTask.startRequest(adapter.getContext(), options);
		} else {
			Toast.makeText(adapter.getContext(), "请选择删除数据", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
