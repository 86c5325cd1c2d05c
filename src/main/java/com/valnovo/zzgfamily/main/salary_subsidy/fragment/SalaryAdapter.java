/*
 * Binds Salary records to rows of the item_salary_sure_entry layout through BaseQuickAdapter,
 * showing each record's year and month, sign state and sign date.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Salary;
import com.valnovo.zzgfamily.util.DateUtil;

import java.util.Date;
import java.util.List;

/**
 * 待录入维护绑定列表BaseQuickAdapter
 * 
 */
public final class SalaryAdapter extends BaseQuickAdapter {
    public SalaryAdapter(List data) {
        super(R.layout.item_salary_sure_entry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items are cast to Salary, so the list must hold only Salary objects, or a
        // ClassCastException follows.
        Salary salary = (Salary) item;
        String year = salary.getYear();
        String signState = salary.getSignState();
        Date signDate = salary.getSignDate();

        // A null year, state or date shows as an empty string; otherwise year 2021 and month 3
        // show as 2021年3月, and the date is formatted by DateUtil.formatFullDateTime.
        helper.setText(R.id.tv_name, year == null ? "" : year + "年" + salary.getMonth() + "月")
                .setText(R.id.tv_state, signState == null ? "" : signState)
                .setText(R.id.tv_time, signDate == null ? "" :
                        DateUtil.formatFullDateTime(signDate));
    }
}
