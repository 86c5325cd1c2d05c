/*
 * Minimal full-screen WebPageFragment host. It reads url, param and pageType from extras and
 * passes true where WebPageActivity passes its clearCache flag. The transparent status bar and
 * window feature are set before super.onCreate, the fragment is created only if none was restored,
 * and keys and results are forwarded to it.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.pubModel.fragment.WebPageFragment;

public class WebPageNoCacheActivity extends FragmentActivity
{
    protected void onCreate(Bundle savedInstanceState)
    {
        // Requested before any content is set, as window features require.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        // 透明状态栏
        fullscreen();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_frame);
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentById(R.id.content);
        // Skipped on recreation, when the FragmentManager has already restored the fragment.
        if(fragment == null)
        {
            String url = getIntent().getStringExtra("url");
            String param = getIntent().getStringExtra("param");
            String pageType = getIntent().getStringExtra("pageType");
            fragment = WebPageFragment.newInstance(url, param, pageType, true);
            fm.beginTransaction().add(R.id.content, fragment).commit();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        super.onKeyDown(keyCode, event);
        // The fragment's return value decides whether the key event is consumed.
        return ((WebPageFragment)fragment).handleKeyDown(keyCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results go straight to the fragment; super is not called.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 状态栏透明
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void fullscreen() {
        // Below API 21 the status bar is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // View.SYSTEM_UI_FLAG_LAYOUT_STABLE 状态栏不会自动隐藏
            // View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 内容布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //状态栏透明
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Either restored by the FragmentManager or newly created in onCreate.
     */
    private Fragment fragment;
}
