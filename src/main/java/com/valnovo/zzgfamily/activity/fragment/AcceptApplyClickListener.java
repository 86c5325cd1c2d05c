/*
 * Handles a tap on a row's state label in the application list. It posts an apply-state update
 * with the value "Y" for that row's follower. The request also carries the session token and the
 * signed-in user's department number. The outcome goes to ApplyResultCallback along with the
 * fragment, the follower and the label, so the result can be shown on the row that was tapped.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.DatingFollower;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class AcceptApplyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        DatingMsgFollowerMineFragment fragment = adapter.fragment;
        DatingFollower datingFollower = follower;
        TextView textView = stateView;
        String url = Urls.updateMatchApplyState.getValue();
        // The token and the department number are read through the hosting activity when the label
        // is tapped, so the fragment must still be attached at that moment.
        String token = AppHelper.getToken((Context) fragment.getActivity());
        Map<String, Object> params = new HashMap<>();
        // applyId takes the follower record's own id, while empNo and empName identify the
        // applicant; "Y" is the accepted code in the adapter's status list.
        params.put("applyId", datingFollower.getDatingFollowerId());
        params.put("deptNo", LoginUserStore.getDeptNo(fragment.getActivity()));
        params.put("state", "Y");
        params.put("empNo", datingFollower.getApplyEmpNo());
        params.put("empName", datingFollower.getEmpName());
        HttpJsonAsyncTask.startRequest(fragment.getActivity(), new HttpJsonAsyncOptions(true, "\u6B63\u5728\u4FEE\u6539", true, RequestType.POST, url, params, null, token, new ApplyResultCallback(fragment, datingFollower, textView)));
    }

    /**
     * These are set once by the adapter when it binds the row, so each listener acts only on the
     * follower shown there.
     */
    private MineFollowerAdapter adapter;
    private DatingFollower follower;
    private TextView stateView;

    AcceptApplyClickListener(MineFollowerAdapter mineFollowerAdapter, DatingFollower datingFollower, TextView textView) {
        adapter = mineFollowerAdapter;
        follower = datingFollower;
        stateView = textView;
    }
}
