/*
 * Weather screen hosting WeatherFragment, kept in a field so Back can steer the fragment's WebView
 * through its history before closing the screen.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.Toast;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.WeatherFragment;

public class WeatherActivity extends SingleFragmentActivity {

    private WeatherFragment weatherFragment;

    @Override
    protected final Fragment createFragment() {
        weatherFragment =  new WeatherFragment();
        return weatherFragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Back first steps through the web history and only then closes
                    // the screen.
                    if (weatherFragment.getWebView().canGoBack()) {
                        weatherFragment.getWebView().goBack();
                        return true;
                    }
                    this.finish();
                    break;
                // Every key other than Back keeps its default handling.
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception here, including a missing fragment or WebView, becomes a toast shown
            // through MainActivity.getInstance().
            Toast.makeText(MainActivity.getInstance(), "数据异常，请重新打开页面查看！", Toast.LENGTH_SHORT).show();
        }
        // False for every key except a Back that moved through history, so other keys keep system
        // handling; a Back that calls finish() also returns false.
        return false;
    }

}
