/*
 * Clears saved searches: it empties searchKeywords and adapterKeywords and redraws the result
 * list. It then removes the stored search preference by writing null and committing synchronously.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.BaseAdapter;

final class SearchClearClickListener implements View.OnClickListener {
    private LibrarySearchFragment fragment;
    SearchClearClickListener(LibrarySearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        this.fragment.searchKeywords.clear();
        this.fragment.adapterKeywords.clear();
        ((BaseAdapter) this.fragment.resultList.getAdapter()).notifyDataSetChanged();
        fragment.preferences.edit().putString("com.valnovo.zzgfamily.pn_search_lib", null).commit();
        fragment.preferences.edit().commit();
    }
}
