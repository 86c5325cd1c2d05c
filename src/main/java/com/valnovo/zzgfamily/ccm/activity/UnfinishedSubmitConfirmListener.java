/*
 * Handles the submit button of the unanswered-questions warning, submitting anyway by passing the
 * submit tag to updateTestOnServer when continueTest is set or to saveAnswers otherwise.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.content.DialogInterface;

final class UnfinishedSubmitConfirmListener implements DialogInterface.OnClickListener
{
  private SubmitClickListener owner;
  
  UnfinishedSubmitConfirmListener(SubmitClickListener owner)
  {
    this.owner = owner;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    if (this.owner.activity.continueTest)
    {
      this.owner.activity.updateTestOnServer("提交");
      return;
    }
    this.owner.activity.saveAnswers("提交");
  }
}
