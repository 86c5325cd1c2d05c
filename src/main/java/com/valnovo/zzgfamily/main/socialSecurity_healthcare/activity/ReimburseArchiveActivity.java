/*
 * Hosts a ReimburseArchiveFragment; the intent's pType and jsonStr extras go to its factory in
 * that order, and the category text DictionaryLoader returns for pType prefixes the fixed title
 * suffix.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment.ReimburseArchiveFragment;
import com.valnovo.zzgfamily.util.DictionaryLoader;

public class ReimburseArchiveActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        String jsonStr = getIntent().getStringExtra("jsonStr");
        String pType = getIntent().getStringExtra("pType");
        setTitle(DictionaryLoader.getCategoryText(pType) + "保险备案");
        return ReimburseArchiveFragment.newInstance(pType, jsonStr);
    }
}
