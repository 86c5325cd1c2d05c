/*
 * Checked-change handler shared by the radio buttons QuestionAdapter builds for single-choice
 * questions. On a check it walks every child of the RadioGroup, checking only the button that
 * fired and unchecking the rest, because image and link buttons sit inside row layouts where the
 * group's own exclusivity does not reach them. In "N" mode it then builds an answer JSON with the
 * question's paperBodyId, ans<letter> = "Y" and isOther. It also shows or hides the "other" field
 * and stores the result through QuestionAdapter.saveAnswer.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.PaperAnsBody;
import com.valnovo.zzgfamily.bean.PaperBody;

final class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * Read by OtherTextWatcher, which saves through the same adapter and body.
         */
        final PaperBody body;
        final QuestionAdapter adapter;

        RadioCheckListener(QuestionAdapter adapter, PaperBody body) {
            this.adapter = adapter;
            this.body = body;
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking, including the unchecks made below, re-enters this method with isChecked
            // false and does nothing.
            if (isChecked) {
                RadioGroup radioGroup;
                // Image and link buttons are wrapped in a LinearLayout inside the group, so the
                // group is two levels up; plain buttons are its direct children.
                if ("Y".equals(this.body.getIsAnswerImg()) || "Y".equals(this.body.getIsAnswerLink())) {
                    radioGroup = (RadioGroup) buttonView.getParent().getParent();
                } else {
                    radioGroup = (RadioGroup) buttonView.getParent();
                }
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    if (radioGroup.getChildAt(i) instanceof LinearLayout) {
                        RadioButton radioButton = (RadioButton) ((LinearLayout) radioGroup.getChildAt(i)).getChildAt(0);
                        if (radioButton.equals(buttonView)) {
                            radioButton.setChecked(true);
                        } else {
                            radioButton.setChecked(false);
                        }
                    } else {
                        RadioButton otherButton = (RadioButton) radioGroup.getChildAt(i);
                        if (otherButton.equals(buttonView)) {
                            otherButton.setChecked(true);
                        } else {
                            otherButton.setChecked(false);
                        }
                    }
                }
                // The tag is the option letter, e.g. "C", giving the key ansC.
                RadioButton radioButton = (RadioButton) buttonView;
                if (radioButton != null && radioButton.isChecked() && radioButton.getTag() != null && !radioButton.getTag().toString().isEmpty()) {
                    if ("N".equals(this.adapter.editFlag)) {
                        PaperAnsBody ansBody = new PaperAnsBody();
                        ansBody.setPaperBodyId(this.body.getPaperBodyId());
                        JSONObject ansbodyObj = JSONObject.parseObject(JSON.toJSONString(ansBody));
                        ansbodyObj.put("ans" + radioButton.getTag().toString(), "Y");
                        ansbodyObj.put("isOther", "N");
                        // For the other option, any text already typed replaces "Y" as the answer.
                        // An OtherTextWatcher receives this same JSON object, so later typing
                        // updates and resaves it.
                        if ("其它^".equals(radioButton.getText())) {
                            ansbodyObj.put("isOther", "Y");
                            // The group's parent is the option container where QuestionAdapter
                            // placed the field tagged "other".
                            View etOther = ((LinearLayout) radioGroup.getParent()).findViewWithTag("other");
                            if (etOther != null) {
                                etOther.setVisibility(View.VISIBLE);
                                EditText textView = (EditText) etOther;
                                if (textView.getText() != null && !"".equals(textView.getText().toString())) {
                                    ansbodyObj.put("ans" + radioButton.getTag().toString(), String.valueOf(textView.getText()));
                                    ansbodyObj.put("isOtherEdit", "Y");
                                }
                                textView.addTextChangedListener(new OtherTextWatcher(this, ansbodyObj, radioButton));
                            }
                        } else {
                            View etOther = ((LinearLayout) radioGroup.getParent()).findViewWithTag("other");
                            if (etOther != null) {
                                etOther.setVisibility(View.GONE);
                            }
                        }
                        adapter.saveAnswer(this.body, ansbodyObj);
                    }
                }
            }
        }
    }
