/*
 * Submits the typed search: a non-empty term is put at the front of the history, saved as a JSON
 * array in shared preferences, and then passed to the results activity as an intent extra. An
 * empty term only shows a toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.valnovo.zzgfamily.activity.LibrarySearchInfoActivity;

final class LibrarySearchSubmitListener implements View.OnClickListener {
    private LibrarySearchFragment fragment;
    LibrarySearchSubmitListener(LibrarySearchFragment librarySearchFragment) {
        this.fragment = librarySearchFragment;
    }

    @Override
    public final void onClick(View v) {
        String searchStr = fragment.searchInput.getText().toString();
        if(!("").equals(searchStr)){
            // A term already in the history is not added or saved again, but it still opens the
            // results screen.
            if(!fragment.searchKeywords.contains(searchStr.trim())){
                fragment.searchKeywords.add(0, searchStr);
                fragment.adapterKeywords.add(0, searchStr);
                ((BaseAdapter) fragment.resultList.getAdapter()).notifyDataSetChanged();
                String saveKey = JSONArray.toJSONString(fragment.searchKeywords);
                // commit writes synchronously, so the saved history is current before the next
                // activity starts.
                fragment.preferences.edit().putString("com.valnovo.zzgfamily.pn_search_lib", saveKey).commit();
            }
            fragment.historyContainer.setVisibility(View.INVISIBLE);
            Intent intent = new Intent(fragment.getActivity(), LibrarySearchInfoActivity.class);
            intent.putExtra("com.valnovo.zzgfamily.activity.fragment.LibrarySearchInfoFragment.editstr", searchStr);
            fragment.startActivity(intent);
        }else {
            Toast.makeText(fragment.getActivity(), "请输入搜索条件!", Toast.LENGTH_SHORT).show();
        }
    }
}
