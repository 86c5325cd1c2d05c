/*
 * Handles the server reply to a save. On success it parses the saved record from the "cerB" field,
 * rebinds the form, stores both returned ids, enables printing and disables saving. On failure it
 * shows a toast, clears saved and re-enables save so the user can retry.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.CertificateApplyB;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class SaveCertificateCallback implements HttpJsonOptionsCallback {

	private ProveOpenDetailFragment fragment;
	
	SaveCertificateCallback(ProveOpenDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions option) {
		JSONObject jsonObject = null;
		if (success) {
			jsonObject = JSONObject.parseObject(result);
			// cerB is read as a JSON string and parsed with fastjson; apply is used without a null
			// check, so the reply must carry it.
			CertificateApplyB apply = JSONObject.parseObject(jsonObject.getString("cerB"), CertificateApplyB.class);
			fragment.certificateApply = apply;
			fragment.bindApplyData();
			fragment.certificateApplyHId = apply.getCertificateApplyHId();
			fragment.certificateApplyBId = apply.getCertificateApplyBId();
			Toast.makeText(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
			fragment.printButton.setEnabled(true);
			fragment.saveButton.setEnabled(false);
			// edited and saved both become true only on this success path.
			fragment.edited = true;
			fragment.saved = true;
		} else {
			Toast.makeText(fragment.getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
			fragment.saved = false;
			fragment.saveButton.setEnabled(true);
		}
	}
}
