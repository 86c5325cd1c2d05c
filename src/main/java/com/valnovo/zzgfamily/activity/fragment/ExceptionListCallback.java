/*
 * Applies one page of the card-exception list response to CardExceptionApplyHFragment. The JSON
 * "cardException" array is parsed with Gson into CardException objects. These are merged into
 * exceptionList according to pageNo, which ReasonRefreshListener sets before each load.
 * selectedList is then rebuilt from the merged rows. Paging labels, the pull mode and an
 * end-of-data footer follow from the reply's total, and finally the wrapped adapter is told to
 * redraw.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.CardException;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class ExceptionListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private CardExceptionApplyHFragment fragment;

    ExceptionListCallback(CardExceptionApplyHFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // The refresh indicator stops before the success check, so a failed request does not leave
        // the list spinning.
        fragment.listView.onRefreshComplete();
        if (success) {
            JSONObject json = JSONObject.parseObject(result);
            JSONArray jb = json.getJSONArray("cardException");
            // A reply without the array changes no data and skips the adapter refresh.
            if (jb != null) {
                List<CardException> cardExceptions = null;
                // Gson reads dates in the "yyyy-MM-dd'T'HH:mm:ss" form. A date in any other format
                // makes fromJson fail.
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                Type lt = new CardExceptionListTypeToken().getType();
                cardExceptions = gson.fromJson(jb.toJSONString(), lt);

                // selectedList is always rebuilt. exceptionList is cleared only for page 1, so
                // pulling up appends the new page to the rows already loaded.
                if (fragment.exceptionList != null && fragment.exceptionList.size() > 0) {
                    fragment.selectedList.clear();
                    if (fragment.pageNo == 1) {
                        fragment.exceptionList.clear();
                    }
                }
                // When exceptionList was already empty, nothing was cleared and the page is
                // appended directly.
                fragment.exceptionList.addAll(cardExceptions);
                // Every row in exceptionList is re-examined, not only the new page. isDeal is "Y"
                // when the row has a header id and "N" otherwise. Only rows whose status is "0" or
                // "X" go into selectedList.
                for (CardException ce : fragment.exceptionList) {
                    String exceptionApplyStatus = ce.getCardExceptApplyStatus();
                    if (ce.getCardExceptApplyHId() == null) {
                        ce.setIsDeal("N");
                    } else {
                        ce.setIsDeal("Y");
                    }
                    if("0".equals(exceptionApplyStatus)||"X".equals(exceptionApplyStatus)) {
                        fragment.selectedList.add(ce);
                    }
                }

                int total = 0;
                // An empty array leaves total at 0, which falls into the no-more-data branch.
                if (jb != null && !jb.isEmpty())
                    total = json.getIntValue("total");
                if (total > fragment.exceptionList.size()) {

                    // The page count rounds up. With total 45 and pageSize 10, the count is (45 +
                    // 9) / 10 = 5, so the pull-up label reads page N of 5.
                    StringBuffer stringBuffer = new StringBuffer("第")
                            .append(fragment.pageNo).append("页/共")
                            .append((total + fragment.pageSize - 1) / fragment.pageSize).append("页");
                    fragment.listView.getLoadingLayoutProxy(false, true)
                            .setLastUpdatedLabel(stringBuffer.toString());
                } else {
                    // Once every row is loaded, pull-up is switched off, so only pull-down to page
                    // 1 stays available.
                    fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    // 添加“无更多数据”的FooterView
                    LinearLayout footelayout = new LinearLayout(fragment.getActivity());
                    footelayout.setTag("footernomoremsg");
                    footelayout.setBackgroundColor(fragment.getResources().getColor(R.color.holo_grey_light));
                    footelayout.setLayoutParams(new AbsListView.LayoutParams(
                            AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                    footelayout.setGravity(Gravity.CENTER);
                    int padding10 = 10;
                    footelayout.setPadding(padding10, padding10, padding10, padding10);

                    TextView foottextView = new TextView(fragment.getActivity());
                    foottextView.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    foottextView.setTextSize(16f);
                    foottextView.setText("无更多数据");
                    footelayout.addView(foottextView);
                    // The footer is added with isSelectable false, so taps on it are not treated
                    // as item clicks.
                    fragment.listView.getRefreshableView().addFooterView(footelayout, null, false);
                }
                // Page 1 stamps the pull-down label with the load time. A later page instead
                // scrolls the list 20 pixels over 1500 ms.
                if (fragment.pageNo == 1) {
                    SimpleDateFormat dateformat1 = new SimpleDateFormat(
                            "yyyy年MM月dd日 HH时mm分ss秒",
                            Locale.CHINA);
                    fragment.listView.getLoadingLayoutProxy(true, false).setLastUpdatedLabel("上次更新:" + dateformat1.format(new Date()));
                } else {
                    fragment.listView.getRefreshableView().smoothScrollBy(20, 1500);
                }


                ((BaseAdapter) ((HeaderViewListAdapter) fragment.listView.getRefreshableView().
                        getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
            }
        }
    }
}
