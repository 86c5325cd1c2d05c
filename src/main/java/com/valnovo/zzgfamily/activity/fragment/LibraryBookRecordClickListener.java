/*
 * Opens LibraryBookRecordPreActivity when tapped, starting it through the fragment with the
 * fragment's activity as context. The intent carries no data.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.LibraryBookRecordPreActivity;

final class LibraryBookRecordClickListener implements View.OnClickListener {
    //用户预览记录
    private LibraryPersonInfoFragment fragment;
    LibraryBookRecordClickListener(LibraryPersonInfoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), LibraryBookRecordPreActivity.class);
        this.fragment.startActivity(intent);
    }
}
