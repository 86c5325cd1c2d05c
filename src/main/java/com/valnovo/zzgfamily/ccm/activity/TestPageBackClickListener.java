/*
 * Handles the test page's back button: once timeUp is set it asks to submit through confirmSubmit
 * instead of leaving, and otherwise it finishes with RESULT_CANCELED.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.app.Activity;
import android.view.View;

final class TestPageBackClickListener implements View.OnClickListener
{
  private TestPageActivity activity;
  
  TestPageBackClickListener(TestPageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(View view)
  {
    if (this.activity.timeUp)
    {
      this.activity.confirmSubmit("温馨提示");
      return;
    }
    this.activity.setResult(Activity.RESULT_CANCELED);
    this.activity.finish();
  }
}
