/*
 * Lists insurance transfer records for the pType category through the shared
 * NormalApplyListFragment, passing the transfer query and delete endpoints from Urls and the
 * InsuranceTransferActivity class.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.fragment.NormalApplyListFragment;
import com.valnovo.zzgfamily.util.DictionaryLoader;

import java.util.Map;
import java.util.TreeMap;

public class InsuranceTransferListActivity extends SingleFragmentActivity {

    public InsuranceTransferListActivity() {
    }

    @Override
    protected final Fragment createFragment() {
        String pType = getIntent().getStringExtra("pType");
        String queryUrl = Urls.queryTransferRecs.getValue();
        String delUrl = Urls.deleteTransferById.getValue();
        setTitle(DictionaryLoader.getCategoryText(pType) + "保险转移记录");
        Map<String, String> columnNameMap = new TreeMap();
        columnNameMap.put("transferTypeDesc", "转移类别");
        // The "insTransfers" and "insTransferId" strings go to the fragment alongside the
        // endpoints, in the same positions where the other record lists pass their own pair of
        // this form.
        return NormalApplyListFragment.newInstance(InsuranceTransferActivity.class, queryUrl, delUrl, columnNameMap, "insTransfers", "insTransferId", pType);
    }

}
