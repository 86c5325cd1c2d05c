/*
 * Forwards clicks on the article time view to the publish fragment's handler, with ButterKnife's
 * debouncing base dropping clicks that arrive in quick succession.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ArticleTimeClickListener extends DebouncingOnClickListener {
    private ContributePublishFragment fragment;

    ArticleTimeClickListener(ContributePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onArticleTimeClick();
    }
}
