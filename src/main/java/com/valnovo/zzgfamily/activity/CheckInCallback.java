/*
 * Handles the server reply to a check-in request made from the menu screen, and ignores failed
 * requests. On success it reads exceptCount from the JSON. A value of one shows a confirm dialog
 * whose proceed button opens the QR capture screen through CheckInRetryListener. Two or more shows
 * an acknowledge-only notice. Any other value opens the capture screen at once.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.zxing.activity.CaptureActivity;
import com.valnovo.zzgfamily.view.CustomDialog;

final class CheckInCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /**
     * Package-visible so CheckInRetryListener can reach the activity when it launches the scanner.
     */
    final MyMenuActivity activity;

    CheckInCallback(MyMenuActivity a){
        this.activity = a;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions oa) {
        if(success){
            JSONObject jo = JSONObject.parseObject(result);
            // fastjson's getIntValue yields 0 for a missing key, so an absent count, like a
            // negative one, falls through to the direct-scanner branch.
            int exceptCount = jo.getIntValue("exceptCount");
            if(exceptCount == 1) {
                // The positive button carries the "no" label and declines, while the negative
                // button carries "yes" and proceeds to scanning.
                new CustomDialog.Builder(activity)
                        .setMessage("       您本月已有一次携带厂牌应刷卡考勤，但仍至一站式手工签卡情形，您还有一次机会，是否继续？")
                        .setPositiveButton("否", new CheckInDeclineListener())
                        .setNegativeButton("是", new CheckInRetryListener(this))
                        .create().show();
            } else if (exceptCount >= 2) {
                new CustomDialog.Builder(activity)
                        .setMessage("       您本月已经有二次携带厂牌应刷卡考勤，但仍至一站式手工签卡情形，已经不能再进行手工签卡！")
                        .setNegativeButton("确定", new ConfirmDismissListener())
                        .create().show();
            }else{
                Intent intent = new Intent(activity, CaptureActivity.class);
                activity.startActivity(intent);
            }
        }
    }
}
