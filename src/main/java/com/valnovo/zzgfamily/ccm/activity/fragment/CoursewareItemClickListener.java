/*
 * Opens DetailActivity for the tapped courseware, passing its courseware number as an intent
 * extra.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.ccm.activity.DetailActivity;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;

final class CoursewareItemClickListener implements AdapterView.OnItemClickListener {

    private CoursewareListFragment fragment;

    CoursewareItemClickListener(CoursewareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the fragment's coursewareList directly, which is the same list the
        // adapter shows.
        CoursewareInfo coursewareInfo = this.fragment.coursewareList.get(position);

        Intent intent = new Intent(this.fragment.activity, DetailActivity.class);
        // This extra key must match the one the detail screen reads.
        intent.putExtra("com.valnovo.zzgfamily.ccm.activity.DetailFragment.courseware_no", coursewareInfo.getCoursewareNo());
        this.fragment.startActivity(intent);
    }

}
