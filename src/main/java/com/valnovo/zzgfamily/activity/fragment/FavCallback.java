/*
 * Builds the favourites screen when the favourites request returns, provided the fragment is
 * visible and the call succeeded. It parses the docs array into the fragment's notices and builds
 * one white page holding a ListView of them. The list gets a scale layout animation and item-click
 * handling. Before Honeycomb it uses a context menu; from Honeycomb on it uses modal multi-choice
 * mode run by FavMultiChoiceListener. An empty list shows a centred placeholder, while a non-empty
 * one gets a hint header. The page is appended to pageViews, and the ViewPager receives a new
 * FavPagerAdapter.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.adapter.CheckablePubNoticeAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 收藏FavFragment回调
 */
final class FavCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    /**
     * This is package-visible for FavMultiChoiceListener and FavNoticeItemClickListener.
     */
    final FavFragment fragment;

    FavCallback(FavFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void callback(boolean successful, String result, HttpJsonAsyncOptions httpOptions) {
        // A response that arrives while the fragment is not visible is ignored entirely; nothing
        // is parsed or built.
        if (fragment.isVisible()) {
            if (successful) {
                JSONObject jsonObj = JSON.parseObject(result);
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

                //挂靠课程
                jsonObj.getJSONArray("wares");

                //公共公告
                JSONArray jsonArray2 = jsonObj.getJSONArray("docs");
                // Without a docs array, notices keeps its earlier value, which may still be null.
                if (jsonArray2 != null) {
                    fragment.notices = gson.fromJson(jsonArray2.toJSONString(), new PubNoticeListTypeToken().getType());
                }

                //只生成公告一页
                for (int i = 0; i <= 0; i++) {
                    // The surrounding loop runs exactly once, so each successful call adds one
                    // page.
                    ListView l = new ListView(fragment.getActivity());
                    TextView emptyView = new TextView(fragment.getActivity());

                    // The scale animation plays on the list rows in normal order as the list lays
                    // them out.
                    Animation anim = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.listview_anim_scale);
                    LayoutAnimationController lac = new LayoutAnimationController(anim);
                    lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
                    l.setLayoutAnimation(lac);

                    LinearLayout ll = new LinearLayout(fragment.getActivity());
                    ll.setBackgroundColor(Color.WHITE);

                    // Both the list and, through the pager, its white container fill the available
                    // space.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
                    l.setBackgroundColor(Color.WHITE);
                    l.setLayoutParams(params);
                    // Modal multi-choice needs API 11, so older devices fall back to a context
                    // menu registered on the fragment.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        fragment.registerForContextMenu(l);
                    } else {
                        l.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
                        l.setMultiChoiceModeListener(new FavMultiChoiceListener(this, l));
                    }
                    // Item clicks are wired the same way on every API level.
                    l.setOnItemClickListener(new FavNoticeItemClickListener(this, l));

                    // Null and empty notices take the same branch.
                    if (fragment.notices == null || fragment.notices.size() <= 0) {
                        emptyView.setLayoutParams(new AbsListView.LayoutParams(
                                AbsListView.LayoutParams.MATCH_PARENT,
                                AbsListView.LayoutParams.MATCH_PARENT));
                        emptyView.setTextSize(18);
                        emptyView.setTextColor(fragment.getResources().getColor(R.color.fragment_favorite_text_empty_color1));
                        emptyView.setGravity(Gravity.CENTER);
                        emptyView.setText("暂无收藏信息");
                        ll.addView(emptyView);
                        // The placeholder sits in the container above the list, and setEmptyView
                        // makes the ListView show it while the adapter has no rows.
                        l.setEmptyView(emptyView);
                    } else {
                        emptyView.setLayoutParams(new AbsListView.LayoutParams(
                                AbsListView.LayoutParams.MATCH_PARENT,
                                AbsListView.LayoutParams.WRAP_CONTENT));
                        emptyView.setPadding(0, 10, 0, 10);
                        emptyView.setTextColor(fragment.getResources().getColor(R.color.fragment_favorite_text_empty_color1));
                        emptyView.setTextSize(15);
                        emptyView.setOnClickListener(new EmptyClickListener());
                        emptyView.setText("长按收藏数据可进入编辑模式");
                        emptyView.setGravity(Gravity.CENTER);
                        // Adding a header makes getAdapter return a HeaderViewListAdapter that
                        // wraps the notice adapter, which FavMultiChoiceListener unwraps on every
                        // step.
                        l.addHeaderView(emptyView);
                    }
                    // The adapter receives fragment.notices, the same field the delete action
                    // removes checked items from.
                    l.setAdapter(new CheckablePubNoticeAdapter(fragment.getActivity(), fragment.notices));
                    ll.addView(l);
                    fragment.pageViews.add(ll);
                }
                // Every successful call sets a fresh pager adapter built from the fragment and its
                // pageViews.
                fragment.viewPager.setAdapter(new FavPagerAdapter(fragment));
            }
        }
    }
}
