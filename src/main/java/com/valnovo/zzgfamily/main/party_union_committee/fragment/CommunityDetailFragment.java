/*
 * Screen for one club. initData parses the club JSON from the arguments into unionInfo, and
 * initViews binds the poster, logo, texts and loading frame and wires the back and join clicks.
 * loadData asks the server for the club by its id and hands the answer to UnionInfoCallback. A
 * posted runnable hides the loading frame half a second later whether or not the answer has come,
 * and a finished join (request 107, RESULT_OK) runs loadData again.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.UnionInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

/**
 * One club: poster, logo, manager, description and the join button, filled by UnionInfoCallback
 * from the server's copy. A finished join form (request 107) reloads it.
 */
public class CommunityDetailFragment extends BaseToolbarFragment {

    Context context;
    UnionInfo unionInfo;
    ImageView mHaiBao;
    ImageView mLogo;
    TextView mCommunityName;
    TextView mCommunityer;
    TextView mCommunityerPhone;
    TextView mCommunityJianJie;
    TextView mCommunityJiaRu;
    View mFrame;

    /**
     * Packs the JSON under the same key that initData reads back; callers pass a serialised club.
     */
    public static CommunityDetailFragment newInstance(String communityJson) {
        CommunityDetailFragment fragment = new CommunityDetailFragment();
        Bundle args = new Bundle();
        args.putString("CommunityDetailFragment.communityStr", communityJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final void initData() {
        context = getActivity();
        // loadData depends on this; a null result still lets the request go out, with a null
        // unionInfoId.
        unionInfo = JSONObject.parseObject(getArguments().getString("CommunityDetailFragment.communityStr"), UnionInfo.class);
        getActivity().setTitle("社团详情");
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_community_detail, container, false);
    }

    @Override
    protected final void initViews() {
        View view = getContentView();
        mHaiBao = (ImageView) view.findViewById(R.id.community_poster);
        mLogo = (ImageView) view.findViewById(R.id.community_logo);
        mCommunityName = (TextView) view.findViewById(R.id.community_name);
        mCommunityer = (TextView) view.findViewById(R.id.community_manager);
        mCommunityerPhone = (TextView) view.findViewById(R.id.community_phone);
        mCommunityJianJie = (TextView) view.findViewById(R.id.community_desc);
        mCommunityJiaRu = (TextView) view.findViewById(R.id.community_join);
        mFrame = view.findViewById(R.id.community_loading_frame);
        view.findViewById(R.id.community_back).setOnClickListener(new CommunityBackClickListener(this));
        mCommunityJiaRu.setOnClickListener(new CommunityJoinClickListener(this));
    }

    @Override
    protected final void loadData() {
        // A GET to queryUnionInfoById carrying the id and the user's token; the fragment is handed
        // to the callback, which fills the views.
        new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.queryUnionInfoById.getValue()).useGet()
                .enableErrorAlert()
                .addParam("unionInfoId", unionInfo == null ? null : unionInfo.getUnionInfoId())
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new UnionInfoCallback(this))
                .execute();
        // The loading frame covers the page until the first answer has had time to arrive.
        new Handler().postDelayed(new HideFrameRunnable(this), 500L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled join, or any other request code, leaves the page as
        // it is.
        if (requestCode == 107 && resultCode == Activity.RESULT_OK) {
            // Reloading also posts another 500 ms hide of the loading frame.
            loadData();
        }
    }
}
