/*
 * Keeps a static reference to the fragment resumed last, so the static hide and show calls reach
 * that fragment's host action bar from anywhere. Both do nothing when no such fragment exists or
 * its host is not an AppCompatActivity.
 */
package com.valnovo.zzgfamily.activity.base;

import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's fragments. The title bar of the screen that shows the fragment resumed last
 * can be hidden and shown again (web pages go full screen).
 */
public class BaseFragment extends Fragment {

    private static BaseFragment current;

    @Override
    public void onResume() {
        super.onResume();
        current = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only if this fragment is still current, since a later fragment may have resumed
        // and taken its place.
        if (current == this) {
            current = null;
        }
    }

    /** Runs when the host screen finishes (SingleFragmentActivity.finish). */
    public void beforeFinish() {
    }

    private static ActionBar titleBar() {
        if (current != null && current.getActivity() instanceof AppCompatActivity) {
            return ((AppCompatActivity) current.getActivity()).getSupportActionBar();
        }
        return null;
    }

    public static void hideTitleBar() {
        ActionBar bar = titleBar();
        if (bar != null) {
            bar.hide();
        }
    }

    public static void showTitleBar() {
        ActionBar bar = titleBar();
        if (bar != null) {
            bar.show();
        }
    }
}
