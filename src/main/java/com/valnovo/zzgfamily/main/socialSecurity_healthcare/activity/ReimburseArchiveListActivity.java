/*
 * Lists insurance report records for the pType category through the shared
 * NormalApplyListFragment, passing the report query and delete endpoints from Urls and the
 * ReimburseArchiveActivity class.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.fragment.NormalApplyListFragment;
import com.valnovo.zzgfamily.util.DictionaryLoader;

import java.util.Map;
import java.util.TreeMap;

public class ReimburseArchiveListActivity extends SingleFragmentActivity {

    public ReimburseArchiveListActivity() {
    }

    @Override
    protected final Fragment createFragment() {
        String pType = getIntent().getStringExtra("pType");
        String queryUrl = Urls.queryReportRecs.getValue();
        String delUrl = Urls.deleteReportById.getValue();
        setTitle(DictionaryLoader.getCategoryText(pType) + "保险备案记录");
        // TreeMap iterates by key, so the formNo entry comes before reportTypeDesc regardless of
        // insertion order.
        Map<String, String> columnNameMap = new TreeMap();
        columnNameMap.put("reportTypeDesc", "备案类别");
        columnNameMap.put("formNo", "reportNo");
        // The insSetlReports and insSetlReportId strings go to the fragment with pType, in the
        // same positions the other record lists use.
        return NormalApplyListFragment.newInstance(ReimburseArchiveActivity.class, queryUrl, delUrl, columnNameMap, "insSetlReports", "insSetlReportId", pType);
    }

}
