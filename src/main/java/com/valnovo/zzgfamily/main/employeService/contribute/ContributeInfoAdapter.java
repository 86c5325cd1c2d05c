/*
 * Shows each contribution's subject in white text on an item_contribute_info row. setText returns
 * the holder, which lets the colour call chain onto the same view id.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeInfo;

import java.util.List;

public final class ContributeInfoAdapter extends BaseQuickAdapter<ContributeInfo> {

    public ContributeInfoAdapter(List<ContributeInfo> data) {
        super(R.layout.item_contribute_info, data);
    }

    @Override
    protected final void convert(BaseViewHolder helper, ContributeInfo item) {
        helper.setText(R.id.tv_subject, item.getContributeSubject()).setTextColor(R.id.tv_subject, Color.WHITE);
    }
}
