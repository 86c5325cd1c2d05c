/*
 * Checks and submits the song request. A user marked as having left gets a refusal toast. Mode A
 * submits at once, and mode B needs a positive recording length before it uploads the voice. Any
 * other wishType value does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.util.LoginUserStore;

final class SelectionSongConfirmClickListener implements View.OnClickListener {
    private SelectionSongFragment fragment;

    SelectionSongConfirmClickListener(SelectionSongFragment ssf) {
        this.fragment = ssf;
    }

    @Override
    public final void onClick(View v) {
        // 1. 检测当前用户是否为离职员工
        if (!LoginUserStore.hasLeft(fragment.getActivity())) {
            // 2. 检测当前采用的模式
            if ("A".equals(fragment.wishType)) {
                // 直接提交申请
                fragment.submitRequest();
            } else if ("B".equals(fragment.wishType)) {
                // 语音祝福
                if (fragment.recordSeconds <= 0) {
                    // recordSeconds is set by the record timer and zeroed by the reset listener,
                    // so a wish with no recording is stopped here.
                    Toast.makeText(fragment.getActivity(), "語音祝福不能為空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 上传录音文件并提交
                fragment.uploadVoice();
            }
        } else {
            Toast.makeText(fragment.getActivity(), "離職員工無此權限！", Toast.LENGTH_SHORT).show();
        }
    }
}
