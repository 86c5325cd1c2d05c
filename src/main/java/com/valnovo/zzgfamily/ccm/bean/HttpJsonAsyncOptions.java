/*
 * Bundles the settings for one JSON request over HTTP: the method, url, query params, a JSON body
 * string, headers and progress-mask options, together with the callbacks that receive its outcome.
 * Each callback is handed this same options object back, so a handler can read what was sent.
 * HttpJsonOptionsCallback reports a success flag with a message, while HttpJsonOptionsCallback2
 * splits success from failure and passes a fastjson JSONObject. The token constructor turns a
 * non-empty token into a header stored under the key token.
 */
package com.valnovo.zzgfamily.ccm.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class HttpJsonAsyncOptions {

    /**
     * Header key that the token constructor stores the token under.
     */
    private static final String TOKEN = "token";

    private boolean isShowProgress = false;

    private String maskMessage = "加載中...";

    /**
     * Only this constructor creates an empty headers map; the other two leave headers null unless
     * a non-empty token is passed.
     */
    public HttpJsonAsyncOptions(){
        headers = new HashMap<>();
    }

    /**
     * Field initializers run before this body, so a null params or jsonData replaces the empty
     * defaults with null; only requestType falls back, to GET.
     */
    public HttpJsonAsyncOptions(RequestType requestType, String url, Map<String, Object> params, String jsonData, HttpJsonOptionsCallback callback) {
        this.requestType = requestType == null ? RequestType.GET : requestType;
        this.url = url;
        this.params = params;
        this.jsonData = jsonData;
        this.callback = callback;
    }
    public HttpJsonAsyncOptions(RequestType requestType, String url, Map<String, Object> params, String jsonData, String token, HttpJsonOptionsCallback callback) {
        this.requestType = requestType == null ? RequestType.GET : requestType;
        this.url = url;
        this.params = params;
        this.jsonData = jsonData;
        // A null or empty token leaves headers null, because this local map is assigned to the
        // field only inside the branch below.
        Map<String, String> headers = new HashMap<>();
        if (token != null && token.length() > 0) {
            headers.put(HttpJsonAsyncOptions.TOKEN, token);
            this.headers = headers;
        }
        this.callback = callback;
    }

    private String url = "";

    private RequestType requestType = RequestType.GET;

    private Map<String, Object> params = new HashMap<>();

    private Map<String, String> headers;

    private String jsonData = "";

    private HttpJsonOptionsCallback callback = null;

    private HttpJsonOptionsCallback2 callback2 = null;

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Unlike the constructors, this setter applies no GET fallback and stores null as given.
     */
    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setCallback(HttpJsonOptionsCallback callback) {
        this.callback = callback;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    /**
     * Returns the stored url after passing it through Urls.local, so the result can differ from
     * what setUrl stored.
     */
    public String getUrl() {
        return com.valnovo.zzgfamily.bean.Urls.local(url);
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public HttpJsonOptionsCallback getCallback() {
        return callback;
    }

    public String getJsonData() {
        return jsonData;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public HttpJsonOptionsCallback2 getCallback2() {
        return callback2;
    }

    public void setCallback2(HttpJsonOptionsCallback2 callback2) {
        this.callback2 = callback2;
    }

    public boolean isShowProgress() {
        return isShowProgress;
    }

    public void setShowProgress(boolean showProgress) {
        isShowProgress = showProgress;
    }

    public String getMaskMessage() {
        return maskMessage;
    }

    public void setMaskMessage(String maskMessage) {
        this.maskMessage = maskMessage;
    }

    public interface HttpJsonOptionsCallback {
        void callback(boolean isSucceed, String message, HttpJsonAsyncOptions options);
    }

    public interface HttpJsonOptionsCallback2 {
        void success(JSONObject jsonObject, HttpJsonAsyncOptions options);
        void failed(String message, JSONObject jsonObject, HttpJsonAsyncOptions options);
    }

    public enum RequestType {
        GET("get"),
        POST("post")
        ;
        private String name;
        RequestType(String name) {
           this.name = name;
        }
        /**
         * Gives the lower-case method name, "get" for GET and "post" for POST.
         */
        public final String getName() {
            return name;
        }
    }
}
