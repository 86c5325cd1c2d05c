/*
 * Handles taps on the attachment chooser list that AffixQueryCallback builds: the tapped row's
 * FileInfo and the owning activity are handed to SignDetailActivity.openAttachment.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.bean.FileInfo;

final class AffixItemClickListener implements AdapterView.OnItemClickListener {
    private AffixQueryCallback parent;

    AffixItemClickListener(AffixQueryCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The list's adapter is a FileNameAdapter over FileInfo objects, so the cast holds for any
        // row.
        FileInfo tempFileInfo = (FileInfo) adapterView.getItemAtPosition(position);
        SignDetailActivity.openAttachment(this.parent.parent.activity, tempFileInfo);
    }
}
