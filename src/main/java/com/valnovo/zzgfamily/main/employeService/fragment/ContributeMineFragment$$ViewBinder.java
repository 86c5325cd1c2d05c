/*
 * Connects a ContributeMineFragment's view fields to views found in a source by resource id, and
 * puts click listeners on two layouts. bind looks up each required view through the Finder, casts
 * it to the field's type and assigns it. unbind clears the same eight fields. bind has to run
 * before the fragment reads any of these fields.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.valnovo.zzgfamily.R;

public class ContributeMineFragment$$ViewBinder<T extends ContributeMineFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string names the field or method in the error ButterKnife raises when no
    // view with that id is found.
    view = finder.findRequiredView(source, R.id.list_view_0255, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view_0255, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.article_all_count, "field 'mArticleAllCount'");
    target.mArticleAllCount = finder.castView(view, R.id.article_all_count, "field 'mArticleAllCount'");
    view = finder.findRequiredView(source, R.id.article_all, "field 'mArticleAll'");
    target.mArticleAll = finder.castView(view, R.id.article_all, "field 'mArticleAll'");
    view = finder.findRequiredView(source, R.id.article_all_underline, "field 'mArticleAllUnderline'");
    // The underline fields are plain View, so the found view is assigned without a cast.
    target.mArticleAllUnderline = view;
    view = finder.findRequiredView(source, R.id.article_choice_count, "field 'mArticleChoiceCount'");
    target.mArticleChoiceCount = finder.castView(view, R.id.article_choice_count, "field 'mArticleChoiceCount'");
    view = finder.findRequiredView(source, R.id.article_choice_0247, "field 'mArticleChoice'");
    target.mArticleChoice = finder.castView(view, R.id.article_choice_0247, "field 'mArticleChoice'");
    view = finder.findRequiredView(source, R.id.article_choice_underline, "field 'mArticleChoiceUnderline'");
    target.mArticleChoiceUnderline = view;
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
    // Each listener is built with the target, so clicks on these layouts reach the fragment whose
    // fields were just assigned above.
    view = finder.findRequiredView(source, R.id.articleAllLayout, "method 'onClick'");
    view.setOnClickListener(new ContributeMineFirstClickListener(target));
    view = finder.findRequiredView(source, R.id.articleChoiceLayout, "method 'onClick'");
    view.setOnClickListener(new ContributeMineSecondClickListener(target));
  }

  /**
   * Only the eight view fields are nulled, and the click listeners stay set on the layout views.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mArticleAllCount = null;
    target.mArticleAll = null;
    target.mArticleAllUnderline = null;
    target.mArticleChoiceCount = null;
    target.mArticleChoice = null;
    target.mArticleChoiceUnderline = null;
    target.mEmptyText = null;
  }
}
