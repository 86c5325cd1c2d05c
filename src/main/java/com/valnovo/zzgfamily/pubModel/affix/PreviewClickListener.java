/*
 * Click handler for an uploaded tile, passing the clicked view as the popup anchor and the bound
 * FileBean to showPreview, which ignores items marked document.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.view.View;

import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;

/**
 * 点击 - 已存在item，预览文件
 */
final class PreviewClickListener implements View.OnClickListener {

    private AttachmentAdapter adapter;
    private FileBean bean;

    PreviewClickListener(AttachmentAdapter adapter, FileBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        adapter.showPreview(v, bean);
    }
}
