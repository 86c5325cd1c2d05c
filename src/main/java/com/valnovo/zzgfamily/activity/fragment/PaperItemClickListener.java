/*
 * Opens a paper's detail screen when one of its rows is tapped. The row item is serialized to
 * JSON, kept in the fragment's secondValue, and parsed back as a PaperHead to read its status and
 * real-name flag. Status 2 papers and papers that are not real-name open at once. Real-name papers
 * first go through a login check, whose listener reads secondValue later. Each path opens the
 * detail activity with isJoined N and request code 0.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.PaperResearchDetailActivity;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.valnovo.zzgfamily.util.AppHelper;

final class PaperItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Package-visible so that PaperLoginResultListener can reach the fragment and its secondValue.
     */
    final PaperResearchFragment fragment;

    PaperItemClickListener(PaperResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object item = adapterView.getItemAtPosition(position);
        // secondValue has to be set before the login check, because the login listener builds its
        // intent from this field and not from the row.
        this.fragment.secondValue = JSONObject.toJSONString(item);
        PaperHead head = JSONObject.parseObject(this.fragment.secondValue, PaperHead.class);
        // Status 2 skips the login check entirely, even when isRealName is Y.
        if ("2".equals(head.getStatus())) {
            Intent intent = new Intent(this.fragment.getActivity(), PaperResearchDetailActivity.class);
            intent.putExtra("com.valnovo.zzgfamily.activity.PaperDetailFragment.detail", JSONObject.toJSONString(adapterView.getItemAtPosition(position)));
            intent.putExtra("com.valnovo.zzgfamily.activity.PaperDetailFragment.isJoined", "N");
            this.fragment.startActivityForResult(intent, 0);
        } else {
            if ("Y".equals(head.getIsRealName())) {
                // real-name papers need a logged-in user first
                AppHelper.checkLogin(this.fragment.getActivity(), new PaperLoginResultListener(this));
            } else {
                Intent intent = new Intent(this.fragment.getActivity(), PaperResearchDetailActivity.class);
                intent.putExtra("com.valnovo.zzgfamily.activity.PaperDetailFragment.detail", this.fragment.secondValue);
                intent.putExtra("com.valnovo.zzgfamily.activity.PaperDetailFragment.isJoined", "N");
                this.fragment.startActivityForResult(intent, 0);
            }
        }
    }
}
