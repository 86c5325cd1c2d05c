/*
 * Dialog confirm handler that looks up the photo at the stored item's position in its adapter. It
 * passes that photo's file name and affix id to the adapter's gallery removeFile call.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.content.DialogInterface;

import com.valnovo.zzgfamily.bean.PhotoBean;

final class DeletePhotoClickListener implements DialogInterface.OnClickListener {

    private PhotoDeleteClickListener photoItem;

    DeletePhotoClickListener(PhotoDeleteClickListener photoItem){
        this.photoItem = photoItem;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PhotoBean vo = photoItem.adapter.photos.get(photoItem.position);
        photoItem.adapter.gallery.removeFile(vo.getFileName(),vo.getAffixId());
    }
}
