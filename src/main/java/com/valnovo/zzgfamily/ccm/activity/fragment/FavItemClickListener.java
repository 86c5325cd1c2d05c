/*
 * Opens DetailActivity for a tapped favourite, passing its courseware number as an extra under a
 * fully qualified key that the detail screen must read with the same string.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.valnovo.zzgfamily.ccm.activity.DetailActivity;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;

final class FavItemClickListener implements
		AdapterView.OnItemClickListener {
	private UserFavFragment fragment;

	FavItemClickListener(UserFavFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Reads from the list view's current adapter, so it follows adapter swaps; position
		// indexes that adapter directly.
		ListAdapter listAdapter = fragment.listView.getAdapter();
		final CoursewareInfo item = (CoursewareInfo) listAdapter
				.getItem(position);
		Intent intent = new Intent(fragment.getActivity(),
				DetailActivity.class);
		intent.putExtra(
				"com.valnovo.zzgfamily.ccm.activity.DetailFragment.courseware_no",
				item.getCoursewareNo());
		fragment.startActivity(intent);
	}
}
