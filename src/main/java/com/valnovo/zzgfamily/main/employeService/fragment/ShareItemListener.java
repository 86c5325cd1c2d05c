/*
 * Once a login check reports success, opens the one-key share panel for the current article. The
 * panel uses the article's name as its title, a share page link that carries the contribution id,
 * and a fixed logo image from the image base URL.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.support.v4.app.FragmentActivity;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class ShareItemListener implements LoginResultListener {
    private ContributeMainTextFragment fragment;

    ShareItemListener(ContributeMainTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int result) {
        // Only a result of 1 opens the panel; any other value does nothing.
        if (result == 1) {
            // A null contribution id leaves the id parameter empty instead of putting the text
            // null into the link.
            String url = Urls.base.getBaseShareValue() + "share/ContributeShare.jsp?id=" +
                    (fragment.contributeUserInfo.getUserContributeId() != null ? fragment.contributeUserInfo.getUserContributeId() : "");
            String imageUrl = Urls.base.getImageValue() + "resources/web/img/logo.png";
            String name = fragment.contributeUserInfo.getContributeName();
            FragmentActivity activity = fragment.getActivity();

            OnekeyShare oks = new OnekeyShare();
            oks.setTitle(name);
            oks.setTitleUrl(url);
            oks.setText("示例家园投稿分享");
            oks.setImageUrl(imageUrl);
            oks.setUrl(url);
            oks.setSite("site");
            oks.setSiteUrl(url);
            oks.setSilent(false);
            oks.show(activity);
        }
    }
}
