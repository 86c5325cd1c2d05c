/*
 * Hosts the dating member main fragment and, while creating it, sends a POST for the logged-in
 * user's member record. A static handle to the live activity lets other code call refresh to
 * reload the fragment's badge counts. A child screen returning RESULT_OK also reloads them, and
 * both paths report RESULT_OK to this activity's own caller.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DatingMemberMainFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

public class DatingMemberMainActivity extends SingleFragmentActivity {

    private DatingMemberMainFragment fragment ;
    /**
     * Set in createFragment and cleared in onDestroy, so getInstance returns null whenever no
     * instance is alive.
     */
    private static DatingMemberMainActivity instance = null;

    @Override
    protected final Fragment createFragment() {
        instance = this;
        String url = Urls.queryMemberByEmpNo.getValue();
        String token = AppHelper.getToken((Context) this);
        Map<String, Object> params = new HashMap<>();
        params.put("empNo", LoginUserStore.getUserNo(this));
        // The reply is handled by DatingMemberCallback, not by the fragment returned below.
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(false, null, false, RequestType.POST, url, params,
                token, new DatingMemberCallback()));
        fragment = new DatingMemberMainFragment();
        return fragment;
    }

    public static DatingMemberMainActivity getInstance() {
        return instance;
    }

    public final void refresh() {
        // Does nothing until createFragment has stored the fragment.
        if (fragment != null) {
            fragment.loadBadgeCounts();
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            fragment.loadBadgeCounts();
            setResult(RESULT_OK);
        }
    }

    /**
     * Overridden without calling super, so nothing is written into outState when state is saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
