/*
 * Runs the recipe search screen. It first fetches the restaurant areas and builds an area chooser
 * dialog from them, then loads the dishes for the chosen sub-area into a RecyclerView adapter.
 * Each dish load ends by adding a notice footer and requesting the notices for it. The selection
 * lives in areaName, subAreaName and areaNo, which pull-to-refresh and a returning activity result
 * both reuse to reload. Most work is done in static helpers that take the fragment, and the
 * listener and callback classes built with it write its package-private fields.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.valnovo.zzgfamily.bean.RestaInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.util.RequestType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 菜谱查询
 */
public class AffairsAndResFragment extends BaseToolbarFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener{

    @Bind(R.id.affairs_and_list)
    RecyclerView mRecyclerView;

    @Bind(R.id.swipe_container)
    SwipeRefreshLayout mSwipeLayout;

    Context context;
    /**
     * pageNo decides in showDishes whether data replaces or extends the list. pageSize is also the
     * page size handed to the adapter's load-more.
     */
    int pageNo = 1, pageSize = 20;
    List<RestaInfo> restaurants;
    /** Where the dish last praised stands in restaurants, found by DishListPraiseClickListener. */
    int currentRestaIndex, currentDishIndex;
    AffairsAndResAdapter adapter;
    List<PubNotice> notices;

    /**
     * Created on the thread that constructs the fragment.
     */
    Handler handler = new Handler();

    /**
     * A negative value makes showDishes check again after a second instead of closing load-more.
     */
    int totalCount;
    // Where the dish last praised or unpraised sits: restaurants[restaPosition].dishes[dishPosition].
    int restaPosition, dishPosition;
    int lastIndex;
    /**
     * Set to the first area and its first sub-area by updateRestaurants. Until all of these are
     * set, refresh and the activity result load nothing.
     */
    String areaNo, areaName, subAreaName;

    /**
     * Becomes true only through markDishesLoaded.
     */
    boolean dishesLoaded;

    @Bind(R.id.affairs_and_fanhui_linear)
    LinearLayout mFanhuiLinear;

    @Bind(R.id.affairs_and_sousuo_txt)
    TextView mSouSuoTxt;

    @Bind(R.id.affairs_and_tousu_txt)
    TextView mTouSuTxt;

    public AffairsAndResFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // With no area chosen there is nothing to load, so the spinner is stopped here; otherwise
        // it would stay on. With areaName "A" and subAreaName "B", the label passed on is
        // "---AB---".
        if (areaName != null && subAreaName != null) {
            String areaInfo = "---" + areaName + subAreaName + "---";
            loadDishes(areaInfo, areaNo);
        } else {
            mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    protected final void initData() {
        getActivity().setTitle("菜谱查询");
        setHasOptionsMenu(true);
        // The list is made here and shared with the adapter in initViews, so initData must run
        // before initViews.
        restaurants = new ArrayList<RestaInfo>();
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.affairs_and_fragment, container, false);
    }

