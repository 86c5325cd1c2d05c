/*
 * Drives the favourites list's multi-select action mode. It inflates a menu with a delete action;
 * when that is picked it builds a JSON body listing the courseware numbers of all checked rows and
 * posts it with the user's token. The request also asks for page 1 at the fragment's page size,
 * and FavDeleteCallback uses the reply to reload the list and close the mode.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AbsListView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.RequestType;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

final class FavMultiChoiceListener implements
		AbsListView.MultiChoiceModeListener {
	final UserFavFragment fragment;
	FavMultiChoiceListener(UserFavFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Returning false tells the framework the menu did not change.
		return false;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		MenuInflater inflater = mode.getMenuInflater();
		inflater.inflate(R.menu.delete_user_fav_courseware, menu);
		return true;
	}

	@Override
	public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
		boolean rtn = false;
		switch (item.getItemId()) {
		case R.id.menu_item_delete:
			final FavCoursewareAdapter fca = (FavCoursewareAdapter) fragment.listView.getAdapter();
			// Two checked rows with numbers A and B give
			// {"coursewareList":[{"coursewareNo":"A"},{"coursewareNo":"B"}]}; with nothing checked
			// the list is empty.
			StringBuffer sBuffer = new StringBuffer("{\"coursewareList\":[");
			int count = 0;
			for (int i = 0; i < fca.getCount(); i++) {
				// The list view's checked positions are read against the adapter's items at the
				// same index.
				if (fragment.listView.isItemChecked(i)) {
					if (count > 0)
						sBuffer.append(",");
					sBuffer.append(new StringBuffer(
							"{\"coursewareNo\":\"")
							.append(fca.getItems().get(i).getCoursewareNo()).append("\"}"));
					count++;
				}
			}
			sBuffer.append("]}");
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("page", 1);
			params.put("limit", fragment.pageSize);
			HttpJsonAsyncTask.createTask(true, fragment.getActivity(),
					new HttpJsonAsyncOptions(
							RequestType.POST,
							fragment.getString(R.string.ccm_log_delete_not_study_url),
							params, sBuffer.toString(), AppHelper
									.getToken((Context) fragment.getActivity()),
							new FavDeleteCallback(this, fca, mode)));
			// True only for the delete action; the mode closes later, from the callback.
			rtn = true;
			break;

		default:
			break;
		}
		return rtn;
	}

	@Override
	public void onItemCheckedStateChanged(ActionMode mode, int position,
			long id, boolean checked) {
	}

}
