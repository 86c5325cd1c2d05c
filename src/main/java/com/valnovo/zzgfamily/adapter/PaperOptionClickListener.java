/*
 * Opens PaperQuestionOptionActivity for one option of a question and passes the option's URL as an
 * intent extra. The URL is found by serializing the question to JSON and reading the property
 * "answer" + key + "Url". For example, key "A" reads answerAUrl. The activity is started from the
 * adapter's context.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.PaperQuestionOptionActivity;
import com.valnovo.zzgfamily.bean.PaperBody;

final class PaperOptionClickListener implements View.OnClickListener {
    private QuestionAdapter adapter;
    private String key;
    private PaperBody paperBody;

    PaperOptionClickListener(QuestionAdapter adapter,
                             PaperBody paperBody,
                             String key) {
        this.adapter = adapter;
        this.paperBody = paperBody;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        // Going through JSON lets the option's URL property be picked by a name built at run time
        // instead of by a getter per option.
        JSONObject paperBodyJson = JSONObject.parseObject(JSONObject.toJSONString(paperBody));
        String optionUrl = paperBodyJson.get("answer" + key + "Url").toString();
        Intent intent = new Intent(adapter.getContext(), PaperQuestionOptionActivity.class);
        intent.putExtra("com.valnovo.zzgfamily.acitivity.PaperQuestionOptionFragment.option_url", optionUrl);
        adapter.getContext().startActivity(intent);
    }
}
