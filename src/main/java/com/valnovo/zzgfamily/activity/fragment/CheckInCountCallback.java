/*
 * Handles the server reply to a check-in count request and decides whether the user may go on to
 * the capture screen. It reads the integer exceptCount from the JSON result. A value of 1 shows a
 * confirm dialog, and its 是 button starts capture through CheckInCaptureClickListener. A value of
 * 2 or more shows a dialog that can only be dismissed. Any other value, including a missing key
 * that getIntValue returns as 0, opens CaptureActivity directly. A failed request does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.util.zxing.activity.CaptureActivity;
import com.valnovo.zzgfamily.view.CustomDialog;

final class CheckInCountCallback implements HttpJsonOptionsCallback {
    /**
     * Package-visible so CheckInCaptureClickListener can reach the fragment to start the capture
     * activity.
     */
    final MainFragment fragment;

    CheckInCountCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            int exceptCount = jsonObject.getIntValue("exceptCount");
            if (exceptCount == 1) {
                CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getActivity());
                builder.setMessage("       您本月已有一次携带厂牌应刷卡考勤，但仍至一站式手工签卡情形，您还有一次机会，是否继续？");
                // The positive slot carries 否 and the negative slot carries 是, so the capture path
                // hangs off the negative button.
                builder.setPositiveButton("否", new CheckInCountNoClickListener());
                builder.setNegativeButton("是", new CheckInCaptureClickListener(this));
                CustomDialog dialog = builder.create();
                dialog.show();
            } else if (exceptCount >= 2) {
                CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getActivity());
                builder.setMessage("       您本月已经有二次携带厂牌应刷卡考勤，但仍至一站式手工签卡情形，已经不能再进行手工签卡！");
                // This dialog offers only 确定, so there is no way to continue to capture from here.
                builder.setNegativeButton("确定", new CheckInCountLimitDismissListener());
                builder.create().show();
            } else {
                Intent intent = new Intent(fragment.getActivity(), CaptureActivity.class);
                fragment.startActivity(intent);
            }
        }
    }
}
