/*
 * Click handler that opens LibraryAllElebookActivity, using the host activity of the library's
 * first fragment as the intent's context.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.LibraryAllElebookActivity;

final class AllElebookClickListener implements View.OnClickListener {
    private LibraryFirstFragment fragment;

    AllElebookClickListener(LibraryFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), LibraryAllElebookActivity.class);
        // A plain start with no request code, so no result comes back to the fragment.
        fragment.startActivity(intent);
    }
}
