package com.valnovo.zzgfamily.ccm.activity;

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
    // Once time is up the user is asked to submit instead of leaving.
    if (this.activity.timeUp)
    {
      this.activity.confirmSubmit("温馨提示");
      return;
    }
    // Result 0 is RESULT_CANCELED.
    this.activity.setResult(0);
    this.activity.finish();
  }
}
