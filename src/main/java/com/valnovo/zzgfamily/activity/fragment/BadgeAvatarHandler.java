/*
 * A main-thread Handler that pushes two maps held by DatingFindMainFragment onto the screen
 * whenever any message arrives; the message content is ignored. badgeCounts sets each badge's
 * unread number. imageInfos maps image views to member JSON, and Glide loads each member's avatar
 * into its view. The fragment must fill both maps before sending a message.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.transform.AvatarTransformation;
import com.valnovo.zzgfamily.view.BadgeView;
import com.google.gson.GsonBuilder;

final class BadgeAvatarHandler extends Handler {
    private DatingFindMainFragment fragment;

    BadgeAvatarHandler(DatingFindMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        // If either map is empty, nothing is updated, not even the entries of the other map.
        if (fragment.badgeCounts.size() == 0 || fragment.imageInfos.size() == 0) {
            return;
        }

        for (BadgeView badgeView : fragment.badgeCounts.keySet()) {
            Integer num = fragment.badgeCounts.get(badgeView);
            // A null count shows a toast and leaves that badge untouched. A count of zero or less
            // hides the badge with INVISIBLE, which keeps its layout space.
            if (num != null) {
                if (num != null && num > 0) {
                    badgeView.setBadgeCount(num);
                    badgeView.setVisibility(View.VISIBLE);
                    continue;
                } else {
                    if (badgeView == null) {
                        Toast.makeText(fragment.getActivity(), "設置未讀數量出現問題,請退出重新進入", Toast.LENGTH_SHORT).show();
                        continue;
                    } else {
                        badgeView.setVisibility(View.INVISIBLE);
                        continue;
                    }
                }
            } else {
                Toast.makeText(fragment.getActivity(), "未查到未讀消息數量", Toast.LENGTH_SHORT).show();
                continue;
            }
        }

        for (Object obj : fragment.imageInfos.keySet()) {
            ImageView key = (ImageView) obj;

            JSONObject value = fragment.imageInfos.get(key);
            if (value != null) {
                new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                // The fastjson object is serialized and parsed again so it binds to DatingMember.
                DatingMember member = JSONObject.parseObject(JSON.toJSONString(value), DatingMember.class);
                // The URL is the download base plus the cover image path when a cover exists,
                // otherwise plus a non-empty user image path; with neither, the bare base URL is
                // requested.
                String url = Urls.base.getBaseDownloadUrl();
                if (member.getCoverImgInfo() != null) {
                    url += member.getCoverImgInfo().getImgUrl();
                } else if (member.getUserImgPath() != null && !"".equals(member.getUserImgPath())) {
                    url += member.getUserImgPath();
                }
                // Sex "0" and "1" pick different error drawables. Both use AvatarTransformation
                // and the avatar_loading placeholder. Any other value loads nothing into the view.
                if ("0".equals(member.getSex())) {
                    com.bumptech.glide.Glide.with(fragment.getContext()).load(Uri.parse(url))
                            .placeholder(R.drawable.avatar_loading).transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new AvatarTransformation(fragment.getActivity())}).error(R.drawable.avatar_placeholder_sex0).into(key);
                } else if ("1".equals(member.getSex())) {
                    com.bumptech.glide.Glide.with(fragment.getContext()).load(Uri.parse(url))
                            .placeholder(R.drawable.avatar_loading).transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new AvatarTransformation(fragment.getActivity())}).error(R.drawable.avatar_placeholder_sex1).into(key);
                }
            }
        }

    }
}
