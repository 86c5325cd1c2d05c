/*
 * Wires up the detail fragment's views. bind looks up each required view in the source by id,
 * casts it to the field's declared type and stores it on the target. It also attaches a click
 * listener built from the target to the sign-up view. unbind nulls the same eleven fields so the
 * fragment no longer holds its views. bind must run after the layout is inflated, because every
 * lookup is required.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.valnovo.zzgfamily.R;

public class ActivityPartyFragment$$ViewBinder<T extends com.valnovo.zzgfamily.activity.fragment.ActivityPartyFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is absent. The quoted
    // description names the field in that error message.
    view = finder.findRequiredView(source, R.id.title_011f, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title_011f, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.detail_place, "field 'mPlace'");
    target.mPlace = finder.castView(view, R.id.detail_place, "field 'mPlace'");
    view = finder.findRequiredView(source, R.id.detail_count, "field 'mPeopleCount'");
    target.mPeopleCount = finder.castView(view, R.id.detail_count, "field 'mPeopleCount'");
    view = finder.findRequiredView(source, R.id.detail_signupdate, "field 'mSignUpDate'");
    target.mSignUpDate = finder.castView(view, R.id.detail_signupdate, "field 'mSignUpDate'");
    view = finder.findRequiredView(source, R.id.detail_activitydate, "field 'mActivityDate'");
    target.mActivityDate = finder.castView(view, R.id.detail_activitydate, "field 'mActivityDate'");
    view = finder.findRequiredView(source, R.id.detail_zixunplace, "field 'mZiXunPlace'");
    target.mZiXunPlace = finder.castView(view, R.id.detail_zixunplace, "field 'mZiXunPlace'");
    view = finder.findRequiredView(source, R.id.web_view_001f, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view_001f, "field 'mWebView'");
    // The description names both the field and the onClick method because this one view serves
    // both. The listener goes on the raw view only after the cast has succeeded.
    view = finder.findRequiredView(source, R.id.sign_up, "field 'mSignUp' and method 'onClick'");
    target.mSignUp = finder.castView(view, R.id.sign_up, "field 'mSignUp'");
    view.setOnClickListener(new ActivityPartyClickListener(target));
    view = finder.findRequiredView(source, R.id.image_flow_023e, "field 'mImageFlow'");
    target.mImageFlow = finder.castView(view, R.id.image_flow_023e, "field 'mImageFlow'");
    view = finder.findRequiredView(source, R.id.image_086f, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.image_086f, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.fan_hui_0211, "field 'mFanHui'");
    target.mFanHui = finder.castView(view, R.id.fan_hui_0211, "field 'mFanHui'");
  }

  /**
   * Only the fields are cleared here; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mPlace = null;
    target.mPeopleCount = null;
    target.mSignUpDate = null;
    target.mActivityDate = null;
    target.mZiXunPlace = null;
    target.mWebView = null;
    target.mSignUp = null;
    target.mImageFlow = null;
    target.mImage = null;
    target.mFanHui = null;
  }
}
