package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Connects each annotated field and the two tab click handlers to views in the inflated layout.
 * findRequiredView fails if an id is missing, so every id must exist in fragment_contribute_mine.
 */
public class ContributeMineFragment$$ViewBinder<T extends ContributeMineFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690069, "field 'mListView'");
    target.mListView = finder.castView(view, 2131690069, "field 'mListView'");
    view = finder.findRequiredView(source, 2131690063, "field 'mArticleAllCount'");
    target.mArticleAllCount = finder.castView(view, 2131690063, "field 'mArticleAllCount'");
    view = finder.findRequiredView(source, 2131690064, "field 'mArticleAll'");
    target.mArticleAll = finder.castView(view, 2131690064, "field 'mArticleAll'");
    view = finder.findRequiredView(source, 2131690065, "field 'mArticleAllUnderline'");
    // The underline fields are plain View, so no cast is needed.
    target.mArticleAllUnderline = view;
    view = finder.findRequiredView(source, 2131690067, "field 'mArticleChoiceCount'");
    target.mArticleChoiceCount = finder.castView(view, 2131690067, "field 'mArticleChoiceCount'");
    view = finder.findRequiredView(source, 2131690055, "field 'mArticleChoice'");
    target.mArticleChoice = finder.castView(view, 2131690055, "field 'mArticleChoice'");
    view = finder.findRequiredView(source, 2131690068, "field 'mArticleChoiceUnderline'");
    target.mArticleChoiceUnderline = view;
    view = finder.findRequiredView(source, 2131690070, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, 2131690070, "field 'mEmptyText'");
    // The two layout clicks go through separate listener objects, which both end up in onClick,
    // where the view id picks the tab.
    view = finder.findRequiredView(source, 2131690062, "method 'onClick'");
    view.setOnClickListener(new ContributeMineFirstClickListener(target));
    view = finder.findRequiredView(source, 2131690066, "method 'onClick'");
    view.setOnClickListener(new ContributeMineSecondClickListener(target));
  }

  /**
   * Only the fields are cleared here. The click listeners stay on their views, which are released
   * along with the layout.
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
