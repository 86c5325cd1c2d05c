package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the header views, the reply list, the input and the send button. Every view is required.
 */
public class ContributeSecondCommentFragment$$ViewBinder<T extends ContributeSecondCommentFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690029, "field 'mCommentUserHeadImage'");
    target.mCommentUserHeadImage = finder.castView(view, 2131690029, "field 'mCommentUserHeadImage'");
    view = finder.findRequiredView(source, 2131690030, "field 'mCommentUserName'");
    target.mCommentUserName = finder.castView(view, 2131690030, "field 'mCommentUserName'");
    view = finder.findRequiredView(source, 2131690032, "field 'mCommentContent'");
    target.mCommentContent = finder.castView(view, 2131690032, "field 'mCommentContent'");
    view = finder.findRequiredView(source, 2131690033, "field 'mCommentDate'");
    target.mCommentDate = finder.castView(view, 2131690033, "field 'mCommentDate'");
    view = finder.findRequiredView(source, 2131692151, "field 'mCommentPraiseCount'");
    target.mCommentPraiseCount = finder.castView(view, 2131692151, "field 'mCommentPraiseCount'");
    view = finder.findRequiredView(source, 2131690028, "field 'mCommentView'");
    target.mCommentView = finder.castView(view, 2131690028, "field 'mCommentView'");
    view = finder.findRequiredView(source, 2131692178, "field 'mSendCommentContent'");
    target.mSendCommentContent = finder.castView(view, 2131692178, "field 'mSendCommentContent'");
    // A single lookup both stores the send button in its field and wires it to onClick.
    view = finder.findRequiredView(source, 2131692179, "field 'mSendCommentBtn' and method 'onClick'");
    target.mSendCommentBtn = finder.castView(view, 2131692179, "field 'mSendCommentBtn'");
    // The debouncing listener drops rapid repeat clicks on send.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields on unbind drops the references to the destroyed views.
    target.mCommentUserHeadImage = null;
    target.mCommentUserName = null;
    target.mCommentContent = null;
    target.mCommentDate = null;
    target.mCommentPraiseCount = null;
    target.mCommentView = null;
    target.mSendCommentContent = null;
    target.mSendCommentBtn = null;
  }
}
