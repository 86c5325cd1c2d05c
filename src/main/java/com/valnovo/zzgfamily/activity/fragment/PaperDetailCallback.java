/*
 * Handles the HTTP response for one paper's detail. It parses the JSON body, converts its
 * paperHead object into a PaperHead with Gson, and stores that object and its joined flag on the
 * detail fragment. It then binds the view it was given. A failed request, or a conversion that
 * yields null, shows an invalid-paper-number toast and closes the host activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class PaperDetailCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private PaperResearchDetailFragment fragment;

    private View view;

    PaperDetailCallback(PaperResearchDetailFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject o = JSON.parseObject(result);
            // Date fields in the body are parsed from local timestamps in the
            // yyyy-MM-dd'T'HH:mm:ss form, with no zone.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject detail = o.getJSONObject("paperHead");
            // A missing or empty paperHead returns silently: no toast is shown, the activity stays
            // open and the view is left unbound.
            if (detail == null || detail.isEmpty()) {
                return;
            }
            this.fragment.paperHead = gson.fromJson(detail.toJSONString(), new PaperHeadTypeToken().getType());
            if (this.fragment.paperHead != null) {
                this.fragment.isJoined = this.fragment.paperHead.getIsJoined();
                this.fragment.bindViews(this.view);
            } else {
                Toast.makeText(MainActivity.getInstance(), "問卷調查編號無效！", Toast.LENGTH_SHORT).show();
                this.fragment.getActivity().finish();
            }
        } else {
            Toast.makeText(MainActivity.getInstance(), "問卷調查編號無效！", Toast.LENGTH_SHORT).show();
            this.fragment.getActivity().finish();
        }
    }
}
