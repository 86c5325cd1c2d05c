/*
 * Opens the results screen for a history keyword tapped in the list, passing it under the same
 * extra key that the submit listener uses.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.activity.LibrarySearchInfoActivity;

final class LibrarySearchItemClickListener implements AdapterView.OnItemClickListener {
    private LibrarySearchFragment fragment;
    LibrarySearchItemClickListener(LibrarySearchFragment librarySearchFragment) {
        this.fragment = librarySearchFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int position,
                            long id) {
        // The position indexes adapterKeywords, the filtered list actually shown, not the full
        // searchKeywords history.
        String searchStr = fragment.adapterKeywords.get(position);
        Intent intent = new Intent(fragment.getActivity(), LibrarySearchInfoActivity.class);
        intent.putExtra("com.valnovo.zzgfamily.activity.fragment.LibrarySearchInfoFragment.editstr", searchStr);
        fragment.startActivity(intent);
    }
}
