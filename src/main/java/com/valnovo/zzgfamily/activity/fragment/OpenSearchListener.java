/*
 * Click handler that opens LibrarySearchActivity and replaces the default transition with the
 * platform's fade-in and fade-out animations.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.LibrarySearchActivity;

final class OpenSearchListener implements View.OnClickListener {
    private LibraryFirstFragment fragment;

    OpenSearchListener(LibraryFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), LibrarySearchActivity.class);
        fragment.startActivity(intent);

        // Called right after startActivity so that the override applies to this launch.
        fragment.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
