/*
 * Reacts to the like request's reply: on success it adds one to the fragment's count, shows it,
 * and switches the praise icon to the "on" image.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class LikeCountCallback implements HttpJsonOptionsCallback {
    private DatingMemberFragment fragment;

    LikeCountCallback(DatingMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // The count changes only locally; a count of 5 becomes 6 without reading the reply.
            fragment.likeNum = fragment.likeNum + 1;
            fragment.likeCountText.setText("" + fragment.likeNum);
            fragment.setLikeResult();
            fragment.praiseIcon.setImageResource(R.drawable.iterm_viewdetails2_icon_like_on);
        }
    }
}
