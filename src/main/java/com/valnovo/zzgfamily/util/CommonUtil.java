/*
 * Static helpers with no state of their own. Most store values in the default SharedPreferences
 * and commit synchronously. Others read screen metrics, network and package info, hash and format
 * values, and read or write files. The putString and getString overloads that take no context
 * reach the running Application through reflection, so they work anywhere in the process once it
 * has started.
 */
package com.valnovo.zzgfamily.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.List;

/**
 * The app's shared helper: preferences, the session cookie, sizes, version, hashing, files and the
 * labels of status codes.
 */
public final class CommonUtil {

    /**
     * Private so the class cannot be instantiated.
     */
    private CommonUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        // Every preference helper goes through this one default file, so all keys share one
        // namespace and two helpers using the same key overwrite each other.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The running application, for the values read and written without a context. */
    private static Application application() {
        try {
            // Calls the hidden static ActivityThread.currentApplication with a null target. A
            // reflection failure becomes an unchecked IllegalStateException.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- sizes and screen ----

    /** dp to px. */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Screen width and height in px. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // A new array on each call: index 0 is the width and index 1 the height, as the metrics
        // report them for the current orientation.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /** Screen width in px. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the status bar in px. */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. getIdentifier gives 0 when
        // it does not exist, and the result is then 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    // ---- network ----

    /** True when a network is connected. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when the connected network is Wi-Fi. */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Mobile and other network types return false even when connected.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    // ---- version ----

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks for basic package info only. A lookup miss returns null, and both
            // callers then fall back to default values.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Version name. */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Gives an empty string rather than null when the info or its name is missing.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** Version code. */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 when the package info is missing.
        return info == null ? 0 : info.versionCode;
    }

    /** The app's name. */
    public static String getAppName(Context context) {
        // loadLabel returns a CharSequence, hence the conversion to String.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    // ---- foreground ----

    /** True when the named activity is at the top of this app's task. */
    public static boolean isTopActivity(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the most recent task. On newer platforms this list holds only the caller's
        // own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = am == null ? null : am.getRunningTasks(1);
        // className must be the fully qualified name to match getClassName. A null className
        // throws.
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && className.equals(tasks.get(0).topActivity.getClassName());
    }

    /** True when none of this app's activities is in front. */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo p : processes) {
                // Matches only the process named like the package, so activities in a separately
                // named process are not seen.
                if (p.processName.equals(context.getPackageName())) {
                    return p.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        // No process list, or no matching process, counts as background.
        return true;
    }

    // ---- hashing and text ----

    /** MD5 of the text as 32 lower-case hex digits. */
    public static String md5(String text) {
        if (text == null) {
            return null;
        }
        try {
            // Hashes the UTF-8 bytes, so the same text gives the same digest on every device. Any
            // exception yields null.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a signed byte into 0 to 255, and %02x pads it to two
                // digits: byte -1 gives ff, byte 5 gives 05.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Digest that codes (gesture, SMS) are kept and compared in. */
    public static String codeDigest(String code) {
        // Codes and their stored digests stay comparable only while both go through this method.
        return md5(code);
    }

    /** A value as request text; null gives "". */
    public static String toRequestText(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** A number of days without a needless ".0". */
    public static String formatDays(float days) {
        // Goes through String.valueOf so the float's short text is used, not its exact binary
        // value. 2.0 becomes 2 and 1.5 stays 1.5. 10.0 gives 10 because toPlainString avoids 1E+1.
        return new BigDecimal(String.valueOf(days)).stripTrailingZeros().toPlainString();
    }

    /** A whole number of days. */
    public static String formatDays(int days) {
        return String.valueOf(days);
    }

    /** A byte count as B, KB, MB or GB. */
    public static String formatBytes(long bytes) {
        return formatBytes((double) bytes);
    }

    /** A byte count (or bytes per second) as B, KB, MB or GB. */
    public static String formatBytes(double bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB, the last one, so 5 TB
        // comes out as 5120.00GB.
        while (bytes >= 1024 && unit < units.length - 1) {
            bytes /= 1024;
            unit++;
        }
        // Bytes keep no decimals and larger units keep two: 500 gives 500B, 1536 gives 1.50KB.
        return new BigDecimal(bytes).setScale(unit == 0 ? 0 : 2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }

    /** A study time in milliseconds (as the players count it) as h/min/s text. */
    public static String formatStudyTime(Long millis) {
        // Null counts as 0. Leftover milliseconds are dropped by the integer division.
        long s = millis == null ? 0 : millis / 1000;
        StringBuilder sb = new StringBuilder();
        // Hours and minutes appear only once reached; seconds always appear. 3725000 ms gives
        // 1小时2分5秒, 59000 gives 59秒, and 3600000 gives 1小时0分0秒.
        if (s >= 3600) {
            sb.append(s / 3600).append("小时");
        }
        if (s >= 60) {
            sb.append(s % 3600 / 60).append("分");
        }
        sb.append(s % 60).append("秒");
        return sb.toString();
    }

    /** The value rounded to three decimals. */
    public static Number roundToThreeDecimals(Double value) {
        // Null becomes 0. HALF_UP rounds the exact binary value of the double, and the result is a
        // BigDecimal of scale 3, so 0 comes out as 0.000.
        return new BigDecimal(value == null ? 0 : value).setScale(3, BigDecimal.ROUND_HALF_UP);
    }

    /** Label of a form's status code. */
    public static String statusLabel(String status) {
        // Null gives an empty string. Unknown codes come back unchanged, so the caller shows the
        // raw code.
        if (status == null) {
            return "";
        }
        switch (status) {
            case "0":
                return "开立";
            case "1":
                return "确认";
            case "2":
                return "核准";
            case "3":
                return "已接单";
            case "4":
                return "结案";
            case "S":
                return "审核中";
            case "V":
                return "待验证";
            case "X":
                return "驳回";
            default:
                return status;
        }
    }

    /** Label of one dish type character. */
    public static String dishTypeLabel(String type) {
        // type must not be null, because switching on a null String throws a NullPointerException.
        switch (type) {
            case "1":
                return "荤";
            case "2":
                return "素";
            case "3":
                return "汤";
            default:
                return type;
        }
    }

    /** Label of a library book's status. */
    public static String bookStatusLabel(String status) {
        // Numeric and named loan states share one label. A null status throws, as in
        // dishTypeLabel.
        switch (status) {
            case "0":
                return "在馆";
            case "1":
            case "SHORT_LOAN":
            case "LONG_LOAN":
                return "借出";
            case "2":
                return "预约";
            default:
                return status;
        }
    }

    /** Label of a complaint's status. */
    public static String complaintStatusLabel(String status) {
        // Uses the same codes and labels as statusLabel.
        return statusLabel(status);
    }

    /** Label of a job application's status. */
    public static String jobApplyStatusLabel(String status) {
        return statusLabel(status);
    }

    // ---- session cookie ----

    /** Stores the JSESSIONID the server gave for this url. */
    public static void saveSessionId(Context context, String url, String sessionId) {
        // Only one session id is kept, so saving for a new host replaces both the id and the host.
        // A url without a host stores null, which clears the host key, and getSessionId then
        // returns null for every url.
        prefs(context).edit().putString("HTTP_JSESSIONID", sessionId)
                .putString("HTTP_JSESSIONID_HOST", Uri.parse(url).getHost()).commit();
    }

    /** The JSESSIONID for this url's host, or null. */
    public static String getSessionId(Context context, String url) {
        SharedPreferences sp = prefs(context);
        String host = Uri.parse(url).getHost();
        // Hosts are compared exactly, so different letter case or a different subdomain gets null,
        // as does a url with no host.
        if (host != null && host.equals(sp.getString("HTTP_JSESSIONID_HOST", null))) {
            return sp.getString("HTTP_JSESSIONID", null);
        }
        return null;
    }

    // ---- preferences ----

    /** Saves a value that is read back without a context (the token, the login user). */
    public static void putString(String key, String value) {
        // Uses the reflected Application instead of a passed context. It shares the default file
        // with the context-taking versions, so both read the same keys.
        prefs(application()).edit().putString(key, value).commit();
    }

    /** Reads a value saved by {@link #putString(String, String)}. */
    public static String getString(String key) {
        return prefs(application()).getString(key, null);
    }

    /** Saves a string under the key. */
    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    /** The string under the key, or null. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /** Saves an int under the key. */
    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    /** The int under the key, -2 when none. */
    public static int getInt(Context context, String key) {
        // -2 marks a missing key, so a stored 0 or -1 can still be told apart.
        return prefs(context).getInt(key, -2);
    }

    /** Saves the push clientId of an employee. */
    public static void saveClientId(Context context, String empNo, String clientId) {
        // Keyed per employee number, so each employee keeps their own clientId on the device.
        prefs(context).edit().putString("clientId_" + empNo, clientId).commit();
    }

    /** The push clientId saved for the employee, or null. */
    public static String getClientId(Context context, String empNo) {
        return prefs(context).getString("clientId_" + empNo, null);
    }

    /** Saves the user's push topic. */
    public static void saveMqttTopic(Context context, String topic) {
        prefs(context).edit().putString("mqttTopic", topic).commit();
    }

    /** The push topic subscribed last, or null. */
    public static String getMqttTopic(Context context) {
        return prefs(context).getString("mqttTopic", null);
    }

    /** Push messages on or off (setting). */
    public static void setMsgServiceOn(Context context, boolean on) {
        prefs(context).edit().putBoolean("msgServiceOn", on).commit();
    }

    /** Push messages on (default). */
    public static boolean isMsgServiceOn(Context context) {
        // Defaults to true, so push is on until the setting is first saved as off.
        return prefs(context).getBoolean("msgServiceOn", true);
    }

    /** Images off Wi-Fi held back (setting). */
    public static void setSaveDataMode(Context context, boolean on) {
        prefs(context).edit().putBoolean("saveDataMode", on).commit();
    }

    /** True when images are not loaded off Wi-Fi. */
    public static boolean isSaveDataMode(Context context) {
        return prefs(context).getBoolean("saveDataMode", false);
    }

    /** Gesture lock on or off (setting). */
    public static void setGestureLockOn(Context context, boolean on) {
        prefs(context).edit().putBoolean("gestureLock", on).commit();
    }

    /** True when protected menus ask for the gesture password. */
    public static boolean isGestureLockOn(Context context) {
        // Defaults to true, so the lock is on for a fresh install until it is turned off.
        return prefs(context).getBoolean("gestureLock", true);
    }

    /** Saves the server's public key. */
    public static void savePublicKey(String key) {
        // Goes through the putString that takes no context, so it depends on the reflected
        // Application.
        putString("publicKey", key);
    }

    /** Saves the liked-item list (JSON). */
    public static void savePraiseList(Context context, String json) {
        prefs(context).edit().putString("praiseList", json).commit();
    }

    /** The liked-item list (JSON), or null. */
    public static String getPraiseList(Context context) {
        return prefs(context).getString("praiseList", null);
    }

    /** Saves the welcome adverts (JSON list of files). */
    public static void saveAdvertImages(Context context, String json) {
        prefs(context).edit().putString("advertImage", json).commit();
    }

    /** The welcome adverts saved by {@link #saveAdvertImages(Context, String)}. */
    public static String getAdvertImages(Context context) {
        return prefs(context).getString("advertImage", null);
    }

    /** Saves the float adverts (JSON list of files). */
    public static void saveFloatAdvertImages(Context context, String json) {
        prefs(context).edit().putString("floatAdvertImage", json).commit();
    }

    /** Saves the float adverts by position (JSON map). */
    public static void saveFloatAdvertMap(Context context, String json) {
        prefs(context).edit().putString("floatAdvertMap", json).commit();
    }

    /** The float adverts by position. */
    public static String getFloatAdvertMap(Context context) {
        return prefs(context).getString("floatAdvertMap", null);
    }

    /** Saves the float adverts' show state (JSON map). */
    public static void saveFloatAdvertState(Context context, String json) {
        prefs(context).edit().putString("floatAdvertState", json).commit();
    }

    /** The float adverts' show state, or null. */
    public static String getFloatAdvertState(Context context) {
        return prefs(context).getString("floatAdvertState", null);
    }

    /** Saves the default-page parameters (JSON). */
    public static void saveShowPageConfig(Context context, String json) {
        prefs(context).edit().putString("showPageConfig", json).commit();
    }

    /** The default-page parameters, or null. */
    public static String getShowPageConfig(Context context) {
        return prefs(context).getString("showPageConfig", null);
    }

    /** Saves the time of the oldest chat message loaded. */
    public static void saveLastChatTime(Context context, String time) {
        prefs(context).edit().putString("lastChatTime", time).commit();
    }

    /** Counts one more start of the app. */
    public static void addLaunchCount(Context context) {
        SharedPreferences sp = prefs(context);
        // A missing count reads as 0, so the first call stores 1.
        sp.edit().putInt("launchCount", sp.getInt("launchCount", 0) + 1).commit();
    }

    /** Marks the recruitment list as seen. */
    public static void markJobRecruitSeen(Context context) {
        // Stores the current time in milliseconds, overwriting the previous mark.
        prefs(context).edit().putLong("jobRecruitSeen", System.currentTimeMillis()).commit();
    }

    /** Marks the recommendation list as seen. */
    public static void markJobRecommendSeen(Context context) {
        prefs(context).edit().putLong("jobRecommendSeen", System.currentTimeMillis()).commit();
    }

    // ---- SMS codes ----

    /** Keeps the digest of the SMS code sent to the phone, with the time. */
    public static void saveSentSmsCode(Context context, String phone, String code) {
        // Stored as digest, comma, then time in milliseconds. The hex digest has no comma, so
        // getSentSmsCode splits it back into exactly two parts.
        prefs(context).edit().putString("SMS_CODE_" + phone, codeDigest(code) + "," + System.currentTimeMillis()).commit();
    }

    /** [digest, time sent] of the phone's last code, or null. */
    public static String[] getSentSmsCode(Context context, String phone) {
        String v = prefs(context).getString("SMS_CODE_" + phone, null);
        // Index 0 is the digest and index 1 is the send time as text.
        return v == null ? null : v.split(",");
    }

    /** How many codes were asked for the phone in the last 12 hours. */
    public static int countSmsCodesLast12Hours(Context context, String phone) {
        // The stored value is millisecond times joined by '-'. A missing key gives an empty
        // string.
        String v = prefs(context).getString("MOB_COUNT_" + phone, "");
        int count = 0;
        long now = System.currentTimeMillis();
        for (String t : v.split("-")) {
            // Blank or malformed entries are skipped, including the single empty entry from a
            // missing key, so no stored value gives 0.
            try {
                // The window is 12 × 3600 × 1000 = 43,200,000 ms, so a time from 11 hours ago
                // counts and one from 13 hours ago does not.
                if (now - Long.parseLong(t.trim()) < 12 * 3600 * 1000L) {
                    count++;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return count;
    }

    // ---- files ----

    /** True when the file or folder exists. */
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /** Makes the folder. */
    public static void makeDirs(String path) {
        // Creates missing parent folders too. A folder that already exists is left unchanged.
        new File(path).mkdirs();
    }

    /** The file's text, or null. */
    public static String readFile(String path) {
        File file = new File(path);
        // The buffer is sized from the file length up front. A missing file has length 0, then
        // fails to open, and the method returns null.
        byte[] buf = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int n = 0;
            // read may return fewer bytes than asked for, so the loop runs until the buffer is
            // full or the stream ends. Only the n bytes actually read are decoded as UTF-8.
            while (n < buf.length) {
                int r = in.read(buf, n, buf.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return new String(buf, 0, n, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes the text to the file in the folder. */
    public static void writeFile(String dir, String fileName, String text) {
        // Creates or truncates the file. The folder must already exist, otherwise the IOException
        // is printed and nothing is written. A null text throws, as only IOException is caught.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
