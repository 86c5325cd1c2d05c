/*
 * Opens the detail screen for a tapped paper. It passes the row item as JSON, with isJoined Y and
 * request code 0. Unlike the other item listener, it checks no status and no login, and it leaves
 * secondValue unchanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.PaperResearchDetailActivity;

final class PaperJoinedItemClickListener implements AdapterView.OnItemClickListener {

    private PaperResearchFragment fragment;

    PaperJoinedItemClickListener(PaperResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.fragment.getActivity(), PaperResearchDetailActivity.class);
        intent.putExtra("com.valnovo.zzgfamily.activity.PaperDetailFragment.detail", JSONObject.toJSONString(adapterView.getItemAtPosition(position)));
        intent.putExtra("com.valnovo.zzgfamily.activity.PaperDetailFragment.isJoined", "Y");
        this.fragment.startActivityForResult(intent, 0);
    }
}
