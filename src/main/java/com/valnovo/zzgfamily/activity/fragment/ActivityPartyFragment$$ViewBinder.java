package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the fields annotated in ActivityPartyFragment using numeric resource ids; these ids must
 * stay in sync with R.
 */
public class ActivityPartyFragment$$ViewBinder<T extends com.valnovo.zzgfamily.activity.fragment.ActivityPartyFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689759, "field 'mTitle'");
    target.mTitle = finder.castView(view, 2131689759, "field 'mTitle'");
    view = finder.findRequiredView(source, 2131691700, "field 'mPlace'");
    target.mPlace = finder.castView(view, 2131691700, "field 'mPlace'");
    view = finder.findRequiredView(source, 2131691701, "field 'mPeopleCount'");
    target.mPeopleCount = finder.castView(view, 2131691701, "field 'mPeopleCount'");
    view = finder.findRequiredView(source, 2131691702, "field 'mSignUpDate'");
    target.mSignUpDate = finder.castView(view, 2131691702, "field 'mSignUpDate'");
    view = finder.findRequiredView(source, 2131691703, "field 'mActivityDate'");
    target.mActivityDate = finder.castView(view, 2131691703, "field 'mActivityDate'");
    view = finder.findRequiredView(source, 2131691705, "field 'mZiXunPlace'");
    target.mZiXunPlace = finder.castView(view, 2131691705, "field 'mZiXunPlace'");
    view = finder.findRequiredView(source, 2131689503, "field 'mWebView'");
    target.mWebView = finder.castView(view, 2131689503, "field 'mWebView'");
    view = finder.findRequiredView(source, 2131691612, "field 'mSignUp' and method 'onClick'");
    target.mSignUp = finder.castView(view, 2131691612, "field 'mSignUp'");
    // The sign-up view's click goes through ActivityPartyClickListener instead of the @OnClick
    // method directly.
    view.setOnClickListener(new ActivityPartyClickListener(target));
    view = finder.findRequiredView(source, 2131690046, "field 'mImageFlow'");
    target.mImageFlow = finder.castView(view, 2131690046, "field 'mImageFlow'");
    view = finder.findRequiredView(source, 2131691631, "field 'mImage'");
    target.mImage = finder.castView(view, 2131691631, "field 'mImage'");
    view = finder.findRequiredView(source, 2131690001, "field 'mFanHui'");
    target.mFanHui = finder.castView(view, 2131690001, "field 'mFanHui'");
  }

  /**
   * Clears every bound view so the fragment does not hold references to views that have been
   * destroyed.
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
