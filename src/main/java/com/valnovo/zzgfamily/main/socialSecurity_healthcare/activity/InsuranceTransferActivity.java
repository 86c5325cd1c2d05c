/*
 * Hosts an InsuranceTransferFragment; the intent's pType and jsonStr extras go to its factory in
 * that order, and pType's category text from DictionaryLoader prefixes the fixed title suffix.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment.InsuranceTransferFragment;
import com.valnovo.zzgfamily.util.DictionaryLoader;

public class InsuranceTransferActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        String jsonStr = getIntent().getStringExtra("jsonStr");
        String pType = getIntent().getStringExtra("pType");
        setTitle(DictionaryLoader.getCategoryText(pType) + "保险转移");
        return InsuranceTransferFragment.newInstance(pType, jsonStr);
    }
}
