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
        // A failed upload may carry a non-JSON or empty body, so the result is parsed only on
        // success; on failure the page is told false, as for a missing sign file.
        if (!success) {
            fragment.mainHandler.post(new FalseNotifyRunnable(fragment));
            return;
        }
        String affixGroupNo = JSONObject.parseObject(result).getString("affixGroupNo");
        // Posted to the fragment's handler so the WebView is touched from that handler's thread.
        fragment.messageHandler.post(new AffixMessageRunnable(this, affixGroupNo));
    }
}
