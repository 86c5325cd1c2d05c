/*
 * Click handler that switches the fragment's ViewPager to its second page (index 1), mirroring
 * FirstTabClickListener for index 0.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SecondTabClickListener implements View.OnClickListener {
    private LibrarySearchInfoFragment fragment;
    SecondTabClickListener(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }
    @Override
    public final void onClick(View v) {
        fragment.mViewPager.setCurrentItem(1);
    }
}
