/*
 * Handles a tap on a subject row of ContributeActivity. It hides the swipe list and replaces
 * contribute_container with a ContributeThemeFragment for the subject at the tapped position. The
 * change goes on the back stack, so back pops it and SubjectListBackListener brings the list back.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.main.employeService.fragment.ContributeThemeFragment;

/**
 * Shows the description of the subject tapped in the list, over the list (back returns to it).
 */
final class ContributeSubjectClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    private ContributeActivity activity;

    ContributeSubjectClickListener(ContributeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        activity.findViewById(R.id.contribute_swipe).setVisibility(View.GONE);
        // position indexes contributeInfos directly, so the adapter's rows must match that list
        // one to one.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.contribute_container, ContributeThemeFragment.newInstance(activity.contributeInfos.get(position)))
                .addToBackStack(null).commit();
    }
}
