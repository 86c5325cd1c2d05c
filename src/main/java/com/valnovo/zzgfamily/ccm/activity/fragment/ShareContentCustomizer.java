/*
 * Adjusts ShareSDK one-key share parameters for each target, chosen by the platform's name. SMS
 * and email become plain-text shares of share_content with the URL and image cleared, and email is
 * also titled with app_name. WeChat and Moments become webpage shares titled share_app_name. QZone
 * and QQ get the app name as title, along with their link fields. Any other platform keeps its
 * parameters unchanged.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.valnovo.zzgfamily.R;

final class ShareContentCustomizer implements ShareContentCustomizeCallback {

    private UserManagerFragment fragment;

    ShareContentCustomizer(UserManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        String name = platform.getName();
        if (ShortMessage.NAME.equals(name)) {
            paramsToShare.setShareType(Platform.SHARE_TEXT);
            // URL and image are cleared so that a text share carries only the message, even if
            // earlier code set them.
            paramsToShare.setUrl(null);
            paramsToShare.setImagePath(null);
            paramsToShare.setText(fragment.getString(R.string.share_content));
        } else if (Email.NAME.equals(name)) {
            paramsToShare.setShareType(Platform.SHARE_TEXT);
            paramsToShare.setImagePath(null);
            paramsToShare.setUrl(null);
            paramsToShare.setTitle(fragment.getString(R.string.app_name));
            paramsToShare.setText(fragment.getString(R.string.share_content));
        } else if (Wechat.NAME.equals(name) || WechatMoments.NAME.equals(name)) {
            // Both WeChat targets share one branch, so they always receive identical parameters.
            paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
            paramsToShare.setTitle(fragment.getString(R.string.share_app_name));
            paramsToShare.setText("");
            paramsToShare.setUrl("");
        } else if (QZone.NAME.equals(name)) {
            // This branch sets no share type, so QZone keeps whatever type the parameters already
            // carry; QQ likewise.
            paramsToShare.setTitle(fragment.getString(R.string.app_name));
            paramsToShare.setTitleUrl("");
            paramsToShare.setSite(fragment.getString(R.string.app_name));
            paramsToShare.setSiteUrl("");
        } else if (QQ.NAME.equals(name)) {
            paramsToShare.setTitle(fragment.getString(R.string.app_name));
            paramsToShare.setTitleUrl("");
        }
    }
}
