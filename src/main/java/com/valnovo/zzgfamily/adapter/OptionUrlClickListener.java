/*
 * Click handler for an option's view button: it serializes the question body with fastjson, reads
 * the field named "answer" + key + "Url" (key "B" gives answerBUrl), and starts
 * PaperQuestionOptionActivity with that value as the option_url extra.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.PaperQuestionOptionActivity;
import com.valnovo.zzgfamily.bean.PaperBody;

final class OptionUrlClickListener implements View.OnClickListener {
        private PaperBody body;
        private String optionKey;
        private QuestionAdapter adapter;

        OptionUrlClickListener(QuestionAdapter adapter, PaperBody body, String optionKey) {
            this.adapter = adapter;
            this.body = body;
            this.optionKey = optionKey;
        }

        @Override
        public final void onClick(View v) {
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(body));
            // The body needs a non-null URL for this key, because fastjson leaves null fields out
            // of the JSON and toString is called on the lookup result.
            String url = jsonObject.get("answer" + this.optionKey + "Url").toString();
            Intent intent = new Intent(this.adapter.getContext(), PaperQuestionOptionActivity.class);
            intent.putExtra("com.valnovo.zzgfamily.acitivity.PaperQuestionOptionFragment.option_url", url);
            this.adapter.getContext().startActivity(intent);
        }
    }
