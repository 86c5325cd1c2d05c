/*
 * Turns a tick or untick on a survey option checkbox into an updated answer for one question. The
 * answer stored for the question is copied into a fastjson JSONObject. The option's key, "ans"
 * plus the checkbox tag, is then set or removed, and the result goes to
 * QuestionAdapter.saveAnswer. A "其它^" option also shows or hides the sibling field tagged "other".
 * When that option is ticked, an OtherOptionTextWatcher is attached that keeps writing into the
 * same JSON object. The adapter and question fields are package-visible so that watcher can save
 * through them.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.PaperAnsBody;
import com.valnovo.zzgfamily.bean.PaperBody;

final class PaperOptionCheckListener implements CheckBox.OnCheckedChangeListener {
    final QuestionAdapter adapter;
    final PaperBody paperBody;

    PaperOptionCheckListener(QuestionAdapter adapter, PaperBody paperBody) {
        this.adapter = adapter;
        this.paperBody = paperBody;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LinearLayout ll;
        // When the question has answer images or links, the checkbox sits one layout deeper, so
        // its option row is the grandparent rather than the parent.
        if("Y".equals(paperBody.getIsAnswerImg()) || "Y".equals(paperBody.getIsAnswerLink()))
            ll = (LinearLayout) buttonView.getParent().getParent();
        else
            ll = (LinearLayout) buttonView.getParent();
        if (isChecked) {
            final CheckBox checkBox = (CheckBox) buttonView;
            if (checkBox != null) {
                // Checkboxes without a tag are skipped, because the tag forms the answer key.
                if (checkBox.isChecked() && checkBox.getTag() != null && !checkBox.getTag().toString().isEmpty()) {
                    // Answers change only while editFlag is "N".
                    if ("N".equals(adapter.editFlag)) {
                        PaperAnsBody answerForm = new PaperAnsBody();
                        // The last stored answer with this question id is used. If there is none,
                        // a fresh empty answer starts the JSON.
                        for (PaperAnsBody answer : adapter.answers) {
                            if (paperBody.getPaperBodyId().equals(answer.getPaperBodyId()))
                                answerForm = answer;
                        }
                        answerForm.setPaperBodyId(paperBody.getPaperBodyId());
                        // Serializing to a string and parsing it back yields a JSONObject to which
                        // per-option keys can be added by name.
                        JSONObject jo = JSONObject.parseObject(JSON.toJSONString(answerForm));
                        // For example, tag "B" stores "ansB" = "Y".
                        jo.put("ans" + checkBox.getTag().toString(), "Y");
                        if ("其它^".equals(checkBox.getText())) {
                            jo.put("isOther", "Y");
                            // The "other" field is looked up in the parent of the option row.
                            final View otherView = ((LinearLayout) ll.getParent()).findViewWithTag("other");
                            if (otherView != null) {
                                otherView.setVisibility(View.VISIBLE);
                                EditText editText = (EditText) otherView;
                                // If the other field already holds text, that text replaces "Y" as
                                // the option's value and isOtherEdit becomes "Y".
                                if (editText.getText() != null && !"".equals(editText.getText().toString())) {
                                    jo.put("ans" + checkBox.getTag().toString(), String.valueOf(editText.getText()));
                                    jo.put("isOtherEdit", "Y");
                                }
                                editText.addTextChangedListener(new OtherOptionTextWatcher(this, jo, checkBox));
                            }
                        }
                        adapter.saveAnswer(paperBody, jo);
                    }
                }
            }
        } else {
            // Unchecking starts from the answer already stored for this question, clears this
            // option (a present "ans" key reads as chosen) and saves it.
            CheckBox checkBox = (CheckBox) buttonView;
            if (checkBox != null) {
                if ("N".equals(adapter.editFlag)) {
                    PaperAnsBody answerForm = new PaperAnsBody();
                    for (PaperAnsBody answer : adapter.answers) {
                        if (paperBody.getPaperBodyId().equals(answer.getPaperBodyId()))
                            answerForm = answer;
                    }
                    answerForm.setPaperBodyId(paperBody.getPaperBodyId());
                    JSONObject jo = JSONObject.parseObject(JSON.toJSONString(answerForm));
                    jo.remove("ans" + checkBox.getTag().toString());
                    if ("其它^".equals(checkBox.getText())) {
                        final View otherView = ((LinearLayout) ll.getParent()).findViewWithTag("other");
                        jo.put("isOther", "N");
                        jo.put("isOtherEdit", "N");
                        if (otherView != null) {
                            otherView.setVisibility(View.GONE);
                        }
                    }
                    adapter.saveAnswer(paperBody, jo);
                }
            }
        }
    }

}
