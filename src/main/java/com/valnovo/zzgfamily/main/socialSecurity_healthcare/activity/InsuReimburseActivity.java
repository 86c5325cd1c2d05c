/*
 * Hosts an InsuReimburseFragment built from the intent's "jsonStr" and "pType" extras; pType is
 * also looked up through DictionaryLoader.getCategoryText, and the returned text prefixes the
 * fixed title suffix.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment.InsuReimburseFragment;
import com.valnovo.zzgfamily.util.DictionaryLoader;

public class InsuReimburseActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        String jsonStr = getIntent().getStringExtra("jsonStr");
        String pType = getIntent().getStringExtra("pType");
        setTitle(DictionaryLoader.getCategoryText(pType) + "报销申请");
        return InsuReimburseFragment.newInstance(jsonStr, pType);
    }
}
