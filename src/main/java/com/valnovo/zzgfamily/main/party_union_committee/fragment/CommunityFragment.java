/*
 * Grid of the union's clubs plus a tappable announcement. loadData sends one GET to queryAllUnions
 * with the user's token and routes the answer through an inline callback to both
 * UnionInfoListCallback and AnnouncementCallback. Grid item clicks and announcement clicks go to
 * their own listeners, and openAnnouncement turns a PubNotice into extras for the notice detail
 * screen.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.valnovo.zzgfamily.bean.UnionInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The union's clubs as a grid, and the announcement about founding a club. One answer of
 * queryAllUnions carries both the list and the announcement.
 */
public class CommunityFragment extends BaseToolbarFragment {

    GridView mGridView;
    List<UnionInfo> unionInfoList;
    PubNotice announcement;

    /** Opens the announcement in the notice detail screen. */
    static void openAnnouncement(CommunityFragment fragment, PubNotice notice) {
        Intent intent = new Intent(fragment.getActivity(), PubNoticeDetailActivity.class);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id", notice.getHtmlDocId());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title", notice.getHtmlTitle());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source", notice.getSource());
        if (notice.getCreateDate() != null) {
            // Formatted with the China locale as a four-digit year, two-digit month and two-digit
            // day, each followed by its Chinese unit character.
            intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date",
                    new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(notice.getCreateDate()));
        }
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url", notice.getHtmlContentUrl());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url", notice.getImgUrl());
        fragment.startActivity(intent);
    }

    @Override
    protected final void initData() {
        getActivity().setTitle("工会社团");
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_community, container, false);
    }

    @Override
    protected final void initViews() {
        mGridView = (GridView) getContentView().findViewById(R.id.community_grid);
        mGridView.setOnItemClickListener(new CommunityItemClickListener(this));
        // The announcement view gets its own listener, separate from the grid's item clicks.
        getContentView().findViewById(R.id.community_announcement).setOnClickListener(new AnnouncementClickListener(this));
    }

    @Override
    protected final void loadData() {
        // Both handlers are built once, before the request, and captured by the anonymous
        // callback.
        final UnionInfoListCallback listCallback = new UnionInfoListCallback(this);
        final AnnouncementCallback announcementCallback = new AnnouncementCallback(this);
        new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.queryAllUnions.getValue()).useGet()
                .enableErrorAlert()
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new HttpJsonAsyncOptions.HttpJsonOptionsCallback() {
                    @Override
                    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
                        // Called in this order on every answer, success or failure, with the same
                        // result string, so each parser sees the full reply.
                        listCallback.callback(success, result, options);
                        announcementCallback.callback(success, result, options);
                    }
                })
                .execute();
    }
}
