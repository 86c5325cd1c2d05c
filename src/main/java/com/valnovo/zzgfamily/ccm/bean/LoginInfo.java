/*
 * Holds one stored login, made up of a numeric id, a user number and a password. Constants name
 * the login_info table and its columns, so that code building queries agrees with this holder on
 * those names.
 */
package com.valnovo.zzgfamily.ccm.bean;

public class LoginInfo {

    public static final String TABLE_NAME = "login_info";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_USER_NO = "user_no";
    public static final String COLUMN_PASSWORD = "password";

    /**
     * A primitive int, so an object that was never given an id reports 0.
     */
    private int mId;
    private String mPassword;
    private String mUserNo;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getUserNo() {
        return mUserNo;
    }

    public void setUserNo(String mUserNo) {
        this.mUserNo = mUserNo;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }
}
