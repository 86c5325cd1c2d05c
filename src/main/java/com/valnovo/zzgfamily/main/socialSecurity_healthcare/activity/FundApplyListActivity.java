/*
 * Shows fund withdrawal records through the shared NormalApplyListFragment, configured with the
 * query and delete endpoints from Urls, two displayed columns and the FundApplyActivity class.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.fragment.NormalApplyListFragment;

import java.util.Map;
import java.util.TreeMap;

public class FundApplyListActivity extends SingleFragmentActivity {

    public FundApplyListActivity() {
    }

    @Override
    protected final Fragment createFragment() {
        this.setTitle("公积金支取记录");
        String queryUrl = Urls.queryFundWithdraw.getValue();
        String delUrl = Urls.deleteFundApply.getValue();
        // TreeMap iterates by key, so drewAmount comes before drewReasonDesc whatever the
        // insertion order.
        Map<String, String> columnNameMap = new TreeMap();
        columnNameMap.put("drewReasonDesc", "类型");
        columnNameMap.put("drewAmount", "金额");
        // An empty string goes where the sibling list screens pass the intent's pType.
        return NormalApplyListFragment.newInstance(FundApplyActivity.class, queryUrl, delUrl, columnNameMap, "fundWithdrawals", "fundRrovidentId", "");
    }

}
