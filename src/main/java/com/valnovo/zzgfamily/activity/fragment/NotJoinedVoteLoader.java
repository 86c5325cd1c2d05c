/*
 * Runs when the login check returns and starts the query for votes not yet joined. It picks the
 * endpoint by login state, sends page, page size and device number, and clears any stale footer
 * from listOne. It then issues an asynchronous GET whose reply is handled by
 * NotJoinedVoteResponseCallback. That callback reads this loader's fragment, page and callback
 * fields, which is why those fields are package-visible.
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

final class NotJoinedVoteLoader implements LoginResultListener {
    final VoteFragment fragment;
    final int page;
    private int pageSize;
    final ActionListener callback;

    NotJoinedVoteLoader(VoteFragment fragment, int page, ActionListener callback) {
        this.fragment = fragment;
        this.page = page;
        this.pageSize = 10;
        this.callback = callback;
    }

    @Override
    public final void onResult(int result) {
        // Only a result of 1 selects the logged-in endpoint. The URL goes into the fragment's
        // titleOne field, which the joined-votes loader also writes, and is read straight back for
        // the request.
        boolean isLogin = result == 1;
        if (isLogin) {
            fragment.titleOne = Urls.queryVoteNoJoinWhenLogin.getValue();
        } else {
            fragment.titleOne = Urls.queryVoteNoJoinWhenNoLogin.getValue();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss", Locale.CHINESE);
        Map<String, Object> params = new HashMap();
        params.put("page", this.page);
        params.put("pageSize", this.pageSize);
        params.put("terminalNo", DeviceIdHelper.getDeviceId2(fragment.getActivity()));
        // Both directions are enabled before loading; NotJoinedVoteResponseCallback sets the mode
        // again once the reply arrives.
        fragment.listOne.setMode(PullToRefreshBase.Mode.BOTH);
        // Remove a previously added "no more data" footer
        int fCount = fragment.listOne.getRefreshableView().getFooterViewsCount();
        if (fCount > 0) {
            ListAdapter adapter = fragment.listOne.getRefreshableView().getAdapter();
            // Positions from the headers plus the dataOne rows onward are footers. The one tagged
            // footernomoremsg is removed so a new load does not keep an old end marker.
            for (int i = fragment.listOne.getRefreshableView().getHeaderViewsCount() + fragment.dataOne.size(); i < (fragment.listOne.getRefreshableView().getHeaderViewsCount() + fragment.dataOne.size()) + fCount; i++) {
                View v = adapter.getView(i, null, null);
                if ("footernomoremsg".equals(v.getTag())) {
                    fragment.listOne.getRefreshableView().removeFooterView(v);
                }
            }
        }

        // The request carries the parameters above and the session token from AppHelper.
        HttpJsonAsyncOptions loader = new HttpJsonAsyncOptions(true, "投票数据查询中", true, RequestType.GET, fragment.titleOne, params, AppHelper.getToken(fragment.getActivity()), new NotJoinedVoteResponseCallback(this));
        HttpJsonAsyncTask.startRequest(fragment.getActivity(), loader);
    }
}
