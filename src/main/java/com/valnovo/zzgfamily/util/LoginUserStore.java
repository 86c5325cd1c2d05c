/*
 * Persists the logged-in user as one JSON string under a fixed key and reads it back for the field
 * getters, alongside small number and text helpers. Every getter parses the stored JSON again, so
 * a change is visible only after saveLoginUser writes it. Reading never returns null: when nothing
 * is stored, an empty LoginUser stands in, and its getters then yield null. lastGestureCode is a
 * plain shared static that nothing here sets.
 */
package com.valnovo.zzgfamily.util;

import android.content.Context;
import com.valnovo.zzgfamily.util.CommonUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valnovo.zzgfamily.bean.LoginUser;

import java.math.BigDecimal;

/**
 * The app's store of the logged-in user, with the
 * number formatting the screens share.
 */
public final class LoginUserStore {

    /** Key under which the logged-in user is kept (read by MsgService too). */
    private static final String USER_KEY = "com.fragment.loginfragment.userInfo";

    /** The gesture code last drawn, sent as handPwd. */
    public static String lastGestureCode;

    private LoginUserStore() {
    }

    /**
     * A new Gson is built on each call with the same date pattern, so dates written by
     * saveLoginUser parse back in getLoginUser.
     */
    private static Gson gson() {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    }

    /** Keeps the user; an empty LoginUser logs out. */
    public static void saveLoginUser(Context context, LoginUser user) {
        // The context argument is not used. The whole user replaces the stored one, so a change to
        // a single field must start from getLoginUser, as affirmESalary does.
        CommonUtil.putString(USER_KEY, gson().toJson(user));
    }

    /** The logged-in user; an empty LoginUser when nobody is logged in. */
    public static LoginUser getLoginUser(Context context) {
        String json = CommonUtil.getString(USER_KEY);
        // When nothing is stored, or the JSON maps to null, the result is an empty LoginUser, so
        // callers never receive null, although its getters can return null.
        LoginUser user = json == null ? null : gson().fromJson(json, LoginUser.class);
        return user == null ? new LoginUser() : user;
    }

    /** The logged-in user (the agent checks compare against it). */
    public static LoginUser getCurrentUser(Context context) {
        return getLoginUser(context);
    }

    /** The user number, or null. */
    public static String getUserNo() {
        // Parses the stored JSON directly, so no Context is needed; with nothing stored it returns
        // null.
        String json = CommonUtil.getString(USER_KEY);
        LoginUser user = json == null ? null : gson().fromJson(json, LoginUser.class);
        return user == null ? null : user.getUserNo();
    }

    /** The user number, or null. */
    public static String getUserNo(Context context) {
        return getLoginUser(context).getUserNo();
    }

    /** The site number. */
    public static String getSiteNo(Context context) {
        return getLoginUser(context).getSiteNo();
    }

    /** True once the user has agreed to the e-salary terms. */
    public static boolean isESalaryAffirmed(Context context) {
        // Any value other than exactly "Y", including null for a user who is not logged in, reads
        // as false.
        return "Y".equals(getLoginUser(context).getIsAffirmESalary());
    }

    /** Records that the user agreed to the e-salary terms. */
    public static void affirmESalary(Context context) {
        // Read, change, save: setting the field on the returned copy alone would not persist,
        // because every getter parses the stored JSON again.
        LoginUser user = getLoginUser(context);
        user.setIsAffirmESalary("Y");
        saveLoginUser(context, user);
    }

    /** True when the self-service is rolled out to the user's site. */
    public static boolean isPromoted(Context context) {
        return "Y".equals(getLoginUser(context).getIsPromote());
    }

    /** The user's sex code ("1" male). */
    public static String getEmpSex(Context context) {
        return getLoginUser(context).getEmpSex();
    }

    /** The user's marital status ("1" married). */
    public static String getMaritalStatus(Context context) {
        return getLoginUser(context).getIsMarried();
    }

    /** The user's department number. */
    public static String getDeptNo(Context context) {
        return getLoginUser(context).getDeptNo();
    }

    /** True when the user has left the company. */
    public static boolean hasLeft(Context context) {
        return "Y".equals(getLoginUser(context).getIsLeave());
    }

    /** dp to px. */
    public static int dpToPx(Context context, float dp) {
        return CommonUtil.dpToPx(context, dp);
    }

    /** The number rounded half up to at most that many decimals, without trailing zeros (1, 2.5). */
    public static BigDecimal round(double value, int scale) {
        // String.valueOf keeps the decimal as printed, so 2.675 rounds to 2.68 rather than being
        // affected by the binary value. round(2.50, 2) gives 2.5, and round(100.0, 1) strips to
        // 1E+2 with scale -2, which is reset to 100.
        BigDecimal rounded = new BigDecimal(String.valueOf(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        return rounded.scale() < 0 ? rounded.setScale(0) : rounded;
    }

    /** True when the value has a fraction. */
    public static boolean hasFraction(float value) {
        // The cast truncates toward zero: 2.5f becomes 2, which differs from 2.5, giving true;
        // 3.0f gives false.
        return value != (long) value;
    }

    /** The typed text, trimmed. */
    public static String trimmedText(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }

    /** A price with two decimals. */
    public static String formatPrice(double price) {
        // Always two decimals: 3 becomes "3.00" and 1.005 becomes "1.01"; toPlainString avoids
        // exponent notation.
        return new BigDecimal(String.valueOf(price)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
