/*
 * Collects the settings of one HTTP JSON request through chained setters. On execute it puts them
 * into a new HttpJsonAsyncOptions and hands that to HttpJsonAsyncTask.createTaskWithOptions. The
 * defaults are a GET with no URL, no JSON body, empty headers and params, no callback and no
 * progress mask.
 */
package com.valnovo.zzgfamily.ccm.http;

import android.content.Context;

import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback2;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.RequestType;

import java.util.HashMap;
import java.util.Map;

public final class HttpJsonRequestBuilder {
	private Context context;
	private RequestType requestType;
	private String jsonData;
	private String url;
	private Map<String, String> headers;

	private Map<String, Object> params;
	private HttpJsonOptionsCallback2 callback;

	/**
	 * The default text is kept but stays hidden, since showProgress turns true only in
	 * setMaskMessage.
	 */
	private String maskMessage = "加载中...";
	private boolean showProgress = false;

	public HttpJsonRequestBuilder(Context context) {
		this.context = context;

		this.headers = new HashMap<String, String>();
		this.params = new HashMap<String, Object>();
		this.callback = null;
		this.requestType = RequestType.GET;
		this.jsonData = null;
		this.url = null;
	}

	/**
	 * post() and get() overwrite each other, so whichever is called last sets the type.
	 */
	public HttpJsonRequestBuilder post() {
		requestType = RequestType.POST;
		return this;
	}

	public HttpJsonRequestBuilder get() {
		requestType = RequestType.GET;
		return this;
	}

	public HttpJsonRequestBuilder addParam(String name, Object value) {
		// Params and headers are kept in HashMaps, so a repeated name or a second setToken
		// replaces the earlier value.
		params.put(name, value);
		return this;
	}

	public HttpJsonRequestBuilder setToken(String token) {
		headers.put("token", token);
		return this;
	}

	public HttpJsonRequestBuilder setUrl(String url) {
		this.url = url;
		return this;
	}
	
	public HttpJsonRequestBuilder setUrlRes(int resId) {
		// Resolves a string resource id to the URL through the context given to the constructor.
		this.url = this.context.getString(resId);
		return this;
	}

	public HttpJsonRequestBuilder setJsonData(String jsonData) {
		this.jsonData = jsonData;
		return this;
	}

	public HttpJsonRequestBuilder setMaskMessage(String maskMessage) {
		this.showProgress = true;
		this.maskMessage = maskMessage;
		return this;
	}

	public HttpJsonRequestBuilder setCallback(HttpJsonOptionsCallback2 callback) {
		this.callback = callback;
		return this;
	}

	public void execute() {
		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions();
		options.setUrl(url);
		options.setRequestType(requestType);
		options.setHeaders(headers);
		options.setCallback2(callback);
		options.setJsonData(jsonData);
		options.setParams(params);
		options.setMaskMessage(maskMessage);
		options.setShowProgress(showProgress);
		HttpJsonAsyncTask.createTaskWithOptions(context, options);
	}
}
