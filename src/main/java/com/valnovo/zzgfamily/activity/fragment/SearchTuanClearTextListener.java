/*
 * Empties the fragment's search input when the bound view is tapped.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SearchTuanClearTextListener implements View.OnClickListener {

    private SearchTuanFragment fragment;

    SearchTuanClearTextListener(SearchTuanFragment stf) {
        this.fragment = stf;
    }

    @Override
    public final void onClick(View v) {
        // 清空搜索框中文字
        fragment.searchInput.setText("");
    }
}
