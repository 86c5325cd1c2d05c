/*
 * Runs a search from the typed word. A word not yet in the history is put at the front of both the
 * full and the filtered history, the list is redrawn and the full history is saved as a JSON array
 * in preferences. The results activity then opens with the word as its keyword extra.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.valnovo.zzgfamily.activity.SignSearchListActivity;

final class SignSearchClickListener implements View.OnClickListener {
    private SignSearchFragment fragment;

    SignSearchClickListener(SignSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick (View view) {
        String searchWord = fragment.searchEdit.getText ().toString ();
        if ( ! "".equals (searchWord) ) {
            boolean isHaven = fragment.searchHistory.contains (searchWord.trim ());
            if (!isHaven) {
                fragment.searchHistory.add (0, searchWord);
                fragment.filteredHistory.add (0, searchWord);
                ((BaseAdapter) fragment.historyList.getAdapter ()).notifyDataSetChanged ();
                String ads = JSONArray.toJSONString (fragment.searchHistory);
                // commit writes synchronously, so the history is stored before the results screen
                // starts.
                fragment.preferences.edit ().putString ("com.valnovo.emip.SignDidSearch", ads).commit ();
            }
            Intent intent = new Intent (fragment.getActivity (), SignSearchListActivity.class);
            intent.putExtra ("keyword", searchWord);
            fragment.startActivity(intent);
        } else {
            Toast.makeText (fragment.getActivity (), "", Toast.LENGTH_SHORT).show ();
        }
    }
}
