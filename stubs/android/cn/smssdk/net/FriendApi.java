// Stand-in for the SMS code SDK's friend service (cn.smssdk.net.FriendApi), an outside service: it keeps in
// memory the user info uploaded for each phone verified through SMSSDK, and finds those users by phone.
package cn.smssdk.net;

import android.content.Context;

import cn.smssdk.SMSSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FriendApi {

    private static FriendApi instance;
    private final Map<String, HashMap<String, Object>> users = new HashMap<String, HashMap<String, Object>>();

    public static synchronized FriendApi getInstance(Context context) {
        if (instance == null) {
            instance = new FriendApi();
        }
        return instance;
    }

    /** Stores the user's info under the phone whose code was checked last. */
    public synchronized void uploadUserInfo(String uid, String nickname, String avatar, String csUrl, String url)
            throws Throwable {
        String phone = SMSSDK.lastVerifiedPhone();
        if (phone == null) {
            throw new Throwable("no verified phone");
        }
        HashMap<String, Object> user = new HashMap<String, Object>();
        user.put("phone", phone);
        user.put("uid", uid);
        user.put("nickname", nickname);
        user.put("avatar", avatar);
        user.put("csUrl", csUrl);
        user.put("url", url);
        users.put(phone, user);
    }

    /** The known users among the phones. */
    public synchronized ArrayList<HashMap<String, Object>> getFriendsByPhones(String[] phones) {
        ArrayList<HashMap<String, Object>> friends = new ArrayList<HashMap<String, Object>>();
        if (phones != null) {
            for (String phone : phones) {
                HashMap<String, Object> user = users.get(phone);
                if (user != null) {
                    friends.add(new HashMap<String, Object>(user));
                }
            }
        }
        return friends;
    }
}
