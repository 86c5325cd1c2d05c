/*
 * Shows a paper's questions as rows, each with a checkbox, the question text and an answer area.
 * The answer area is either an image or a text with a view button. Each row's checked state is
 * kept in checkedPositions. The picked answers live in the answers list, which
 * PaperBodyCheckedListener grows and shrinks up to maxChoices, and getAnswers hands that list
 * back. In answer mode Y, the list is replaced by the shown question's own answers on every bind
 * and every checkbox change.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.graphics.Color;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PaperAnsBody;
import com.valnovo.zzgfamily.bean.PaperBody;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class PaperBodyAdapter extends ArrayAdapter<PaperBody> {

    private List<PaperBody> bodys;
    private String answerMode;
    /**
     * This field is package-visible so PaperBodyCheckedListener can add and remove answers and
     * compare its size with maxChoices.
     */
    List<PaperAnsBody> answers;
    int maxChoices;
    /**
     * Checkbox state is keyed by row position so recycled rows show the right state; a position
     * never stored reads as false.
     */
    private final SparseBooleanArray checkedPositions = new SparseBooleanArray();

    public PaperBodyAdapter(Context context, List<PaperBody> bodys, List<PaperAnsBody> paperAnsBodies, String answerMode, int maxChoices) {
        super(context, 0, bodys);
        this.bodys = bodys;
        this.answerMode = answerMode;
        this.answers = paperAnsBodies;
        this.maxChoices = maxChoices;
    }

    public final List<PaperAnsBody> getAnswers() {
        return answers;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {

        // In answer mode Y, the shared list is swapped for this question's answers, so the row
        // bound last decides which list getAnswers returns.
        if("Y".equals(answerMode)){
            answers = bodys.get(position).getPaperAnsBodies();
        }
        else
        {
            // In any other mode, a missing list is created on the first bind, so the listeners get
            // a list to work on.
            if(null == answers)
            {
                answers = new ArrayList<>();
            }
        }

        if (null == convertView) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_paper_body_item, parent, false);
        }

        ViewHolder vh = ViewHolder.from(convertView);

        CheckBox checkBox = (CheckBox) vh.findView(R.id.ck_question);
        TextView question = (TextView) vh.findView(R.id.tv_question);
        LinearLayout ansContainer = (LinearLayout) vh.findView(R.id.ll_ansContainer);
        // Answer views are added fresh on each bind, so the ones left by the row's previous
        // question are removed first.
        ansContainer.removeAllViews();

        final PaperBody item = bodys.get(position);
        question.setText(item.getQuestionDesc());
        // The recycled checked state is replaced with no listener attached, using the selection
        // recorded for this position.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checkedPositions.get(position));
        // A new listener on each bind ties the checkbox to this row's question.
        final PaperBodyCheckedListener checkedListener = new PaperBodyCheckedListener(this, item);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When PaperBodyCheckedListener refuses a check, its setChecked(false) calls this
                // listener again, which stores false over the true stored here.
                checkedPositions.put(position, isChecked);
                if ("Y".equals(answerMode)) {
                    answers = item.getPaperAnsBodies();
                }
                checkedListener.onCheckedChanged(buttonView, isChecked);
            }
        });

        if ("Y".equals(item.getIsAnswerImg())) {
            String answerADesc = item.getAnswerADesc();
            // The description is read without a null check, and an empty description adds no
            // image.
            if (answerADesc.length() > 0) {
                // This inserts /m before the file name, so a/b.png becomes a/m/b.png; the path
                // needs at least one slash.
                String middleUrl = answerADesc.substring(0, answerADesc.lastIndexOf("/")) +
                        "/m" + answerADesc.substring(answerADesc.lastIndexOf("/"));
                final String imageUrl = Urls.loadImage.getImageValue() + middleUrl;
                ImageView imageView = new ImageView(this.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setOnClickListener(new ImageZoomClickListener(this, imageUrl));

                // When off Wi-Fi with save-data mode on, only the placeholder is loaded and no
                // image is downloaded.
                if (!SystemUtils.isWifiConnected(getContext())
                        && CommonUtil
                        .isSaveDataMode(getContext())) {
                    com.bumptech.glide.Glide.with(this.getContext()).load(Integer.valueOf(R.drawable.image_loading_placeholder)).into(imageView);
                } else {
                    if (null != imageUrl && !"".equals(imageUrl)) {
                        com.bumptech.glide.Glide.with(this.getContext()).load(imageUrl)
                                .error(R.drawable.image_loading_placeholder)
                                .into(imageView);
                    }
                }
                ansContainer.addView(imageView);
            }
        } else if ("Y".equals(item.getIsAnswerLink())) {
            // Both widths are 0, so they are split by weight: the text gets weight 6 and the
            // button weight 1, which is six sevenths and one seventh of the row.
            Button button = new Button(this.getContext());
            // The button height is 30 dp converted to pixels for the current screen.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, CommonUtil.dpToPx(getContext(), 30));
            layoutParams.weight = 1f;
            button.setLayoutParams(layoutParams);
            button.setBackgroundResource(R.drawable.selector_blue_btn);
            button.setText("查看");
            button.setTextColor(Color.WHITE);
            button.setTextSize(14);
            button.setOnClickListener(new ViewAnswerClickListener(this, item));
            TextView tv = new TextView(this.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.weight = 6f;
            tv.setLayoutParams(lp);
            tv.setText(item.getAnswerADesc());
            tv.setPadding(0, 0, 20, 0);
            ansContainer.addView(tv);
            ansContainer.addView(button);
        }

        return convertView;
    }
}
