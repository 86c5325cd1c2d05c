/*
 * Handles one page of the certificate-application list reply for ProveOpenFragment. Rows parsed
 * from "cerBs" are appended to certificateList, and those with status "0" or "X" also go to
 * pendingList. The total count on the first row decides whether more pages may load or a
 * no-more-data footer is shown, and the wrapped adapter is then told to redraw.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.CertificateApplyB;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class CertificateListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ProveOpenFragment fragment;

    CertificateListCallback(ProveOpenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions option) {
        // Runs before the success check so the refresh indicator stops even when the request
        // fails.
        fragment.refreshView.onRefreshComplete();
        if (success) {
            JSONObject json = JSONObject.parseObject(result);
            // Dates in the reply are parsed as local date and time with no zone part.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            List<CertificateApplyB> certBs;
            JSONArray certBsJson = json.getJSONArray("cerBs");
            if (certBsJson == null || certBsJson.size() == 0) {
                certBs = new ArrayList<>();
            } else {
                // The mode set here is provisional: an empty batch disables pulling below, and the
                // all-loaded branch later narrows it to PULL_FROM_START.
                fragment.refreshView.setMode(PullToRefreshBase.Mode.BOTH);
                certBs = gson.fromJson(certBsJson.toJSONString(), new CertificateListTypeToken().getType());
            }
            if (certBs == null | certBs.size() <= 0) {
                fragment.refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            // Page one clears both lists before adding, so a refresh replaces the old rows instead
            // of duplicating them.
            if (fragment.pageNo == 1 && fragment.pendingList.size() >= 0) {
                fragment.certificateList.clear();
                fragment.pendingList.clear();
            }

            fragment.certificateList.addAll(certBs);
            for (int i = 0; i < certBs.size(); i++) {
                boolean i1 = "0".equals(certBs.get(i).getCertificateApplyStatus());
                boolean i2 = "X".equals(certBs.get(i).getCertificateApplyStatus());
                if (i1 | i2) {
                    fragment.pendingList.add(certBs.get(i));
                }
            }
            int currentCount = fragment.certificateList.size();
            if (certBs.size() > 0) {
                // totalCount comes from the first row of the accumulated list; an empty batch sets
                // it to 1, so an empty first page still takes the page-label branch because 1 > 0.
                fragment.totalCount = fragment.certificateList.get(0).getTotalCount();
            } else {
                fragment.totalCount = 1;
            }
            if (fragment.totalCount > currentCount) {
                // The page count rounds up by 8: totalCount 17 gives (17 + 7) / 8 = 3, so page 2
                // reads 第2页/共3页.
                StringBuffer labelSB = new StringBuffer("第").append(fragment.pageNo).append("页").append("/共").append((fragment.totalCount + 8 - 1) / 8).append("页");
                fragment.refreshView.getLoadingLayoutProxy(false, true).setLastUpdatedLabel(labelSB.toString());
            } else {
                // Every row is loaded, so only pull-down refresh remains and a non-selectable
                // footer holding the no-more-data text is appended.
                fragment.refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                LinearLayout footerView = new LinearLayout(fragment.getActivity());
                footerView.setTag("footernomoremsg");
                footerView.setBackgroundColor(fragment.getResources().getColor(R.color.lay_padding));
                footerView.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                footerView.setGravity(Gravity.CENTER);
                footerView.setPadding(10, 10, 10, 10);
                TextView footerText = new TextView(fragment.getActivity());
                footerText.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                footerText.setTextSize(16.0f);
                footerText.setText("无更多数据");
                footerView.addView(footerText);
                fragment.refreshView.getRefreshableView().addFooterView(footerView, null, false);
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINESE);
            if (fragment.pageNo == 1) {
                // Page one stamps the pull-down label with the current time; later pages scroll 20
                // pixels over 1500 ms toward the new rows.
                fragment.refreshView.getLoadingLayoutProxy(true, false).setLastUpdatedLabel("上次更新:" + sdf.format(new Date()));
            } else {
                fragment.refreshView.getRefreshableView().smoothScrollBy(20, 1500);
            }
            // ListView wraps its adapter in a HeaderViewListAdapter once header or footer views
            // exist, so the cast unwraps it to notify the BaseAdapter underneath.
            ListAdapter adapter = ((HeaderViewListAdapter) fragment.refreshView.getRefreshableView().getAdapter()).getWrappedAdapter();
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }
}
