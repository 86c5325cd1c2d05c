/*
 * Reads its title, list type, period and remk from intent extras and sends one GET request on
 * creation. "Atteem" goes to the employee-exception query with AtteemploymentListCallback. Every
 * other type goes to the leave-detail query with LavDetailListCallback, and that includes a
 * missing type. Both requests send the same three parameters. dataList starts empty and listView
 * is bound before the request starts.
 */
package com.valnovo.zzgfamily.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.Atteemployment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The days behind one line of the attendance statistics: attendance exceptions of one kind
 * (TYPE "Atteem") or leave of one type (TYPE "leave") within the period.
 */
public class ChuqinExceptionActivity extends BaseActivity {

    List<Atteemployment> dataList = new ArrayList<>();
    ListView listView;
    String listType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuqin_exception);
        // Every extra key is this class's full name plus a suffix, for example
        // "com.valnovo.zzgfamily.activity.ChuqinExceptionActivity.TYPE", so callers must build the
        // keys the same way.
        String prefix = ChuqinExceptionActivity.class.getName();
        listType = getIntent().getStringExtra(prefix + ".TYPE");
        setTitle(getIntent().getStringExtra(prefix + ".TITLE"));
        listView = (ListView) findViewById(R.id.chuqinExceptionList);
        Map<String, Object> params = new HashMap<>();
        params.put("startDateStr", getIntent().getStringExtra(prefix + ".startdate"));
        params.put("endDateStr", getIntent().getStringExtra(prefix + ".enddate"));
        // Extras that are absent are sent as null parameter values.
        params.put("remk", getIntent().getStringExtra(prefix + ".remk"));
        HttpJsonAsyncOptions options;
        // The comparison is written constant-first, so a null type takes the else branch instead
        // of throwing.
        if ("Atteem".equals(listType)) {
            options = new HttpJsonAsyncOptions(true, "加载中", true, RequestType.GET, Urls.queryEmpAtteByRemk.getValue(),
                    params, AppHelper.getToken(this), new AtteemploymentListCallback(this));
        } else {
            options = new HttpJsonAsyncOptions(true, "加载中", true, RequestType.GET, Urls.queryEmpLavDetail.getValue(),
                    params, AppHelper.getToken(this), new LavDetailListCallback(this));
        }
        HttpJsonAsyncTask.startRequest(this, options);
    }
}
