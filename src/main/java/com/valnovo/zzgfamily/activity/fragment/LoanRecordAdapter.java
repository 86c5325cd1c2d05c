/*
 * Binds one loan record to a row of loanrecord_list_item: title, start, planned and finish dates,
 * days overdue, and a loan-length label chosen by the long-loan flag.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.librarybean.BkLoanrecord;
import com.valnovo.zzgfamily.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class LoanRecordAdapter extends BaseQuickAdapter {

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        BkLoanrecord loanrecord = (BkLoanrecord)item;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        int overDaysToPlandate = 0;
        if(loanrecord.getPlandate() != null) {
            // The day count stays 0 without a planned date, and the overdue column is filled only
            // when DateUtil.daysBetween returns a positive value.
            overDaysToPlandate = DateUtil.daysBetween(new Date(), loanrecord.getPlandate());
        }
        // The title joins code and name as code - name but is blank whenever the name is null;
        // each date column, formatted as year.month.day, is blank when its date is null.
        helper.setText(R.id.loanReocrdTitle, loanrecord.getName()!=null?loanrecord.getCode()+" - "+loanrecord.getName():"")
                .setText(R.id.loanRecordStartTime, loanrecord.getCreatedate()!=null?dateFormat.format(loanrecord.getCreatedate()):"")
                .setText(R.id.loanRecordPlanTime, loanrecord.getPlandate()!=null?dateFormat.format(loanrecord.getPlandate()):"")
                .setText(R.id.loanRecordFinishTime, loanrecord.getFinishdate()!=null?dateFormat.format(loanrecord.getFinishdate()):"")
                .setText(R.id.loanRecordOverDays, overDaysToPlandate>0?overDaysToPlandate+"":"");
        TextView loanLength = helper.getView(R.id.loanRecordLength);
        // Flag values other than 1 and 0 leave this text view unchanged.
        if(loanrecord.getIslongloan() == 1){
            loanLength.setText("");
        }else if(loanrecord.getIslongloan() == 0){
            loanLength.setText("");
        }
    }

    public LoanRecordAdapter(List loanrecord) {
        super(R.layout.loanrecord_list_item, loanrecord);
    }
}
