/*
 * Loads a reply's medicalRecordList array into an ApplyLeaveDetailFragmentNew's medicalRecords
 * with Gson. It then appends one label per record to the fragment's jiuZhenOptions.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class MedicalRecordCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

	private ApplyLeaveDetailFragmentNew fragment;

	MedicalRecordCallback(ApplyLeaveDetailFragmentNew fragment) {
		this.fragment = fragment;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void callback(boolean isTimeout, String result, HttpJsonAsyncOptions option) {
		if (isTimeout) {
			JSONObject jsonObject = JSONObject.parseObject(result);
			GsonBuilder builder = new GsonBuilder();
			// Date fields in the records are read with this pattern, which has a literal T and
			// stops at seconds.
			builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			Gson gson = builder.create();

			JSONArray jsonArray = jsonObject.getJSONArray("medicalRecordList");
			// An absent or empty array keeps the previous records and options.
			if (jsonArray != null && !jsonArray.isEmpty()) {
				fragment.medicalRecords = gson.fromJson(jsonArray.toJSONString(),
						new MedicalRecordListTypeToken().getType());

				for (int i = 0; i < fragment.medicalRecords.size(); i++) {
					// Options are not cleared here, so each call adds one label per record after
					// whatever the list already holds. Each label is the form number, then " - ",
					// then the diagnosis detail.
					fragment.jiuZhenOptions.add(fragment.medicalRecords.get(i).getFormNo() + " - "
							+ fragment.medicalRecords.get(i).getDiagnoseDetail());
				}
			}

		}
	}

}
