/*
 * Hosts SystemPhotoGalleryParentFragment as its one fragment, leaving the folder list, the start
 * of the photo screen and the setting of this activity's result to that fragment.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;

/**
 * The system album: its folders, then the photos of the one tapped. The photos chosen come back
 * to the caller as a JSON list of PhotoBean under "SystemPhotoGalleryView.photo".
 */
public class SystemPhotoGalleryParentActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return new SystemPhotoGalleryParentFragment();
    }
}
