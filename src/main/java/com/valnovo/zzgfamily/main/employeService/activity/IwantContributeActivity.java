/*
 * Reads three extras, each named with the KEY prefix, and builds a ContributePublishFragment from
 * them. The fragment is kept in contributeFragment, so code of this package can reach it.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.main.employeService.fragment.ContributePublishFragment;

/**
 * 我要投稿: hosts ContributePublishFragment for a new contribution to a subject (its type and
 * contributeId extras) or for a saved one (its ContributeUserInfostr parcel).
 */
public class IwantContributeActivity extends SingleFragmentActivity {
    private static final String KEY = "com.valnovo.zzgfamily.activity.fragment.IWantContributeFragment.";
    ContributePublishFragment contributeFragment;

    @Override
    protected final Fragment createFragment() {
        ContributeUserInfo info = getIntent().getParcelableExtra(KEY + "ContributeUserInfostr");
        // -1 marks a missing contributeId; the id then comes from the parcel, or is null when
        // neither is given. Example: a contributeId of 42 gives 42 even with a parcel, and an id
        // of exactly -1 counts as missing.
        long id = getIntent().getLongExtra(KEY + "contributeId", -1);
        contributeFragment = ContributePublishFragment.newInstance(info, getIntent().getStringExtra(KEY + "types"),
                id == -1 ? (info == null ? null : info.getContributeInfoId()) : Long.valueOf(id));
        return contributeFragment;
    }
}
