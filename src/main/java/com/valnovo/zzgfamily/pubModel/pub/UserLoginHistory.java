package com.valnovo.zzgfamily.pubModel.pub;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class UserLoginHistory extends FragmentActivity {

    private SQLiteDatabase database = null;

    /**
     * The database is opened in onCreate, after the activity is attached to a context, since
     * openOrCreateDatabase depends on the base context being available at that point.
     */
    public UserLoginHistory() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化数据库操作对象
        database = openOrCreateDatabase("cczj.db", Context.MODE_PRIVATE, null);
        // 用户登录档案表
        database.execSQL("create table if not exists cczj (_id INTEGER PRIMARY KEY AUTOINCREMENT, userNo VARCHAR, loginDate INTEGER)");
    }

}
