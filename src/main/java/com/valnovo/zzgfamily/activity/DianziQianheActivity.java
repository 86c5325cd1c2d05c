/*
 * Reads seven string extras from the intent and passes them all to
 * DianziQianheFragment.newInstance. Every extra key uses the DianziQianheFragment class-name
 * prefix.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DianziQianheFragment;

public class DianziQianheActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        String orderNo = getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.DianziQianheFragment.OrderNo");
        String hId = getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.DianziQianheFragment.HId");
        String employeeStr = getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.DianziQianheFragment.EmployeeStr");
        // The arguments are positional (FormNo, OrderNo, EmployeeStr, IdName, HId, Url, type),
        // which is not the order the extras are read above. Keep this order if the factory
        // changes. An omitted extra arrives as null.
        return DianziQianheFragment.newInstance(
                getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.DianziQianheFragment.FormNo"),
                orderNo,
                employeeStr,
                getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.DianziQianheFragment.IdName"),
                hId,
                getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.DianziQianheFragment.Url"),
                getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.DianziQianheFragment.type"));
    }
}
