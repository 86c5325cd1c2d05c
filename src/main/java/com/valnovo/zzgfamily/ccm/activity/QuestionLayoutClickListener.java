/*
 * Builds the test screen when the start area is tapped. It clears the container and then shows a
 * toast if the question list has not loaded, a centered message if the list is empty, or else a
 * header plus the activity's ViewPager. It fills the activity's progress bar, counter and timer
 * fields, which TestPageOnPageChangeListener and CountdownRunnable use later, and starts the
 * countdown thread.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;

final class QuestionLayoutClickListener
  implements View.OnClickListener
{
  /**
   * CountdownRunnable reads this to reach the timer fields and the handler.
   */
  final TestPageActivity activity;
  private FrameLayout container;
  
  QuestionLayoutClickListener(TestPageActivity activity, FrameLayout container)
  {
    this.activity = activity;
    this.container = container;
  }
  
  public final void onClick(View view)
  {
    this.container.removeAllViews();
    // A null list means the questions are still being fetched, so the container is left empty and
    // the tap can be retried.
    if (this.activity.qsBsHeads == null)
    {
      Toast.makeText(this.activity, "正在获取题目,稍候几秒再开始", Toast.LENGTH_SHORT).show();
      return;
    }
    if (this.activity.qsBsHeads.size() == 0)
    {
      TextView emptyView = new TextView(this.activity);
      emptyView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      emptyView.setGravity(Gravity.CENTER);
      emptyView.setTextSize(20.0F);
      emptyView.setText("该考试还未录入题目");
      this.container.addView(emptyView);
      return;
    }
    this.activity.saveButton.setVisibility(View.VISIBLE);
    this.activity.submitButton.setVisibility(View.VISIBLE);
    this.activity.footerView.setVisibility(View.VISIBLE);
    LinearLayout layout = new LinearLayout(this.activity);
    layout.setOrientation(LinearLayout.VERTICAL);
    View headView = this.activity.getLayoutInflater().inflate(R.layout.layout_test_heead, null, false);
    layout.addView(headView);
    // A 30 px top margin.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(0, 30, 0, 0);
    this.activity.pager.setLayoutParams(layoutParams);
    // A View can have only one parent, so the pager is detached from any earlier layout before it
    // is added; otherwise addView throws an IllegalStateException.
    if (this.activity.pager.getParent() != null) {
      ((ViewGroup)this.activity.pager.getParent()).removeView(this.activity.pager);
    }
    layout.addView(this.activity.pager);
    this.container.addView(layout);
    ((TextView)headView.findViewById(R.id.txtTitle)).setText(this.activity.coursewareName);
    this.activity.progressBar = ((ProgressBar)headView.findViewById(R.id.count_progress));
    // The bar starts at 1 to mark the first question as current; page changes later set it to
    // position + 1.
    this.activity.progressBar.setMax(this.activity.getQuestionCount());
    this.activity.progressBar.setProgress(1);
    this.activity.questionCountView = ((TextView)headView.findViewById(R.id.count_txt));
    this.activity.questionCountView.setText("1/" + this.activity.getQuestionCount());
    this.activity.timerTextView = ((TextView)headView.findViewById(R.id.timerTextView));
    // Seconds below 10 get a leading zero, so 12 minutes 5 seconds shows as 12:05; both branches
    // then start the same countdown.
    if (this.activity.seconds / 10 == 0)
    {
      this.activity.timerTextView.setText(String.valueOf(this.activity.minutes) + ":0" + this.activity.seconds);
      new Thread(new CountdownRunnable(this)).start();
      return;
    }
    this.activity.timerTextView.setText(String.valueOf(this.activity.minutes) + ":" + this.activity.seconds);
    new Thread(new CountdownRunnable(this)).start();
  }
}
