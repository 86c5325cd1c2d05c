/*
 * Click handler that only forwards the click to takeIdCard on its UploadPicture.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.view.View;

final class TakeIdCardClickListener implements View.OnClickListener {
    private UploadPicture picture;

    TakeIdCardClickListener(UploadPicture picture) {
        this.picture = picture;
    }

    @Override
    public void onClick(View v) {
        picture.takeIdCard();
    }
}
