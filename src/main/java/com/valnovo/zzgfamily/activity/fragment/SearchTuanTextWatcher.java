/*
 * Keeps the search UI in step with typing. The clear-text button shows only while the field has
 * text, and after each edit the history panel is reopened if the field has focus and keywords are
 * saved.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTuanTextWatcher implements TextWatcher {

    private SearchTuanFragment fragment;

    SearchTuanTextWatcher(SearchTuanFragment stf) {
        this.fragment = stf;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // 当搜索输入框中文本发生变化时，更改取消按钮的显示状态；
        if (s.length() == 0) {
            // GONE rather than INVISIBLE, so the hidden button gives up its layout space.
            fragment.clearTextButton.setVisibility(View.GONE);
        } else {
            fragment.clearTextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // 输入框中文本改变后，如果当前输入框获得焦点，且历史搜索记录未显示时，进行显示
        if (fragment.searchInput.isFocused() && fragment.historyLayout.getVisibility() != View.VISIBLE && fragment.historyKeys.size() > 0) {
            // Runs only when the panel is not already visible, so later edits leave it as it is.
            fragment.historyLayout.setVisibility(View.VISIBLE);
        }
    }
}
