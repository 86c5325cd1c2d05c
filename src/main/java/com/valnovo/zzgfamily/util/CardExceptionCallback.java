/*
 * Handles the answer to the exception-count query that MenuNavigator sends for M0010 by reading
 * exceptCount from the JSON result. A count of 1 shows a dialog whose "是" button continues to
 * CaptureActivity through CaptureLaunchListener. A count of 2 or more shows a dialog that can only
 * be closed, and any other count opens CaptureActivity at once. An unsuccessful request shows
 * nothing.
 */
package com.valnovo.zzgfamily.util;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.zxing.activity.CaptureActivity;
import com.valnovo.zzgfamily.view.CustomDialog;

final class CardExceptionCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    final MenuNavigator navigator;

    CardExceptionCallback(MenuNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            int applyCount = JSONObject.parseObject(result).getIntValue("exceptCount");
            // getIntValue yields 0 when exceptCount is absent, so that case falls through to the
            // direct launch.
            if (applyCount == 1) {
                CustomDialog dialog = new CustomDialog.Builder(navigator.context)
                        .setMessage("       您本月已有一次携带厂牌应刷卡考勤，但仍至一站式手工签卡情形，您还有一次机会，是否继续？")
                        .setPositiveButton("否", new DismissClickListener())
                        .setNegativeButton("是", new CaptureLaunchListener(this))
                        .create();
                dialog.show();
            } else if (applyCount >= 2) {
                CustomDialog dialog = new CustomDialog.Builder(navigator.context)
                        .setMessage("       您本月已经有二次携带厂牌应刷卡考勤，但仍至一站式手工签卡情形，已经不能再进行手工签卡！")
                        .setNegativeButton("确定", new DismissClickListener())
                        .create();
                dialog.show();
            } else {
                navigator.context.startActivity(new Intent(navigator.context, CaptureActivity.class));
            }
        }
    }
}
