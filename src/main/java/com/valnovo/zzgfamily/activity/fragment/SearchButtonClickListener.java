/*
 * Runs a new search on the results screen from the search bar text, restarting at page 1 and
 * querying ebooks and books together.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

final class SearchButtonClickListener  implements View.OnClickListener {
    private LibrarySearchInfoFragment fragment;
    SearchButtonClickListener(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }
    @Override
    public final void onClick(View v) {
        fragment.editStr = fragment.seachbar.getText().toString();
        if (!("").equals(fragment.editStr)) {
            // Both searches share one page counter, so it is reset once before both calls.
            fragment.page = 1;
            fragment.searchEbooks(fragment.editStr);
            fragment.searchBooks(fragment.editStr);
        } else
            Toast.makeText(fragment.getActivity(), "请输入搜索条件!", Toast.LENGTH_SHORT).show();
    }
}
