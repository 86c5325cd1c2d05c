/*
 * Adjusts ShareSDK share parameters per target platform so a news item's title and link fit each
 * service. SMS and email get plain text joining a fixed prefix, the title and the URL, with image
 * and link fields cleared. WeChat and Moments get a web page card. QQ, QZone, Sina Weibo and
 * Tencent Weibo get the title, a title link and the app name as the site. Any other platform keeps
 * its parameters unchanged.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import com.valnovo.zzgfamily.R;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

final class ShareCustomizeCallback implements ShareContentCustomizeCallback {
    private WebPageFragment fragment;
    private String title;
    private String url;

    ShareCustomizeCallback(WebPageFragment fragment, String title, String url) {
        this.fragment = fragment;
        this.title = title;
        this.url = url;
    }

    public final void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        String name = platform.getName();

        if (ShortMessage.NAME.equals(name)) {
            // This is a text-only share with no URL or image, so the message body must carry the
            // link itself.
            paramsToShare.setShareType(Platform.SHARE_TEXT);
            paramsToShare.setUrl(null);
            paramsToShare.setImagePath(null);
            paramsToShare.setText("新闻快讯：" + title + "  " + url);

        } else if (Email.NAME.equals(name)) {
            // Works like the SMS branch but also sets the title; the text uses three spaces before
            // the URL here versus two for SMS.
            paramsToShare.setShareType(Platform.SHARE_TEXT);
            paramsToShare.setImagePath(null);
            paramsToShare.setUrl(null);
            paramsToShare.setTitle(title);
            paramsToShare.setText("新闻快讯：" + title + "   " + url);

        } else if (Wechat.NAME.equals(name) || WechatMoments.NAME.equals(name)) {
            // This is a web page share whose card links to the URL; the text is set to empty, so
            // only the prefixed title describes it.
            paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
            paramsToShare.setTitle("智造同行--新闻快讯 " + title);
            paramsToShare.setTitleUrl(url); // 标题的超链接
            paramsToShare.setText("");
            paramsToShare.setUrl(url);

        } else if (QZone.NAME.equals(name)) {
            // The four QQ and Weibo branches set identical fields. The site name is read from the
            // app_name resource, so the fragment must be attached to a context when this runs.
            paramsToShare.setTitle(title);
            paramsToShare.setTitleUrl(url); // 标题的超链接
            paramsToShare.setSite(fragment.getString(R.string.app_name));
            paramsToShare.setSiteUrl(url);

        } else if (QQ.NAME.equals(name)) {
            paramsToShare.setTitle(title);
            paramsToShare.setTitleUrl(url); // 标题的超链接
            paramsToShare.setSite(fragment.getString(R.string.app_name));
            paramsToShare.setSiteUrl(url);

        } else if (SinaWeibo.NAME.equals(name)) {
            paramsToShare.setTitle(title);
            paramsToShare.setTitleUrl(url); // 标题的超链接
            paramsToShare.setSite(fragment.getString(R.string.app_name));
            paramsToShare.setSiteUrl(url);

        } else if ("TencentWeibo".equals(name)) {
            // Tencent Weibo is matched by a literal platform name string rather than a class
            // constant.
            paramsToShare.setTitle(title);
            paramsToShare.setTitleUrl(url); // 标题的超链接
            paramsToShare.setSite(fragment.getString(R.string.app_name));
            paramsToShare.setSiteUrl(url);
        }
    }
}
