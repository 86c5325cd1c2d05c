/*
 * Checks the answers held in BeanStore before submitting and picks one of three dialogs. It shows
 * an alert if nothing has been answered, a warning if any answer is null or empty, or a
 * submit-or-save choice if all are filled. The dialog buttons hand off to the confirm and cancel
 * listeners, which reach the activity through this class's field.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.view.View;

import com.valnovo.zzgfamily.ccm.bean.BeanStore;
import com.valnovo.zzgfamily.ccm.bean.QusAns;

import java.util.Iterator;
import java.util.List;

final class SubmitClickListener
  implements View.OnClickListener
{
  final TestPageActivity activity;
  
  SubmitClickListener(TestPageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(View view)
  {
    List<QusAns> answers = BeanStore.getBeanStore().getsQusAns();
    if ((answers == null) || (answers.size() <= 0))
    {
      CcmAlertDialog.createDialog(this.activity, "温馨提示", "您还未作答，不能提交！").setNegativeButton("確定", null).create().show();
      return;
    }
    boolean allAnswered = true;
    Iterator<QusAns> iterator = answers.iterator();
    // The scan stops at the first blank answer, since one is enough to choose the warning dialog.
    while (iterator.hasNext())
    {
      QusAns answer = iterator.next();
      if ((answer.getValue() == null) || (answer.getValue().equals("")))
      {
        allAnswered = false;
        break;
      }
    }
    if (!allAnswered)
    {
      CcmAlertDialog.createDialog(this.activity, "温馨提示", "您还有未做的题目，确定要提交吗？").setPositiveButton("确定", new UnfinishedSubmitConfirmListener(this)).setNegativeButton("取消", null).create().show();
      return;
    }
    CcmAlertDialog.createDialog(this.activity.context, "温馨提示", "  试卷已作答完毕，是否提交试卷?").setPositiveButton("提交", new SubmitConfirmListener(this)).setNegativeButton("不提交", new SubmitCancelListener(this)).create().show();
  }
}
