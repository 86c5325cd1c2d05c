/*
 * Click handler that switches the fragment's ViewPager to its first page (index 0);
 * SecondTabClickListener does the same for index 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class FirstTabClickListener implements View.OnClickListener {
    private LibrarySearchInfoFragment fragment;
    FirstTabClickListener(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }
    @Override
    public final void onClick(View v) {
        fragment.mViewPager.setCurrentItem(0);
    }
}
