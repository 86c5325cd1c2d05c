/*
 * Keeps the adapter's answers list in step with one question's checkbox. Checking adds a Y answer
 * for the question, unless the list already holds maxChoices entries; in that case a toast is
 * shown and the box is unchecked again. Unchecking removes the question's entry.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.PaperAnsBody;
import com.valnovo.zzgfamily.bean.PaperBody;

final class PaperBodyCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private PaperBodyAdapter adapter;
    private PaperBody body;


    PaperBodyCheckedListener(PaperBodyAdapter adapter, PaperBody body) {
        this.adapter = adapter;
        this.body = body;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked)
        {
            // With maxChoices 3 and three answers already held, a fourth check is refused.
            if(adapter.answers.size() >= adapter.maxChoices)
            {
                Toast.makeText(this.adapter.getContext(), "最多只能投" + adapter.maxChoices + "票！", Toast.LENGTH_SHORT).show();
                buttonView.setChecked(false);
            }
            else
            {
                PaperAnsBody paperAnsBody = new PaperAnsBody();
                paperAnsBody.setPaperBodyId(this.body.getPaperBodyId());
                paperAnsBody.setAnsA("Y");
                this.adapter.answers.add(paperAnsBody);
            }

        }
        else
        {
            if(this.adapter.answers.size() > 0) {
                PaperAnsBody select = new PaperAnsBody();
                // The loop does not stop at the first match, so the last answer whose id matches
                // the question is removed. With no match, a fresh empty answer is passed to
                // remove.
                for (PaperAnsBody answer : this.adapter.answers) {
                    if(answer.getPaperBodyId().equals(this.body.getPaperBodyId()))
                        select = answer;
                }
                this.adapter.answers.remove(select);
            }
        }
    }
}
