/*
 * Opens DetailActivity for the tapped home-tab row, passing the row's courseware number under the
 * DetailFragment extra key.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valnovo.zzgfamily.ccm.activity.DetailActivity;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;

final class CcmMainItemClickListener implements AdapterView.OnItemClickListener{
	private CcmMainFragment fragment;
	
	CcmMainItemClickListener(CcmMainFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position also counts the pull-to-refresh list's header views, so their count is
		// subtracted to get the adapter index; with one header, position 1 is item 0.
		CoursewareInfo item = fragment.coursewareAdapter.getItem(position - fragment.listView.getRefreshableView().getHeaderViewsCount());
		Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
		intent.putExtra("com.valnovo.zzgfamily.ccm.activity.DetailFragment.courseware_no", item.getCoursewareNo());
		fragment.startActivity(intent);
	}

}
