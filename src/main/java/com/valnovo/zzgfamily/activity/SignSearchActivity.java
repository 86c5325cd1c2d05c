/*
 * Hosts SignSearchFragment as its only fragment, supplied through the createFragment hook of its
 * base class.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.SignSearchFragment;

public class SignSearchActivity extends SingleFragmentActivity
{

    /**
     * Returns a new fragment instance on every call.
     */
    @Override
    protected final Fragment createFragment()
    {
        return new SignSearchFragment();
    }
}
