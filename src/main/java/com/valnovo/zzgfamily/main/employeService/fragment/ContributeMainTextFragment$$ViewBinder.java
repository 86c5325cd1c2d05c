/*
 * Connects a ContributeMainTextFragment to the views of its inflated layout. bind looks up each
 * view by id in source, casts it to the type of the matching field and stores it on the target. It
 * also hooks five views to the target's single onClick method. unbind later clears the stored
 * fields. bind must run after the layout exists and before any bound field is used, and the
 * listeners it installs stay on the views after unbind.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valnovo.zzgfamily.R;

public class ContributeMainTextFragment$$ViewBinder<T extends ContributeMainTextFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted description when the id is absent
    // from source, so every id bound here must exist in the layout. castView uses the same
    // description when the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.user_head_img, "field 'mUserHeadImage'");
    target.mUserHeadImage = finder.castView(view, R.id.user_head_img, "field 'mUserHeadImage'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.publish_date, "field 'mPublishDate'");
    target.mPublishDate = finder.castView(view, R.id.publish_date, "field 'mPublishDate'");
    view = finder.findRequiredView(source, R.id.article_title, "field 'mArticleTitle'");
    target.mArticleTitle = finder.castView(view, R.id.article_title, "field 'mArticleTitle'");
    view = finder.findRequiredView(source, R.id.article_choice, "field 'mArticleChoice'");
    target.mArticleChoice = finder.castView(view, R.id.article_choice, "field 'mArticleChoice'");
    view = finder.findRequiredView(source, R.id.article_subject, "field 'mArticleSubject'");
    target.mArticleSubject = finder.castView(view, R.id.article_subject, "field 'mArticleSubject'");
    view = finder.findRequiredView(source, R.id.article_browse_count, "field 'mArticleBrowseCount'");
    target.mArticleBrowseCount = finder.castView(view, R.id.article_browse_count, "field 'mArticleBrowseCount'");
    view = finder.findRequiredView(source, R.id.article_praise_count, "field 'mArticlePraiseCount'");
    target.mArticlePraiseCount = finder.castView(view, R.id.article_praise_count, "field 'mArticlePraiseCount'");
    view = finder.findRequiredView(source, R.id.article_praise_img, "field 'mArticlePraiseImage'");
    target.mArticlePraiseImage = finder.castView(view, R.id.article_praise_img, "field 'mArticlePraiseImage'");
    // article_picture is both stored in a field and given a click listener, so one lookup serves
    // both uses and the description names both.
    view = finder.findRequiredView(source, R.id.article_picture, "field 'mArticlePicture' and method 'onClick'");
    target.mArticlePicture = finder.castView(view, R.id.article_picture, "field 'mArticlePicture'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap reaches onClick once. All five listeners forward to the same
    // onClick, which tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.article_content, "field 'mArticleContent'");
    target.mArticleContent = finder.castView(view, R.id.article_content, "field 'mArticleContent'");
    view = finder.findRequiredView(source, R.id.send_comment_content, "field 'mSendCommentContent'");
    target.mSendCommentContent = finder.castView(view, R.id.send_comment_content, "field 'mSendCommentContent'");
    view = finder.findRequiredView(source, R.id.send_comment_btn, "field 'mSendCommentBtn' and method 'onClick'");
    target.mSendCommentBtn = finder.castView(view, R.id.send_comment_btn, "field 'mSendCommentBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.contribute_message, "field 'mCommentView'");
    target.mCommentView = finder.castView(view, R.id.contribute_message, "field 'mCommentView'");
    view = finder.findRequiredView(source, R.id.article_content_layout, "field 'mArticleContentLayout'");
    target.mArticleContentLayout = finder.castView(view, R.id.article_content_layout, "field 'mArticleContentLayout'");
    view = finder.findRequiredView(source, R.id.message_content_layout, "field 'mMessageContentLayout'");
    target.mMessageContentLayout = finder.castView(view, R.id.message_content_layout, "field 'mMessageContentLayout'");
    // article_comment, article_praise_layout and home_left_img are looked up only for their click
    // listeners and are not stored in any field.
    view = finder.findRequiredView(source, R.id.article_comment, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.article_praise_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_left_img, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mUserHeadImage = null;
    target.mUserName = null;
    target.mPublishDate = null;
    target.mArticleTitle = null;
    target.mArticleChoice = null;
    target.mArticleSubject = null;
    target.mArticleBrowseCount = null;
    target.mArticlePraiseCount = null;
    target.mArticlePraiseImage = null;
    target.mArticlePicture = null;
    target.mArticleContent = null;
    target.mSendCommentContent = null;
    target.mSendCommentBtn = null;
    target.mCommentView = null;
    target.mArticleContentLayout = null;
    target.mMessageContentLayout = null;
  }
}
