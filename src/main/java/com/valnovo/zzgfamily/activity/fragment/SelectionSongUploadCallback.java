/*
 * After the voice upload, a successful reply is parsed as JSON, its voicePath field is stored on
 * the fragment, and submitRequest sends the song request. A failed upload does nothing more.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.util.UploadCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class SelectionSongUploadCallback implements UploadCallback {

    private SelectionSongFragment fragment;

    SelectionSongUploadCallback(SelectionSongFragment ssf) {
        this.fragment = ssf;
    }

    @Override
    public final void onResult(boolean success, String resultStr) {
        if (success) {
            GsonBuilder gb = new GsonBuilder();
            gb.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Gson gson = gb.create();
            JSONObject resultObj = JSONObject.parseObject(resultStr);
            // If the reply lacks voicePath, fastjson's getString returns null, and null is what
            // gets stored and submitted.
            String voicePath = resultObj.getString("voicePath");
            fragment.voicePath = voicePath;
            fragment.submitRequest();
        }
    }
}
