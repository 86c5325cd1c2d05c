/*
 * Handles taps in the course file list by mapping the list position to an entry in
 * fragment.courseFiles and opening that file.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.ccm.bean.FileInfo;

final class FileHeaderClickListener implements AdapterView.OnItemClickListener {

    private DetailFragment fragment;

    FileHeaderClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header rows take the first positions. With one header, position 3 maps to index 2, and a
        // tap on a header gives a negative index and is ignored.
        final int index = position - fragment.courseListView.getHeaderViewsCount();
        if (index < 0) {
            return;
        }
        final FileInfo info = fragment.courseFiles.get(index);
        DetailFragment.openCourseFile(fragment, info);
    }
}
