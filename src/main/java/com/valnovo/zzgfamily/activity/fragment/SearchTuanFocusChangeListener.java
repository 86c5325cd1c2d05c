/*
 * Responds to focus changes on the search field. Gaining focus shows the history panel if any
 * keywords are saved, and losing focus hides the soft keyboard.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SearchTuanFocusChangeListener implements View.OnFocusChangeListener {

    private SearchTuanFragment fragment;

    SearchTuanFocusChangeListener(SearchTuanFragment stf) {
        this.fragment = stf;
    }

    @Override
    public final void onFocusChange(View v, boolean b) {
        // 获取焦点时，显示出历史搜索记录
        if (b) {
            if (fragment.historyKeys.size() > 0) {
                fragment.historyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
