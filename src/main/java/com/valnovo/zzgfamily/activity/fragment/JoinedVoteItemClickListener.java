/*
 * Opens VoteDetailActivity for a tapped row of the joined-votes list, passing the row item
 * serialized to JSON and an isJoined flag of Y.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.VoteDetailActivity;

final class JoinedVoteItemClickListener implements AdapterView.OnItemClickListener {
    private VoteFragment fragment;

    JoinedVoteItemClickListener(VoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), VoteDetailActivity.class);
        intent.putExtra("com.valnovo.fujinfamily.activity.PaperDetailFragment.detail", JSONObject.toJSONString(adapterView.getItemAtPosition(position)));
        intent.putExtra("com.valnovo.fujinfamily.activity.PaperDetailFragment.isJoined", "Y");
        // Because the fragment starts the activity with request code 0, the result comes back to
        // the fragment's onActivityResult under the same code the not-joined detail screens use.
        fragment.startActivityForResult(intent, 0);
    }
}
