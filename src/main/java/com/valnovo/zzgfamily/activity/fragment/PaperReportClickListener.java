/*
 * Opens the result report screen for the detail fragment's paper. It passes the whole PaperHead,
 * serialized to JSON, under the detail key, so paperHead must be set before a click.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.PaperResultReportActivity;

final class PaperReportClickListener implements View.OnClickListener {

    private PaperResearchDetailFragment fragment;

    PaperReportClickListener(PaperResearchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), PaperResultReportActivity.class);
        intent.putExtra("com.valnovo.zzgfamily.activity.PaperDetailFragment.detail", JSONObject.toJSONString(this.fragment.paperHead));
        this.fragment.startActivity(intent);
    }
}
