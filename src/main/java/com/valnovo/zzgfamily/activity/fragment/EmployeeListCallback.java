/*
 * Handles the server reply for one page of the employee search. It parses the employee list,
 * merges it into the fragment's shared employeeList, and reconfigures the pull-to-refresh list for
 * the result. Page 1 replaces earlier results and later pages are appended, so the caller must set
 * pageNo before the request goes out. The loaded count is compared with the server total to decide
 * whether pulling from the end stays enabled, whether a page label is shown, or whether a footer
 * row tagged footernomoremsg is added. A failed request only stops the refresh indicator and
 * leaves the list unchanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class EmployeeListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersonSerchFragment fragment;

    EmployeeListCallback(PersonSerchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean result, String response, HttpJsonAsyncOptions option) {
        // Stopped before the result is checked, so the pull indicator also stops when the request
        // fails.
        this.fragment.refreshView.onRefreshComplete();
        if (result) {
            JSONObject jsonObject = JSONObject.parseObject(response);
            JSONArray employeeListNode = jsonObject.getJSONArray("employeeList");
            // A missing employeeList node gives an empty list rather than null; otherwise the
            // fastjson array is re-serialized and parsed by Gson, which reads dates in the
            // yyyy-MM-dd'T'HH:mm:ss pattern.
            List<Employee> employeeList = employeeListNode != null
                    ? (List<Employee>) new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(employeeListNode.toJSONString(), new PersonSearchEmployeeListTypeToken().getType())
                    : new ArrayList<>();
            // Only the first page replaces the existing rows; each later page is added after them.
            if (this.fragment.pageNo == 1) {
                this.fragment.employeeList.clear();
            }
            this.fragment.employeeList.addAll(employeeList);
            // A missing total counts as 0, so any loaded list is then treated as complete and gets
            // the footer below.
            int total = jsonObject.getInteger("total") != null ? jsonObject.getInteger("total") : 0;
            int loaded = this.fragment.employeeList.size();
            // Chooses the pull mode: with no rows, pulling is disabled and the empty view is
            // shown; with fewer rows than the total, pulling from the end stays on for the next
            // page; otherwise pulling is disabled.
            if (this.fragment.employeeList.isEmpty()) {
                this.fragment.refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
                this.fragment.refreshView.setEmptyView(this.fragment.emptyView);
            } else if (loaded < total) {
                this.fragment.refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            } else {
                this.fragment.refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            // The cast relies on the list adapter being a HeaderViewListAdapter, whose positions
            // run headers first, then data rows, then footers.
            HeaderViewListAdapter adapter = (HeaderViewListAdapter) this.fragment.refreshView.getRefreshableView().getAdapter();
            int headerCount = this.fragment.refreshView.getRefreshableView().getHeaderViewsCount();
            int footerCount = this.fragment.refreshView.getRefreshableView().getFooterViewsCount();
            int dataCount = this.fragment.employeeList.size();
            // Remove a previously added "no more data" footer
            if (footerCount > 0) {
                // Scans from the last data row through the footers and removes any view tagged
                // footernomoremsg, so repeated loads do not stack footers; for example, with 1
                // header, 20 rows and 1 footer, i runs over 20 and 21.
                for (int i = headerCount + dataCount - 1; i < headerCount + dataCount + footerCount; ++i) {
                    View child = adapter.getView(i, null, null);
                    if (!"footernomoremsg".equals(child.getTag())) continue;
                    this.fragment.refreshView.getRefreshableView().removeFooterView(child);
                }
            }
            if (total > loaded) {
                // Ceiling division of total by pageSize gives the page count: total 45 with
                // pageSize 20 gives (45 + 19) / 20 = 3, so the label shows pageNo against 3 pages.
                StringBuffer buffer = new StringBuffer("\u7b2c").append(this.fragment.pageNo).append("\u9801/\u5171")
                        .append((total + this.fragment.pageSize - 1) / this.fragment.pageSize)
                        .append("\u9801");
                this.fragment.refreshView.getLoadingLayoutProxy(false, true).setLastUpdatedLabel(buffer.toString());
            } else {
                // Everything is loaded. This branch also runs for an empty result, since 0 is not
                // greater than 0, and it adds a new footer tagged for the removal loop above.
                this.fragment.refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
                LinearLayout layout = new LinearLayout(this.fragment.getContext());
                layout.setTag("footernomoremsg");
                layout.setBackgroundColor(Color.LTGRAY);
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
                layout.setLayoutParams(layoutParams);
                layout.setGravity(Gravity.CENTER);
                layout.setPadding(10, 10, 10, 10);
                TextView textView = new TextView(this.fragment.getContext());
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(textParams);
                textView.setTextSize(16.0f);
                textView.setText("\u5df2\u52a0\u8f09\u5168\u90e8\u6578\u64da");
                layout.addView(textView);
                // The false argument adds the footer as a non-selectable row.
                this.fragment.refreshView.getRefreshableView().addFooterView(layout, null, false);
            }
            // On page 1 the pull-down label gets the current time; on later pages the list is
            // scrolled down by 20 pixels over 1500 ms.
            if (this.fragment.pageNo == 1) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                this.fragment.refreshView.getLoadingLayoutProxy(true, false).setLastUpdatedLabel("\u4e0a\u6b21\u66f4\u65b0:" + format.format(new Date()));
            } else {
                this.fragment.refreshView.getRefreshableView().smoothScrollBy(20, 1500);
            }
            ((BaseAdapter) ((HeaderViewListAdapter) this.fragment.refreshView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        }
    }
}
