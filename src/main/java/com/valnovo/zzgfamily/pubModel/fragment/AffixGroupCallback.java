package com.valnovo.zzgfamily.pubModel.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.util.UploadCallback;

final class AffixGroupCallback implements UploadCallback {
    final WebPageFragment fragment;

    AffixGroupCallback(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, String result) {
        // The result is parsed as JSON whatever the success flag says, so a failed upload with a
        // non-JSON body throws here.
        String affixGroupNo = JSONObject.parseObject(result).getString("affixGroupNo");
        // Posted to the fragment's handler so the WebView is touched from that handler's thread.
        fragment.messageHandler.post(new AffixMessageRunnable(this, affixGroupNo));
    }
}
