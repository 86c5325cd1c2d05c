/*
 * Opens the detail screen for a tapped vote in the not-joined list. The item is serialized to
 * JSON, kept in the fragment's titleTwo field and parsed back as a PaperHead to read its status
 * and isRealName flags. A real-name vote first goes through an asynchronous login check, and its
 * VoteLoginResultListener reads titleTwo afterwards, so titleTwo must not change in between.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.VoteDetailActivity;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.valnovo.zzgfamily.util.AppHelper;

final class VoteItemClickListener implements AdapterView.OnItemClickListener {
    final VoteFragment fragment;

    VoteItemClickListener(VoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object selectedItem = parent.getItemAtPosition(position);
        fragment.titleTwo = JSONObject.toJSONString(selectedItem);
        PaperHead item = JSONObject.parseObject(fragment.titleTwo, PaperHead.class);
        // Status "2" opens the detail at once, skipping the real-name login check.
        if ("2".equals(item.getStatus())) {
            Intent intent = new Intent(fragment.getActivity(), VoteDetailActivity.class);
            intent.putExtra("com.valnovo.fujinfamily.activity.PaperDetailFragment.detail", JSONObject.toJSONString(parent.getItemAtPosition(position)));
            intent.putExtra("com.valnovo.fujinfamily.activity.PaperDetailFragment.isJoined", "N");
            fragment.startActivityForResult(intent, 0);
            return;
        }
        // A Y flag requires login, so the detail opens only after AppHelper reports the result;
        // any other value opens the detail at once.
        if ("Y".equals(item.getIsRealName())) {
            AppHelper.checkLogin(fragment.getActivity(), new VoteLoginResultListener(this));
        } else {
            Intent intent = new Intent(fragment.getActivity(), VoteDetailActivity.class);
            intent.putExtra("com.valnovo.fujinfamily.activity.PaperDetailFragment.detail", fragment.titleTwo);
            intent.putExtra("com.valnovo.fujinfamily.activity.PaperDetailFragment.isJoined", "N");
            fragment.startActivityForResult(intent, 0);
        }
    }
}
