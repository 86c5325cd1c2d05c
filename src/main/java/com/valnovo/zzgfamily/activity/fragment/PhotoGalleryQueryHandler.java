/*
 * Called when the photo gallery reports its image query. A valid gallery sets the fragment's
 * dateFlag to "1", and the save button state is refreshed either way; dateFlag is never cleared
 * here.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.uploadimgview.SystemPhotoGalleryView;

import java.util.List;

final class PhotoGalleryQueryHandler implements SystemPhotoGalleryView.GalleryQueryCallback {
    private ApplyLeaveDetailFragment fragment;


    PhotoGalleryQueryHandler(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onQueryImage(List imgLoaderList) {
        if (fragment.photoGallery.isValid()) {
            fragment.dateFlag = "1";
        }
        fragment.updateSaveButton();
    }
}
