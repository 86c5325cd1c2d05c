/*
 * Shows insurance reimbursement records for the category in the intent's pType extra, using the
 * shared NormalApplyListFragment with the query and delete endpoints from Urls and the
 * InsuReimburseActivity class.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.fragment.NormalApplyListFragment;
import com.valnovo.zzgfamily.util.DictionaryLoader;

import java.util.Map;
import java.util.TreeMap;

public class InsuReimburseListActivity extends SingleFragmentActivity {

    public InsuReimburseListActivity() {
    }

    @Override
    protected final Fragment createFragment() {
        String pType = getIntent().getStringExtra("pType");
        String queryUrl = Urls.queryInsuReimburse.getValue();
        String delUrl = Urls.deleteInsuReimburse.getValue();
        setTitle(DictionaryLoader.getCategoryText(pType) + "保险报销记录");
        // TreeMap iterates by key, so the columns come out as settleAmount, treatHospital,
        // treatReasonDesc rather than in insertion order.
        Map<String, String> columnNameMap = new TreeMap();
        columnNameMap.put("treatReasonDesc", "就诊方式");
        columnNameMap.put("treatHospital", "就诊医院");
        columnNameMap.put("settleAmount", "报销金额");
        // pType is forwarded so the list fragment gets the same category as the title.
        return NormalApplyListFragment.newInstance(InsuReimburseActivity.class, queryUrl, delUrl, columnNameMap, "insSettlements", "insSettlementId", pType);
    }

}
