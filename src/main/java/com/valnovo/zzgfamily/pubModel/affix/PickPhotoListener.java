/*
 * Photo option of the add menu, using the same limit check as the document option; below the limit
 * it calls pickPhoto, which caps the selection at the remaining room.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 弹出选择菜单 - 点击 - 选择图片
 */
final class PickPhotoListener implements View.OnClickListener {

    private AttachmentAdapter adapter;
    private LinearLayout layout;

    PickPhotoListener(AttachmentAdapter adapter, LinearLayout layout) {
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        // With maxCount 10 and 7 files plus the add tile, 7 >= 10 fails, so the picker opens and
        // allows 3 more.
        if ((adapter.getData().size() - 1) >= adapter.maxCount) {
            if (adapter.fragment == null) {
                Snackbar.make(adapter.activity.getWindow().getDecorView(), "上传文件超出数量", Snackbar.LENGTH_SHORT).show();
            } else {
                Snackbar.make(adapter.fragment.getView(), "上传文件超出数量", Snackbar.LENGTH_SHORT).show();
            }
            adapter.popupWindow.dismiss();
            layout.clearAnimation();
        } else {
            adapter.pickPhoto();
            layout.clearAnimation();
            adapter.popupWindow.dismiss();
        }
    }
}
