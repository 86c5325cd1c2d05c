/*
 * Adjusts the share parameters for each target platform just before a one-key share is sent,
 * matching on the platform's NAME constant. The text strings and app name come from the fragment's
 * resources. Platforms not listed below keep the parameters they already had. The message and
 * email branches switch to plain text and clear any URL or image. The Wechat and WechatMoments
 * branches send a web page with the share title. The QZone, QQ and SinaWeibo branches fill in a
 * title link and site details.
 */
package com.valnovo.zzgfamily.activity.fragment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.valnovo.zzgfamily.R;

final class ShareContentCustomizer implements ShareContentCustomizeCallback {
	private android.support.v4.app.Fragment fragment;

	ShareContentCustomizer(android.support.v4.app.Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onShare(Platform plat, ShareParams shareParams) {
		String platName = plat.getName();
		// ShortMessage sends text only. The URL and image path are set to null so that nothing but
		// share_content goes out.
		if (ShortMessage.NAME.equals(platName)) {
			shareParams.setShareType(Platform.SHARE_TEXT);
			shareParams.setUrl(null);
			shareParams.setImagePath(null);
			shareParams.setText(fragment.getString(R.string.share_content));
		} else if (Email.NAME.equals(platName)) {
			// 邮件
			shareParams.setShareType(Platform.SHARE_TEXT);
			shareParams.setImagePath(null);
			shareParams.setUrl(null);
			shareParams.setTitle(fragment.getString(R.string.app_name));
			shareParams.setText(fragment.getString(R.string.share_content));
		} else if (Wechat.NAME.equals(platName) || WechatMoments.NAME.equals(platName)) {
			shareParams.setShareType(Platform.SHARE_WEBPAGE);
			shareParams.setTitle(fragment.getString(R.string.share_title));
			shareParams.setText("");
			shareParams.setUrl("http://www.app-portal.example/app/appDownload.jsp");
		} else if (QZone.NAME.equals(platName)) {
			shareParams.setTitle(fragment.getString(R.string.app_name));
			shareParams.setTitleUrl("http://www.app-portal.example/app/appDownload.jsp");
			shareParams.setSite(fragment.getString(R.string.app_name));
			shareParams.setSiteUrl("http://www.app-portal.example/app/");
		} else if (QQ.NAME.equals(platName)) {
			shareParams.setTitle(fragment.getString(R.string.app_name));
			shareParams.setTitleUrl("http://www.app-portal.example/app/appDownload.jsp");
			shareParams.setSite(fragment.getString(R.string.app_name));
			shareParams.setSiteUrl("http://www.app-portal.example/app/");
		} else if (SinaWeibo.NAME.equals(platName)) {
			shareParams.setShareType(Platform.SHARE_WEBPAGE);
			shareParams.setTitle(fragment.getString(R.string.app_name));
			shareParams.setTitleUrl("http://www.app-portal.example/app/appDownload.jsp");
			shareParams.setSite(fragment.getString(R.string.app_name));
			shareParams.setSiteUrl("http://www.app-portal.example/app/");
		}

	}

}
