/*
 * ViewPager whose swiping can be switched off. While pagingEnabled is false, which is the default,
 * it neither handles nor intercepts touches, so drags go to the child views and pages change only
 * from code.
 */
package com.valnovo.zzgfamily.pubModel.pub;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

  /**
   * Starts false, so a new pager ignores swipes until setPagingEnabled(true) is called.
   */
  private boolean pagingEnabled = false;

  public CustomViewPager(Context context) {
    super(context);
  }

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if(pagingEnabled){
      return super.onTouchEvent(ev);
    }
    return false;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (pagingEnabled) {
      return super.onInterceptTouchEvent(ev);
    }
    return false;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if(pagingEnabled) {
      return super.dispatchTouchEvent(ev);
    }
    return super.dispatchTouchEvent(ev);
  }

  public void setPagingEnabled(boolean enabled) {
    pagingEnabled = enabled;
  }

}
