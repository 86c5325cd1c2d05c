/*
 * Opens NoticeSettingActivity with the NoticeSettingActivity_TYPE extra set, starting it through
 * the fragment rather than the activity; it behaves the same as NoticeSettingClickListener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.NoticeSettingActivity;

final class NoticeSettingOpenListener implements View.OnClickListener {
    private SettingFragment fragment;

    NoticeSettingOpenListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), NoticeSettingActivity.class);
        intent.putExtra("NoticeSettingActivity_TYPE", "");
        this.fragment.startActivity(intent);
    }
}
