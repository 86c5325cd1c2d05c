/*
 * Read-only detail screen for one gift-money record. It parses the record from the cashgiftDetail
 * JSON extra and fills five labels. Two of them come from CashGiftLoadCallback.row, and the others
 * from the record, with a null value shown as an empty string.
 */
package com.valnovo.zzgfamily.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.activity.fragment.CashGiftLoadCallback;
import com.valnovo.zzgfamily.bean.EmpCashGift;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One gift-money record of the overview, handed on as "cashgiftDetail".
 */
public class CashGiftActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("礼金详情");
        setContentView(R.layout.activity_cash_gift);
        // When the extra is missing or parses to nothing, an empty record is used instead, so
        // every label shows only its caption.
        EmpCashGift gift = JSONObject.parseObject(getIntent().getStringExtra("cashgiftDetail"), EmpCashGift.class);
        if (gift == null) {
            gift = new EmpCashGift();
        }
        ((TextView) findViewById(R.id.cash_gift_kind)).setText("类别：" + CashGiftLoadCallback.row(gift).getPayItemName());
        ((TextView) findViewById(R.id.cash_gift_amount)).setText("金额：" + text(gift.getCashGiftAmount()));
        ((TextView) findViewById(R.id.cash_gift_apply_date)).setText("申请日期：" + date(gift.getApplyDate()));
        ((TextView) findViewById(R.id.cash_gift_effective_date)).setText("生效日期：" + date(gift.getEffectiveDate()));
        ((TextView) findViewById(R.id.cash_gift_state)).setText("状态：" + CashGiftLoadCallback.row(gift).getPayStatusDesc());
    }

    /**
     * A null value prints as an empty string, so an unset amount leaves only the caption.
     */
    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * A new formatter is made on every call; dates print as yyyy-MM-dd, and null prints as an
     * empty string.
     */
    private static String date(Date value) {
        return value == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(value);
    }
}
