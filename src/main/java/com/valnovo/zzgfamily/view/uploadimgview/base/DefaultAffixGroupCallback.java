/*
 * Handles the JSON reply to an affix-group upload for a BaseDefaultFileAdapter. On a non-null
 * reply it marks the adapter dirty, stores "affixGroupNo", notifies the listener without arguments
 * and queries again.
 */
package com.valnovo.zzgfamily.view.uploadimgview.base;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.util.JsonCallback;

final class DefaultAffixGroupCallback implements JsonCallback {
    private BaseDefaultFileAdapter adapter;

    DefaultAffixGroupCallback(BaseDefaultFileAdapter adapter) {this.adapter = adapter;}

    @Override
    public final void onJson(JSONObject json) {
        if (json != null) {
            adapter.dirty = true;
            adapter.affixNo = json.getString("affixGroupNo");
            if (adapter.affixNoListener != null) {
                adapter.affixNoListener.onAffixNoChanged();
            }
            adapter.query();
        }
    }
}
