/*
 * Shows the user's favourite notices in a paged view. onCreateView inflates the layout, turns on
 * swiping, attaches FavPageListener and sends a GET for the favourites with the stored token.
 * FavCallback receives the reply. The fields are package-visible because FavCallback,
 * FavPageListener and FavNoticeItemClickListener hold this fragment and read or fill them
 * directly.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.pub.CustomViewPager;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourites: FavCallback builds one page of favourite notices from
 * au/personalsetupservice_queryUserFavoriteByEmpNo; a long press selects notices to delete.
 */
public class FavFragment extends BaseFragment {
    /**
     * Filled from the reply. FavNoticeItemClickListener indexes into it by row position, so its
     * order must match the rows shown.
     */
    List<PubNotice> notices;
    List<View> pageViews;
    CustomViewPager viewPager;
    int currentPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("我的收藏");
        // Created in onCreate, which runs before onCreateView, so the list is never null once the
        // view and its request exist.
        pageViews = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fav, container, false);
        viewPager = (CustomViewPager) view.findViewById(R.id.fav_pager);
        viewPager.setPagingEnabled(true);
        viewPager.addOnPageChangeListener(new FavPageListener(this));
        Context context = getActivity();
        // A fresh request goes out every time the view is created, so coming back to this fragment
        // reloads the favourites.
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(true, "加载中", true, RequestType.GET,
                Urls.queryUserFavoriteByEmpNo.getValue(), null, null, AppHelper.getToken(context), new FavCallback(this)));
        return view;
    }
}
