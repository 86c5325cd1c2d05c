package com.valnovo.zzgfamily.view.uploadimgview.base;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.util.JsonCallback;

/**
 * Updates the group number only when none is set yet or the reply's number matches the current
 * one. The list is queried again in every case.
 */
final class FileAffixGroupCallback implements JsonCallback {
    private BaseFileAdapter adapter;

    FileAffixGroupCallback(BaseFileAdapter adapter) {this.adapter = adapter;}

    @Override
    public final void onJson(JSONObject json) {
        if (json != null) {
            if (adapter.affixNo == null || adapter.affixNo.equals(json.getString("affixGroupNo"))) {
                adapter.dirty = true;
                // The listener runs before affixNo is assigned, so it still sees the old value.
                if (adapter.affixNoListener != null) {
                    adapter.affixNoListener.onAffixNoChanged();
                }
                adapter.affixNo = json.getString("affixGroupNo");
            }
            adapter.query();
        }
    }
}
