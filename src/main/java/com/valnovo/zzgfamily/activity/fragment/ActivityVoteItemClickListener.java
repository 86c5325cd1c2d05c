/*
 * Opens the vote detail screen when a row of the fragment's vote list is tapped. It passes that
 * row serialized to a JSON string with fastjson, plus whether the user has already voted, and
 * starts the screen for a result under request code 2012 so the result returns to the fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.activity.VoteDetailActivity;
import com.valnovo.zzgfamily.bean.PaperHead;

final class ActivityVoteItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener{

    private ActivityVoteFragment fragment;

    ActivityVoteItemClickListener(ActivityVoteFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), VoteDetailActivity.class);
        // The position indexes the adapter's current data list, so it must be below that list's
        // size or get throws.
        PaperHead bean = fragment.adapter.getData().get(position);
        intent.putExtra("com.valnovo.fujinfamily.activity.PaperDetailFragment.detail",
                JSONObject.toJSONString(bean));
        intent.putExtra("com.valnovo.fujinfamily.activity.PaperDetailFragment.isJoined",
                bean.getIsUserVoted());
        fragment.startActivityForResult(intent, 2012);
    }
}
