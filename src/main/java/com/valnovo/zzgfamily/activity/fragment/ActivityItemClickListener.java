/*
 * Opens the detail screen for a tapped row of the fragment's activity list. The tapped
 * ActivityInfo is read from the adapter by position, serialized to JSON with fastjson and passed
 * as a string extra. The screen is started for a result with request code 216, so the fragment's
 * result handling can recognise its return.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.activity.ActivityPartyActivity;
import com.valnovo.zzgfamily.bean.ActivityInfo;

final class ActivityItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    private HotSignUpFragment fragment;

    ActivityItemClickListener(HotSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position must lie within the adapter's data, and the cast expects every item to be an
        // ActivityInfo.
        String activityJson = JSON.toJSONString((ActivityInfo) fragment.adapter.getData().get(position));
        Intent intent = new Intent(fragment.getActivity(), ActivityPartyActivity.class);
        intent.putExtra("com.valnovo.zzgfamily.activity.fragment.ActivityPartyFragment.activitystr", activityJson);
        fragment.startActivityForResult(intent, 216);
    }
}
