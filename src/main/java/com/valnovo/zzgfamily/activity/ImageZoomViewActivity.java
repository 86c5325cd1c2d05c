/*
 * Shows a full-screen, title-less ImageZoomViewFragment over an array of image URLs, opened at a
 * chosen page index.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;
import android.view.Window;
import android.view.WindowManager;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.ImageZoomViewFragment;

public class ImageZoomViewActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        // A missing URL array arrives as null, and a missing index defaults to page 0.
        return ImageZoomViewFragment.newInstance(
                getIntent().getStringArrayExtra("ImageZoomViewFragment.IMG_URLS"),
                getIntent().getIntExtra("ImageZoomViewFragment.PAGE_IDX", 0));
    }

    /**
     * requestWindowFeature only works before content is set, so this must run before the layout is
     * installed; the flags hide the status bar.
     */
    @Override
    public final void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
