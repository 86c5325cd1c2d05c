/*
 * Shows one comment with its paged replies and lets the user post a reply to it. newInstance
 * stores the message. initViews restores the message from arguments if needed, binds the views,
 * sets up the reply list and requests replies for the current page. loadData fills the header
 * views from the message. Sending builds a ContMessage tied to the parent comment, disables the
 * send button and posts it with a callback given this fragment. loadComments, onRefresh and
 * onLoadMoreRequested share the page field.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;
import com.valnovo.zzgfamily.main.employeService.contribute.ContMessageAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.RecycyerView.DividerItemDecoration;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ContributeSecondCommentFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.commentUserHeadImage)
    ImageView mCommentUserHeadImage;
    @Bind(R.id.commentUserName)
    TextView mCommentUserName;
    @Bind(R.id.commentContent)
    TextView mCommentContent;
    @Bind(R.id.commentDate)
    TextView mCommentDate;
    @Bind(R.id.commentPraiseCount)
    TextView mCommentPraiseCount;
    @Bind(R.id.commentView)
    RecyclerView mCommentView;
    @Bind(R.id.sendCommentContent)
    TextView mSendCommentContent;
    @Bind(R.id.send_comment_submit)
    LinearLayout mSendCommentBtn;
    /**
     * The parent comment. After recreation it is null until initViews reads it back from the
     * arguments.
     */
    private ContMessage message;
    /**
     * The reply page to request. onRefresh sets it to 1 and onLoadMoreRequested increments it
     * before requesting.
     */
    int page = 1;
    int pageSize = 10;

    /**
     * The message is held in a field and also kept in arguments as JSON so it survives
     * recreation. Every load and send reads it.
     */
    public static Fragment newInstance(ContMessage message) {
        ContributeSecondCommentFragment fragment = new ContributeSecondCommentFragment();
        fragment.message = message;
        Bundle args = new Bundle();
        // Serialized with fastjson and parsed back with the same library in initViews.
        args.putString("message", JSON.toJSONString(message));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contribute_second_comments, container, false);
    }

    @Override
    protected final void initViews() {
        // The field is set only when the instance comes from newInstance; a recreated fragment
        // rebuilds it from the JSON argument. This must happen before loadComments at the end,
        // which reads the message id.
        if (message == null && getArguments() != null) {
            message = JSON.parseObject(getArguments().getString("message"), ContMessage.class);
        }
        super.initViews();
        ButterKnife.bind(this, getContentView());
        mCommentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCommentView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        // The adapter starts empty and only the RecyclerView holds it, so later updates reach it
        // through mCommentView.
        ContMessageAdapter adapter = new ContMessageAdapter(getActivity(), new ArrayList<ContMessage>());
        adapter.setOnLoadMoreListener(this);
        mCommentView.setAdapter(adapter);
        // Replies are requested here; loadData only fills the header views.
        loadComments();
    }

    @Override
    protected final void loadData() {
        super.loadData();
        // The pattern shows dates to the minute, without seconds. message and its createDate must
        // be non-null here, or formatting fails.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mCommentPraiseCount.setText(message.getPriseNum() + "");
        mCommentUserName.setText(message.getSenderName());
        mCommentContent.setText(message.getMsgContent());
        mCommentDate.setText(sdf.format(message.getCreateDate()));
        // Without a portrait path, the image view keeps its layout's image. With one, Glide shows
        // the sync icon while loading and imagehead on error.
        if (message.getPortraitPath() != null) {
            Glide.with(getContext())
                    .load(Uri.parse(message.getPortraitPath()))
                    .error(R.drawable.imagehead)
                    .placeholder(android.R.drawable.stat_notify_sync)
                    .into(mCommentUserHeadImage);
        }
    }

    @OnClick({R.id.send_comment_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_comment_submit:
                // Empty input sends nothing. The reply links to the parent through its
                // userContributeId and mainMessageId, starts with zero praise and reply counts,
                // and is addressed to the parent's sender.
                if (!mSendCommentContent.getText().toString().equals("")) {
                    String content = mSendCommentContent.getText().toString();
                    ContMessage contMessage = new ContMessage();
                    contMessage.setUserContributeId(this.message.getUserContributeId());
                    contMessage.setMainMessageId(this.message.getContMessageId());
                    contMessage.setPriseNum(0L);
                    contMessage.setContSecondNum(0L);
                    contMessage.setMsgContent(content);
                    contMessage.setReceiver(message.getSender());
                    new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                    JSONObject paramsObj = new JSONObject();
                    // The reply is serialized and parsed back into a JSONObject so that it nests
                    // under contMessage as an object, not as a string.
                    paramsObj.put("contMessage", JSONObject.parseObject(JSON.toJSONString(contMessage)));
                    // The button is disabled before the request, so another tap can't send a
                    // second copy. The input is cleared once execute returns, without waiting for
                    // the response.
                    mSendCommentBtn.setEnabled(false);
                    new HttpJsonRequestBuilder(getActivity())
                            .usePost()
                            .setUrl(Urls.saveReplyMessage.getValue())
                            .setToken(AppHelper.getToken((Context) getActivity()))
                            .setJsonData(paramsObj.toJSONString())
                            .enableErrorAlert()
                            .setCallback(new SecondCommentSaveCallback(this))
                            .execute();
                    mSendCommentContent.setText("");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * GET with messageId, page and pageSize. Callers set page first, as onRefresh and
     * onLoadMoreRequested do.
     */
    public final void loadComments() {
        new HttpJsonRequestBuilder(getActivity())
                .useGet()
                .setUrl(Urls.querySecondContMessage.getValue())
                .addParam("messageId", message.getContMessageId())
                .addParam("page", page)
                .addParam("pageSize", pageSize)
                .setToken(AppHelper.getToken((Context) getActivity()))
                .setCallback(new SecondCommentListCallback(this))
                .execute();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadComments();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        loadComments();
    }
}
