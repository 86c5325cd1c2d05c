/*
 * Stores the affixGroupNo from a JSON reply on the shared gallery view, then reloads that view's
 * uploaded images.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.util.JsonCallback;

final class AffixGroupCallback implements JsonCallback {
    private SystemPhotoGalleryView view;

    AffixGroupCallback(SystemPhotoGalleryView view) {
        this.view = view;
    }

    @Override
    public void onJson(JSONObject data) {
        // Null data skips both steps.
        if (data != null) {
            view.affixGroupNo = data.getString("affixGroupNo");
            view.queryUploadImage();
        }
    }
}
