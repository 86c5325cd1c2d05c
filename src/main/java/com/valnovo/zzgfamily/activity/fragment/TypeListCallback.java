/*
 * Loads the degree choices from a server reply. On success it parses the JSON, turns the "types"
 * array into TableColumnDesc objects through Gson, copies each valueDesc into degreeValues, and
 * gives both degree wheels an adapter over those labels.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.ArrayWheelAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class TypeListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	private DatingSearchFragment fragment;

	TypeListCallback(DatingSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void callback(boolean isSuccess, String result, HttpJsonAsyncOptions options) {
		// A failed request leaves the earlier list and wheels untouched.
		if (!isSuccess)
			return;
		JSONObject object = JSONObject.parseObject(result);

		// Date fields in each entry are read with the pattern yyyy-MM-dd'T'HH:mm:ss.
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
		JSONArray typesArray = object.getJSONArray("types");
		// A missing or empty "types" array also leaves everything unchanged.
		if (typesArray != null && typesArray.size() > 0) {
			// The array is turned back into text because fastjson parsed the reply but Gson builds
			// the typed list.
			fragment.typeList = gson.fromJson(typesArray.toJSONString(), new TableColumnDescTypeToken().getType());
			fragment.degreeValues = new String[fragment.typeList.size()];
			for (int i = 0; i < fragment.typeList.size(); i++) {
				fragment.degreeValues[i] = fragment.typeList.get(i).getValueDesc();
			}
			// Both wheels share one label array, so their indices refer to the same degreeValues
			// entries that DegreeFilterConfirmListener reads.
			fragment.minDegreeWheel.setViewAdapter(new ArrayWheelAdapter<String>(fragment.getActivity(), fragment.degreeValues));
			fragment.maxDegreeWheel.setViewAdapter(new ArrayWheelAdapter<String>(fragment.getActivity(), fragment.degreeValues));

		}

	}

}
