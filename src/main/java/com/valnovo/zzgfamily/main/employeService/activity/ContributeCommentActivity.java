/*
 * Builds its single fragment by parsing the jsonStr extra with fastjson into a ContributeUserInfo
 * and passing it to ContributeCommentFragment.newInstance; the starting intent must carry that
 * JSON.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.main.employeService.fragment.ContributeCommentFragment;

/**
 * Hosts ContributeCommentFragment for the ContributeUserInfo passed as JSON in the extra jsonStr.
 */
public class ContributeCommentActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return ContributeCommentFragment.newInstance(
                JSONObject.parseObject(getIntent().getStringExtra("jsonStr"), ContributeUserInfo.class));
    }
}
