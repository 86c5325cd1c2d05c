package com.valnovo.zzgfamily.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.HrJobRecommend;
import com.valnovo.zzgfamily.bean.HrJobRecruit;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的推荐 / 我的应聘: the recommendations ("推荐", InReMyRecommendActivity.type) or the internal
 * applications the employee made. A row opens its form.
 */
public class InReMyRecommendActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    boolean showRecommend;
    List<HrJobRecommend> recommendList = new ArrayList<>();
    List<HrJobRecruit> recruitList = new ArrayList<>();
    int totalCount;
    int itemCount;
    SwipeRefreshLayout mSwipeLayout;
    MyRecommendAdapter adapter;

    /** Shows the loaded list. */
    static void refreshList(InReMyRecommendActivity activity, List list) {
        activity.adapter.setNewData(new ArrayList<Object>(list));
        activity.mSwipeLayout.setRefreshing(false);
        new Handler().post(new RecommendCountUpdater(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_re_my_recommend);
        showRecommend = "推荐".equals(getIntent().getStringExtra("InReMyRecommendActivity.type"));
        setTitle(showRecommend ? "我的推荐" : "我的应聘");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.my_recommend_swipe);
        mSwipeLayout.setOnRefreshListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.my_recommend_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyRecommendAdapter();
        adapter.setOnRecyclerViewItemClickListener(new RecommendItemClickListener(this));
        recyclerView.setAdapter(adapter);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        recommendList.clear();
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 100);
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(false, null, true, RequestType.GET,
                (showRecommend ? Urls.queryMyRecommends : Urls.queryMyRecruits).getValue(), params,
                AppHelper.getToken(this), new RecommendResponseCallback(this)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2116 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }
}
