/*
 * Binds the comment header views, the reply list, the input box and the send button of a
 * ContributeSecondCommentFragment. Each field is looked up as a required view by id in the source
 * and cast to the field's type. The send button is stored in mSendCommentBtn and also given a
 * click listener that calls the target's onClick. unbind nulls all eight fields but leaves the
 * listener on the button view.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.valnovo.zzgfamily.R;

public class ContributeSecondCommentFragment$$ViewBinder<T extends ContributeSecondCommentFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_user_head_image, "field 'mCommentUserHeadImage'");
    target.mCommentUserHeadImage = finder.castView(view, R.id.comment_user_head_image, "field 'mCommentUserHeadImage'");
    view = finder.findRequiredView(source, R.id.comment_user_name, "field 'mCommentUserName'");
    target.mCommentUserName = finder.castView(view, R.id.comment_user_name, "field 'mCommentUserName'");
    view = finder.findRequiredView(source, R.id.comment_content_0230, "field 'mCommentContent'");
    target.mCommentContent = finder.castView(view, R.id.comment_content_0230, "field 'mCommentContent'");
    view = finder.findRequiredView(source, R.id.comment_date, "field 'mCommentDate'");
    target.mCommentDate = finder.castView(view, R.id.comment_date, "field 'mCommentDate'");
    view = finder.findRequiredView(source, R.id.comment_praise_count, "field 'mCommentPraiseCount'");
    target.mCommentPraiseCount = finder.castView(view, R.id.comment_praise_count, "field 'mCommentPraiseCount'");
    view = finder.findRequiredView(source, R.id.comment_view, "field 'mCommentView'");
    target.mCommentView = finder.castView(view, R.id.comment_view, "field 'mCommentView'");
    view = finder.findRequiredView(source, R.id.message_content, "field 'mSendCommentContent'");
    target.mSendCommentContent = finder.castView(view, R.id.message_content, "field 'mSendCommentContent'");
    // The description names both the field and the method because this one view serves both. The
    // same text appears in the error if the view is missing.
    view = finder.findRequiredView(source, R.id.send_comment_submit, "field 'mSendCommentBtn' and method 'onClick'");
    target.mSendCommentBtn = finder.castView(view, R.id.send_comment_submit, "field 'mSendCommentBtn'");
    // The debouncing listener drops a second tap that comes right after the first, so a double tap
    // runs onClick once instead of sending twice.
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
