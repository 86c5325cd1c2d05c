// Stand-in for the share SDK's share dialog (cn.sharesdk.onekeyshare.OnekeyShare): show() lists the platforms;
// picking one fills the share from the values set here, lets the customize callback change it, and records it
// in ShareSDK.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {

    private String text, title, titleUrl, url, imagePath, imageUrl, site, siteUrl;
    private boolean silent;
    private ShareContentCustomizeCallback callback;

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    /** Kept for the caller; the dialog is shown either way. */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        // The list is fixed to these seven platforms, while the SDK's own dialog lists the
        // platforms the app has set up.
        final Platform[] platforms = {new Wechat(), new WechatMoments(), new QQ(), new QZone(), new SinaWeibo(),
                new ShortMessage(), new Email()};
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = platforms[i].getName();
        }
        new AlertDialog.Builder(context).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                share(platforms[which]);
            }
        }).show();
    }

    private void share(Platform platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setText(text);
        params.setTitle(title);
        params.setTitleUrl(titleUrl);
        params.setUrl(url);
        params.setImagePath(imagePath);
        params.setImageUrl(imageUrl);
        params.setSite(site);
        params.setSiteUrl(siteUrl);
        if (callback != null) {
            callback.onShare(platform, params);
        }
        ShareSDK.share(platform, params);
    }
}
