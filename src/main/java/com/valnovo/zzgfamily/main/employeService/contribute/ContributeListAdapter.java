/*
 * Binds each ContributeUserInfo into item_contribute_bigshot through BaseQuickAdapter's convert.
 * Each bound row gets a new UserContributeClickListener, so a recycled row opens the item it now
 * shows.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

import java.util.List;

/**
 * Rows of the contributors' ranking: place, name with department, and how many contributions; a
 * row opens that employee's contributions.
 */
public final class ContributeListAdapter extends BaseQuickAdapter<ContributeUserInfo> {

    public ContributeListAdapter(List<ContributeUserInfo> data) {
        super(R.layout.item_contribute_bigshot, data);
    }

    @Override
    protected final void convert(BaseViewHolder helper, ContributeUserInfo item) {
        // Places count from 1 after any header rows: with one header, the row at layout position 1
        // is place 1.
        int place = helper.getLayoutPosition() - getHeaderLayoutCount() + 1;
        helper.setText(R.id.bigshot_rank, String.valueOf(place));
        // A null department shows the name alone.
        helper.setText(R.id.bigshot_name, item.getEmpName() + (item.getTopDeptName() == null ? "" : " - " + item.getTopDeptName()));
        helper.setText(R.id.bigshot_count, item.getUserConNum() + "篇");
        helper.itemView.setOnClickListener(new UserContributeClickListener(this, item));
    }
}
