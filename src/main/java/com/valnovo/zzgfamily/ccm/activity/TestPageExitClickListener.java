/*
 * Asks for confirmation before saving and leaving the test; only the positive button acts, through
 * ExitConfirmListener, while cancel just closes the dialog.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.view.View;

final class TestPageExitClickListener
  implements View.OnClickListener
{
  final TestPageActivity activity;
  
  TestPageExitClickListener(TestPageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(View view)
  {
    CcmAlertDialog.createDialog(this.activity, "温馨提示", " 保存之后会暂时退出考试").setPositiveButton("确定", new ExitConfirmListener(this)).setNegativeButton("取消", null).create().show();
  }
}
