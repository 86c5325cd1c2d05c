/*
 * Runs the test countdown on a background thread. It rewrites the activity's minutes and seconds
 * fields and posts each remaining second to the activity's handler, plus extra messages when
 * minutes reaches 10 and when it reaches 0. QuestionLayoutClickListener starts it after drawing
 * the first timer text.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.os.Message;

final class CountdownRunnable implements Runnable
{
  private QuestionLayoutClickListener owner;
  
  CountdownRunnable(QuestionLayoutClickListener owner)
  {
    this.owner = owner;
  }
  
  public final void run()
  {
    while (this.owner.activity.minutes.longValue() > 0L)
    {
      int i;
      // From 5:30, the first pass sends 29 down to 0 while minutes stays 5; each later pass lowers
      // minutes first and then sends 59 down to 0.
      if (this.owner.activity.seconds == 0)
      {
        i = 60;
        this.owner.activity.minutes = Long.valueOf(this.owner.activity.minutes.longValue() - 1L);
      }
      else
      {
        i = this.owner.activity.seconds;
        this.owner.activity.seconds = 0;
      }
      while ((i > 0) && (this.owner.activity.minutes.longValue() >= 0L))
      {
        i--;
        try
        {
          Thread.sleep(1000L);
        }
        catch (InterruptedException e)
        {
          e.printStackTrace();
        }
        Message message = new Message();
        message.what = 291;
        // Values below 10 go out as a zero-padded String, others as an Integer.
        if (i / 10 == 0) {
          message.obj = ("0" + i);
        } else {
          message.obj = Integer.valueOf(i);
        }
        this.owner.activity.handler.sendMessage(message);
      }
      if (this.owner.activity.minutes.longValue() == 10L) {
        this.owner.activity.handler.sendEmptyMessage(0);
      }
      if (this.owner.activity.minutes.longValue() == 0L)
      {
        Message message = new Message();
        message.what = 292;
        this.owner.activity.handler.sendMessage(message);
      }
    }
  }
}
