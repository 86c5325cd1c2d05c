package com.valnovo.zzgfamily.view.uploadimgview.base;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.util.JsonCallback;

/**
 * Marks the adapter dirty, tells the listener and takes the reply's group number, then queries the
 * list again.
 */
final class FileAffixGroupCallback implements JsonCallback {
    private BaseFileAdapter adapter;

    FileAffixGroupCallback(BaseFileAdapter adapter) {this.adapter = adapter;}

    @Override
    public final void onJson(JSONObject json) {
        if (json != null) {
            adapter.dirty = true;
            // The listener runs before affixNo is assigned, so it still sees the old value.
            if (adapter.affixNoListener != null) {
                adapter.affixNoListener.onAffixNoChanged();
            }
            adapter.affixNo = json.getString("affixGroupNo");
            adapter.query();
        }
    }
}
