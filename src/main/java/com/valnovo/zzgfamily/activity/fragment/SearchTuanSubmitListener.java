/*
 * Handles the search button by returning the trimmed input to the caller with RESULT_OK and
 * closing the host activity. A non-empty keyword that is not already in the history is appended,
 * and the whole list is saved as a JSON array under searchTuanHistory.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;

final class SearchTuanSubmitListener implements View.OnClickListener {

    private SearchTuanFragment fragment;

    SearchTuanSubmitListener(SearchTuanFragment stf) {
        this.fragment = stf;
    }

    @Override
    public final void onClick(View v) {
        // 点击搜索按钮
        String tempKey = fragment.searchInput.getText().toString().trim();
        // The result is sent even when the keyword is empty; only the history update is skipped.
        Intent i = new Intent();
        i.putExtra("com.valnovo.fujinfamily.activity.SearchTuanFragment.search_key", tempKey);

        // 如果输入框中文字不为空，且搜索历史记录中不含有当前关键字，则加入历史搜索中
        if (!"".equals(tempKey) && !fragment.historyKeys.contains(tempKey)) {
            fragment.historyKeys.add(tempKey);
            // The full list is rewritten each time; for example, adding "b" to ["a"] stores
            // ["a","b"].
            String historyJson = JSONArray.toJSONString(fragment.historyKeys);
            fragment.editor.putString("searchTuanHistory", historyJson);
            fragment.editor.commit();
        }
        fragment.getActivity().setResult(Activity.RESULT_OK, i);
        fragment.getActivity().finish();
    }
}
