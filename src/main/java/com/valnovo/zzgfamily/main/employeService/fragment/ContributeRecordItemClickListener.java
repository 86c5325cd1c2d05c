/*
 * Opens a tapped contribution record in IwantContributeActivity: it takes the row's
 * ContributeUserInfo from the record fragment's adapter, puts the record and its contribution type
 * into the Intent, and starts the activity for a result.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.main.employeService.activity.IwantContributeActivity;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

final class ContributeRecordItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    private ContributeRecordFragment fragment;

    ContributeRecordItemClickListener(ContributeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The position indexes the adapter's data list directly, with no header offset taken off.
        ContributeUserInfo cu = fragment.adapter.getData().get(position);

        Intent intent = new Intent(fragment.getActivity(), IwantContributeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.valnovo.zzgfamily.activity.fragment.IWantContributeFragment.ContributeUserInfostr", cu);
        intent.putExtras(bundle);
        intent.putExtra("com.valnovo.zzgfamily.activity.fragment.IWantContributeFragment.types", cu.getContributeType());
        // Request code 0 is what the fragment's result handler sees when that activity returns.
        fragment.startActivityForResult(intent, 0);
    }
}
