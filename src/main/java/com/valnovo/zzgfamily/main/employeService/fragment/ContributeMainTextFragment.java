/*
 * Shows one contribution record held in contributeUserInfo. newInstance stores the record, and
 * initViews binds the layout, sets up a short comment list and asks the server for the record by
 * id. loadData fills the header, builds the article body by interleaving text with the attached
 * images, and may post to updateScanNum. onClick previews the picture, opens the full comment
 * screen, posts a new comment or a praise, or hands the record back. returnResult writes the
 * serialized record into the host activity's result, so a change to contributeUserInfo reaches the
 * previous screen only when returnResult runs again.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeCommentActivity;
import com.valnovo.zzgfamily.main.employeService.contribute.ContMessageAdapter;
import com.valnovo.zzgfamily.main.employeService.contribute.DataChangedListener;
import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.RecycyerView.DividerItemDecoration;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ContributeMainTextFragment extends BaseToolbarFragment implements BaseQuickAdapter.RequestLoadMoreListener, DataChangedListener {

    @Bind(R.id.contribute_message)
    RecyclerView mCommentView;
    @Bind(R.id.user_head_img)
    RoundedImageView mUserHeadImage;
    @Bind(R.id.user_name)
    TextView mUserName;
    @Bind(R.id.publish_date)
    TextView mPublishDate;
    @Bind(R.id.article_choice)
    ImageView mArticleChoice;
    @Bind(R.id.article_title)
    TextView mArticleTitle;
    @Bind(R.id.article_subject)
    TextView mArticleSubject;
    @Bind(R.id.article_browse_count)
    TextView mArticleBrowseCount;
    @Bind(R.id.article_picture)
    ImageView mArticlePicture;
    @Bind(R.id.article_praise_count)
    TextView mArticlePraiseCount;
    @Bind(R.id.article_praise_img)
    ImageView mArticlePraiseImage;
    @Bind(R.id.article_content)
    TextView mArticleContent;
    @Bind(R.id.send_comment_content)
    TextView mSendCommentContent;
    @Bind(R.id.send_comment_btn)
    LinearLayout mSendCommentBtn;
    @Bind(R.id.article_content_layout)
    LinearLayout mArticleContentLayout;
    @Bind(R.id.message_content_layout)
    LinearLayout mMessageContentLayout;

    /**
     * Text shown as the article body: the article for type "A", the description otherwise. It is
     * set in loadData and displayed as-is when there are no attached files.
     */
    private String contributeContent;

    private DictionaryLoader dictionaryLoader = new DictionaryLoader();

    /**
     * Must be set, through newInstance, before initViews runs, because initViews and loadData read
     * it without a null check.
     */
    public ContributeUserInfo contributeUserInfo;

    /**
     * Only stores the record in the field; nothing is put into the fragment's arguments.
     */
    public static ContributeMainTextFragment newInstance(ContributeUserInfo contribute) {
        ContributeMainTextFragment contributeMainTextFragment = new ContributeMainTextFragment();
        contributeMainTextFragment.contributeUserInfo = contribute;
        int rowCount = contribute.getRowCount() == null ? 1 : contribute.getRowCount().intValue();
        return contributeMainTextFragment;
    }


    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_main_text, container, false);
    }

    @Override
    protected final void initData() {
    }


    @Override
    protected final void initViews() {
        super.initViews();
        // Binding has to come before the RecyclerView setup below, which dereferences
        // mCommentView.
        ButterKnife.bind(this, getContentView());

        mCommentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCommentView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        // The adapter starts with an empty list. This fragment registers as its load-more listener
        // and as its data-changed listener, so the adapter can call onDataChanged.
        ContMessageAdapter adapter = new ContMessageAdapter(getActivity(), new ArrayList<>());
        adapter.setOnLoadMoreListener(this);
        adapter.setListener(this);
        mCommentView.setAdapter(adapter);

        HttpJsonRequestBuilder jsonRequestBuilder = new HttpJsonRequestBuilder(this.getActivity());

        // Fetches the record by userContributeId. The response is handled by MainTextInfoCallback,
        // which receives this fragment.
        jsonRequestBuilder
                .useGet()
                .setUrl(Urls.queryContributeUserInfoById.getValue())
                .addParam("userContributeId", contributeUserInfo.getUserContributeId())
                .setToken(AppHelper.getToken(this.getActivity()))
                .setCallback(new MainTextInfoCallback(this))
                .execute();

    }

    @OnClick({R.id.article_picture, R.id.send_comment_btn, R.id.article_comment, R.id.article_praise_layout, R.id.home_left_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.article_picture:

                // For the article_picture case, the clicked view itself is what gets passed to
                // showImagePreview.
                DictionaryLoader.showImagePreview(getActivity(), view);
                break;
            case R.id.article_comment:
                // 文章评论
                String articleContext = JSON.toJSONString(contributeUserInfo);
                Intent intent = new Intent(getActivity(), ContributeCommentActivity.class);
                intent.putExtra("jsonStr", articleContext);
                startActivity(intent);
                break;
            case R.id.send_comment_btn:
                // 发表评论
                if (!mSendCommentContent.getText().toString().equals("")) {
                    String content = mSendCommentContent.getText().toString();
                    // A new comment starts with setPriseNum and setContSecondNum at 0. Only the
                    // record id and the typed text come from this screen.
                    ContMessage contMessage = new ContMessage();
                    contMessage.setUserContributeId(contributeUserInfo.getUserContributeId());
                    contMessage.setPriseNum(0L);
                    contMessage.setContSecondNum(0L);
                    contMessage.setMsgContent(content);
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                    JSONObject params = new JSONObject();
                    // The body is an object with a single "contMessage" key holding the message as
                    // converted to JSON by fastjson.
                    params.put("contMessage", JSONObject.parseObject(JSON.toJSONString(contMessage)));
                    // The button is disabled before the request is sent, so the same text cannot
                    // be posted twice; nothing in this method enables it again.
                    mSendCommentBtn.setEnabled(false);
                    new HttpJsonRequestBuilder(getActivity())
                            .usePost()
                            .setUrl(Urls.saveContMessage.getValue())
                            .setToken(AppHelper.getToken(getActivity()))
                            .setJsonData(params.toJSONString())
                            .enableErrorAlert()
                            .setCallback(new MainTextCommentSaveCallback(this))
                            .execute();

                    // The input is cleared right after the request is started, before any response
                    // arrives.
                    mSendCommentContent.setText("");
                }

                break;
            case R.id.article_praise_layout:
                // 文章点赞
                if (!"Y".equals(contributeUserInfo.getIsPraise())) {
                    if ("2".equals(contributeUserInfo.getStatus())) {
                        new HttpJsonRequestBuilder(getActivity())
                                .usePost()
                                .setUrl(Urls.insertPraiseMessage.getValue())
                                .setToken(AppHelper.getToken(getActivity()))
                                .addParam("userContributeId", contributeUserInfo.getUserContributeId())
                                .enableErrorAlert()
                                .setCallback(new PraiseCallback(this))
                                .execute();
                    }
                }
                break;
            case R.id.home_left_img:
                // Sets the result but leaves the activity open.
                returnResult();
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 274 reloads the comment preview. 306 hands the record back through the host
            // activity's result and finishes the host activity.
            case 274:
                loadComments();
                break;
            case 306:
                // The record is handed back through the host activity's result.
                returnResult();
                // finish comes after returnResult, so setResult has already been called when the
                // activity closes.
                getActivity().finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected final void loadData() {
        super.loadData();

        // The comment request is started first. The rest of this method fills the views from the
        // record already held.
        loadComments();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Employee number and name are joined by a hyphen; for example, number 1001 and name N
        // give "1001-N".
        mUserName.setText(contributeUserInfo.getEmpNo() + "-" + contributeUserInfo.getEmpName());
        if (contributeUserInfo.getCreateDate() != null) {
            // The date is formatted as year-month-day hour:minute. No date text is set when
            // createDate is null.
            mPublishDate.setText(simpleDateFormat.format(contributeUserInfo.getCreateDate()));
        }
        mArticleTitle.setText(contributeUserInfo.getContributeName());
        mArticleSubject.setText(contributeUserInfo.getContributeSubject());
        mArticleContent.setText(contributeUserInfo.getContributeArticle());
        // Concatenating with "" turns the counts into text. setText therefore gets a string, not a
        // number that its int overload would read as a resource id.
        mArticlePraiseCount.setText(contributeUserInfo.getUserPraiseNum() + "");
        mArticleBrowseCount.setText(contributeUserInfo.getScanNum() + "");
        // This only makes the badge visible; nothing in this method hides it for other values.
        if ("Y".equals(contributeUserInfo.getIsExcellent())) {
            mArticleChoice.setVisibility(View.VISIBLE);
        }
        String imageUrl = null;

        // Without a portrait path no load is started, and the image keeps whatever the layout
        // gives it.
        if (contributeUserInfo.getPortraitPath() != null && !contributeUserInfo.getPortraitPath().equals("")) {
            imageUrl = Urls.baseLoad.getValue() + contributeUserInfo.getPortraitPath();
            Glide.with(this.getContext())
                    .load(Uri.parse(imageUrl))
                    .placeholder(R.drawable.ic_head_default)
                    .into(mUserHeadImage);
        }

        if ("Y".equals(contributeUserInfo.getIsPraise())) {
            mArticlePraiseImage.setImageResource(R.drawable.btn_praised);
        } else {
            mArticlePraiseImage.setImageResource(R.drawable.btn_praise);
        }

        String articleContent = contributeUserInfo.getContributeArticle();

        // The layout's own mArticlePicture and mArticleContent stay hidden. They serve only as
        // sources of LayoutParams for the text and image views created below.
        mArticlePicture.setVisibility(View.GONE);
        mArticleContent.setVisibility(View.GONE);

        // split[0] 为当前附图之前的文字，split[1] 为剩余的文字
        String[] split = {"", null};
        // Type "A" uses the full article; any other type, including null, uses the description.
        if ("A".equals(contributeUserInfo.getContributeType())) {
            contributeContent = contributeUserInfo.getContributeArticle();
            split[1] = contributeUserInfo.getContributeArticle();
        } else {
            contributeContent = contributeUserInfo.getContributeDesc();
            split[1] = contributeUserInfo.getContributeDesc();
        }


        // Walks the attached files in order, and file i belongs at the marker 附圖 followed by i + 1
        // in the remaining text. Example: "intro附圖1middle附圖2end" with two files gives text
        // "intro", image 1, text "middle", image 2, then "end".
        if (contributeUserInfo.getFileInfoList() != null && contributeUserInfo.getFileInfoList().size() > 0) {
            for (int i = 0; i < contributeUserInfo.getFileInfoList().size(); i++) {
                // When the marker is missing, the image is still added right after the previous
                // output. split is left unchanged, so any later markers stay in split[1].
                if (split[1].contains("附圖" + (i + 1))) {
                    // The limit of 2 keeps a trailing empty string, so split always has two
                    // elements, and everything after the first marker stays in split[1].
                    split = split[1].split("附圖" + (i + 1), 2);
                    ViewGroup.LayoutParams contributeContentParams = mArticleContent.getLayoutParams();
                    TextView cContent = new TextView(getContext());
                    cContent.setLayoutParams(contributeContentParams);
                    cContent.setVisibility(View.VISIBLE);
                    cContent.setText(split[0]);
                    cContent.setTextColor(Color.BLACK);
                    mArticleContentLayout.addView(cContent);
                    ViewGroup.LayoutParams contributePictureParams = mArticlePicture.getLayoutParams();
                    ImageView cPicture = new ImageView(getContext());
                    cPicture.setLayoutParams(contributePictureParams);
                    cPicture.setVisibility(View.VISIBLE);
                    mArticleContentLayout.addView(cPicture);
                    // The image address is imagePath's real value, then filePath, a slash and
                    // fileName.
                    String imageURL = Urls.imagePath.getRealValue() + contributeUserInfo.getFileInfoList().get(i).getFilePath() + "/"
                            + contributeUserInfo.getFileInfoList().get(i).getFileName();
                    Glide.with(this.getContext())
                            .load(Uri.parse(imageURL))
                            .placeholder(R.drawable.ic_wait05)
                            .error(android.R.drawable.stat_notify_sync)
                            .into(cPicture);
                    // Images placed at a marker get ArticleImageClickListener, and images without
                    // one get ArticleImageZoomListener; both listeners receive the file index i.
                    cPicture.setOnClickListener(new ArticleImageClickListener(this, i));
                } else {
                    ViewGroup.LayoutParams contributePictureParams = mArticlePicture.getLayoutParams();
                    ImageView cPicture = new ImageView(getContext());
                    cPicture.setLayoutParams(contributePictureParams);
                    cPicture.setVisibility(View.VISIBLE);
                    mArticleContentLayout.addView(cPicture);
                    String imageURL = Urls.imagePath.getRealValue() + contributeUserInfo.getFileInfoList().get(i).getFilePath() + "/"
                            + contributeUserInfo.getFileInfoList().get(i).getFileName();
                    Glide.with(this.getContext())
                            .load(Uri.parse(imageURL))
                            .placeholder(R.drawable.ic_wait05)
                            .error(android.R.drawable.stat_notify_sync)
                            .into(cPicture);
                    cPicture.setOnClickListener(new ArticleImageZoomListener(this, i));
                }

                // After the last file, with or without its marker, the text still left in split[1]
                // is appended.
                if (i == contributeUserInfo.getFileInfoList().size() - 1) {
                    ViewGroup.LayoutParams contributeContentParams = mArticleContent.getLayoutParams();
                    TextView cContent = new TextView(getContext());
                    cContent.setLayoutParams(contributeContentParams);
                    cContent.setVisibility(View.VISIBLE);
                    cContent.setText(split[1]);
                    cContent.setTextColor(Color.BLACK);
                    mArticleContentLayout.addView(cContent);

                }
            }

        } else {
            mArticlePicture.setVisibility(View.GONE);
            ViewGroup.LayoutParams cParams = mArticleContent.getLayoutParams();
            TextView cContent = new TextView(getContext());
            cContent.setLayoutParams(cParams);
            cContent.setVisibility(View.VISIBLE);
            cContent.setText(contributeContent);
            cContent.setTextColor(Color.BLACK);
            mArticleContentLayout.addView(cContent);
        }

        // For status "0", "X" or "S" no updateScanNum request is sent and the message area is
        // hidden. Any other status, including null, sends the request.
        if (!"0".equals(contributeUserInfo.getStatus())
                && !"X".equals(contributeUserInfo.getStatus())
                && !"S".equals(contributeUserInfo.getStatus())) {
            new HttpJsonRequestBuilder(getActivity())
                    .usePost()
                    .setUrl(Urls.updateScanNum.getValue())
                    .setToken(AppHelper.getToken(getActivity()))
                    .addParam("userContributeId", contributeUserInfo.getUserContributeId())
                    .enableErrorAlert()
                    .setCallback(new ScanCountCallback(this))
                    .execute();

        } else {
            mMessageContentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Asks only for page 1 with pageSize 3, as a short comment preview. It is rerun by loadData,
     * by onActivityResult for request 274 and by onDataChanged.
     */
    final void loadComments() {
        new HttpJsonRequestBuilder(getActivity())
                .useGet()
                .setUrl(Urls.queryContMessage.getValue())
                .addParam("userContributeId", contributeUserInfo.getUserContributeId())
                .addParam("page", 1)
                .addParam("pageSize", 3)
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new MainTextCommentListCallback(this))
                .execute();
    }

    /**
     * 将contributeUserInfo 信息返回给前一个Fragment
     */
    final void returnResult() {
        // Puts the record, as JSON under "jsonStr", on the host activity's own intent and sets
        // that intent as a RESULT_OK result. Any exception, for example a null activity once the
        // fragment is detached, is caught and shown as a toast through MainActivity's instance.
        try {
            Intent intent = getActivity().getIntent();
            intent.putExtra("jsonStr", JSON.toJSONString(contributeUserInfo));
            getActivity().setResult(Activity.RESULT_OK, intent);
        } catch (Exception e) {
            Toast.makeText(MainActivity.getInstance(), "数据异常，请重新打开页面查看！", Toast.LENGTH_SHORT).show();
        }
    }

    public final void shareArticle() {
        try {
            // The share action goes through AppHelper.checkLogin together with a ShareItemListener
            // for this fragment. A failure only produces the same toast as returnResult.
            AppHelper.checkLogin(getActivity(), new ShareItemListener(this));
        } catch (Exception e) {
            Toast.makeText(MainActivity.getInstance(), "数据异常，请重新打开页面查看！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public final void onDataChanged() {
        loadComments();
        contributeUserInfo.setUserContNum(contributeUserInfo.getUserContNum() - 1);
        returnResult();
    }
}
