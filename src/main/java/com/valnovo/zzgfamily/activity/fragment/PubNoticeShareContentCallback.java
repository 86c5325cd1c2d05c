/*
 * Fills in the share content for each platform just before a notice is shared. Every branch builds
 * the same notice link from the base URL, with https changed to http, then share.jsp and the
 * fragment's htmlId. Text-only platforms get the title and link in the message body, WeChat gets a
 * web page card, and the QQ, QZone and Weibo branches set a title link and a site. Platforms that
 * match no branch keep the parameters they were given.
 */
package com.valnovo.zzgfamily.activity.fragment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Urls;

final class PubNoticeShareContentCallback implements ShareContentCustomizeCallback {

	private PubNoticeDetailFragment fragment;
	
	
	
	PubNoticeShareContentCallback(PubNoticeDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onShare(Platform platform, Platform.ShareParams paramsToShare) {
		String platformName = platform.getName();
		// Every "https:" in the base is replaced. share.jsp is appended with no separator, so the
		// base must end with a slash.
		String share_base = Urls.base.getValue().replace("https:", "http:");
		if (ShortMessage.NAME.equals(platformName)) {
			paramsToShare.setShareType(Platform.SHARE_TEXT);
			// The URL and image are cleared so that the SMS carries only text.
			paramsToShare.setUrl(null);
			paramsToShare.setImagePath(null);
			paramsToShare.setText("智造同行公告信息：" + fragment.title +
					" " + share_base + "share.jsp?id=" + fragment.htmlId);
		} else if (Email.NAME.equals(platformName)) {
			paramsToShare.setShareType(Platform.SHARE_TEXT);
			paramsToShare.setImagePath(null);
			paramsToShare.setUrl(null);
			paramsToShare.setTitle(fragment.getString(R.string.app_name));
			paramsToShare.setText("智造同行公告信息：" + fragment.title +
					" " + share_base + "share.jsp?id=" + fragment.htmlId);
		} else if (Wechat.NAME.equals(platformName) ||
		    	WechatMoments.NAME.equals(platformName)) {
			// A web page share needs the URL that is set below.
			paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
			paramsToShare.setTitle("智造同行--公告信息 " + fragment.title);
			paramsToShare.setText("");
			paramsToShare.setUrl(share_base + "share.jsp?id=" + fragment.htmlId);
		} else if (QZone.NAME.equals(platformName)) {
			paramsToShare.setTitle(fragment.getString(R.string.app_name) + "");
			paramsToShare.setTitleUrl(share_base + "share.jsp?id=" +
					fragment.htmlId);
			paramsToShare.setSite(fragment.getString(R.string.app_name));
			paramsToShare.setSiteUrl(share_base);
		} else if (QQ.NAME.equals(platformName)) {
			paramsToShare.setTitle(fragment.getString(R.string.app_name) + "");
			paramsToShare.setTitleUrl(share_base + "share.jsp?id=" +
					fragment.htmlId);
			paramsToShare.setSite(fragment.getString(R.string.app_name));
			paramsToShare.setSiteUrl(share_base);
		} else if (SinaWeibo.NAME.equals(platformName)) {
			paramsToShare.setTitle(fragment.getString(R.string.app_name) + "");
			paramsToShare.setTitleUrl(share_base + "share.jsp?id=" +
					fragment.htmlId);
			paramsToShare.setSite(fragment.getString(R.string.app_name));
			paramsToShare.setSiteUrl(share_base);
		} else if ("TencentWeibo".equals(platformName)) {
			paramsToShare.setTitle(fragment.getString(R.string.app_name) + "");
			paramsToShare.setTitleUrl(share_base + "share.jsp?id=" +
					fragment.htmlId);
			paramsToShare.setSite(fragment.getString(R.string.app_name));
			paramsToShare.setSiteUrl(share_base);
		}
	}

	
}
