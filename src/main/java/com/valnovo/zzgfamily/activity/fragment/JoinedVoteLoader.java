/*
 * Runs once the login check reports back and starts the joined-votes query for one page. It picks
 * the endpoint by login state, builds the paging and device parameters, and clears any old end
 * footer from listTwo. It then fires an asynchronous GET. The reply goes to PaperHeadListCallback,
 * which receives this loader and can therefore read its fragment, page and callback fields.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.ListAdapter;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DeviceIdHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginResultListener;
import com.valnovo.zzgfamily.util.RequestType;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class JoinedVoteLoader implements LoginResultListener {
    final VoteFragment fragment;
    /**
     * Page number sent to the server; package-visible so the response handler can read it.
     */
    final int page;
    private int pageSize;
    /**
     * Completion action passed in by the caller, kept package-visible for the response handler.
     */
    final ActionListener callback;

    JoinedVoteLoader(VoteFragment fragment, int page, ActionListener callback) {
        this.fragment = fragment;
        this.page = page;
        this.pageSize = 10;
        this.callback = callback;
    }

    @Override
    public final void onResult(int result) {
        // Only a result of 1 selects the logged-in endpoint. The chosen URL is stored in the
        // fragment's titleOne field, which the request below reads back.
        boolean isLogin = result == 1;
        if (isLogin) {
            fragment.titleOne = Urls.queryVoteJoinedWhenLogin.getValue();
        } else {
            fragment.titleOne = Urls.queryVoteJoinedWhenNoLogin.getValue();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss", Locale.CHINESE);
        Map<String, Object> params = new HashMap();
        params.put("page", this.page);
        params.put("pageSize", this.pageSize);
        params.put("terminalNo", DeviceIdHelper.getDeviceId2(fragment.getActivity()));
        // Both pull directions are enabled while the request is in flight.
        fragment.listTwo.setMode(PullToRefreshBase.Mode.BOTH);
        // Remove a previously added "no more data" footer
        int fCount = fragment.listTwo.getRefreshableView().getFooterViewsCount();
        if (fCount > 0) {
            ListAdapter adapter = fragment.listTwo.getRefreshableView().getAdapter();
            // Footers start right after the headers and the dataTwo rows, so only those fCount
            // positions are checked for the footernomoremsg tag.
            for (int i = fragment.listTwo.getRefreshableView().getHeaderViewsCount() + fragment.dataTwo.size(); i < (fragment.listTwo.getRefreshableView().getHeaderViewsCount() + fragment.dataTwo.size()) + fCount; i++) {
                View v = adapter.getView(i, null, null);
                if ("footernomoremsg".equals(v.getTag())) {
                    fragment.listTwo.getRefreshableView().removeFooterView(v);
                }
            }
        }

        // The request carries the loading message, the GET method, the URL stored above, the
        // paging parameters and the session token from AppHelper.
        HttpJsonAsyncOptions loader = new HttpJsonAsyncOptions(true,
                "调查问卷数据查询中", true, RequestType.GET, fragment.titleOne, params, AppHelper.getToken(fragment.getActivity()), new PaperHeadListCallback(this));
        HttpJsonAsyncTask.startRequest(fragment.getActivity(), loader);
    }
}
