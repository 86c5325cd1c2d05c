/*
 * Handles the reply to an affix-group upload for a BaseDatingFileAdapter. On success it marks the
 * adapter dirty, stores the reply's group number and passes it to the listener, then queries the
 * list again; a failure changes nothing.
 */
package com.valnovo.zzgfamily.view.uploadimgview.base;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.util.UploadCallback;

final class DatingAffixGroupCallback implements UploadCallback {
    private BaseDatingFileAdapter adapter;

    DatingAffixGroupCallback(BaseDatingFileAdapter adapter) {this.adapter = adapter;}

    @Override
    public final void onResult(boolean isSuccess, String result) {
        if (isSuccess) {
            JSONObject json = JSONObject.parseObject(result);
            adapter.dirty = true;
            adapter.affixNo = json.getString("affixGroupNo");
            if (adapter.affixNoListener != null) {
                adapter.affixNoListener.onAffixNoChanged(adapter.affixNo);
            }
            adapter.query();
        }
    }
}
