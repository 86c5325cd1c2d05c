// Stand-in for the SMS code SDK's preferences (cn.smssdk.utils.SPHelper): keeps the friend buffers and the
// contact phones in SharedPreferences as JSON.
package cn.smssdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;

public final class SPHelper {

    private static SPHelper instance;
    private final SharedPreferences prefs;

    private SPHelper(Context context) {
        prefs = context.getSharedPreferences("SMSSDK", Context.MODE_PRIVATE);
    }

    public static synchronized SPHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SPHelper(context);
        }
        return instance;
    }

    public ArrayList<HashMap<String, Object>> getBufferedFriends() {
        return getList("bufferedFriends");
    }

    public void setBufferedFriends(ArrayList<HashMap<String, Object>> friends) {
        prefs.edit().putString("bufferedFriends", JSON.toJSONString(friends)).commit();
    }

    public ArrayList<HashMap<String, Object>> getBufferedNewFriends() {
        return getList("bufferedNewFriends");
    }

    public void setBufferedNewFriends(ArrayList<HashMap<String, Object>> friends) {
        prefs.edit().putString("bufferedNewFriends", JSON.toJSONString(friends)).commit();
    }

    /** null when none are stored */
    public String[] getBufferedContactPhones() {
        String json = prefs.getString("bufferedContactPhones", null);
        return json == null ? null : JSON.parseObject(json, String[].class);
    }

    public void setBufferedContactPhones(String[] phones) {
        prefs.edit().putString("bufferedContactPhones", JSON.toJSONString(phones)).commit();
    }

    public void setRequestNewFriendsTime() {
        prefs.edit().putLong("lastRequestNewFriendsTime", System.currentTimeMillis()).commit();
    }

    public long getLastRequestNewFriendsTime() {
        return prefs.getLong("lastRequestNewFriendsTime", 0);
    }

    private ArrayList<HashMap<String, Object>> getList(String key) {
        String json = prefs.getString(key, null);
        if (json == null) {
            return new ArrayList<HashMap<String, Object>>();
        }
        return JSON.parseObject(json, new TypeReference<ArrayList<HashMap<String, Object>>>() {
        });
    }
}
