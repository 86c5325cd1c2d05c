/*
 * Drives the dating discover screen: a pull-to-refresh scroll area holding four relationship entry
 * rows with badges, a carousel of public notices and two tabbed top-5 ranking pages. setupViews
 * binds the views and wires listeners, and loadData sends the interest-member and carousel
 * requests, whose callbacks receive this fragment to write results back. onRefresh repeats
 * loadData and asks each ranking page to reload its own list. Touch listeners on the carousel,
 * tabs and pager switch swipe refresh off during their gestures, and a successful return from the
 * concerns list reloads only the interest data.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.DatingFindActiveAllListActivity;
import com.valnovo.zzgfamily.activity.DatingFindConcernsListActivity;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.adapter.DatingPagerFragmentAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.view.BadgeView;
import com.valnovo.zzgfamily.view.ImageFlow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the SwipeRefreshLayout listener in setupViews, so a pull gesture lands in
 * onRefresh.
 */
public class DatingFindMainFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener{

    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.mscroll)
    ScrollView mscroll;
    @Bind(R.id.whogoin_LL)
    LinearLayout whogoinLL;
    @Bind(R.id.wholoveme_LL)
    LinearLayout wholovemeLL;
    @Bind(R.id.ilovewho_LL)
    LinearLayout ilovewhoLL;
    @Bind(R.id.mutuallove_LL)
    LinearLayout mutualloveLL;
    @Bind(R.id.dating_find_layout)
    LinearLayout mDatingFindLayout;
    @Bind(R.id.dating_find_active_layout)
    RelativeLayout mDatingFindActiveLayout;
    @Bind(R.id.whogoin_img)
    ImageView whogoinImg;
    @Bind(R.id.ilovewho_img)
    ImageView ilovewhoImg;
    @Bind(R.id.wholoveme_img)
    ImageView wholovemeImg;
    @Bind(R.id.mutuallove_img)
    ImageView mutualloveImg;
    @Bind(R.id.whogoin_num)
    BadgeView whogoinnum;
    @Bind(R.id.ilovewho_num)
    BadgeView ilovewhonum;
    @Bind(R.id.wholoveme_num)
    BadgeView wholovemenum;
    @Bind(R.id.mutuallove_num)
    BadgeView mutuallovenum;
    @Bind(R.id.image_flow)
    ImageFlow mImageFlow;
    @Bind(R.id.lookmore_all)
    TextView mlook_moreAll;

    Map<BadgeView,Integer> badgeCounts=new HashMap<>();
    Map<ImageView,JSONObject> imageInfos=new HashMap<>();
    Handler handler=new BadgeAvatarHandler(this);
    @Bind(R.id.top5_tabs)
    TabLayout top5Tabs;
    @Bind(R.id.top5_viewpager)
    ViewPager top5Viewpager;

    /**
     * Returns without sending anything when refreshLayout is null, which is the case before
     * binding and after unbind. Otherwise it shows the spinner and posts with the user token and
     * error alerts enabled, and DatingFindInterestCallback gets this fragment to apply the reply.
     */
    private void loadInterestMembers(){
        if(refreshLayout != null){
            refreshLayout.setRefreshing(true);
        }else return;
        new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.queryLastestInterestMemeber.getValue())
        .setToken(AppHelper.getToken((Context) getActivity())).enableErrorAlert()
        .setCallback(new DatingFindInterestCallback(this)).execute();
    }

    /**
     * Sends two requests: the interest members through loadInterestMembers, then the carousel
     * request to queryLastest3PubInfo, which is sent only when refreshLayout is bound. When bound,
     * refreshing is already on from loadInterestMembers. The carousel options pass "加載中" (loading)
     * as the message.
     */
    @Override
    protected final void loadData(){
        loadInterestMembers();
        if(refreshLayout != null){
            refreshLayout.setRefreshing(true);
            HttpJsonAsyncTask.startRequest(getActivity(),
                    new HttpJsonAsyncOptions(true, "加載中", true, RequestType.POST,
                    Urls.queryLastest3PubInfo.getValue(), null,
                    AppHelper.getToken((Context) getActivity()), new DatingFindImageFlowCallback(this)));
        }
    }

    /**
     * Packs the notice fields under six fixed extra keys and opens PubNoticeDetailActivity, so the
     * receiving side must read the same key strings. Because id is a Long, Java picks the
     * Serializable overload of putExtra, so a null id is stored as null instead of failing on
     * unboxing.
     */
    void intentToPubInfoDetail(Long id, String title, String source, String date, String url, String img_url) {
        Intent intent = new Intent(getActivity(),PubNoticeDetailActivity.class);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id",id);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title",title);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source",source);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date",date);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url",url);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url",img_url);
        startActivity(intent);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dating_find_main_fragment, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Titles the host activity "发现" (Discover) each time this fragment is created, replacing
        // whatever title the activity had.
        getActivity().setTitle("发现");
    }

    @Override
    protected final void setupViews() {
        super.setupViews();
        // Must come before every field access below, because all @Bind fields are null until this
        // call.
        ButterKnife.bind(this, getContentView());
        // Marital status "1" hides the dating section, and any other value, null included, shows
        // it. Comparing from the literal keeps a null status from throwing.
        if (!"1".equals(LoginUserStore.getMaritalStatus(getActivity()))){
            mDatingFindLayout.setVisibility(View.VISIBLE);
        } else{
            mDatingFindLayout.setVisibility(View.GONE);
        }

        refreshLayout.setOnRefreshListener(this);

        // INVISIBLE rather than GONE keeps each badge's space in the layout, so the rows do not
        // shift when a count is shown.
        whogoinnum.setVisibility(View.INVISIBLE);
        ilovewhonum.setVisibility(View.INVISIBLE);
        wholovemenum.setVisibility(View.INVISIBLE);
        mutuallovenum.setVisibility(View.INVISIBLE);

        mImageFlow.isShowTitleBar(true);

        // Returning false leaves the event to the carousel itself. Only ACTION_DOWN turns swipe
        // refresh off, and the next event of any other kind, ACTION_MOVE included, turns it back
        // on.
        mImageFlow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        refreshLayout.setEnabled(false);
                        break;
                    default:
                        refreshLayout.setEnabled(true);
                        break;
                }
                return false;
            }
        });

        // A tap on a carousel image opens that notice (DatingFindImageFlowClickCallback).
        mImageFlow.setOnItemClickListeners(new DatingFindImageFlowClickCallback(this));

        // Adds two ranking pages, type 0 titled "女神TOP5" and type 1 titled "男神TOP5". Insertion
        // order sets the tab order, and onRefresh later casts every fragment in this adapter to
        // DatingFindPageItemFragment.
        DatingPagerFragmentAdapter adapter = new DatingPagerFragmentAdapter(getChildFragmentManager());
        adapter.addFragment(DatingFindPageItemFragment.newInstance(0),"女神TOP5");
        adapter.addFragment(DatingFindPageItemFragment.newInstance(1),"男神TOP5");
        top5Viewpager.setAdapter(adapter);
        top5Viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(top5Tabs));
        top5Tabs.setupWithViewPager(top5Viewpager);
        top5Viewpager.setCurrentItem(0,true);
        top5Tabs.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        refreshLayout.setEnabled(false);
                        break;
                    default:
                        refreshLayout.setEnabled(true);
                        break;
                }
                return false;
            }
        });

        // The pager keeps refresh off through ACTION_DOWN, ACTION_MOVE and ACTION_HOVER_MOVE, so a
        // sideways drag between pages cannot turn into a pull. ACTION_UP, ACTION_CANCEL and every
        // other action re-enable it.
        top5Viewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_HOVER_MOVE:
                        refreshLayout.setEnabled(false);
                        break;
                    default:
                        refreshLayout.setEnabled(true);
                        break;
                }
                return false;
            }
        });
        // Selecting a tab re-enables refresh even when the last touch left it disabled.
        top5Tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                refreshLayout.setEnabled(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @OnClick(R.id.lookmore_all)
    void onLookMoreAll(){
        startActivity(new Intent(getActivity(),DatingFindActiveAllListActivity.class));
    }

    /**
     * Maps the tapped row to the tab the concerns list opens on: whogoin 0, wholoveme 1, ilovewho
     * 2, mutuallove 3, and any other id keeps the initial 0. The result comes back in
     * onActivityResult, which does not compare against request code 291.
     */
    @OnClick({R.id.whogoin_LL,R.id.wholoveme_LL,R.id.ilovewho_LL,R.id.mutuallove_LL})
    void onClickFrist(View view){
        int TabPosition = 0;
        switch (view.getId()) {
            case R.id.whogoin_LL:
                TabPosition = 0;
                break;
            case R.id.wholoveme_LL:
                TabPosition = 1;
                break;
            case R.id.ilovewho_LL:
                TabPosition = 2;
                break;
            case R.id.mutuallove_LL:
                TabPosition = 3;
                break;
        }
        Intent intent = new Intent(getActivity(), DatingFindConcernsListActivity.class);
        intent.putExtra("TabPosition",TabPosition);

        startActivityForResult(intent,291);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this call the bound fields are null, and the refreshLayout checks in
        // loadInterestMembers and loadData depend on that.
        ButterKnife.unbind(this);
    }

    /**
     * Reloads this fragment's data, then each ranking page's top-5 list. The cast expects every
     * adapter fragment to be a DatingFindPageItemFragment, so adding any other page type would
     * throw ClassCastException here.
     */
    @Override
    public void onRefresh() {
        loadData();

        DatingPagerFragmentAdapter adapter = (DatingPagerFragmentAdapter)top5Viewpager.getAdapter();
        List<Fragment> fragments = adapter.getFragments();
        for(Fragment fragment : fragments){
            DatingFindPageItemFragment dpFragment = (DatingFindPageItemFragment)fragment;
            dpFragment.loadTop5();
        }

    }

    /**
     * Any RESULT_OK, whatever the request code, reloads only the interest counts, not the carousel
     * or the rankings. It also sets the host activity's own result to OK, so that activity's
     * caller sees the change too.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK) {
            loadInterestMembers();
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

}
