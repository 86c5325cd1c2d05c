package com.valnovo.zzgfamily.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.Urls;

/**
 * The notes to read before internal recruitment ("招募") or job recommendation ("推荐"), the type
 * that the extra MainActivity.pos names; its button opens the jobs list of that type.
 */
public class InReMattersActivity extends BaseActivity {
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_re_matters);
        type = getIntent().getStringExtra("MainActivity.pos");
        setTitle("推荐".equals(type) ? "岗位推荐事项" : "内部招募事项");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        WebView webView = (WebView) findViewById(R.id.in_re_matters_web);
        webView.loadUrl(("推荐".equals(type) ? Urls.jobRecommend : Urls.jobRecruit).getValue());
        findViewById(R.id.in_re_matters_jobs).setOnClickListener(new JobsListClickListener(this));
    }
}
