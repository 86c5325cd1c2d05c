package com.valnovo.zzgfamily.social;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.FundApplyListActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuranceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 56 and 60: the housing-fund withdrawal records and the insurance overview. */
@RunWith(RobolectricTestRunner.class)
public class SocialSecurityTest {

    @Before
    public void logIn() {
        StandInServer.start();
        StandInServer.store().tokens().put("social-test", "A0001");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("com.valnovo.zzgfamily.activity.token_mob", "social-test").commit();
        LoginUser user = new LoginUser();
        user.setUserNo("A0001");
        user.setEmpNo("A0001");
        com.bumptech.glide.k.a(RuntimeEnvironment.getApplication(), user);
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView)
            into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    @Test
    public void fundWithdrawalListShowsTheStoredRecord() {
        JSONObject record = JSONObject.parseObject("{\"fundRrovidentId\":77,\"empNo\":\"A0001\",\"formNo\":\"FW0077\","
                + "\"status\":\"0\",\"statusDesc\":\"开立\",\"drewAmount\":\"5000\",\"applyDate\":\"2026-12-01T09:00:00\"}");
        StandInServer.store().list("fundWithdrawals").add(record);
        FundApplyListActivity activity = Robolectric.buildActivity(FundApplyListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recylerview);
        await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> shown = texts(list, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("FW0077"));
        assertTrue(shown.toString(), shown.contains("金额： 5000"));
    }

    @Test
    public void insuranceShowsTheEmployeesRecord() {
        InsuranceActivity activity = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        await(() -> texts(activity.getWindow().getDecorView(), new ArrayList<>()).toString().contains("P0001"));
    }
}
