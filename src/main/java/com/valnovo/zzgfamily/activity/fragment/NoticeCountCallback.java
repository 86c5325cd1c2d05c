/*
 * Handles a notice-count reply for NoticeFragment. It parses the JSON and stores its
 * sortMessageCount object on the fragment as messageInfo. It then shows the unread and read badges
 * through NoticeFragment.showBadgeCount, or hides both badges when that object is absent.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * 读取消息数量并更新徽章
 */
final class NoticeCountCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private NoticeFragment fragment;

    NoticeCountCallback(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean cancel, String result, HttpJsonAsyncOptions options) {
        // Nothing happens when the flag is false, and the fragment's fields keep their old values.
        if (cancel) {
            try {
                JSONObject json = JSONObject.parseObject(result);
                fragment.messageInfo = json.getJSONObject("sortMessageCount");
                if (fragment.messageInfo == null) {
                    fragment.unreadBadge.setVisibility(View.GONE);
                    fragment.readBadge.setVisibility(View.GONE);
                } else {
                    int unread = fragment.messageInfo.getIntValue("");
                    int read = fragment.messageInfo.getIntValue("");
                    int adminNotice = fragment.messageInfo.getIntValue("");
                    int pause = fragment.messageInfo.getIntValue("");
                    NoticeFragment.showBadgeCount(unread, fragment.unreadBadge);
                    NoticeFragment.showBadgeCount(read, fragment.readBadge);
                }
            } catch (Exception e) {
                // Any exception while parsing or updating the views, such as unparsable JSON, only
                // shows a toast asking the user to reopen the page.
                Toast.makeText(MainActivity.getInstance(), "页面数据异常，请重新打开页面再试！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
