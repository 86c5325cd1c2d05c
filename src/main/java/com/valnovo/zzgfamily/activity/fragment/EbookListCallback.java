/*
 * Handles one page of the e-book list response: it parses bkEbookList with Gson and adds the books
 * to the shared book list, clearing it first for page 1. It then adjusts the pull-to-refresh list
 * by whether more books remain: if so it sets the pull-up label from the page numbers, otherwise
 * it allows only pull-down and adds a non-clickable footer. Finally it refreshes the fragment's
 * ebook adapter.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class EbookListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback{
    private LibraryAllElebookFragment fragment;
    private ActionListener progressDialog;
    private int page;
    private List<BkEbook> bookList;
    private int pageSize;
    private SimpleDateFormat dateFormat;

    /**
     * page is the page number this response answers, starting at 1; pageSize is fixed at 10 and is
     * used only to compute the page count.
     */
    EbookListCallback(LibraryAllElebookFragment libraryAllElebookFragment, ActionListener progressDialog, int page, List<BkEbook> bookList, SimpleDateFormat dateFormat) {
        this.fragment = libraryAllElebookFragment;
        this.progressDialog = progressDialog;
        this.page = page;
        this.bookList = bookList;
        pageSize = 10;
        this.dateFormat = dateFormat;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // The progress action runs before the success check, so it also runs when the request
        // failed.
        if (progressDialog != null) {
            progressDialog.execute();
        }

        if (success) {
            List<BkEbook> fetchs = new ArrayList<BkEbook>();
            JSONObject jsonObject = JSON.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            JSONArray bkEbookList = jsonObject.getJSONArray("bkEbookList");
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                bookList.clear();
            }
            int totalCount = 0;
            if (bkEbookList != null && !bkEbookList.isEmpty()) {
                fetchs = gson.fromJson(bkEbookList.toJSONString(), new EbookListTypeToken().getType());
                bookList.addAll(fetchs);
                // The total is read from the first book of the whole list, so any record's total
                // count is taken as the overall total; if nothing was fetched the total stays 0
                // and the next branch treats the list as complete.
                totalCount = bookList.get(0).getTotalCount();
            }

            if (totalCount > bookList.size()) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("");
                stringBuffer.append(page).append("");
                // Ceiling division gives the page count: 23 books with a page size of 10 give (23
                // + 9) / 10 = 3 pages.
                stringBuffer.append((totalCount + pageSize - 1) / pageSize).append("");
                fragment.mBookListView.getLoadingLayoutProxy(false, true).setLastUpdatedLabel(stringBuffer.toString());
            } else {
                // everything is loaded: only pull-down stays enabled and a footer is shown
                fragment.mBookListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                LinearLayout ll = new LinearLayout(fragment.getActivity());
                ll.setTag("footernomoremsg");
                ll.setBackgroundColor(fragment.getResources().getColor(R.color.light_grey));
                ll.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                ll.setGravity(Gravity.CENTER);
                ll.setPadding(10, 10, 10, 10);
                TextView tv = new TextView(fragment.getActivity());
                tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                tv.setTextSize(16);
                tv.setText("");
                ll.addView(tv);
                fragment.mBookListView.getRefreshableView().addFooterView(ll, null, false);
            }
            // A first-page load stamps the pull-down label with the current time from dateFormat,
            // while a later page scrolls the list by 20 pixels over 1500 ms.
            if (page == 1) {
                fragment.mBookListView.getLoadingLayoutProxy(true, false).
                        setLastUpdatedLabel("" + dateFormat.format(new Date()));
            } else {
                fragment.mBookListView.getRefreshableView().smoothScrollBy(20, 1500);
            }

            fragment.ebookAdapter.notifyDataSetChanged();
        }

    }
}
