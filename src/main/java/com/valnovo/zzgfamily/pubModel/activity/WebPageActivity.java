/*
 * Hosts one WebPageFragment full screen under a transparent status bar. It builds the URL and
 * parameters either from intent extras or from an ACTION_VIEW deep link. onCreate sets
 * orientation, screenshot blocking and window flags before super.onCreate, then creates the
 * fragment only when none is attached, so a recreated activity keeps its restored fragment. Back
 * keys and activity results are forwarded to that fragment, and WebPageKeywordListener lets the
 * page finish the activity with a keyword result.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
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
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.fragment.WebPageFragment;
import com.valnovo.zzgfamily.util.AppHelper;

public class WebPageActivity extends FragmentActivity {
    private Fragment fragment;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        type = getIntent().getIntExtra("type", 0);
        // Example: type 1 forces landscape, while any other value, including a missing extra read
        // as 0, gives portrait.
        if(type == 1) {//横屏
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//屏幕竖直
        }
        if (getIntent().getExtras() != null) {
            String noPrintScreen = getIntent().getStringExtra("noPrintScreen");
            // Only the exact value "Y" turns the flag on; any other value or a missing extra
            // leaves the window capturable.
            if (getWindow() != null && "Y".equals(noPrintScreen)) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);// 防止截屏
            }
        }
        // 透明状态栏
        fullscreen();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_frame);
        AppHelper.attachToActivity(this);
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentById(R.id.content);
        if (fragment == null) {
            Intent intent = getIntent();
            String action = intent.getAction();
            String url = "";
            String param = "";
            String pageType = "";
            String clearCacheFlag = "";
            // The values default to empty strings and type to 0. They stay that way when there are
            // neither extras nor ACTION_VIEW data.
            this.type = 0;
            // Extras are used unless the intent is ACTION_VIEW with data, which goes to the
            // deep-link branch even when extras exist. A missing extra makes the matching value
            // null.
            if (intent.getExtras() != null && !(Intent.ACTION_VIEW.equals(action) && intent.getData() != null)) {
                url = getIntent().getStringExtra("url");
                param = getIntent().getStringExtra("param");
                pageType = getIntent().getStringExtra("pageType");
                clearCacheFlag = getIntent().getStringExtra("clearCache");
                this.type = getIntent().getIntExtra("type", 0);
                String jsonParam = getIntent().getStringExtra("jsonParam");
                // A non-empty jsonParam replaces param.
                param = jsonParam == null || jsonParam.equals("") ? param : jsonParam;
            } else if (Intent.ACTION_VIEW.equals(action)) {
                Uri uri = intent.getData();
                if(uri != null) {
                    String isGroupShare = uri.getQueryParameter("isGroupShare");
                    // Group-share links open the group detail page and all other links open the
                    // bonus page. For example, bonusId=42 gives param
                    // "isMessage=Y&titleColor=456da9&bonusId=42", and a missing id is joined in as
                    // the text null.
                    if(isGroupShare != null && "Y".equals(isGroupShare)) {
                        String groupGoodsId = uri.getQueryParameter("groupGoodsId");
                        url = Urls.base.getValue() + "grouponNau/groupDetailWelcome.action";
                        param = "isMessage=Y&titleColor=456da9&groupGoodsId=" + groupGoodsId;
                        pageType = uri.getQueryParameter("pageType");
                    } else {
                        String bonusId = uri.getQueryParameter("bonusId");//获得bonusId参数值
                        url = Urls.base.getValue() + "zlw/bonus/bonusDetail.jsp";
                        param = "isMessage=Y&titleColor=456da9&bonusId=" + bonusId;
                        pageType = uri.getQueryParameter("pageType");
                    }
                }
            }
            // Cache clearing is on only when clearCache is exactly "true".
            fragment = WebPageFragment.newInstance(url, param, pageType, "true".equals(clearCacheFlag), new WebPageKeywordListener(this));
            fm.beginTransaction().add(R.id.content, fragment).commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The superclass result is discarded, so the fragment decides whether the key was
        // consumed.
        super.onKeyDown(keyCode, event);
        return ((WebPageFragment) fragment).handleKeyDown(keyCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 状态栏透明
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void fullscreen() {
        // Below API 21 this does nothing, and the default status bar stays.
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
}
