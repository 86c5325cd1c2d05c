/*
 * Opens VoteItemOptionActivity when a question's view button is tapped, starting it from the
 * adapter's context. The text shown next to the button is the answer description, but the string
 * extra sent is the question's answer URL from getAnswerAUrl.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.VoteItemOptionActivity;
import com.valnovo.zzgfamily.bean.PaperBody;

final class ViewAnswerClickListener implements View.OnClickListener {

    private PaperBodyAdapter adapter;
    private PaperBody body;


    ViewAnswerClickListener(PaperBodyAdapter adapter, PaperBody body) {
        this.adapter = adapter;
        this.body = body;
    }

    @Override
    public void onClick(View v) {
        String answerADesc = this.body.getAnswerAUrl();
        Intent intent = new Intent(this.adapter.getContext(), VoteItemOptionActivity.class);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PaperQuestionOptionFragment.option_url", answerADesc);
        this.adapter.getContext().startActivity(intent);
    }
}
