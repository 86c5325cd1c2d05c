/*
 * Click handler for a signer field that acts only when the model's isEdit value is "S". When the
 * answers list is null or empty it shows a short Snackbar on the adapter's fragment view.
 * Otherwise it opens the adapter's signer dialog with the actors stored for this row position, the
 * row's TextView and the model.
 */
package com.valnovo.zzgfamily.adapter;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.WfModel;

import java.util.List;

final class AnswerClickListener implements View.OnClickListener {
    private WfModel model;
    private List answers;
    private int position;
    private TextView textView;
    private WfModelAdapter fragment;

    AnswerClickListener(WfModelAdapter fragment, WfModel model, List answers, int position, TextView textView) {
        this.fragment = fragment;
        this.model = model;
        this.answers = answers;
        this.position = position;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        if ("S".equals(model.getIsEdit())) {
            if (answers == null || answers.size() == 0) {
                Snackbar.make(this.fragment.fragment.getView(), "请维护签核人！", Snackbar.LENGTH_SHORT).show();
            } else {
                this.fragment.showSignerDialog((List) (this.fragment.actorsByPosition.get(position)), textView, model);
            }
        }
    }
}
