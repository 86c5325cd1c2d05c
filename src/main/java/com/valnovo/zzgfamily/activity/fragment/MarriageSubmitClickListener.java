/*
 * Save handler for the marriage form. photoList must hold an AttachmentAdapter, because the cast
 * fails on any other adapter type.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.view.CustomDialog;

/**
 * Submits marriage changes unless the attachment adapter reports isValid(), in which case it asks
 * for certificate photos.
 */
final class MarriageSubmitClickListener implements View.OnClickListener {
    private PersonMarrayInfosFragment fragment;

    MarriageSubmitClickListener(PersonMarrayInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AttachmentAdapter adapter = (AttachmentAdapter) this.fragment.photoList.getAdapter();
        if (adapter.isValid()) {
            // The notice dialog leaves saveButton enabled, so the user can tap again after adding
            // photos.
            new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("          请您上传结婚证/离婚证及相关照片！").setNegativeButton("确定", new DialogDismissListener()).create().show();
        } else {
            // Disabled before the request so repeated taps send one submission.
            this.fragment.saveButton.setEnabled(false);
            // Only this branch disables saveButton; this listener never re-enables it.
            this.fragment.submitChanges();
        }
    }
}
