/*
 * Hosts the login fragment and closes the whole app on two back presses within two seconds.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.widget.Toast;

import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.UserLoginFragment;

public class UserLoginActivity extends SingleFragmentActivity {

    private long lastBackPressTime;

    public UserLoginActivity() {
        lastBackPressTime = 0L;
    }

    @Override
    protected final CcmFragment createFragment() {
        return new UserLoginFragment();
    }

    @Override
    public void onBackPressed() {
        // A press within 2000 ms of the last one calls exitApp. Otherwise it shows a toast and
        // records the time: presses at t and t+1500 exit, while t+2500 only toasts again.
        if (System.currentTimeMillis() - lastBackPressTime <= 2000L) {
            ((CrashApplication) getApplicationContext()).exitApp();
        } else {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }
}
