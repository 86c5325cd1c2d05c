/*
 * Keeps login records and file download records in a local SQLite database. The table statements
 * are prepared in the constructor and run by onCreate or onUpgrade. findByUserNo and
 * updatePassword then read and write login_info by user number.
 */
package com.valnovo.zzgfamily.ccm.http;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valnovo.zzgfamily.ccm.bean.LoginInfo;

public final class LoginDbHelper extends SQLiteOpenHelper {
	
	/**
	 * Drops and recreates both tables. It is used for a fresh install and for an upgrade to
	 * version 3.
	 */
	private String[] createSqls;
	/**
	 * Recreates only login_info with a user_no column. It runs when the target version is 2.
	 */
	private String[] upgradeSqlsV2 = { 
				"drop table if exists login_info",
				"create table login_info(_id integer primary key autoincrement," +
				"user_no varchar," +
				"password varchar" +
				")"
	};

	public LoginDbHelper(Context context) {
		// Schema version 3. Opening a database with a lower stored version triggers onUpgrade.
		super(context, "com.valnovo.fujinfamily.ccm.sqlite", null, 3);
		String[] oldCreateSqls = {
				"create table login_info(_id integer primary key autoincrement," +
						"user_name varchar," +
						"password varchar" +
						")" };
		createSqls = new String[]{
				"drop table if exists login_info",
				"drop table if exists file_download_info",
				"create table login_info(_id integer primary key autoincrement," +
						"user_no varchar," +
						"password varchar" +
						")", 
						"create table file_download_info(_id integer primary key autoincrement," +
						"file_url varchar," +
						"file_name varchar," +
						"download_id varchar" +
						")" };
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		for (int i = 0, sqlLen = createSqls.length; i < sqlLen; i++) {
			db.execSQL(createSqls[i]);
		}
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The branch depends only on newVersion. An upgrade to 3 drops both tables, so any stored
		// logins and download records are lost.
		if (newVersion == 2) {
			for (int i = 0, sqlLen = upgradeSqlsV2.length; i < sqlLen; i++) {
				db.execSQL(upgradeSqlsV2[i]);
			}
		} else if (newVersion == 3){
			for (int i = 0, sqlLen = createSqls.length; i < sqlLen; i++) {
				db.execSQL(createSqls[i]);
			}
		}
	}

	/**
	 * Returns the first row matching userNo, or null. The cursor is closed on both branches.
	 */
	public final LoginInfo findByUserNo(String userNo) {
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.query("login_info", null, "user_no=?",
				new String[] { userNo }, null, null, null);
		if (cursor.moveToNext()) {
			LoginInfo loginInfo = new LoginInfo();
			loginInfo.setId(cursor.getInt(cursor.getColumnIndex("_id")));
			loginInfo.setUserNo(cursor.getString(cursor
					.getColumnIndex("user_no")));
			loginInfo.setPassword(cursor.getString(cursor
					.getColumnIndex("password")));
			cursor.close();
			return loginInfo;
		} else {
			cursor.close();
			return null;
		}
	}

	/**
	 * Returns the number of rows changed. The result is 0 when no row has that user number.
	 */
	public final int updatePassword(LoginInfo loginInfo) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("password", loginInfo.getPassword());
		return db.update("login_info", values, "user_no=?", new String[] { loginInfo.getUserNo() });
	}
}
