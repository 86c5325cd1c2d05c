/*
 * Hosts one WebPageFragment full screen, building its url, param and pageType either from intent
 * extras or from a VIEW intent's link. The fragment is created only when the container is empty,
 * so after recreation the restored one is kept. Key presses and activity results are handed to
 * that fragment.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.content.Intent;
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

public class WebPage1Activity extends FragmentActivity {
    private Fragment contentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this runs ahead of
        // super.onCreate.
        this.getWindow().requestFeature(android.view.Window.FEATURE_ACTION_BAR_OVERLAY);
        // From Lollipop on, content is laid out behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        FragmentManager fm = getSupportFragmentManager();
        contentFragment = fm.findFragmentById(R.id.contentFragmentContainer);
        if (contentFragment == null) {
            String url = "";
            String param = "";
            String pageType = "";
            String clearCache = "";
            Intent intent = getIntent();
            String action = intent.getAction();
            // Extras are used unless this is a VIEW intent carrying data; a VIEW link that also
            // has extras still goes to the link branch. With neither, all four values stay empty
            // strings.
            if (getIntent().getExtras() != null && !(Intent.ACTION_VIEW.equals(action) && intent.getData() != null)) {
                url = getIntent().getStringExtra("url");
                param = getIntent().getStringExtra("param");
                pageType = getIntent().getStringExtra("pageType");
                clearCache = getIntent().getStringExtra("clearCache");
            } else if (Intent.ACTION_VIEW.equals(action)) {
                Uri data = intent.getData();
                if (data != null) {
                    String temp = data.getQueryParameter("isGroupShare");
                    // isGroupShare=Y opens the group detail page with the link's groupGoodsId; any
                    // other link opens the bonus detail page with its bonusId. Both put
                    // isMessage=Y and titleColor=456da9 in param.
                    if (temp != null && "Y".equals(temp)) {
                        String groupId = data.getQueryParameter("groupGoodsId");
                        url = Urls.base.getValue() + "grouponNau/groupDetailWelcome.action";
                        param = "isMessage=Y&titleColor=456da9&groupGoodsId="+groupId;
                        pageType = data.getQueryParameter("pageType");
                    } else {
                        String bonusId = data.getQueryParameter("bonusId");
                        url = Urls.base.getValue() + "zlw/bonus/bonusDetail.jsp";
                        param = "isMessage=Y&titleColor=456da9&bonusId="+bonusId;
                        pageType = data.getQueryParameter("pageType");
                    }
                }
            }

            contentFragment = WebPageFragment.newInstance(url, param, pageType, true);
            fm.beginTransaction().add(R.id.contentFragmentContainer, contentFragment).commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super runs first, but the return value comes from the fragment, so it alone decides
        // whether the key was consumed.
        super.onKeyDown(keyCode, event);
        WebPageFragment fra = (WebPageFragment)contentFragment;

        return fra.handleKeyDown(keyCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go straight to the fragment without calling super.
        contentFragment.onActivityResult(requestCode, resultCode, data);
    }
}
