/*
 * Builds the search screen from the arguments set by newInstance: a search type and an optional
 * starting key. onCreateView wires the list and button, and runs a search at once when a key was
 * passed. search sends the trimmed key and type as a GET request through HttpJsonAsyncTask. Its
 * callback hands the reply to showResults, which replaces results and the list adapter from the
 * reply's coursewareList. A tap reads results at the tapped position, so results and the adapter's
 * names must stay in the same order.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.DetailActivity;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Search screen of the course portal: finds coursewares by a key word and opens the one tapped.
 */
public class SearchFragment extends CcmFragment {

	private static final String ARG_TYPE = "com.valnovo.zzgfamily.ccm.activity.SearchFragment.search_type";
	private static final String ARG_KEY = "com.valnovo.zzgfamily.ccm.activity.SearchFragment.search_key";

	EditText keyInput;
	ListView resultList;
	/**
	 * Rebuilt on every reply, in the same order as the adapter's names, because onItemClick
	 * indexes it by list position.
	 */
	List<CoursewareInfo> results = new ArrayList<CoursewareInfo>();

	public static SearchFragment newInstance(int searchType, String searchKey) {
		Bundle args = new Bundle();
		args.putInt(ARG_TYPE, searchType);
		args.putString(ARG_KEY, searchKey);
		SearchFragment fragment = new SearchFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_ccm_search, container, false);
		keyInput = (EditText) view.findViewById(R.id.ccm_search_key);
		resultList = (ListView) view.findViewById(R.id.ccm_search_list);
		resultList.setEmptyView(view.findViewById(R.id.ccm_search_empty));
		resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intent = new Intent(getActivity(), DetailActivity.class);
				// The courseware number of the tapped row is the only data handed to
				// DetailActivity.
				intent.putExtra("com.valnovo.zzgfamily.ccm.activity.DetailFragment.courseware_no",
						results.get(position).getCoursewareNo());
				startActivity(intent);
			}
		});
		view.findViewById(R.id.ccm_search_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search();
			}
		});
		// Without arguments, or with no key stored, the box starts empty and nothing is sent until
		// the button is pressed.
		String key = getArguments() == null ? null : getArguments().getString(ARG_KEY);
		if (key != null) {
			keyInput.setText(key);
			search();
		}
		return view;
	}

	final void search() {
		String key = keyInput.getText().toString().trim();
		// A blank or whitespace-only key shows a toast and sends nothing, so the current results
		// and adapter stay as they are.
		if (key.length() == 0) {
			Toast.makeText(getActivity(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
			return;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("searchKey", key);
		// Without arguments the type falls back to 0, and Bundle.getInt also yields 0 when the key
		// is absent.
		params.put("searchType", getArguments() == null ? 0 : getArguments().getInt(ARG_TYPE));
		HttpJsonAsyncTask.createTask(true, getActivity(), new HttpJsonAsyncOptions(
				HttpJsonAsyncOptions.RequestType.GET, getString(R.string.searchCoursewareUrl), params, null,
				new HttpJsonAsyncOptions.HttpJsonOptionsCallback() {
					@Override
					public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
						showResults(success, result);
					}
				}));
	}

	final void showResults(boolean success, String result) {
		// results is replaced before parsing, so a failed request empties the list and leaves the
		// empty view showing.
		results = new ArrayList<CoursewareInfo>();
		if (success) {
			// The array is written back to text and parsed again to map its items onto
			// CoursewareInfo; a null list from that parse leaves results empty.
			List<CoursewareInfo> list = JSONArray.parseArray(
					JSON.toJSONString(JSONObject.parseObject(result).getJSONArray("coursewareList")), CoursewareInfo.class);
			if (list != null)
				results.addAll(list);
		}
		List<String> names = new ArrayList<String>();
		for (CoursewareInfo info : results)
			names.add(info.getCoursewareName());
		resultList.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names));
	}
}
