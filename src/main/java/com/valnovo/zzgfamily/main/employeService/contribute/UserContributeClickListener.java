/*
 * Opens the contribution list screen for the clicked author. The current user's own list gets a
 * fixed title, while another employee's list gets a title built from that employee's name and
 * passes the employee number under "userNo".
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeMineActivity;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.util.LoginUserStore;

final class UserContributeClickListener implements View.OnClickListener {

    private ContributeListAdapter adapter;
    private ContributeUserInfo info;

    UserContributeClickListener(ContributeListAdapter adapter, ContributeUserInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        // getEmpNo is called on this directly, so a logged-in user is needed before the
        // comparison.
        LoginUser user = LoginUserStore.getLoginUser(adapter.mContext);
        Intent intent = new Intent(adapter.mContext, ContributeMineActivity.class);
        if (user.getEmpNo().equals(info.getEmpNo())) {
            intent.putExtra("title", "我的投稿");
        } else {
            intent.putExtra("title", info.getEmpName() + "的投稿");
            intent.putExtra("userNo", info.getEmpNo());
        }
        // Starting from adapter.mContext requires that context to be able to start activities.
        adapter.mContext.startActivity(intent);
    }
}
