/*
 * Clears the search history on tap by emptying both the in-memory keyword list and its stored
 * preferences, then hides the history list and the clear button.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.BaseAdapter;

final class SearchTuanClearHistoryListener implements View.OnClickListener {

    private SearchTuanFragment fragment;

    SearchTuanClearHistoryListener(SearchTuanFragment stf) {
        this.fragment = stf;
    }

    @Override
    public final void onClick(View v) {
        // 清空历史搜索记录
        fragment.historyKeys.clear();
        ((BaseAdapter) fragment.historyList.getAdapter()).notifyDataSetChanged();
        // editor.clear() removes every key in that preferences file, not just the history entry,
        // and commit() writes the change synchronously.
        fragment.editor.clear();
        fragment.editor.commit();
        fragment.historyList.setVisibility(View.INVISIBLE);
        fragment.clearHistoryButton.setVisibility(View.INVISIBLE);
    }
}
