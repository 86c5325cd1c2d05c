/*
 * Keeps the test header in step with the pager by setting the progress bar and the "current/total"
 * label from the zero-based selected position.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.support.v4.view.ViewPager;

final class TestPageOnPageChangeListener implements ViewPager.OnPageChangeListener
{
  private TestPageActivity activity;
  
  TestPageOnPageChangeListener(TestPageActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
  
  public final void onPageScrollStateChanged(int state) {}
  
  public final void onPageSelected(int position)
  {
    // Position 0 becomes 1, so the first page reads 1/N, matching the starting values set in
    // QuestionLayoutClickListener.
    this.activity.progressBar.setProgress(position + 1);
    this.activity.questionCountView.setText(position + 1 + "/" + this.activity.getQuestionCount());
  }
}
