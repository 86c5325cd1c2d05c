/*
 * Keeps the question adapter's two answer lists in step with a free-text field. On each text
 * change, the typed text is stored in the bound answer object. That object then replaces the entry
 * for the same question id in both QuestionAdapter.answers and QuestionAdapter.cachedAnswers. The
 * answer and question objects are fixed at construction, so each field gets its own watcher.
 */
package com.valnovo.zzgfamily.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.valnovo.zzgfamily.bean.PaperAnsBody;
import com.valnovo.zzgfamily.bean.PaperBody;

final class AnswerTextWatcher implements TextWatcher{
    private QuestionAdapter adapter;
    private PaperAnsBody answerBody;
    private PaperBody paperBody;

    AnswerTextWatcher(QuestionAdapter adapter, PaperAnsBody answerBody, PaperBody paperBody) {
        this.adapter = adapter;
        this.answerBody = answerBody;
        this.paperBody = paperBody;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The bound answer object is changed in place, so any list that already holds this object
        // sees the new text at once.
        answerBody.setAnsA(s.toString());
        if(adapter.answers.size()>0) {
            PaperAnsBody answerForm = new PaperAnsBody();
            for (PaperAnsBody answer : adapter.answers) {
                // The last entry with a matching question id is the one removed, so the answer is
                // replaced rather than added a second time.
                if (answer.getPaperBodyId().equals(paperBody.getPaperBodyId()))
                    answerForm = answer;
            }
            adapter.answers.remove(answerForm);
        }
        adapter.answers.add(answerBody);

        if(adapter.cachedAnswers.size()>0) {
            PaperAnsBody answerForm = new PaperAnsBody();
            for (PaperAnsBody answer : adapter.cachedAnswers) {
                if (answer.getPaperBodyId().equals(paperBody.getPaperBodyId()))
                    answerForm = answer;
            }
            adapter.cachedAnswers.remove(answerForm);
        }
        adapter.cachedAnswers.add(answerBody);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
