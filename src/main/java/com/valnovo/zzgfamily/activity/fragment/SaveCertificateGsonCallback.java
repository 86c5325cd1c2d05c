/*
 * Handles a save reply by converting its "cerB" object with the Gson instance passed in. It then
 * updates the reason display, stores and rebinds the record, enables printing and marks the form
 * saved. A failed request shows a toast and re-enables saving.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.CertificateApplyB;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;

final class SaveCertificateGsonCallback implements HttpJsonOptionsCallback {

	private ProveOpenDetailFragment fragment;
	private Gson gson;
	
	SaveCertificateGsonCallback(ProveOpenDetailFragment fragment, Gson gson) {
		this.fragment = fragment;
		this.gson = gson;
	}

	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions option) {
		JSONObject jsonObject = null;
		if (success) {
			jsonObject = JSONObject.parseObject(result);
			JSONObject certificateJson = jsonObject.getJSONObject("cerB");
	        // A successful reply without cerB skips every update, leaving the buttons and saved as
	        // they were.
	        if (certificateJson != null) {
	        	CertificateApplyB apply = gson.fromJson(certificateJson.toJSONString(), new CertificateApplyBSaveTypeToken().getType());
	        	// handleReason runs while certificateApply still holds the previous record.
	        	fragment.handleReason(apply.getCertificateReason());
	        	fragment.certificateApply = apply;
				fragment.bindApplyData();
				fragment.printButton.setEnabled(true);
				Toast.makeText(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
    			fragment.saved = true;
	        }
		} else {
			Toast.makeText(fragment.getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
			fragment.saved = false;
			fragment.saveButton.setEnabled(true);
		}
	}

}
