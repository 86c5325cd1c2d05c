/*
 * Shows a paged list of contribution records in a pull-to-refresh list. contributeList is the list
 * given to the ContributeRowAdapter in initViews. loadData posts the page request, whose response
 * is handled by ContributeMainTextLoadCallback. updateFooter shows either a page label or a "no
 * more data" footer, and loading page 1 again through loadData removes that footer. loadData
 * depends on mListView and contributeList, which initViews sets up.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.employeService.contribute.ContributeRowAdapter;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.VoidCallback;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ContributeMainTextListFragment extends BaseToolbarFragment {

    @Bind(R.id.list_view1)
    PullToRefreshListView mListView;


    /**
     * Null until initViews creates it. It is the list passed to the row adapter, and updateFooter
     * reads its size and its first element.
     */
    List<ContributeUserInfo> contributeList = null;


    /**
     * pageNo is the page sent with each request and shown in the footer label. pageSize 20 is both
     * the request size and the divisor for the page count.
     */
    int pageNo = 1;
    int pageSize = 20;


    @Override
    protected final void initData() {
        super.initData();
    }

    @Override
    protected final void initViews() {
        super.initViews();
        ButterKnife.bind(this, getContentView());
        contributeList = new ArrayList<>();


        mListView.setAdapter(new ContributeRowAdapter(getActivity(), contributeList));

        // Pull gestures and item taps are handled by separate listener classes that each receive
        // this fragment.
        mListView.setOnRefreshListener(new ContributeMainTextRefreshListener(this));

        mListView.setOnItemClickListener(new ContributeMainTextItemClickListener(this));
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_main_text_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load uses pageNo, initially 1, and no completion callback.
        loadData(pageNo, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @SuppressLint("NewApi")
    void loadData(int pageNos, VoidCallback callback) {
        ListView listView = mListView.getRefreshableView();
        //上拉刷新前,移除没有更多条目
        if (pageNos == 1) {
            // On a reload from page 1, pulling from the end is switched back on, since
            // updateFooter may have disabled pulling.
            mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            if (listView.getAdapter() instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter hlvAdapter = (HeaderViewListAdapter) listView.getAdapter();
                for (int i = 0; i < listView.getFooterViewsCount(); i++) {
                    // In a wrapped adapter the footers follow the headers and the data rows, so
                    // footer i sits at headers + rows + i; one header and 20 rows put the first
                    // footer at 21. The "footernomoremsg" tag set in updateFooter marks the footer
                    // to remove.
                    View view = hlvAdapter.getView(listView.getHeaderViewsCount() + contributeList.size() + i, null, null);
                    if ("footernomoremsg".equals(view.getTag())) {
                        listView.removeFooterView(view);
                        break;
                    }
                }
            } else {
                // When not wrapped, the list adapter is the ContributeRowAdapter itself rather
                // than a HeaderViewListAdapter wrapper.
                ContributeRowAdapter adapter = (ContributeRowAdapter) listView.getAdapter();
                for (int i = 0; i < listView.getFooterViewsCount(); i++) {
                    View view = adapter.getView(contributeList.size() + i, null, null);
                    if ("footernomoremsg".equals(view.getTag())) {
                        listView.removeFooterView(view);
                        break;
                    }
                }
            }
        }
        String url = Urls.queryContributeRecordByTypeNo.getValue();
        new HttpJsonRequestBuilder(this.getActivity())
                .usePost()
                .setUrl(url)
                .addParam("page", pageNo)
                .addParam("pageSize", pageSize)
                .addParam("typeNo", (Object) null)
                .setToken(AppHelper.getToken(this.getActivity()))
                .setCallback(new ContributeMainTextLoadCallback(this, callback))
                .execute();


    }

    /**
     * 还有下一页时显示页码，否则关闭上拉加载并加上“无更多数据”的页脚
     */
    void updateFooter() {
        // The first row's getTotalCount is taken as the overall total. An empty list counts as a
        // total of 0 and goes to the footer branch.
        int size = contributeList.size();
        int totalCount;
        if (size == 0) {
            totalCount = 0;
        } else {
            totalCount = contributeList.get(0).getTotalCount();
        }
        // When the server holds more records than are loaded, the label shows the current page and
        // the page count rounded up. For example, totalCount 45 and pageSize 20 give (45 + 19) /
        // 20 = 3, so the label reads "第1页/共3页".
        if (totalCount > size) {
            StringBuffer label = new StringBuffer("第").append(pageNo).append("页/共")
                    .append((totalCount + pageSize - 1) / pageSize).append("页");
            mListView.getLoadingLayoutProxy(false, true).setLastUpdatedLabel(label.toString());
        } else {
            // Otherwise pulling is disabled and a non-selectable footer tagged "footernomoremsg"
            // is added. loadData finds that footer by its tag and removes it when page 1 is loaded
            // again.
            mListView.setMode(PullToRefreshBase.Mode.DISABLED);
            LinearLayout footer = new LinearLayout(getActivity());
            footer.setTag("footernomoremsg");
            footer.setBackgroundColor(getResources().getColor(R.color.footer_background));
            footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(10, 10, 10, 10);
            TextView noMoreText = new TextView(getActivity());
            noMoreText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            noMoreText.setTextSize(16.0F);
            noMoreText.setText("无更多数据");
            footer.addView(noMoreText);
            mListView.getRefreshableView().addFooterView(footer, null, false);
        }
    }

}
