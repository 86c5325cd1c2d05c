/*
 * Click handler that opens LibraryEbookRecordActivity for a result, so the outcome comes back to
 * the person-info fragment's onActivityResult under request code 557.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.LibraryEbookRecordActivity;

final class EbookRecordClickListener implements View.OnClickListener {
    private LibraryPersonInfoFragment fragment;

    EbookRecordClickListener(LibraryPersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), LibraryEbookRecordActivity.class);
        fragment.startActivityForResult(intent, 557);
    }
}
