package com.bumptech.glide;

import android.content.Context;
import com.valnovo.zzgfamily.util.CommonUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valnovo.zzgfamily.bean.LoginUser;

import java.math.BigDecimal;

/**
 * The app's store of the logged-in user (the release build moved it into this package), with the
 * number formatting the screens share.
 */
public final class k {

    /** Key under which the logged-in user is kept (read by MsgService too). */
    private static final String USER_KEY = "com.fragment.loginfragment.userInfo";

    /** The gesture code last drawn, sent as handPwd. */
    public static String a;

    private k() {
    }

    private static Gson gson() {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    }

    /** Keeps the user; an empty LoginUser logs out. */
    public static void a(Context context, LoginUser user) {
        CommonUtil.putString(USER_KEY, gson().toJson(user));
    }

    /** The logged-in user; an empty LoginUser when nobody is logged in. */
    public static LoginUser a(Context context) {
        String json = CommonUtil.getString(USER_KEY);
        LoginUser user = json == null ? null : gson().fromJson(json, LoginUser.class);
        return user == null ? new LoginUser() : user;
    }

    /** The logged-in user (the agent checks compare against it). */
    public static LoginUser k(Context context) {
        return a(context);
    }

    /** The user number, or null. */
    public static String b() {
        String json = CommonUtil.getString(USER_KEY);
        LoginUser user = json == null ? null : gson().fromJson(json, LoginUser.class);
        return user == null ? null : user.getUserNo();
    }

    /** The user number, or null. */
    public static String b(Context context) {
        return a(context).getUserNo();
    }

    /** The site number. */
    public static String c(Context context) {
        return a(context).getSiteNo();
    }

    /** True once the user has agreed to the e-salary terms. */
    public static boolean d(Context context) {
        return "Y".equals(a(context).getIsAffirmESalary());
    }

    /** Records that the user agreed to the e-salary terms. */
    public static void e(Context context) {
        LoginUser user = a(context);
        user.setIsAffirmESalary("Y");
        a(context, user);
    }

    /** True when the self-service is rolled out to the user's site. */
    public static boolean f(Context context) {
        return "Y".equals(a(context).getIsPromote());
    }

    /** The user's sex code ("1" male). */
    public static String g(Context context) {
        return a(context).getEmpSex();
    }

    /** The user's marital status ("1" married). */
    public static String h(Context context) {
        return a(context).getIsMarried();
    }

    /** The user's department number. */
    public static String i(Context context) {
        return a(context).getDeptNo();
    }

    /** True when the user has left the company. */
    public static boolean j(Context context) {
        return "Y".equals(a(context).getIsLeave());
    }

    /** dp to px. */
    public static int a(Context context, float dp) {
        return CommonUtil.dpToPx(context, dp);
    }

    /** The number rounded half up to at most that many decimals, without trailing zeros (1, 2.5). */
    public static BigDecimal a(double value, int scale) {
        BigDecimal rounded = new BigDecimal(String.valueOf(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        return rounded.scale() < 0 ? rounded.setScale(0) : rounded;
    }

    /** True when the value has a fraction. */
    public static boolean a(float value) {
        return value != (long) value;
    }

    /** The typed text, trimmed. */
    public static String a(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }

    /** A price with two decimals. */
    public static String b(double price) {
        return new BigDecimal(String.valueOf(price)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
