/*
 * Loads one page of unjoined papers into the fragment's first list once the login status is known.
 * It picks the logged-in or anonymous URL and builds the page, pageSize and device terminal
 * parameters. It turns on pulling in both directions and removes any "no more data" footer. It
 * then sends an authenticated GET whose response goes to PaperNoJoinResponseCallback. That
 * callback reads page, callback and fragment from this loader.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DeviceIdHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginResultListener;
import com.valnovo.zzgfamily.util.RequestType;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class PaperNoJoinLoader implements LoginResultListener {
    final PaperResearchFragment fragment;
    /**
     * The response callback clears firstList when this is 1 and appends to it for any other value.
     */
    final int page;
    /**
     * Fixed at 10, the same page size the pull listener uses when it works out the next page.
     */
    private int pageSize;
    /**
     * Run by the response callback before anything else, to stop the refresh indicator; null is
     * allowed.
     */
    final ActionListener callback;

    PaperNoJoinLoader(PaperResearchFragment fragment, int page, ActionListener callback) {
        this.fragment = fragment;
        this.page = page;
        this.pageSize = 10;
        this.callback = callback;
    }

    @Override
    public final void onResult(int loginStatus) {
        // Only status 1 counts as logged in; any other value selects the anonymous URL.
        boolean isLogin = loginStatus == 1;
        if (isLogin) {
            // The chosen URL is stored on the fragment in firstValue and read back when the
            // request is built below.
            this.fragment.firstValue = Urls.queryPaperNoJoinWhenLogin.getValue();
        } else {
            this.fragment.firstValue = Urls.queryPaperNoJoinWhenNoLogin.getValue();
        }
        SimpleDateFormat st1 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINESE);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page", this.page);
        params.put("pageSize", this.pageSize);
        // terminalNo is left out while the fragment is detached and has no context.
        if (fragment.getContext() != null) {
            params.put("terminalNo", DeviceIdHelper.getDeviceId2(fragment.getContext()));
        }
        // Set back to BOTH here; the response callback then narrows the mode to match what came
        // back.
        this.fragment.firstListView.setMode(Mode.BOTH);
        // drop a previously added "no more data" footer before reloading
        int footCount = this.fragment.firstListView.getRefreshableView().getFooterViewsCount();
        if (footCount > 0) {
            ListAdapter adapter = this.fragment.firstListView.getRefreshableView().getAdapter();
            // Footers come after the headers and the list rows, so the scan covers positions from
            // headers+rows up to headers+rows+footCount-1. For example, 0 headers, 20 rows and 2
            // footers check positions 20 and 21.
            for (int i = this.fragment.firstListView.getRefreshableView().getHeaderViewsCount() + this.fragment.firstList.size(),
                 iSize = this.fragment.firstListView.getRefreshableView().getHeaderViewsCount()
                         + this.fragment.firstList.size() + footCount; i < iSize; i++) {
                // The adapter here wraps headers and footers, so getView at a footer position
                // returns that footer view.
                View footer = adapter.getView(i, null, null);
                if ("footernomoremsg".equals(footer.getTag())) {
                    this.fragment.firstListView.getRefreshableView().removeFooterView(footer);
                }
            }
        }
        // The request carries the token from AppHelper.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "调查问卷数据查询中",
                true, RequestType.GET, this.fragment.firstValue, params, AppHelper.getToken(this.fragment.getActivity()), new PaperNoJoinResponseCallback(this));
        HttpJsonAsyncTask.startRequest(this.fragment.getActivity(), options);
    }
}
