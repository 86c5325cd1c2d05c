/*
 * newInstance stores the class number and name as arguments, and onCreate reads them back.
 * onCreateView wires three sort buttons, the category popup button and the list, then loads page
 * one. Every load goes through request(), which sends the class, the sort, the page, the limit,
 * the selected attribute value ids and the user token. The first page shows a blocking dialog, and
 * the loading flag stops scrolling from starting a second next-page request. The package-private
 * fields are shared with the sort, popup, click, scroll and callback classes in this package.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.TypeAttrItem;
import com.valnovo.zzgfamily.ccm.bean.TypeAttrVal;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.ccm.http.LoadingDialog;
import com.valnovo.zzgfamily.util.AppHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The coursewares of one class, sorted by date (1), clicks (2) or grade (3) and filtered by the
 * attribute values picked in the category popup; further pages load while scrolling.
 */
public class CoursewareListFragment extends CcmFragment {

	/**
	 * Argument keys; the fragment must be created with newInstance so that getArguments() is
	 * non-null in onCreate.
	 */
	private static final String ARG_CLASS_NO = "com.valnovo.zzgfamily.ccm.activity.CoursewareListFragment.class_no";
	private static final String ARG_CLASS_NAME = "com.valnovo.zzgfamily.ccm.activity.CoursewareListFragment.class_name";

	FragmentActivity activity;
	View rootView;
	String classNo;
	String className;
	int sortType = 1;
	/**
	 * Not advanced in this class; loadNextPage requests pageIndex + 1.
	 */
	int pageIndex = 1;
	int pageSize = 10;
	int totalCount;
	boolean loading;
	List<CoursewareInfo> coursewareList;
	List<TypeAttrVal> typeAttrVals;
	List<TypeAttrItem> typeAttrItems;
	TypeAttrItem currentAttrItem;
	/**
	 * The chosen attribute values; when this is null or empty, no typeAttrValIds parameter is
	 * sent.
	 */
	List<TypeAttrVal> selectedAttrVals;
	PopupWindow popupWindow;
	/**
	 * The dialog of the current first-page load; finishFirstPageLoading dismisses it and clears
	 * the reference.
	 */
	private LoadingDialog loadingDialog;
	private TextView[] sortViews;

	public static CoursewareListFragment newInstance(String classNo, String className) {
		Bundle args = new Bundle();
		args.putString(ARG_CLASS_NO, classNo);
		args.putString(ARG_CLASS_NAME, className);
		CoursewareListFragment fragment = new CoursewareListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate runs after the fragment is attached, so getActivity() is non-null here and can
		// be cached.
		activity = getActivity();
		classNo = getArguments().getString(ARG_CLASS_NO);
		className = getArguments().getString(ARG_CLASS_NAME);
		// A missing name leaves the activity title unchanged.
		if (className != null)
			activity.setTitle(className);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_ccm_courseware_list, container, false);
		sortViews = new TextView[] { (TextView) rootView.findViewById(R.id.ccm_sort_date),
				(TextView) rootView.findViewById(R.id.ccm_sort_click),
				(TextView) rootView.findViewById(R.id.ccm_sort_grade) };
		sortViews[0].setOnClickListener(new SortOneClickListener(this));
		sortViews[1].setOnClickListener(new SortTwoClickListener(this));
		sortViews[2].setOnClickListener(new SortThreeClickListener(this));
		rootView.findViewById(R.id.ccm_sort_category).setOnClickListener(new CategoryPopupClickListener(this));
		ListView listView = (ListView) rootView.findViewById(R.id.ccm_courseware_listView);
		listView.setOnItemClickListener(new CoursewareItemClickListener(this));
		listView.setOnScrollListener(new LoadMoreScrollListener(this));
		// Loads with the current sortType, which is 1 on first creation.
		switchSort(sortType);
		return rootView;
	}

	/** Shows the list in the given order from its first page. */
	final void switchSort(int type) {
		sortType = type;
		pageIndex = 1;
		// Sort types 1 to 3 select indexes 0 to 2.
		for (int i = 0; i < sortViews.length; i++)
			sortViews[i].setSelected(i == type - 1);
		loadingDialog = LoadingDialog.show(activity, "加载中...");
		request(1, new CoursewareFirstPageCallback(this));
	}

	final void loadNextPage() {
		// A scroll listener can fire many times; the flag allows only one pending next-page
		// request until finishNextPageLoading clears it.
		if (loading)
			return;
		loading = true;
		request(pageIndex + 1, new CoursewareNextPageCallback(this));
	}

	private void request(int page, HttpJsonAsyncOptions.HttpJsonOptionsCallback callback) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("classNo", classNo);
		params.put("sortType", sortType);
		params.put("page", page);
		params.put("limit", pageSize);
		// The ids are joined with commas in selection order; for example, values 4 and 9 give
		// "4,9".
		if (selectedAttrVals != null && !selectedAttrVals.isEmpty()) {
			StringBuilder ids = new StringBuilder();
			for (TypeAttrVal val : selectedAttrVals) {
				if (ids.length() > 0)
					ids.append(',');
				ids.append(val.getTypeAttrValId());
			}
			params.put("typeAttrValIds", ids.toString());
		}
		// Unlike CcmMainFragment's requests, this one carries the user token.
		HttpJsonAsyncTask.createTask(false, activity, new HttpJsonAsyncOptions(HttpJsonAsyncOptions.RequestType.GET,
				getString(R.string.categoryCoursewareUrl), params, null, AppHelper.getToken(activity), callback));
	}

	final void finishFirstPageLoading() {
		// Checks for null, so calling it twice, or when no dialog was shown, does nothing.
		if (loadingDialog != null)
			loadingDialog.dismiss();
		loadingDialog = null;
	}

	final void finishNextPageLoading() {
		loading = false;
	}

	/** Shows the category popup below the sort bar, dimming the screen behind it. */
	final void showPopup(View popupView) {
		// Focusable, with a background drawable set, so the popup can be dismissed by touching
		// outside it.
		popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The 0.5 dimming below is not undone here; the dismiss listener is given this fragment.
		popupWindow.setOnDismissListener(new PopupDismissListener(this));
		setBackgroundAlpha(0.5f);
		popupWindow.showAsDropDown(rootView.findViewById(R.id.ccm_sort_category));
	}

	/**
	 * Changes the alpha of the whole window: 1 is opaque and 0.5 is half transparent.
	 */
	final void setBackgroundAlpha(float alpha) {
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		params.alpha = alpha;
		activity.getWindow().setAttributes(params);
	}

	/** Sizes a grid inside a list row to the height of all its rows. */
	static void adjustGridHeight(GridView gridView) {
		ListAdapter adapter = gridView.getAdapter();
		ViewGroup.LayoutParams params = gridView.getLayoutParams();
		if (adapter == null || params == null)
			return;
		// getNumColumns can be below 1 before layout, so at least 1 column is assumed.
		int columns = Math.max(1, gridView.getNumColumns());
		// Ceiling division: 7 items in 3 columns give (7 + 2) / 3 = 3 rows.
		int rows = (adapter.getCount() + columns - 1) / columns;
		int height = 0;
		if (rows > 0) {
			// Measures only the first cell, without limits, and assumes every row has its height;
			// cells 40 px high, 3 rows and 8 px spacing give 40*3 + 8*2 = 136 px.
			View cell = adapter.getView(0, null, gridView);
			cell.measure(0, 0);
			height = cell.getMeasuredHeight() * rows + gridView.getVerticalSpacing() * (rows - 1);
		}
		// An empty adapter gives height 0.
		params.height = height;
		gridView.setLayoutParams(params);
	}
}
