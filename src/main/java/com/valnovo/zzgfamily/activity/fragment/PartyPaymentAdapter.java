/*
 * List adapter that binds each PartyPayment to the party_payment_item layout. Each row shows the
 * payment year and quarter, the amount in yuan, and the creation date in Chinese year-month-day
 * form.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PartyPayment;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class PartyPaymentAdapter extends BaseQuickAdapter<PartyPayment> {

    public PartyPaymentAdapter(List<PartyPayment> list) {
        super(R.layout.party_payment_item,list);

    }

    protected final void convert(BaseViewHolder baseViewHolder, PartyPayment partyPayment) {
        int position = baseViewHolder.getLayoutPosition()-this.getHeaderLayoutCount();
        // A new formatter is made for each row and gives zero-padded month and day followed by the
        // 年, 月 and 日 characters.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        // Example: payYear Y and paySeason 3 give "Y年3季度", and money 50 gives "50元".
        baseViewHolder.setText(R.id.text_payment_date, partyPayment.getPayYear() + "年" + partyPayment.getPaySeason() + "季度")
                .setText(R.id.text_payment_amount, partyPayment.getMoney()+"元")
                .setText(R.id.text_submission_date, sdf.format(partyPayment.getCreateDate()));
    }


}
