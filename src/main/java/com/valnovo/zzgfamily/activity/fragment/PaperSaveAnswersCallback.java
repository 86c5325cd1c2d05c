/*
 * After the login check, sets the fragment's submitUrl to the user-number save URL only when the
 * state is 1 and isRealName matches the literal in the check. In every other case it uses the
 * terminal-number save URL. It then calls submitAnswers once submitUrl is set.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class PaperSaveAnswersCallback implements LoginResultListener {

    private PaperQuestionSubmitClickListener parent;

    PaperSaveAnswersCallback(PaperQuestionSubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onResult(int state) {
        boolean loginState = state == 1;
        if (loginState) {
            if ("".equals(parent.fragment.isRealName)) {
                parent.fragment.submitUrl = Urls.saveAnswersByUserNo.getValue();
            } else {
                parent.fragment.submitUrl = Urls.saveAnswersByTerminalNo.getValue();
            }
        } else {
            parent.fragment.submitUrl = Urls.saveAnswersByTerminalNo.getValue();
        }
        parent.fragment.submitAnswers();
    }
}
