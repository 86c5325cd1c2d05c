/*
 * Handles the confirm button of the save-and-exit dialog: it calls updateTestOnServer when
 * continueTest is set and saveAnswers otherwise, passing null where the submit listeners pass a
 * tag.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener
{
  private TestPageExitClickListener owner;
  
  ExitConfirmListener(TestPageExitClickListener owner)
  {
    this.owner = owner;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    if (this.owner.activity.continueTest)
    {
      this.owner.activity.updateTestOnServer(null);
      return;
    }
    this.owner.activity.saveAnswers(null);
  }
}
