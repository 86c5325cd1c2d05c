/*
 * Lists the user's favourite courseware page by page. onCreateView requests page 1 through
 * FavReplaceCallback, loadNextPage requests the following page through FavAppendCallback, and
 * removeFav posts a deletion whose result goes to FavRefreshCallback together with the adapter.
 * The paging fields are package-private, and every callback and listener is given this fragment.
 * Removal is offered through a context menu before Honeycomb and through multi-choice mode from
 * Honeycomb on.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.RequestType;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserFavFragment extends CcmFragment {

	/**
	 * One-based page number; it is read here but never advanced in this class.
	 */
	int         page     = 1;
	int         pageSize = 15;
	/**
	 * Blocks overlapping next-page requests; set here and cleared either on the last page or by
	 * onAppendFinished.
	 */
	boolean         loading  = false;

	/**
	 * Total item count; not assigned in this class, so it stays zero until set elsewhere.
	 */
	int   total;
	ListView        listView;
	
	// 加载下一页；已是最后一页时只给出提示。
	void loadNextPage() {
		if (!loading) {
			loading = true;
			// The page count is total divided by pageSize, rounded up: a total of 31 gives (31 +
			// 14) / 15 = 3 pages, so on page 3 only the toast shows. With a total of 0 the count
			// is 0, and the toast also shows.
			if (page >= (total + pageSize - 1) / pageSize) {
				Toast.makeText(getActivity(), "没有最新的数据了", Toast.LENGTH_SHORT).show();
				loading = false;
			} else {
				Map<String, Object> params = new HashMap<String, Object>();
				// Asks for page + 1 without changing page here.
				params.put("page", page + 1);
				params.put("limit", pageSize);
				
				String url = getString(R.string.courseFavList);
				
				HttpJsonAsyncTask.createTask(
				        true,
						getActivity(),
						new HttpJsonAsyncOptions(
								RequestType.GET,
								url,
								params,
								null,
								AppHelper.getToken((Context) getActivity()),
								new FavAppendCallback(this)));
			}
		}
	}
	
	void onAppendFinished() {
		loading = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		getActivity().setTitle("收藏记录");
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			getActivity().finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragment_user_fav, container, false);
		
		listView = (ListView) rootView.findViewById(R.id.fav_courseware_list);
		
		listView.setAdapter(new FavCoursewareAdapter(this, new ArrayList<CoursewareInfo>()));
		listView.setEmptyView(rootView.findViewById(R.id.emptyWinId));
		listView.setOnItemClickListener(new FavItemClickListener(this));
		listView.setOnScrollListener(new FavScrollListener(this));
		
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
		// Before Honeycomb the list falls back to a long-press context menu, since multi-choice
		// mode listeners need API 11.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			registerForContextMenu(listView);
		} else {
			listView.setMultiChoiceModeListener(new FavMultiChoiceListener(this));
		}
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("page", page);
		params.put("limit", pageSize);
		
		String url = getString(R.string.courseFavList);
		
		// The initial request, for page 1, uses the same limit as later pages.
		HttpJsonAsyncTask.createTask(
		        true,
				getActivity(),
				new HttpJsonAsyncOptions(
						RequestType.GET,
						url,
						params,
						null,
						AppHelper.getToken((Context) getActivity()),
						new FavReplaceCallback(this)));
		
		return rootView;
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		getActivity().getMenuInflater().inflate(R.menu.fav_list_pop, menu);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The adapter index of the long-pressed row.
		int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
		switch (item.getItemId()) {
		case R.id.action_item_remove_fav:
			removeFav(position);
			return true;
		}
		return super.onContextItemSelected(item);
	}
	
	void removeFav(int position) {
		FavCoursewareAdapter adapter = (FavCoursewareAdapter) listView.getAdapter();
		// Builds {"coursewareList":[{"coursewareNo":"…"}]} for the single item at position.
		StringBuffer content = new StringBuffer("{\"coursewareList\":[")
				.append(new StringBuffer("{\"coursewareNo\":\"")
						        .append(adapter.getItems().get(position).getCoursewareNo())
						        .append("\"}"))
				.append("]}");
		
		Map<String, Object> params = new HashMap<String, Object>();
		// The query always asks for page 1 with the normal limit.
		params.put("page", 1);
		params.put("limit", pageSize);
		
		String url = getString(R.string.courseFavDelete);
		
		HttpJsonAsyncTask.createTask(
		        true,
				getActivity(),
				new HttpJsonAsyncOptions(
						RequestType.POST,
						url,
						params,
						content.toString(),
						AppHelper.getToken((Context) getActivity()),
						new FavRefreshCallback(this, adapter)));
	}
	
}
