/*
 * Loads one page of papers into the fragment's second list once the login status is known. It
 * picks the logged-in or anonymous URL and builds the page, pageSize and device terminal
 * parameters. It turns on pulling in both directions and removes any "no more data" footer. It
 * then sends an authenticated GET and hands the response to PaperHeadsCallback with this loader.
 * That callback can read the page number and done callback from the package fields.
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

final class PaperJoinedLoader implements LoginResultListener {
    final PaperResearchFragment fragment;
    /**
     * Sent unchanged as the page parameter; it is not checked here.
     */
    final int page;
    /**
     * Fixed at 10, the same page size the pull listener uses when it works out the next page.
     */
    private int pageSize;
    final ActionListener callback;

    PaperJoinedLoader(PaperResearchFragment fragment, int page, ActionListener callback) {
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
            // The URL is stored in firstValue, the same field the unjoined loader uses, and the
            // request reads it back from there.
            this.fragment.firstValue = Urls.queryPaperJoinedWhenLogin.getValue();
        } else {
            this.fragment.firstValue = Urls.queryPaperJoinedWhenNoLogin.getValue();
        }
        SimpleDateFormat st1 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINESE);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page", this.page);
        params.put("pageSize", this.pageSize);
        // terminalNo is left out while the fragment is detached and has no context.
        if (fragment.getContext() != null) {
            params.put("terminalNo", DeviceIdHelper.getDeviceId2(fragment.getContext()));
        }
        // Set back to BOTH so that up-pull can work again, whatever mode the previous load left.
        this.fragment.secondListView.setMode(Mode.BOTH);
        // drop a previously added "no more data" footer before reloading
        int footCount = this.fragment.secondListView.getRefreshableView().getFooterViewsCount();
        if (footCount > 0) {
            ListAdapter adapter = this.fragment.secondListView.getRefreshableView().getAdapter();
            // Footers come after the headers and the list rows, so the scan covers positions from
            // headers+rows up to headers+rows+footCount-1. For example, 1 header, 10 rows and 1
            // footer check position 11 only.
            for (int i = this.fragment.secondListView.getRefreshableView().getHeaderViewsCount() + this.fragment.secondList.size(),
                 iSize = this.fragment.secondListView.getRefreshableView().getHeaderViewsCount()
                         + this.fragment.secondList.size() + footCount; i < iSize; i++) {
                // The adapter here wraps headers and footers, so getView at a footer position
                // returns that footer view.
                View footer = adapter.getView(i, null, null);
                if ("footernomoremsg".equals(footer.getTag())) {
                    this.fragment.secondListView.getRefreshableView().removeFooterView(footer);
                }
            }
        }
        // The request carries the token from AppHelper.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "调查问卷数据查询中",
                true, RequestType.GET, this.fragment.firstValue, params, AppHelper.getToken(this.fragment.getActivity()), new PaperHeadsCallback(this));
        HttpJsonAsyncTask.startRequest(this.fragment.getActivity(), options);
    }
}
