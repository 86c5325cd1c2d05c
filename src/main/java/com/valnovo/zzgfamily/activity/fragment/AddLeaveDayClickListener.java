/*
 * Forwards each click on the bound view to the fragment's onAddLeaveDayClick; the Butter Knife
 * debouncing base drops clicks that follow too quickly.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddLeaveDayClickListener extends DebouncingOnClickListener {
    private ApplyLeaveDetailFragmentNew fragment;
    AddLeaveDayClickListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.onAddLeaveDayClick();
    }
}
