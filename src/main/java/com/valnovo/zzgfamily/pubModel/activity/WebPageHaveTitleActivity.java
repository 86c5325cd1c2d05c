/*
 * Shows a WebPageFragment under a title bar, building it from the intent's url, param, pageType
 * and title extras unless the fragment manager already holds one in the content container.
 * onCreate wires the fragment to this layout's title and refresh views, and key presses and
 * activity results are then handed straight to it, so both callbacks rely on onCreate having set
 * the fragment field.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.pubModel.fragment.WebPageFragment;

public class WebPageHaveTitleActivity extends FragmentActivity {
    WebPageFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_have_title);
        TextView tx = (TextView)findViewById(R.id.title);
        tx.setText("");
        TextView tx1 = (TextView)findViewById(R.id.back);
        tx1.setText("返回");
        FragmentManager fm = getSupportFragmentManager();
        // After a recreation the fragment manager restores the fragment it added before, so a new
        // instance is built only when this lookup returns null.
        fragment = (WebPageFragment) fm.findFragmentById(R.id.content);
        if (fragment == null) {
            String url = getIntent().getStringExtra("url");
            String param = getIntent().getStringExtra("param");
            String pageType = getIntent().getStringExtra("pageType");
            String title = getIntent().getStringExtra("title");
            fragment = WebPageFragment.newInstance(url, param, pageType, title);
            fm.beginTransaction().add(R.id.content, fragment).commit();
        }
        // a fragment kept from before a recreation gets this screen's views and back button too
        fragment.titleLayout = (RelativeLayout)findViewById(R.id.web_title);
        fragment.titleView = (TextView)findViewById(R.id.title);
        fragment.refreshLayout = (LinearLayout)findViewById(R.id.refresh_page);
        findViewById(R.id.back).setOnClickListener(new WebPageHaveTitleClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        // The superclass result is discarded; the fragment's handleKeyDown result decides whether
        // the key counts as handled.
        return fragment.handleKeyDown(keyCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
