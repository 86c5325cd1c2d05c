/*
 * Collects the parts of one JSON HTTP request through chained setters, packs them into an
 * HttpJsonAsyncOptions and hands that to HttpJsonAsyncTask.startRequest when execute is called. By
 * default the request is a GET with no url, no callback, no error alert and no mask, although the
 * mask message is preset to the loading text. execute decides where addParam values go: they are
 * merged into the query map for GET and serialized as the body for POST.
 */
package com.valnovo.zzgfamily.util;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

import java.util.HashMap;
import java.util.Map;

public final class HttpJsonRequestBuilder {

    private Activity activity;
    private Map<String, String> headers;
    private Map<String, Object> params;
    private HttpJsonAsyncOptions.HttpJsonOptionsCallback callback;
    private JSONObject jsonParams;
    private RequestType requestType;
    private boolean showMask = false;
    private String jsonData;
    private String maskMessage = "加载中...";
    private String url;
    private boolean showErrorAlert = false;
    public HttpJsonRequestBuilder(Activity activity) {
        this.activity = activity;
        this.headers = new HashMap<>();
        this.params = new HashMap<>();
        this.jsonParams = new JSONObject();
        this.callback = null;
        this.requestType = RequestType.GET;
        this.jsonData = null;
        this.url = null;
    }

    public HttpJsonRequestBuilder usePost() {
        this.requestType = RequestType.POST;
        return this;
    }

    public HttpJsonRequestBuilder useGet() {
        this.requestType = RequestType.GET;
        return this;
    }

    /**
     * Values go into jsonParams, whose destination is settled only in execute, by the method
     * chosen at that point.
     */
    public HttpJsonRequestBuilder addParam(String key, Object value) {
        this.jsonParams.put(key, value);
        return this;
    }

    /** A parameter sent in the query string, whatever the method. */
    public HttpJsonRequestBuilder addStringParam(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    public HttpJsonRequestBuilder addHeader(String name, String value) {
        this.headers.put(name, value);
        return this;
    }

    /**
     * Stored as the "token" header, so a later setToken or addHeader("token", ...) replaces it.
     */
    public HttpJsonRequestBuilder setToken(String token) {
        return addHeader("token", token);
    }

    public HttpJsonRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * An explicit body wins over addParam values for POST: once this is set, jsonParams is never
     * serialized.
     */
    public HttpJsonRequestBuilder setJsonData(String jsonData) {
        this.jsonData = jsonData;
        return this;
    }

    public HttpJsonRequestBuilder showMaskWithMessage(String message) {
        this.showMask = true;
        this.maskMessage = message;
        return this;
    }

    public HttpJsonRequestBuilder enableErrorAlert() {
        this.showErrorAlert = true;
        return this;
    }

    public HttpJsonRequestBuilder setCallback(HttpJsonAsyncOptions.HttpJsonOptionsCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * execute writes back into params and jsonData, so a second call on the same builder reuses
     * the body built by the first.
     */
    public void execute() {
        if (requestType == RequestType.GET) {
            // putAll runs after any addStringParam calls, so an addParam value replaces a string
            // parameter with the same key.
            params.putAll(jsonParams);
        } else if (requestType == RequestType.POST && jsonData == null && !jsonParams.isEmpty()) {
            jsonData = jsonParams.toJSONString();
        }
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions();
        options.setUrl(url);
        options.setRequestType(requestType);
        options.setHeaders(headers);
        options.setCallback(callback);
        options.setJsonData(jsonData);
        options.setParams(params);
        options.setMaskMessage(maskMessage);
        options.setShowMask(showMask);
        options.setShowErrorAlert(showErrorAlert);
        HttpJsonAsyncTask.startRequest(activity, options);
    }
}
