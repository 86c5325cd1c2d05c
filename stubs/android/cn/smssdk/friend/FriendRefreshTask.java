// Stand-in for the SMS code SDK's friend refresher (cn.smssdk.friend.FriendRefreshTask), which
// FriendSyncManager holds: fetches the friends again when timeGap seconds have passed since the last fetch,
// else answers with the buffered friends.
package cn.smssdk.friend;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.smssdk.utils.SPHelper;

final class FriendRefreshTask {

    private final Context context;
    private final FriendSyncManager manager;
    private long lastRefresh;

    FriendRefreshTask(Context context, FriendSyncManager manager) {
        this.context = context;
        this.manager = manager;
    }

    void refresh(int timeGap, final Handler.Callback callback) {
        long now = System.currentTimeMillis();
        if (lastRefresh == 0 || now - lastRefresh >= timeGap * 1000L) {
            lastRefresh = now;
            manager.getFriends(callback);
        } else {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = SPHelper.getInstance(context).getBufferedFriends();
            callback.handleMessage(msg);
        }
    }
}
