/*
 * Shows a pull-to-refresh list of activity notices that can be narrowed by a keyword typed into a
 * search bar. initViews binds the views, sets the search icons and installs an empty adapter.
 * loadData, onRefresh, onLoadMoreRequested and onSearch each adjust the shared page and keyWord
 * state and then call requestList. requestList sends an asynchronous GET request, and
 * ActiveListCallback receives the result. A clear icon shows on the right of the search bar only
 * while it holds text, and tapping that area empties the bar.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.adapter.HtmlDocAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.RecycyerView.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * page and keyWord are shared by every trigger: refresh and search reset page to 1, load-more
 * advances it, and only onSearch changes the keyword.
 */
public class DatingFindActiveAllListFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    @Bind(R.id.seach_bar)
    EditText seachbar;
    @Bind(R.id.fan_hui)
    ImageView mFanHui;
    @Bind(R.id.search_btn)
    TextView mSearchBtn;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.recycyer_view)
    RecyclerView recyclerView;
    /**
     * Also sets the width of the tap zone that onTouch treats as the clear button.
     */
    private Drawable clearIcon;
    /**
     * The empty string selects the unfiltered list URL in requestList.
     */
    String keyWord = "";
    /**
     * Pages count from 1, and page 1 is also the signal to show the refresh spinner.
     */
    private int page=1;
    private int pageSize=10;

    // Opens the notice detail page for a clicked list item
    void openNoticeDetail(Long id, String title, String source, String date, String url, String imgUrl) {
        // The extras arrive only under these exact key strings, so the detail activity has to read
        // the same names.
        Intent intent = new Intent(getActivity(), PubNoticeDetailActivity.class);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id", id);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title", title);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source", source);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date", date);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url", url);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url", imgUrl);
        startActivity(intent);
    }

    /**
     * This screen does no toolbar setup of its own.
     */
    @Override
    protected final void setupToolbar() { }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // false keeps the inflated view unattached to container at this point.
        return inflater.inflate(R.layout.dating_find_all_active_list_fragment, container, false);
    }

    @Override
    protected final void initViews() {
        // Must come first, because every later line dereferences bound fields.
        ButterKnife.bind(this, getContentView());
        // setCompoundDrawables draws nothing unless bounds are set, so both icons get their
        // intrinsic size here.
        clearIcon = getResources().getDrawable(R.drawable.grey_search_clear_icon);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        //让EditText左侧一直显示搜索图标
        Drawable dr = getContext().getResources().getDrawable(R.drawable.grey_search_icon);
        dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
        // Only the left slot is filled; onTextChanged places or removes the clear icon in the
        // right slot.
        seachbar.setCompoundDrawables(dr,null,null,null);

        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter starts empty and is filled from the request callback; the click listener
        // gets the adapter so it can look up the clicked row.
        HtmlDocAdapter htmlDocAdapter = new HtmlDocAdapter(getActivity(), new ArrayList<>());
        // Shown with this image and message while the adapter holds no rows.
        htmlDocAdapter.setDefaultEmptyView(R.drawable.default_no_data, "暂无活动");
        htmlDocAdapter.setOnRecyclerViewItemClickListener(new ActiveItemClickListener(this, htmlDocAdapter));
        recyclerView.setAdapter(htmlDocAdapter);
    }

    @Override
    protected final void loadData() {
        // On first load page is 1 and keyWord is empty, so this fetches the unfiltered list.
        requestList();
    }

    @Override
    public void onRefresh() {
        // keyWord is kept, so a pull-to-refresh repeats the current search from its first page.
        this.page = 1;
        requestList();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request and is not rolled back here if it fails, so 2
        // becomes 3 either way.
        this.page++;
        requestList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnTouch(R.id.seach_bar)
    public boolean onTouch(View v, MotionEvent event) {
        // Only the press is checked, so the clear happens as soon as the finger touches down.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Hit test for the clear icon: with width 600, right padding 20 and a 40-pixel
                // icon, any press with x above 540 clears.
                if (event.getX() > seachbar.getWidth() - seachbar.getPaddingRight() - clearIcon.getIntrinsicWidth()) {
                    // Only the text is emptied; keyWord and the shown list stay as they are until
                    // search is pressed again.
                    seachbar.setText("");
                    clearSearchText();
                }
                break;
        }
        // Returning false lets the EditText still take focus and place the cursor.
        return false;
    }

    @OnTextChanged(R.id.seach_bar)
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Reads the bar's current text rather than the text argument; empty text removes the clear
        // icon.
        if (TextUtils.isEmpty(seachbar.getText().toString())) {
            clearSearchText();
        } else {
            // Keeps the left, top and bottom drawables and puts the clear icon on the right.
            seachbar.setCompoundDrawables(seachbar.getCompoundDrawables()[0],seachbar.getCompoundDrawables()[1],clearIcon,seachbar.getCompoundDrawables()[3]);
        }
    }

    @OnClick(R.id.search_btn)
    public void onSearch() {
        // Trimming means a bar holding only spaces becomes an empty keyword and fetches the
        // unfiltered list.
        this.keyWord = seachbar.getText().toString().trim();
        this.page = 1;
        requestList();
    }

    private void clearSearchText() {
        // Removes only the right-hand drawable, so the search icon on the left stays.
        seachbar.setCompoundDrawables(seachbar.getCompoundDrawables()[0],seachbar.getCompoundDrawables()[1],null,seachbar.getCompoundDrawables()[3]);

    }

    @OnClick(R.id.fan_hui)
    public void onBack() {
        // 返回
        getActivity().finish();
    }


    private void requestList(){
        // After onDestroyView unbinds the fields, this is null and no request is sent.
        if (refreshLayout != null) {
            // Load-more pages skip the pull spinner; page 1 from loadData, refresh or search shows
            // it.
            if (page == 1) {
                refreshLayout.setRefreshing(true);
            }
            RequestType requestType = RequestType.GET;
            // A non-empty keyword switches to the conditional query URL; an empty one uses the
            // full list.
            String baseUrl = !keyWord.equals("") ? Urls.queryConditionAnnounce.getValue() : Urls.queryAllPubInfo.getValue();
            String token = AppHelper.getToken((Context) getActivity());
            Map<String, Object> params = new HashMap<>();
            // searchKey is sent even when empty, together with the page and page size.
            params.put("searchKey", keyWord);
            params.put("page", page);
            params.put("pageSize", pageSize);
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false,
                    null,
                    true,
                    requestType,
                    baseUrl,
                    params,
                    token,
                    new ActiveListCallback(this));
            // The request runs asynchronously; the callback holds this fragment to deliver the
            // result.
            HttpJsonAsyncTask.startRequest(getActivity(), options);
        }
    }

}
