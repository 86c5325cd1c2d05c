/*
 * Handles a tap on the like control of a dating member's profile. It first refuses a like between
 * two members of the same sex, comparing the logged-in user's sex from LoginUserStore with the
 * member's, and shows a dialog instead. Otherwise, when the member's like flag passes the check,
 * it switches the icon and the flag on the fragment at once. It then posts the interest to
 * insertInterestInfo with the user's department number and leaves the reply to InterestCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

/**
 * 相亲者喜欢单击处理
 */

final class DatingMemberLikeClickListener implements View.OnClickListener {
    /**
     * The profile being shown; its member and likeIcon fields are read and changed directly by
     * this listener.
     */
    private DatingMemberFragment fragment;

    DatingMemberLikeClickListener(DatingMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        if (LoginUserStore.getEmpSex(fragment.getActivity()).equals(fragment.member.getSex())) {
            new AlertDialog.Builder(fragment.getActivity()).setTitle("").setMessage("只能喜歡異性哦！").setPositiveButton("", new SexPreferenceDialogListener()).show();
        } else {
            if (fragment.member.getIsLike() != null && "".equals(fragment.member.getIsLike())) {
                fragment.likeIcon.setImageResource(R.drawable.lx_xhh);
                fragment.member.setIsLike("");
                String empNo = fragment.member.getEmpNo();
                // Read before the request starts and handed to InterestCallback, so the callback
                // sees the member's like-me state as it was at the tap.
                String isLikeMe = fragment.member.getIsLikeMe();
                String url = Urls.insertInterestInfo.getValue();
                String token = AppHelper.getToken((Context) fragment.getActivity());
                Map<String, Object> params = new HashMap<>();
                params.put("", empNo);
                params.put("deptNo", LoginUserStore.getDeptNo(fragment.getActivity()));
                HttpJsonAsyncTask.startRequest(fragment.getActivity(), new HttpJsonAsyncOptions(true
                        , null, true, RequestType.POST, url, params, null, token, new InterestCallback(fragment, isLikeMe)));
            }
        }
    }
}
