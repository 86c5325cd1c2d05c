/*
 * Opens the search results for a tapped history row, passing its word as the keyword extra.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.activity.SignSearchListActivity;

final class SignSearchItemClickListener implements AdapterView.OnItemClickListener {
    private SignSearchFragment fragment;

    SignSearchItemClickListener(SignSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The word is read from the filtered list, so the position must match rows built from it;
        // the full history differs once typed text filters it.
        String searchword = fragment.filteredHistory.get (position);
        Intent intent = new Intent (fragment.getActivity (), SignSearchListActivity.class);
        intent.putExtra ("keyword", searchword);
        fragment.startActivity (intent);
    }
}
