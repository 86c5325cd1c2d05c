/*
 * Keeps a PubNotice's checked flag in step with a compound button: each change of check state
 * writes the new value into the bound notice.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.CompoundButton;

import com.valnovo.zzgfamily.bean.PubNotice;

final class PubNoticeCheckListener implements CompoundButton.OnCheckedChangeListener {

    private PubNotice notice;

    PubNoticeCheckListener(PubNotice notice) {
        this.notice = notice;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        notice.setChecked(b);
    }
}
