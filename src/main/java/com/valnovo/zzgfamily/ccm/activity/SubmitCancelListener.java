/*
 * Handles the "don't submit" button of the finished-paper dialog: it still saves, through
 * updateTestOnServer when continueTest is set or saveAnswers otherwise, with a null tag instead of
 * the submit tag.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.content.DialogInterface;

final class SubmitCancelListener implements DialogInterface.OnClickListener
{
  private SubmitClickListener owner;
  
  SubmitCancelListener(SubmitClickListener owner)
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
