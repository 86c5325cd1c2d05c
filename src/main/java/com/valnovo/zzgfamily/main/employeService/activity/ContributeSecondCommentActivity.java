/*
 * Parses the jsonStr extra with fastjson into a ContMessage and passes it to
 * ContributeSecondCommentFragment.newInstance as the single fragment; the starting intent must
 * carry that JSON.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;
import com.valnovo.zzgfamily.main.employeService.fragment.ContributeSecondCommentFragment;

/**
 * Hosts ContributeSecondCommentFragment for the ContMessage passed as JSON in the extra jsonStr.
 */
public class ContributeSecondCommentActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return ContributeSecondCommentFragment.newInstance(
                JSONObject.parseObject(getIntent().getStringExtra("jsonStr"), ContMessage.class));
    }
}
