/*
 * Shows the courseware classes in a list that starts with an empty adapter. The asynchronous GET
 * to coursewareClassUrl hands its result to CoursewareClassCallback, and item taps go to
 * CategoryItemClickListener; both are given this fragment.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.CoursewareClass;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;

import java.util.ArrayList;

/**
 * Category tab of the course portal: the courseware classes; a tap opens that class's list.
 */
public class CategoryFragment extends CcmFragment {

	/**
	 * Package-private, so the helper classes in this package that receive this fragment can reach
	 * it.
	 */
	ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_ccm_category, container, false);
		listView = (ListView) view.findViewById(R.id.ccm_category_class_list);
		listView.setAdapter(new CoursewareClassAdapter(this, new ArrayList<CoursewareClass>()));
		listView.setOnItemClickListener(new CategoryItemClickListener(this));
		// Passes true as the first argument, where CcmMainFragment passes false for its list
		// requests; no query parameters are sent.
		HttpJsonAsyncTask.createTask(true, getActivity(), new HttpJsonAsyncOptions(
				HttpJsonAsyncOptions.RequestType.GET, getString(R.string.coursewareClassUrl), null, null,
				new CoursewareClassCallback(this)));
		return view;
	}
}
