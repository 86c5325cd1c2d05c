/*
 * Builds one list row per survey question and picks the widgets by question type: radio buttons
 * for types 1 and 4, checkboxes for type 2 and a text field for type 3. Option labels come from
 * the question's answerADesc..answerMDesc fields and earlier choices from ansA..ansN fields; both
 * are read by serializing the beans to fastjson objects and looking up generated keys. editFlag
 * "Y" shows each question's stored answers locked, and cachedAnswers, when present, restores
 * earlier choices into the rows. In "N" mode RadioCheckListener and OtherTextWatcher record
 * single-choice answers back through saveAnswer, reaching into this adapter's fields and context.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PaperAnsBody;
import com.valnovo.zzgfamily.bean.PaperBody;
import com.valnovo.zzgfamily.bean.SpinnerData;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public final class QuestionAdapter extends ArrayAdapter<PaperBody> {
    private List<PaperBody> questions;
    /**
     * Read by RadioCheckListener, so it stays package-visible; "Y" locks rows to stored answers
     * and "N" leaves them editable.
     */
    String editFlag;
    /**
     * In "Y" mode getView points this at the current question's own answer list on each call, so
     * getAnswers reflects the row rendered last.
     */
    List<PaperAnsBody> answers;
    List<PaperAnsBody> cachedAnswers;

    /**
     * Both answer fields start as the same list instance passed in here.
     */
    public QuestionAdapter(Context context, List<PaperBody> questions, List<PaperAnsBody> answer, String editFlag) {
        super(context, 0, questions);
        this.questions = questions;
        this.editFlag = editFlag;
        this.answers = answer;
        this.cachedAnswers = answer;
    }

    public final List<PaperAnsBody> getAnswers() {
        return this.answers;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        // In "Y" mode each row reads its own stored answers, so every later answers.get(0) in this
        // call refers to this question; otherwise null lists become empty ones so saveAnswer can
        // add to them.
        if ("Y".equals(this.editFlag)) {
            this.answers = this.questions.get(position).getPaperAnsBodies();
        } else {
            if (this.answers == null) {
                this.answers = new ArrayList<>();
            }
            if (this.cachedAnswers == null) {
                this.cachedAnswers = new ArrayList<>();
            }
        }
        // A fresh view is inflated on every call and convertView is ignored, so each row rebuilds
        // its option widgets and listeners from the data, and restored checks come only from the
        // answer lists.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.paper_question_option_item, parent, false);
        LinearLayout llOption = (LinearLayout) view.findViewById(R.id.ll_option);
        String questionTyp = this.questions.get(position).getQustionTyp();
        TextView tv_item_title = (TextView) view.findViewById(R.id.tv_item_title);
        TextView tv_question_content = (TextView) view.findViewById(R.id.tv_question_content);
        TextView tv_question_no = (TextView) view.findViewById(R.id.tv_question_no);
        // Counter text, e.g. position 0 of 10 questions shows "1/10".
        tv_question_no.setText((position + 1) + "/" + this.questions.size());
        tv_question_content.setText(this.questions.get(position).getQuestionDesc());

        // The bean is serialized so option fields can be looked up by generated key names such as
        // answerBDesc.
        JSONObject itemObj = JSONObject.parseObject(JSON.toJSONString(this.questions.get(position)));

        PaperBody paperBody1 = this.questions.get(position);
        // The group title is shown only on rows flagged isFirst; other rows hide and clear it.
        if (paperBody1.isFirst()) {
            tv_item_title.setVisibility(View.VISIBLE);
            tv_item_title.setText(paperBody1.getItemTitle());
        } else {
            tv_item_title.setVisibility(View.GONE);
            tv_item_title.setText("");
        }
        // The question image path is relative and is joined to the Urls.baseLoad value before
        // loading.
        if (paperBody1.getImgDescPath() != null && !paperBody1.getImgDescPath().isEmpty()) {
            llOption.addView(this.loadImage(Uri.parse(Urls.baseLoad.getValue() + paperBody1.getImgDescPath())));
        }

        // Collects options A to M (65 + i gives 'A' at i = 0 and 'M' at i = 12) whose description
        // is present. fastjson leaves null fields out of the serialized bean, so a missing
        // description reaches String.valueOf as null and becomes the text "null", which the check
        // below drops. Skipped letters close up the list: if B is missing, C takes index 1.
        List<SpinnerData> itemDatas = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            SpinnerData itemData = new SpinnerData();
            char c = (char) (65 + i);
            String desc = String.valueOf(itemObj.get("answer" + c + "Desc"));
            itemData.setValue(String.valueOf(c));
            itemData.setText(desc);
            if (desc != null && !desc.isEmpty() && !"null".equals(desc)) {
                itemDatas.add(itemData);
            }
        }

        // Checked indexes are letter positions, A = 0 through N = 13, taken from whichever ansX
        // fields are present. They are later used as positions in itemDatas and among the group's
        // children, so they line up only when the options run unbroken from A.
        List<Integer> checkedAnswerIndexs = new ArrayList<>();
        if ("Y".equals(this.editFlag) && this.answers != null && this.answers.size() > 0) {
            PaperAnsBody answerBody = this.answers.get(0);
            JSONObject ansObj = JSONObject.parseObject(JSON.toJSONString(answerBody));
            for (int i = 0; i < 14; i++) {
                char c = (char) (65 + i);
                if (ansObj.get("ans" + c) != null) {
                    checkedAnswerIndexs.add(i);
                }
            }
        }
        // Cached answers take precedence: when any exist, the list is rebuilt from every cached
        // answer whose paperBodyId matches this question, discarding the indexes found above.
        if (this.cachedAnswers != null && this.cachedAnswers.size() > 0) {
            checkedAnswerIndexs = new ArrayList<>();
            for (PaperAnsBody ansBody : this.cachedAnswers) {
                if (ansBody.getPaperBodyId().equals(this.questions.get(position).getPaperBodyId())) {
                    JSONObject ansObj = JSONObject.parseObject(JSON.toJSONString(ansBody));
                    for (int i = 0; i < 14; i++) {
                        char c = (char) (65 + i);
                        if (ansObj.get("ans" + c) != null) {
                            checkedAnswerIndexs.add(i);
                        }
                    }
                }
            }
        }
        // Types 1 and 4 render as a RadioGroup of single-choice options, each tagged with its
        // letter so listeners can build the ansX key.
        if ("1".equals(questionTyp) || "4".equals(questionTyp)) {
            RadioGroup radioGroup = new RadioGroup(this.getContext());
            RadioButton radioButton;
            Button btnViewUrl;
            for (int i = 0; i < itemDatas.size(); i++) {
                radioButton = new RadioButton(this.getContext());
                radioButton.setOnCheckedChangeListener(new RadioCheckListener(this, paperBody1));
                radioButton.setTag(itemDatas.get(i).getValue());

                // Image options wrap the button and its image in a 300-pixel-high row, and the
                // option text holds the image path. The button is then not a direct child of the
                // group, so RadioCheckListener and the code below reach it as child 0 of the row
                // and handle exclusivity themselves.
                if ("Y".equals(paperBody1.getIsAnswerImg())) {
                    LinearLayout imsLayout = new LinearLayout(this.getContext());
                    imsLayout.setOrientation(LinearLayout.HORIZONTAL);
                    imsLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 300));
                    imsLayout.addView(radioButton);
                    imsLayout.addView(this.loadImage(Uri.parse(Urls.baseLoad.getValue() + itemDatas.get(i).getText())));
                    radioGroup.addView(imsLayout);
                } else if ("Y".equals(paperBody1.getIsAnswerLink())) {
                    LinearLayout umaLayout = new LinearLayout(this.getContext());
                    umaLayout.setOrientation(LinearLayout.HORIZONTAL);
                    radioButton.setText(itemDatas.get(i).getText());
                    LinearLayout.LayoutParams radioUrlParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    radioUrlParams.weight = 6f;
                    radioButton.setLayoutParams(radioUrlParams);
                    radioButton.setPadding(0, 0, 20, 0);

                    btnViewUrl = new Button(this.getContext());
                    LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(0, CommonUtil.dpToPx(this.getContext(), 30));
                    btnParams.weight = 1f;
                    btnViewUrl.setLayoutParams(btnParams);
                    btnViewUrl.setBackgroundResource(R.drawable.paper_option_url_btn);
                    btnViewUrl.setText("查看");
                    btnViewUrl.setTextColor(Color.WHITE);
                    btnViewUrl.setTextSize(14);

                    String optionKey = itemDatas.get(i).getValue();
                    btnViewUrl.setOnClickListener(new OptionUrlClickListener(this, paperBody1, optionKey));

                    umaLayout.addView(radioButton);
                    umaLayout.addView(btnViewUrl);
                    radioGroup.addView(umaLayout);
                } else {
                    radioButton.setText(itemDatas.get(i).getText());
                    radioGroup.addView(radioButton);
                }

            }
            llOption.addView(radioGroup);
            if (itemDatas.size() != 0) {
                // The free-text field for the other option exists only when the last option's text
                // is the "其它^" label; it starts hidden, sits after the group in llOption and is
                // found by its "other" tag.
                if ("其它^".equals(itemDatas.get(itemDatas.size() - 1).getText())) {
                    EditText other = new EditText(this.getContext());
                    other.setTag("other");
                    other.setVisibility(View.GONE);
                    llOption.addView(other);
                }
                // In "Y" mode with a stored answer the choices are locked; for wrapped rows child
                // 0 is the radio button, matching how rows are built above.
                if ("Y".equals(this.editFlag) && this.answers != null && this.answers.size() > 0) {
                    radioGroup.setClickable(false);
                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                        if (radioGroup.getChildAt(i) instanceof RadioButton) {
                            ((RadioButton) radioGroup.getChildAt(i)).setClickable(false);
                        } else if (radioGroup.getChildAt(i) instanceof LinearLayout) {
                            ((LinearLayout) radioGroup.getChildAt(i)).getChildAt(0).setClickable(false);
                        }
                    }
                    // Only the first index is used because one option can be chosen. Checking it
                    // also fires RadioCheckListener, which saves nothing here because editFlag is
                    // "Y".
                    if (!checkedAnswerIndexs.isEmpty()) {
                        if (radioGroup.getChildAt(checkedAnswerIndexs.get(0)) instanceof LinearLayout) {
                            RadioButton radioButtonTemp = (RadioButton) ((LinearLayout) radioGroup.getChildAt(checkedAnswerIndexs.get(0))).getChildAt(0);
                            radioButtonTemp.setChecked(true);
                        } else {
                            ((RadioButton) radioGroup.getChildAt(checkedAnswerIndexs.get(0))).setChecked(true);
                        }
                    }
                    // When the stored choice is the last, other option, its ansX value holds the
                    // typed text, which is shown in the field and disabled so it stays read-only.
                    if ("其它^".equals(itemDatas.get(itemDatas.size() - 1).getText())) {
                        if (!checkedAnswerIndexs.isEmpty() && checkedAnswerIndexs.get(0) == itemDatas.size() - 1) {
                            JSONObject answerObj = JSONObject.parseObject(JSONObject.toJSONString(this.answers.get(0)));
                            EditText etOther = (EditText) llOption.findViewWithTag("other");
                            if (etOther != null) {
                                etOther.setVisibility(View.VISIBLE);
                                answerObj.get("ans" + itemDatas.get(itemDatas.size() - 1).getValue()).toString();
                                etOther.setText(answerObj.get("ans" + itemDatas.get(itemDatas.size() - 1).getValue()).toString());
                                etOther.setEnabled(false);
                            }
                        }

                    }
                }

                // Restoring from the cache fills the other field before checking the button.
                // setChecked fires RadioCheckListener, which in "N" mode rebuilds the answer from
                // the field's current text and saves it, so the typed text survives the restore.
                if (this.cachedAnswers != null && this.cachedAnswers.size() > 0) {
                    if (checkedAnswerIndexs.size() > 0) {
                        for (PaperAnsBody paperAnsBody : this.cachedAnswers) {
                            if (paperAnsBody.getPaperBodyId().equals(this.questions.get(position).getPaperBodyId())) {
                                if ("Y".equals(paperAnsBody.getIsOther())) {
                                    if (radioGroup.getParent() instanceof LinearLayout) {
                                        View etTag = ((LinearLayout) radioGroup.getParent()).findViewWithTag("other");
                                        if (etTag != null) {
                                            EditText textView = (EditText) etTag;
                                            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(paperAnsBody));
                                            // The stored value is "Y" when the option was picked
                                            // without text, so the field is cleared; otherwise it
                                            // holds the text, e.g. ansD = "abc" shows "abc".
                                            char c = (char) (65 + checkedAnswerIndexs.get(0));
                                            String oo = jsonObject.get("ans" + c).toString();
                                            if ("Y".equals(oo)) {
                                                textView.setText("");
                                            } else {
                                                textView.setText(oo);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (radioGroup.getChildAt(checkedAnswerIndexs.get(0)) instanceof LinearLayout) {
                            RadioButton radioButtonTemp = (RadioButton) ((LinearLayout) radioGroup.getChildAt(checkedAnswerIndexs.get(0))).getChildAt(0);
                            radioButtonTemp.setChecked(true);
                        } else {
                            ((RadioButton) radioGroup.getChildAt(checkedAnswerIndexs.get(0))).setChecked(true);
                        }
                    }
                }
            }
        } else if ("2".equals(questionTyp)) {
            // Type 2 renders one checkbox row per option, each tagged with its letter and given
            // its own PaperOptionCheckListener.
            CheckBox answerCheckBox;
            PaperAnsBody ansBody = new PaperAnsBody();
            ansBody.setPaperBodyId(paperBody1.getPaperBodyId());
            JSONObject ansObj = JSONObject.parseObject(JSON.toJSONString(ansBody));
            for (int i = 0; i < itemDatas.size(); i++) {
                LinearLayout imageLayout = new LinearLayout(this.getContext());
                answerCheckBox = new CheckBox(this.getContext());
                answerCheckBox.setTag(itemDatas.get(i).getValue());
                answerCheckBox.setOnCheckedChangeListener(new PaperOptionCheckListener(this, paperBody1));

                // Image options stack the checkbox and its image in a 300-pixel-high
                // RelativeLayout, with the option text used as the image path.
                if ("Y".equals(paperBody1.getIsAnswerImg())) {
                    RelativeLayout rl = new RelativeLayout(this.getContext());
                    RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 300);
                    rl.setLayoutParams(p);
                    Uri uri = Uri.parse(Urls.baseLoad.getValue() + itemDatas.get(i).getText());
                    rl.addView(answerCheckBox);
                    rl.addView(this.loadImage(uri));
                    imageLayout.addView(rl);
                } else if ("Y".equals(paperBody1.getIsAnswerLink())) {
                    LinearLayout linearLayout = new LinearLayout(this.getContext());
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    answerCheckBox.setText(itemDatas.get(i).getText());
                    LinearLayout.LayoutParams radioUrlParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    radioUrlParams.weight = 6f;
                    answerCheckBox.setLayoutParams(radioUrlParams);
                    answerCheckBox.setPadding(0, 0, 20, 0);

                    Button btnViewUrl = new Button(this.getContext());
                    LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(0, CommonUtil.dpToPx(this.getContext(), 30));
                    btnParams.weight = 1f;
                    btnViewUrl.setLayoutParams(btnParams);
                    btnViewUrl.setBackgroundResource(R.drawable.paper_option_url_btn);
                    btnViewUrl.setText("查看");
                    btnViewUrl.setTextColor(Color.WHITE);
                    btnViewUrl.setTextSize(14);

                    String optionKey = itemDatas.get(i).getValue();
                    btnViewUrl.setOnClickListener(new PaperOptionClickListener(this, paperBody1, optionKey));

                    linearLayout.addView(answerCheckBox);
                    linearLayout.addView(btnViewUrl);
                    imageLayout.addView(linearLayout);
                } else {
                    // Plain options use a vertical row. When the last option is the "其它^" label,
                    // its row also gets the hidden "other" field under the checkbox, so the field
                    // shares a parent with that checkbox.
                    answerCheckBox.setText(itemDatas.get(i).getText());
                    answerCheckBox.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
                    imageLayout.setOrientation(LinearLayout.VERTICAL);
                    imageLayout.addView(answerCheckBox);
                    if ("其它^".equals(itemDatas.get(itemDatas.size() - 1).getText())) {
                        if (i == itemDatas.size() - 1) {
                            EditText other = new EditText(this.getContext());
                            other.setTag("other");
                            other.setVisibility(View.GONE);
                            imageLayout.addView(other);
                        }
                    }
                }
                llOption.addView(imageLayout);
                // This runs once per option row, so only the current checkbox is locked and
                // checked. It becomes unclickable only when at least one stored index exists,
                // since that call sits inside the index loop.
                if ("Y".equals(this.editFlag) && this.answers != null && this.answers.size() > 0) {
                    for (int index : checkedAnswerIndexs) {
                        answerCheckBox.setClickable(false);
                        if (i == index) {
                            answerCheckBox.setChecked(true);
                        }
                    }
                    if ("其它^".equals(itemDatas.get(itemDatas.size() - 1).getText())) {
                        // Indexes are collected in ascending order, so the other option, being
                        // last, can only be the final entry, which decides whether its text is
                        // shown.
                        if (!checkedAnswerIndexs.isEmpty() && checkedAnswerIndexs.get(checkedAnswerIndexs.size() - 1) == itemDatas.size() - 1) {
                            JSONObject answerObj = JSONObject.parseObject(JSONObject.toJSONString(this.answers.get(0)));
                            EditText etOther = (EditText) llOption.findViewWithTag("other");
                            if (etOther != null) {
                                etOther.setVisibility(View.VISIBLE);
                                etOther.setText(answerObj.get("ans" + itemDatas.get(itemDatas.size() - 1).getValue()).toString());
                                etOther.setEnabled(false);
                            }
                        }
                    }
                } else if ("N".equals(this.editFlag)) {
                    if (this.cachedAnswers != null && this.cachedAnswers.size() > 0) {
                        if (checkedAnswerIndexs.size() > 0) {
                            for (PaperAnsBody paperAnsBody : this.cachedAnswers) {
                                if (paperAnsBody.getPaperBodyId().equals(this.questions.get(position).getPaperBodyId())) {
                                    if ("Y".equals(paperAnsBody.getIsOther())) {
                                        if (answerCheckBox.getParent() instanceof LinearLayout) {
                                            View etTag = ((LinearLayout) answerCheckBox.getParent()).findViewWithTag("other");
                                            if (etTag != null) {
                                                EditText textView = (EditText) etTag;
                                                JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(paperAnsBody));
                                                char c = (char) (65 + checkedAnswerIndexs.get(checkedAnswerIndexs.size() - 1));
                                                String oo = jsonObject.get("ans" + c).toString();
                                                if ("Y".equals(oo)) {
                                                    textView.setText("");
                                                } else {
                                                    textView.setText(oo);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            for (int index : checkedAnswerIndexs) {
                                if (i == index) {
                                    answerCheckBox.setChecked(true);
                                }
                            }
                        }
                    }
                }
            }
        } else if ("3".equals(questionTyp)) {
            // Type 3 is a single free-text answer stored in ansA.
            EditText answerText = new EditText(this.getContext());
            llOption.addView(answerText);
            PaperAnsBody ansBody = new PaperAnsBody();
            ansBody.setPaperBodyId(paperBody1.getPaperBodyId());
            // In "Y" mode the field is made unfocusable so the stored text can't be edited.
            if ("Y".equals(this.editFlag) && this.answers != null && this.answers.size() > 0) {
                answerText.setText(this.answers.get(0).getAnsA());
                answerText.setCursorVisible(false);
                answerText.setFocusable(false);
                answerText.setFocusableInTouchMode(false);
            } else if ("N".equals(this.editFlag)) {
                if (this.cachedAnswers != null && this.cachedAnswers.size() > 0) {
                    // When several stored answers share this paperBodyId, the last one's text is
                    // kept.
                    for (PaperAnsBody paperAnsBody : this.answers) {
                        if (paperAnsBody.getPaperBodyId().equals(this.questions.get(position).getPaperBodyId())) {
                            answerText.setText(paperAnsBody.getAnsA());
                        }
                    }
                }
                // The length limit and the watcher are attached after the text is restored, so
                // restoring it doesn't fire AnswerTextWatcher.
                answerText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
                answerText.addTextChangedListener(new AnswerTextWatcher(this, ansBody, paperBody1));
            }
        }
        return view;
    }

    /**
     * Builds a wrap-content, fit-centre ImageView. When the device is off Wi-Fi and save-data mode
     * is on, the placeholder drawable is shown instead of fetching the image. Otherwise Glide
     * loads the URI with the placeholder on error, and a null URI leaves the view empty.
     */
    private ImageView loadImage(Uri uri) {
        ImageView imageView = new ImageView(this.getContext());
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (!SystemUtils.isWifiConnected(this.getContext()) && CommonUtil.isSaveDataMode(this.getContext())) {
            com.bumptech.glide.Glide.with(this.getContext()).load(Integer.valueOf(R.drawable.ic_no_image_show)).error(R.drawable.ic_no_image_show).into(imageView);
        } else if (uri != null)
            com.bumptech.glide.Glide.with(this.getContext()).load(uri).error(R.drawable.ic_no_image_show).into(imageView);
        return imageView;
    }

    // Replaces any stored answer for the same question in both answer lists.
    public final void saveAnswer(PaperBody body, JSONObject ansbodyObj) {
        // A stored answer with the same paperBodyId is looked up and removed first; if several
        // match, only the last one found is removed.
        PaperAnsBody paperAnsBody = new PaperAnsBody();
        if (this.answers.size() > 0) {
            for (PaperAnsBody ansBody : this.answers) {
                if (ansBody.getPaperBodyId().equals(body.getPaperBodyId())) {
                    paperAnsBody = ansBody;
                }
            }
            this.answers.remove(paperAnsBody);
        }
        // The JSON is parsed into a new bean, so later changes to ansbodyObj, such as those made
        // by OtherTextWatcher, reach the list only through another call.
        this.answers.add(JSONObject.parseObject(ansbodyObj.toJSONString(), PaperAnsBody.class));

        // The same replace is done on cachedAnswers. When both fields hold one list, as after
        // construction, this pass finds the entry just added, so the list still ends with one
        // entry per question.
        PaperAnsBody paperAnsBody2 = new PaperAnsBody();
        if (this.cachedAnswers.size() > 0) {
            for (PaperAnsBody ansBody : this.cachedAnswers) {
                if (ansBody.getPaperBodyId().equals(body.getPaperBodyId())) {
                    paperAnsBody2 = ansBody;
                }
            }
            this.cachedAnswers.remove(paperAnsBody2);
        }
        this.cachedAnswers.add(JSONObject.parseObject(ansbodyObj.toJSONString(), PaperAnsBody.class));
    }

}
