/*
 * Opens the tapped appendix file through DetailFragment.openAppendixFile.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.ccm.bean.FileInfo;

final class FileItemClickListener implements AdapterView.OnItemClickListener {

    private DetailFragment fragment;

    FileItemClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as the index, so this list must have no header views and
        // must follow the order of fragment.appendixFiles.
        final FileInfo info = fragment.appendixFiles.get(position);
        DetailFragment.openAppendixFile(fragment, info);
    }
}
