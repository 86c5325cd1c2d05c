/*
 * Click listener that asks the person fragment to refresh; all of the work is done in the
 * fragment's refresh method.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class PersonFragmentRefreshListener implements View.OnClickListener {
    private PersonFragment fragment;

    PersonFragmentRefreshListener(PersonFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        fragment.refresh();
    }
}
