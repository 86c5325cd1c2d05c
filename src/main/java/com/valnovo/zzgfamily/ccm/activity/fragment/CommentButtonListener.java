/*
 * Opens OpenAllEvolutionActivity for the course shown in the detail fragment when its view is
 * clicked. The course number goes under the "coursewareNo" extra.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.ccm.activity.OpenAllEvolutionActivity;

final class CommentButtonListener implements View.OnClickListener {

    private DetailFragment fragment;

    CommentButtonListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), OpenAllEvolutionActivity.class);
        // courseNo is read at click time, so the intent carries whatever course the fragment holds
        // at that moment.
        intent.putExtra("coursewareNo", fragment.courseNo);
        fragment.startActivity(intent);
    }
}
