/*
 * Shows the comment thread of one contribution and lets the user post a new comment. The
 * ContributeUserInfo comes from newInstance or, after recreation, from the JSON in the arguments.
 * initViews restores it, builds the list and calls loadMessages. Refresh and onDataChanged reset
 * page to 1, and load-more advances it. Posting sends the message as JSON to the save endpoint.
 * onDataChanged lowers the user's contribution count and writes the updated user into the activity
 * result.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.main.employeService.contribute.ContMessageAdapter;
import com.valnovo.zzgfamily.main.employeService.contribute.DataChangedListener;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.RecycyerView.DividerItemDecoration;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class ContributeCommentFragment extends BaseToolbarFragment implements
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, DataChangedListener {

    @Bind(R.id.comment_view)
    RecyclerView mCommentView;
    @Bind(R.id.send_comment_content)
    TextView mSendCommentContent;
    @Bind(R.id.send_comment_submit)
    LinearLayout mSendCommentBtn;
    /**
     * page is 1-based and each request asks for 10 rows.
     */
    int page = 1;
    private int pageSize = 10;
    /**
     * loadMessages and the posted message both read its userContributeId, so it must be set before
     * initViews calls loadMessages.
     */
    public ContributeUserInfo userContribute;

    /**
     * The user object is stored on a field and as JSON in arguments, so it is restored if the
     * fragment is recreated.
     */
    public static Fragment newInstance(ContributeUserInfo user) {
        ContributeCommentFragment contributeCommentFragment = new ContributeCommentFragment();
        contributeCommentFragment.userContribute = user;
        Bundle args = new Bundle();
        args.putString("user", JSON.toJSONString(user));
        contributeCommentFragment.setArguments(args);
        return contributeCommentFragment;
    }


    @Override
    protected final void initData() {

    }

    @Override
    protected final void onLoadData() {
        super.onLoadData();
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contribute_comment, container, false);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        // The field takes precedence; the copy in the arguments is used only when the field is
        // null, as after recreation.
        if (userContribute == null && getArguments() != null) {
            userContribute = JSON.parseObject(getArguments().getString("user"), ContributeUserInfo.class);
        }
        ButterKnife.bind(this, getContentView());
        mCommentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCommentView.addItemDecoration(new DividerItemDecoration(
            getActivity(), 1));
        List<ContMessage> messages = new ArrayList<>();
        // Only the RecyclerView holds the adapter, and this fragment is registered as both its
        // load-more listener and its data-changed listener.
        ContMessageAdapter messageAdapter = new ContMessageAdapter(getActivity(), messages);
        messageAdapter.setOnLoadMoreListener(this);
        messageAdapter.setListener(this);
        mCommentView.setAdapter(messageAdapter);
        loadMessages();
    }

    @OnClick({R.id.send_comment_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_comment_submit:
                if (!this.mSendCommentContent.getText().toString().equals("")) {
                    String msgContent = this.mSendCommentContent.getText().toString();
                    ContMessage contMessage = new ContMessage();
                    contMessage.setUserContributeId(userContribute.getUserContributeId());
                    contMessage.setPriseNum(0L);
                    contMessage.setContSecondNum(0L);
                    contMessage.setMsgContent(msgContent);

                    new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                    JSONObject param = new JSONObject();
                    param.put("contMessage", JSONObject.parseObject(JSON.toJSONString(contMessage)));

                    // The submit view is disabled before the request starts, so further taps
                    // cannot post again until it is enabled.
                    mSendCommentBtn.setEnabled(false);
                    new HttpJsonRequestBuilder(getActivity())
                        .usePost()
                        .setUrl(Urls.saveContMessage.getValue())
                        .setToken(AppHelper.getToken((Context) getActivity()))
                        .setJsonData(param.toJSONString())
                        .enableErrorAlert()
                        .setCallback(new CommentSaveCallback(this))
                        .execute();

                    // The input is cleared as soon as the request starts, without waiting for its
                    // result.
                    mSendCommentContent.setText("");
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 274 reloads the list using the current page value, which is not reset here.
        switch (requestCode) {
            case 274:
                loadMessages();
                break;
        }
    }

    /**
     * Fetches one page of comments by GET for this contribution. Unlike the post, it enables no
     * error alert. The response goes to a callback holding this fragment.
     */
    public final void loadMessages() {
        new HttpJsonRequestBuilder(getActivity())
            .useGet()
            .setUrl(Urls.queryContMessage.getValue())
            .addParam("userContributeId", userContribute.getUserContributeId())
            .addParam("page", page)
            .addParam("pageSize", pageSize)
            .setToken(AppHelper.getToken((Context) getActivity()))
            .setCallback(new CommentListCallback(this))
            .execute();
    }

    /**
     * Puts the user as JSON under jsonStr in the activity's own intent and sets RESULT_OK with
     * that intent, so the caller of the activity receives the updated counts.
     */
    final void setResultWithUser() {
        Intent data = getActivity().getIntent();
        data.putExtra("jsonStr", JSON.toJSONString(userContribute));
        getActivity().setResult(Activity.RESULT_OK, data);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1.
        page = 1;
        loadMessages();
    }

    @Override
    public void onLoadMoreRequested() {
        page += 1;
        loadMessages();
    }

    @Override
    public final void onDataChanged() {
        page = 1;
        loadMessages();
        userContribute.setUserContNum(userContribute.getUserContNum() - 1);
        setResultWithUser();
    }
}
