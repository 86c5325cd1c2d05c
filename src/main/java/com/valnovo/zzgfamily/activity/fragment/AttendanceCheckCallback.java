package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.zxing.activity.CaptureActivity;
import com.valnovo.zzgfamily.view.CustomDialog;

/**
 * Checks how many manual sign-ins the user has this month before opening the scanner.
 */
final class AttendanceCheckCallback implements
    HttpJsonAsyncOptions.HttpJsonOptionsCallback {
  final ApplyMenuFragment fragment;

  AttendanceCheckCallback(ApplyMenuFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void callback(boolean result, String resultJson,
                       HttpJsonAsyncOptions asyncOptions) {
    if (result) {
      JSONObject jsonResult = JSONObject.parseObject(resultJson);
      int exceptCount = jsonResult.getIntValue("exceptCount");
      // With one used, a warning appears. "是" still opens the scanner and "否" only dismisses the
      // dialog.
      if (exceptCount == 1) {
        new CustomDialog.Builder(fragment.getActivity()).setMessage("       您本月已有一次携带厂牌应刷卡考勤，但仍至一站式手工签卡情形，您还有一次机会，是否继续？")
                                                        .setPositiveButton("否", new AttendanceCheckNoClickListener())
                                                        .setNegativeButton("是", new CaptureDialogClickListener(this)).create().show();

      } else if (exceptCount >= 2) {
        // Two or more used: only an informational dialog is shown and the scanner stays closed.
        new CustomDialog.Builder(fragment.getActivity()).setMessage("       您本月已经有二次携带厂牌应刷卡考勤，但仍至一站式手工签卡情形，已经不能再进行手工签卡！")
                                                        .setNegativeButton("确定", new DismissConfirmClickListener()).create().show()
        ;
      } else {
        // A count of zero, including an absent field read as 0, goes straight to the scanner.
        Intent intent = new Intent(fragment.getActivity(), CaptureActivity.class);
        fragment.startActivity(intent);
      }
    }
  }

}
