/*
 * Opens the adapter's preview for the file bound to the tapped tile, passing the tapped view as
 * the popup anchor.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;

final class PreviewFileClickListener implements View.OnClickListener {
    private DatingFileAdapter adapter;
    private FileBean bean;

    PreviewFileClickListener(DatingFileAdapter adapter, FileBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        adapter.showPreview(view, bean);
    }
}
