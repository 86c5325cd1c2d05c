/*
 * Routes clicks on the save button to the publish fragment's onSaveClick, with ButterKnife's
 * debouncing base ignoring clicks that arrive in quick succession.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SaveClickListener extends DebouncingOnClickListener {
    private ContributePublishFragment fragment;

    SaveClickListener(ContributePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onSaveClick();
    }
}
