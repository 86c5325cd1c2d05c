/*
 * Shows a linked account's avatar and user name from the "headImg" and "userName" extras and
 * offers login and skip buttons. When an OK login result comes back, it forwards the user number
 * and password to its own caller with loginFlag "A" and closes.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.Urls;

public class WeChatLinkActivity extends BaseActivity {
    private WebView avatarWebView;
    private TextView userNameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechatlink);

        avatarWebView = (WebView)findViewById(R.id.lb_avatar);
        userNameView = (TextView)findViewById(R.id.lb_userName);

        Intent intent = getIntent();
        if (intent != null) {
            String headImg = intent.getStringExtra("headImg");
            String userName = intent.getStringExtra("userName");
            userNameView.setText(userName);
            // The avatar is fetched through the server's showImage.jsp page, with headImg appended
            // as is as the src parameter and a fixed 100 by 100 size; without headImg the WebView
            // loads nothing.
            if (headImg != null) {
                avatarWebView.getSettings().setJavaScriptEnabled(true);
                avatarWebView.getSettings().setSupportZoom(false);
                avatarWebView.clearCache(true);
                avatarWebView.loadUrl(Urls.base.getValue() + "zlw/other/showImage.jsp?width=100&height=100&src=" + headImg);
            }
        }

        findViewById(R.id.lb_login_btn).setOnClickListener(new WeChatLinkLoginClickListener(this));
        findViewById(R.id.lb_skip_btn).setOnClickListener(new WeChatLinkSkipListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 16 is acted on; any other result leaves this screen
        // open.
        if (resultCode == RESULT_OK && requestCode == 16) {
            String userNo = data.getStringExtra("userNo");
            String password = data.getStringExtra("password");

            Intent intent = new Intent();
            intent.putExtra("userNo", userNo);
            intent.putExtra("password", password);
            intent.putExtra("loginFlag", "A");
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
