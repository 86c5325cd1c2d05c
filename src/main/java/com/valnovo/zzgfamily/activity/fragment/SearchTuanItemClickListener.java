/*
 * Reruns a search from history by returning the tapped keyword to the calling activity as the
 * search_key extra with RESULT_OK, then finishing the host activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class SearchTuanItemClickListener implements AdapterView.OnItemClickListener {

    private SearchTuanFragment fragment;

    SearchTuanItemClickListener(SearchTuanFragment stf) {
        this.fragment = stf;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 带入历史记录中的关键字进行搜索
        String item = fragment.historyKeys.get(position);
        Intent i = new Intent();
        i.putExtra("com.valnovo.fujinfamily.activity.SearchTuanFragment.search_key", item);
        fragment.getActivity().setResult(Activity.RESULT_OK, i);
        fragment.getActivity().finish();
    }
}
