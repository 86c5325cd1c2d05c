/*
 * Opens LibraryEbookRecordActivity when the attached view is clicked; the intent carries no
 * extras, so the activity receives no book or user data from here.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.LibraryEbookRecordActivity;

final class RecordClickListener implements View.OnClickListener{
    private LibraryAllElebookFragment fragment;

    RecordClickListener(LibraryAllElebookFragment libraryAllElebookFragment) {
        this.fragment = libraryAllElebookFragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), LibraryEbookRecordActivity.class);
        fragment.startActivity(intent);
    }
}
