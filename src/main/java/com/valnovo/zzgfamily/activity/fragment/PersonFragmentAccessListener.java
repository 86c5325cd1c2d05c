/*
 * Click listener that always opens the person fragment's menu, even if it is already visible; it
 * never hides it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class PersonFragmentAccessListener implements View.OnClickListener {
    private PersonFragment fragment;

    PersonFragmentAccessListener(PersonFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        fragment.showMenu();
    }
}
