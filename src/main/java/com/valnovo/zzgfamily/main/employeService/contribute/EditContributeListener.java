/*
 * Click handler for a contribution row. It writes the row position into the record and sends the
 * record to IwantContributeActivity as a Parcelable, together with its contribution type. The
 * adapter's activity starts it with request code 0, so the result comes back to that activity.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.employeService.activity.IwantContributeActivity;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

/**
 * Opens the employee's own draft or rejected contribution for editing.
 */
final class EditContributeListener implements View.OnClickListener {
    private ContributeRowAdapter adapter;
    private ContributeUserInfo info;
    private int position;

    EditContributeListener(ContributeRowAdapter adapter, ContributeUserInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Set before the record is packed so the copy sent carries its row number.
        info.setRowCount(position);
        Intent intent = new Intent(adapter.activity, IwantContributeActivity.class);
        intent.putExtra("com.valnovo.zzgfamily.activity.fragment.IWantContributeFragment.ContributeUserInfostr", (android.os.Parcelable) info);
        intent.putExtra("com.valnovo.zzgfamily.activity.fragment.IWantContributeFragment.types", info.getContributeType());
        adapter.activity.startActivityForResult(intent, 0);
    }
}
