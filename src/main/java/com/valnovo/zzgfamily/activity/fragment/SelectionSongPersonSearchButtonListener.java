/*
 * Opens PersonSearchActivity with the current targetType as the target_type extra and request code
 * 0, so the chosen person comes back through the fragment's onActivityResult.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.PersonSearchActivity;

final class SelectionSongPersonSearchButtonListener implements View.OnClickListener {
    private SelectionSongFragment fragment;

    SelectionSongPersonSearchButtonListener(SelectionSongFragment ssf) {
        this.fragment = ssf;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PersonSearchActivity.class);
        intent.putExtra("PersonSerchFragment.target_type", fragment.targetType);
        fragment.startActivityForResult(intent, 0);
    }
}
