/*
 * Starts PersonSearchActivity for a result with request code 0, passing targetType so the search
 * matches the selected employee or department mode.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.PersonSearchActivity;

final class SelectionSongPersonSearchListener implements View.OnClickListener {
    private SelectionSongFragment fragment;

    SelectionSongPersonSearchListener(SelectionSongFragment ssf) {
        this.fragment = ssf;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PersonSearchActivity.class);
        intent.putExtra("PersonSerchFragment.target_type", fragment.targetType);
        fragment.startActivityForResult(intent, 0);
    }
}