    @Override
    protected final void initViews() {
        ButterKnife.bind(this, getContentView());
        context = getActivity();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置固定大小
        mRecyclerView.setHasFixedSize(true);

        //返回
        mFanhuiLinear.setOnClickListener(new AffairsFinishListener(this));
        //搜索
        mSouSuoTxt.setOnClickListener(new AffairsOpenSearchListener(this));
        //投诉
        mTouSuTxt.setOnClickListener(new ComplainClickListener(this));

        adapter = new AffairsAndResAdapter(this, restaurants);
        //加载动画
        adapter.openLoadAnimation(2);
        // With the first-only setting, BaseQuickAdapter animates an item only the first time it
        // appears, not on every rebind.
        adapter.isFirstOnly(true);
        //刷新监听
        mSwipeLayout.setOnRefreshListener(this);
        //加载监听
        adapter.setOnLoadMoreListener(this);
        //开启加载更多
        adapter.openLoadMore(pageSize, true);

        //空数据视图
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        TextView textView = new TextView(context);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.normal_text));
        textView.setTextSize(16);
        textView.setText(getString(R.string.no_record_tip));
        textView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.light_dark_bg));
        textView.setGravity(Gravity.CENTER);
        // Shown by the adapter when the restaurant list has no items.
        adapter.setEmptyView(textView);
        mRecyclerView.setAdapter(adapter);
        //头部视图
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View headView = layoutInflater.inflate(R.layout.edit_text, null);
        searchEdit = (EditText) headView.findViewById(R.id.et_search);
        // The search box is only a trigger: tapping it hands control to AffairsDialogShowListener
        // rather than editing text here.
        searchEdit.setOnClickListener(new AffairsDialogShowListener(this));

        adapter.addHeaderView(headView);
    }

    @Override
    protected final void loadData() {
        //获取餐厅列表
        RequestType requestType = RequestType.GET;
        String url = Urls.queryRestaurants.getValue();
        String token = AppHelper.getToken(context);
        // Fetches the area tree for the chooser. Unlike loadDishes, it passes false flags and no
        // "加载中" message.
        HttpJsonAsyncOptions requestOption = new HttpJsonAsyncOptions(false, null, false,
                requestType, url, token, new AffairsRestaurantCallback(this));
        HttpJsonAsyncTask.startRequest(context, requestOption);
    }

    public final void loadDishes(String areaInfo, String areaNo) {
        RequestType requestType = RequestType.POST;
        String url = Urls.queryDishes.getValue();
        Map<String, Object> params = new HashMap<String, Object>();
        // The server key is restaNo, filled with the selected sub-area number. areaInfo is not
        // sent and only travels to the callback.
        params.put("restaNo", areaNo);
        String token = AppHelper.getToken(context);
        HttpJsonAsyncOptions requestOption = new HttpJsonAsyncOptions(true, "加载中", true,
                requestType, url, params, token, new RestaurantListCallback(this, areaInfo));
        HttpJsonAsyncTask.startRequest(context, requestOption);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2017 with RESULT_OK reloads, and only when an area has been chosen;
        // other results are ignored.
        if (Activity.RESULT_OK == resultCode && requestCode == 2017) {
            //重新加载菜品数据
            if (areaName != null && subAreaName != null) {
                loadDishes("---" + areaName + subAreaName + "---", areaNo);
            }
        }
    }

    // 高亮选中的列表项，其余恢复默认背景
    static void highlightListItem(AffairsAndResFragment fragment, ListView listView, int position) {
        // getChildAt indexes only the rows on screen, so position must be counted from the first
        // visible row. Rows that are not VISIBLE keep their current background.
        for (int index = 0; index < listView.getChildCount(); index++) {
            View child = listView.getChildAt(index);
            if (child != null && child.getVisibility() == View.VISIBLE) {
                if (index != position) {
                    child.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.light_dark_bg));
                } else {
                    child.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.light_trans));
                }
            }
        }
    }

    static void openNoticeDetail(AffairsAndResFragment fragment, PubNotice notice) {
        Intent intent = new Intent(fragment.context, PubNoticeDetailActivity.class);
        // The creation date is formatted with the pattern year年month月day日 in the China locale
        // before being passed on.
        String date = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(notice.getCreateDate());
        // PubNoticeDetailActivity must read these same extra keys; each carries one notice field.
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id", notice.getHtmlDocId());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title", notice.getHtmlTitle());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source", notice.getSource());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date", date);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url", notice.getHtmlContentUrl());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url", notice.getImgUrl());
        fragment.startActivity(intent);
    }

    // 创建餐厅方位选择对话框，默认选中第一个区域
    static void updateRestaurants(AffairsAndResFragment fragment, List<RestaInfo> areas) {
        View view = ((Activity) fragment.context).getLayoutInflater().inflate(R.layout.affairs_area_popup, null);
        fragment.areaListView = (ListView) view.findViewById(R.id.area_list_view);
        fragment.childListView = (ListView) view.findViewById(R.id.child_list_view);
        // areas must not be empty, since get(0) is called without a check. If the first area has
        // no children, no adapters, defaults, listeners or dialog are set, and areaDialog keeps
        // its previous value.
        fragment.children = areas.get(0).getChildren();
        if (fragment.children != null) {
            fragment.areaListView.setAdapter(new ArrayAdapter<RestaInfo>(fragment.context,
                    android.R.layout.simple_list_item_1, areas));
            fragment.childListView.setAdapter(new ArrayAdapter<RestaInfo>(fragment.context,
                    android.R.layout.simple_list_item_1, fragment.children));
            new AreaSelectionThread(fragment).start();
            if (areas.get(0) != null) {
                // These defaults let onRefresh and onActivityResult load dishes before the user
                // picks an area.
                fragment.areaName = areas.get(0).getAreaName();
                if (areas.get(0).getChildren() != null
                        && areas.get(0).getChildren().size() > 0
                        && areas.get(0).getChildren().get(0) != null) {
                    fragment.subAreaName = areas.get(0).getChildren().get(0).getAreaName();
                    fragment.areaNo = areas.get(0).getChildren().get(0).getAreaNo();
                }
            }
            fragment.areaListView.setOnItemClickListener(new AffairsResItemClickListener(fragment, areas));
            fragment.childListView.setOnItemClickListener(new AreaItemClickListener(fragment));
            fragment.areaDialog = new AlertDialog.Builder(fragment.context).setView(view)
                    .setTitle("请选择餐厅方位")
                    .setPositiveButton("确定", new ConfirmSearchClickListener(fragment)).create();
        }
    }

    // 显示菜品数据，并添加公告页脚后请求公告
    static void showDishes(AffairsAndResFragment fragment, List<RestaInfo> list) {
        // A first page replaces the adapter data; any later page is appended and keeps load-more
        // active.
        if (fragment.pageNo == 1) {
            fragment.adapter.setNewData(list);
        } else {
            fragment.adapter.notifyDataChangedAfterLoadMore(list, true);
        }
        // Removing footers first keeps notice footers from piling up, since one is added on every
        // call.
        fragment.adapter.removeAllFooterView();
        fragment.mSwipeLayout.setRefreshing(false);
        fragment.adapter.openLoadMore(fragment.pageSize, true);
        if (fragment.totalCount >= 0) {
            // The end-of-list footer is inflated once and cached in loadEndView for later calls.
            if (fragment.loadEndView == null) {
                fragment.loadEndView = LayoutInflater.from(fragment.context).inflate(R.layout.list_load_end_footer, null);
            }
            fragment.adapter.notifyDataChangedAfterLoadMore(false);
        } else {
            // AffairsCountUpdater is posted once after 1000 ms, here on a new Handler rather than
            // the field.
            new Handler().postDelayed(new AffairsCountUpdater(fragment), 1000L);
        }
        View footView = LayoutInflater.from(fragment.context).inflate(R.layout.affairs_notice_footer, null);
        // The footer views are kept in fields so that the notice callback can fill them after its
        // request returns.
        fragment.noticeTitleText1 = (TextView) footView.findViewById(R.id.notice_title_text1);
        fragment.noticeTitleText2 = (TextView) footView.findViewById(R.id.notice_title_text2);
        fragment.noticeSubText1 = (TextView) footView.findViewById(R.id.notice_sub_text1);
        fragment.noticeSubText2 = (TextView) footView.findViewById(R.id.notice_sub_text2);
        fragment.noticeTitleText3 = (TextView) footView.findViewById(R.id.notice_title_text3);
        fragment.noticeTitleText4 = (TextView) footView.findViewById(R.id.notice_title_text4);
        fragment.noticeImage1 = (ImageView) footView.findViewById(R.id.notice_image1);
        fragment.noticeImage2 = (ImageView) footView.findViewById(R.id.notice_image2);
        fragment.noticeImage3 = (ImageView) footView.findViewById(R.id.notice_image3);
        fragment.noticeImage4 = (ImageView) footView.findViewById(R.id.notice_image4);
        LinearLayout firstNoticeLayout = (LinearLayout) footView.findViewById(R.id.linear_one);
        LinearLayout secondNoticeLayout = (LinearLayout) footView.findViewById(R.id.linear_two);
        LinearLayout thirdNoticeLayout = (LinearLayout) footView.findViewById(R.id.linear_three);
        LinearLayout fourthNoticeLayout = (LinearLayout) footView.findViewById(R.id.linear_four);
        // Each of the four notice rows gets its own listener built from this fragment.
        firstNoticeLayout.setOnClickListener(new NoticeClickListener(fragment));
        secondNoticeLayout.setOnClickListener(new AffairsNoticeClickListener(fragment));
        thirdNoticeLayout.setOnClickListener(new ThirdNoticeClickListener(fragment));
        fourthNoticeLayout.setOnClickListener(new DetailClickListener(fragment));
        fragment.adapter.addFooterView(footView);
        RequestType requestType = RequestType.POST;
        // The notice request only starts after the dish list and footer are in place.
        String url = Urls.queryAnnounceForDish.getValue();
        String token = AppHelper.getToken(fragment.context);
        HttpJsonAsyncOptions requestOption = new HttpJsonAsyncOptions(true, "加载中", true,
                requestType, url, token, new AffairsAndResNoticeCallback(fragment));
        HttpJsonAsyncTask.startRequest(fragment.context, requestOption);
    }

    /**
     * Always returns true after setting the flag.
     */
    static boolean markDishesLoaded(AffairsAndResFragment fragment) {
        fragment.dishesLoaded = true;
        return true;
    }

    // 加载缩略图（位于原图目录下的 s/ 目录）
    static void loadThumbnail(AffairsAndResFragment fragment, String imgUrl, ImageView imageView) {
        String baseUrl = Urls.baseLoad.getValue();
        // The thumbnail lives in an s/ folder beside the full image. For "a/b/c.jpg", dir is
        // "a/b/" and fileName is "c.jpg", so the URL is the base plus "a/b/s/c.jpg". A path with
        // no slash loads nothing and leaves imageView unchanged.
        int lastIndexOf = imgUrl.lastIndexOf("/");
        if (lastIndexOf >= 0) {
            String dir = imgUrl.substring(0, lastIndexOf + 1);
            lastIndexOf++;
            String fileName = imgUrl.substring(lastIndexOf);
            String thumbUrl = baseUrl.concat(dir).concat("s/").concat(fileName);
            // Off Wi-Fi, when CommonUtil.isSaveDataMode holds, only the placeholder drawable is shown, so no image is
            // fetched.
            if (!SystemUtils.isWifiConnected(fragment.context) && CommonUtil.isSaveDataMode(fragment.context)) {
                Glide.with(fragment.context).load(Integer.valueOf(R.drawable.image_thumb_placeholder)).into(imageView);
            } else {
                // If the thumbnail fails to load, the placeholder drawable takes its place.
                Glide.with(fragment.context).load(Uri.parse(thumbUrl)).error(R.drawable.image_thumb_placeholder).into(imageView);
            }
        }
    }

    EditText searchEdit;
    View loadEndView;
    TextView noticeTitleText1;
    TextView noticeTitleText2;
    TextView noticeSubText1;
    TextView noticeSubText2;
    TextView noticeTitleText3;
    TextView noticeTitleText4;
    ImageView noticeImage1;
    ImageView noticeImage2;
    ImageView noticeImage3;
    ImageView noticeImage4;
    /**
     * Not written by any code shown here.
     */
    int selectedPosition;
    AlertDialog areaDialog;
    /**
     * Holds the sub-areas of the first area after updateRestaurants; the chooser's child list is
     * built from it.
     */
    List<RestaInfo> children;

    ListView childListView;
    ListView areaListView;

}
