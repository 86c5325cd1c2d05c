/*
 * Reads the class number and any earlier filters from the intent, then requests the class's
 * attribute data and hands the reply to FilterOptionsLoader. The confirm button asks in a dialog,
 * and its positive button goes to FilterConfirmListener. applyFilter returns selectedFilters as
 * JSON with RESULT_OK and closes the screen.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.TypeAttrVal;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filter of a class's coursewares: one spinner per attribute item in a dialog; the chosen values
 * go back to the caller as the "filters" JSON extra.
 */
public class CoursewareFilterFragment extends CcmFragment {

	/**
	 * Both keys are read from the launching intent; EXTRA_FILTERS is also the key under which the
	 * result is returned.
	 */
	static final String EXTRA_CLASS_NO = "com.valnovo.zzgfamily.ccm.activity.CoursewareFilterFragment.class_no";
	static final String EXTRA_FILTERS = "com.valnovo.zzgfamily.ccm.activity.CoursewareFilterFragment.filters";

	View rootView;
	List<TypeAttrVal> typeAttrVals;
	Map<Integer, List<String>> optionLists;
	Map<Integer, Spinner> spinnerMap;
	JSONObject selectedFilters;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_ccm_filter, container, false);
		String filters = getActivity().getIntent().getStringExtra(EXTRA_FILTERS);
		// Stays null when the intent carried no filters.
		selectedFilters = filters == null ? null : JSONObject.parseObject(filters);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("classNo", getActivity().getIntent().getStringExtra(EXTRA_CLASS_NO));
		HttpJsonAsyncTask.createTask(true, getActivity(), new HttpJsonAsyncOptions(
				HttpJsonAsyncOptions.RequestType.GET, getString(R.string.ccm_classInfo_url), params, null,
				new FilterOptionsLoader(this)));
		rootView.findViewById(R.id.ccm_filter_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(getActivity()).setMessage("按所选条件筛选课件？")
						.setPositiveButton("确定", new FilterConfirmListener(CoursewareFilterFragment.this))
						.setNegativeButton("取消", null).show();
			}
		});
		return rootView;
	}

	final void applyFilter() {
		Intent data = new Intent();
		// Requires selectedFilters to be set: it is null when the intent carried no filters extra
		// and nothing has assigned it since.
		data.putExtra(EXTRA_FILTERS, selectedFilters.toJSONString());
		// The caller receives the filters in onActivityResult under EXTRA_FILTERS.
		getActivity().setResult(Activity.RESULT_OK, data);
		getActivity().finish();
	}
}
