/*
 * Shows five on/off switches for sign-off notices, each beside a label, and keeps them in step
 * with the server. onCreate reads the notice type from the intent and sets up the views. It then
 * posts a query for the user's saved filters of that type, and NoticeFiltersCallback handles the
 * reply. initViews binds the views and picks the title; for type "A" it also replaces the label
 * texts. Every switch starts checked and gets its own listener class. saveFilter is the outgoing
 * path: it serialises one SignNoticeFilter and posts it, and SaveFilterCallback receives the
 * result.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.RecycleBaseToolbarActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.SignNoticeFilter;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.SwitchButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeSettingActivity extends RecycleBaseToolbarActivity {
    /**
     * Intent extra key for the notice type. A caller puts the type under this key, and onCreate
     * reads it back into noticeType.
     */
    protected static final String NoticeSettingActivity_TYPE = "NoticeSettingActivity_TYPE";

    @Bind(R.id.task_sitch)
    SwitchButton mTaskSwitch;
    @Bind(R.id.checkno_sitch)
    SwitchButton mChecknoSwitch;
    @Bind(R.id.complete_sitch)
    SwitchButton mCompleteSwitch;
    @Bind(R.id.support_sitch)
    SwitchButton mSupportSwitch;
    @Bind(R.id.checknoss_sitch)
    SwitchButton mChecknossSwitch;
    @Bind(R.id.task_cotent)
    TextView mTaskCotent;
    @Bind(R.id.check_content)
    TextView mCheckContent;
    @Bind(R.id.complete_cotent)
    TextView mCompleteCotent;
    @Bind(R.id.support_content)
    TextView mSupportContent;
    @Bind(R.id.ncos_content)
    TextView mNossCotent;

    /**
     * These fields are package-private, so other classes in this package, such as the callbacks
     * and listeners, can reach them.
     */
    List<SignNoticeFilter> filters;
    SignNoticeFilter taskFilter;
    SignNoticeFilter checkNoFilter;
    SignNoticeFilter completeFilter;
    SignNoticeFilter supportFilter;
    SignNoticeFilter checkNossFilter;
    /**
     * Stays null when the intent carries no type. initViews then takes the non-"A" branch, and the
     * query is sent with a null type value.
     */
    String noticeType;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown, so the bound switches and labels are null from this
        // point on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_setting);
        // noticeType must be read before initViews, because initViews chooses the title and label
        // texts from it.
        noticeType = getIntent().getStringExtra(NoticeSettingActivity_TYPE);
        initViews();
        // The query carries the stored token and a single "type" parameter. Its options pass
        // boolean flags and a progress text.
        String token = AppHelper.getToken((Context) this);
        Map<String, Object> params = new HashMap<>();
        params.put("type", noticeType);
        HttpJsonAsyncTask.startRequest(
                NoticeSettingActivity.this,
                new HttpJsonAsyncOptions(true, "查詢中", true, RequestType.POST,
                        Urls.querySignNoticeFilterByUserNoAndNoticeWay.getValue(),
                        params, token, new NoticeFiltersCallback(NoticeSettingActivity.this))
        );
    }

    @Override
    protected final void initData() {
        filters = new ArrayList<>();
    }

    @Override
    protected final void initViews() {
        // Binding must come first, since every following line touches a bound field. Only type "A"
        // loads label texts from string resources; any other type keeps the layout's own texts.
        ButterKnife.bind(this);
        if ("A".equals(noticeType)) {
            setTitle("签核邮件设置");
            mTaskCotent.setText(getResources().getString(R.string.task));
            mCheckContent.setText(getResources().getString(R.string.checkto));
            mCompleteCotent.setText(getResources().getString(R.string.complete));
            mSupportContent.setText(getResources().getString(R.string.support));
            mNossCotent.setText(getResources().getString(R.string.checkoss));
        } else {
            setTitle("签核消息设置");
        }
        // All switches are checked before any listener is attached, so these initial calls cannot
        // reach the listeners.
        mTaskSwitch.setChecked(true);
        mChecknoSwitch.setChecked(true);
        mCompleteSwitch.setChecked(true);
        mSupportSwitch.setChecked(true);
        mChecknossSwitch.setChecked(true);
        // Each switch gets its own listener class, and each listener is given this activity.
        mTaskSwitch.setOnCheckedChangeListener(new TaskSwitchListener(this));
        mChecknoSwitch.setOnCheckedChangeListener(new NoSwitchListener(this));
        mCompleteSwitch.setOnCheckedChangeListener(new CompleteSwitchListener(this));
        mSupportSwitch.setOnCheckedChangeListener(new SupportSwitchListener(this));
        mChecknossSwitch.setOnCheckedChangeListener(new NotFilterSwitchListener(this));
    }

    /**
     * Sends one filter to the saveSignNotice endpoint, wrapped as an object under the key
     * "filter". The passed filter is also handed to SaveFilterCallback together with the reply.
     */
    public final void saveFilter(SignNoticeFilter filter) {
        RequestType type = RequestType.POST;
        String url = Urls.saveSignNotice.getValue();
        String token = AppHelper.getToken((Context) this);
        JSONObject jsonObject = new JSONObject();
        // Dates in the filter are written as yyyy-MM-dd'T'HH:mm:ss.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        // Gson's JSON text is reparsed by fastjson, so the filter nests as an object rather than
        // as a quoted string.
        jsonObject.put("filter", JSONObject.parse(gson.toJsonTree(filter).getAsJsonObject().toString()));
        // This request uses a shorter options constructor than the query in onCreate, without the
        // flags or progress text. It passes null and then jsonObject where onCreate passed the
        // params map.
        HttpJsonAsyncTask.startRequest(
                NoticeSettingActivity.this,
                new HttpJsonAsyncOptions(type, url, null, jsonObject, token, new SaveFilterCallback(NoticeSettingActivity.this, filter))
        );
    }

}
