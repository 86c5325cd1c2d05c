/*
 * Submit button handler that runs AppHelper.checkLogin and lets PaperSaveAnswersCallback pick the
 * save URL and call submitAnswers. The fragment field is package-visible so that callback can
 * reach it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class PaperQuestionSubmitClickListener implements View.OnClickListener {

    final PaperQuestionFragment fragment;

    PaperQuestionSubmitClickListener(PaperQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AppHelper.checkLogin(fragment.getActivity(), new PaperSaveAnswersCallback(this));
    }
}
