/*
 * A request callback bound to one list row view and its fragment. On success it hides that row's
 * item_interest_bv view and sets RESULT_OK on the host activity. On failure it changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * Once the server has marked an interest record read, hides that row's unread badge and tells the
 * find screen to reload its counts.
 */
final class InterestMarkReadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private final Fragment fragment;
    private final View itemView;

    InterestMarkReadCallback(Fragment fragment, View itemView) {
        this.fragment = fragment;
        this.itemView = itemView;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // The badge is looked up when the reply arrives; a row layout without one is skipped.
            View badge = itemView.findViewById(R.id.item_interest_bv);
            if (badge != null) {
                badge.setVisibility(View.INVISIBLE);
            }
            if (fragment.getActivity() != null) {
                // RESULT_OK is only stored here. The calling screen receives it when this activity
                // finishes.
                fragment.getActivity().setResult(Activity.RESULT_OK);
            }
        }
    }
}
