/*
 * Describes a single HTTP call: method, URL, query/form params, an optional JSON body
 * pre-serialised to a string, headers, mask and error-alert display flags, the isyanzheng flag,
 * and the callback that receives the result. The constructor overloads differ only in which of
 * these they take. Those with a requestType parameter turn null into GET. The JSONArray overload
 * always uses POST. Overloads with a host string put it under the "token" header. Fields not
 * passed in stay at their defaults: mask off, maskMessage null, error alert on, isyanzheng false,
 * and headers, params and body null.
 */
package com.valnovo.zzgfamily.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

public class HttpJsonAsyncOptions {
	
	/**
	 * Never null after a typed constructor. The no-argument constructor and setRequestType can
	 * leave it null.
	 */
	private RequestType requestType;
	private String url;
	private Map<String, Object> params;
	private Map<String, String> headers;
	/**
	 * Stored as text, not as a JSONObject. Each constructor serialises once with toJSONString, so
	 * later edits to the caller's JSONObject are not sent.
	 */
	private String jsonData;
	private HttpJsonOptionsCallback callback;
	/**
	 * 蒙版
	 */
	private boolean isShowMask = false;
	private String maskMessage=null;
	/**
	 * 错误弹窗
	 */
	private boolean isShowErrorAlert = true;
	
	/**
	 * Only settable through two constructors and setIsyanzheng, and read back through
	 * getIsyanzheng.
	 */
	private boolean isyanzheng;

	public boolean getIsyanzheng() {
		return isyanzheng;
	}

	public void setIsyanzheng(boolean isyanzheng) {
		this.isyanzheng = isyanzheng;
	}

	/**
	 * Reassigns the parameter first and then copies it into the field, so a null method becomes
	 * GET. Params, body and headers remain null.
	 */
	public HttpJsonAsyncOptions(RequestType requestType, String url, HttpJsonOptionsCallback callback) {
		super();
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		this.callback = callback;
	}
	
	public HttpJsonAsyncOptions(RequestType requestType, String url, String host, HttpJsonOptionsCallback callback) {
		super();
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		// A null or empty host is treated as absent: headers stay null. Any other value becomes a
		// new single-entry map holding the token header.
		if(host != null && host.length() > 0){
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("token",host);
			this.headers = headers;
		}
		this.callback = callback;
	}
	
	public HttpJsonAsyncOptions(RequestType requestType, String url, Map<String, Object> params, JSONObject jsonData,
			HttpJsonOptionsCallback callback) {
		super();
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		this.params = params;
		// A null JSONObject leaves the body null instead of the text "null".
		this.jsonData = jsonData != null ? jsonData.toJSONString() : null;
		this.callback = callback;
	}
	
	public HttpJsonAsyncOptions(RequestType requestType, String url, Map<String, Object> params, JSONObject jsonData,String host,
								HttpJsonOptionsCallback callback) {
		super();
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		this.params = params;
		this.jsonData = jsonData != null ? jsonData.toJSONString() : null;
		if(host != null && host.length() > 0){
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("token",host);
			this.headers = headers;
		}
		this.callback = callback;
	}
	public HttpJsonAsyncOptions(RequestType requestType, String url, Map<String, Object> params, JSONObject jsonData,String host,Map<String,String> headers,
								HttpJsonOptionsCallback callback) {
		super();
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		this.params = params;
		this.jsonData = jsonData != null ? jsonData.toJSONString() : null;
		// The field is first pointed at the caller's map. If that map exists, the token is put
		// straight into it, so the caller's map is changed and any "token" entry it already had is
		// replaced. Only when no map is given does a fresh HashMap hold the token.
		this.headers = headers;
		if(headers == null){
			if(host != null && host.length() > 0){
				Map<String, String> headers1 = new HashMap<String, String>();
				headers1.put("token",host);
				this.headers = headers1;
			}
		}else{
			if(host != null && host.length() > 0){
				headers.put("token",host);
			}
		}

		this.callback = callback;
	}
	
	public HttpJsonAsyncOptions(RequestType requestType, String url, Map<String, Object> params, JSONObject jsonData,Map<String,String> headers,
								HttpJsonOptionsCallback callback) {
		super();
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		this.params = params;
		this.jsonData = jsonData != null ? jsonData.toJSONString() : null;
		this.headers = headers;
		this.callback = callback;
	}
	
	public HttpJsonAsyncOptions(RequestType requestType, String url, Map<String, Object> params, HttpJsonOptionsCallback callback) {
		super();
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		this.params = params;
		this.callback = callback;
	}
	
	/**
	 * Sends a JSON array body, so the method is fixed to POST with no choice. isShowErrorAlert
	 * keeps its default of true here.
	 */
	public HttpJsonAsyncOptions(boolean isShowMask, String maskMessage, String url, JSONArray jsonArray,HttpJsonOptionsCallback callback) {
		super();
		this.isShowMask = isShowMask;
		this.maskMessage = maskMessage;
		this.requestType = RequestType.POST;
		this.url = url;
		this.jsonData = jsonArray != null ? jsonArray.toJSONString() : null;
		this.callback = callback;
	}

	/**
	 * The display-flag overloads set mask, maskMessage and error-alert explicitly. They then apply
	 * the same GET default and host/token rules as the shorter overloads.
	 */
	public HttpJsonAsyncOptions(boolean isShowMask, String maskMessage, boolean isShowErrorAlert,RequestType requestType, String url, HttpJsonOptionsCallback callback) {
		super();
		this.isShowMask = isShowMask;
		this.maskMessage = maskMessage;
		this.isShowErrorAlert = isShowErrorAlert;
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		this.callback = callback;
	}
	
	public HttpJsonAsyncOptions(boolean isShowMask, String maskMessage, boolean isShowErrorAlert,RequestType requestType, String url, String host, HttpJsonOptionsCallback callback) {
		super();
		this.isShowMask = isShowMask;
		this.maskMessage = maskMessage;
		this.isShowErrorAlert = isShowErrorAlert;
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		if(host != null && host.length() > 0){
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("token",host);
			this.headers = headers;
		}
		this.callback = callback;
	}

	public HttpJsonAsyncOptions(boolean isShowMask, String maskMessage, boolean isShowErrorAlert,RequestType requestType, String url, Map<String, Object> params, JSONObject jsonData,
			HttpJsonOptionsCallback callback) {
		super();
		this.isShowMask = isShowMask;
		this.maskMessage = maskMessage;
		this.isShowErrorAlert = isShowErrorAlert;
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		this.params = params;
		this.jsonData = jsonData != null ? jsonData.toJSONString() : null;
		this.callback = callback;
	}
	
	public HttpJsonAsyncOptions(boolean isShowMask, String maskMessage, boolean isShowErrorAlert,RequestType requestType, String url, Map<String, Object> params, JSONObject jsonData, String host,
			HttpJsonOptionsCallback callback) {
		super();
		this.isShowMask = isShowMask;
		this.maskMessage = maskMessage;
		this.isShowErrorAlert = isShowErrorAlert;
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		this.params = params;
		this.jsonData = jsonData != null ? jsonData.toJSONString() : null;
		if(host != null && host.length() > 0){
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("token",host);
			this.headers = headers;
		}
		this.callback = callback;
	}
	
	/**
	 * Same merge as the non-display overload: a supplied headers map receives the token itself.
	 * The caller must pass a mutable map, or put throws.
	 */
	public HttpJsonAsyncOptions(boolean isShowMask, String maskMessage, boolean isShowErrorAlert,RequestType requestType, String url, Map<String, Object> params, JSONObject jsonData, String host,
			Map<String, String> headers,HttpJsonOptionsCallback callback) {
		super();
		this.isShowMask = isShowMask;
		this.maskMessage = maskMessage;
		this.isShowErrorAlert = isShowErrorAlert;
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		this.params = params;
		this.jsonData = jsonData != null ? jsonData.toJSONString() : null;
		this.headers = headers;
		if(headers == null){
			if(host != null && host.length() > 0){
				Map<String, String> headers1= new HashMap<String, String>();
				headers1.put("token",host);
				this.headers = headers1;
			}
		}else{
			if(host != null && host.length() > 0){
				headers.put("token",host);
			}
		}
		
		this.callback = callback;
	}
	
	public HttpJsonAsyncOptions(boolean isShowMask, String maskMessage, boolean isShowErrorAlert,RequestType requestType, String url, Map<String, Object> params, JSONObject jsonData,
			Map<String, String> headers,HttpJsonOptionsCallback callback) {
		super();
		this.isShowMask = isShowMask;
		this.maskMessage = maskMessage;
		this.isShowErrorAlert = isShowErrorAlert;
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		this.params = params;
		this.jsonData = jsonData != null ? jsonData.toJSONString() : null;
		this.headers = headers;
		this.callback = callback;
	}
	
	/**
	 * Headers are taken as given; there is no host parameter, so no token is added.
	 */
	public HttpJsonAsyncOptions(boolean isShowMask, String maskMessage, boolean isShowErrorAlert,RequestType requestType, String url, Map<String, Object> params, JSONObject jsonData,
			Map<String, String> headers,boolean isyanzheng,HttpJsonOptionsCallback callback) {
		super();
		this.isShowMask = isShowMask;
		this.maskMessage = maskMessage;
		this.isShowErrorAlert = isShowErrorAlert;
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		this.params = params;
		this.jsonData = jsonData != null ? jsonData.toJSONString() : null;
		this.headers = headers;
		this.isyanzheng = isyanzheng;
		this.callback = callback;
	}
	
	public HttpJsonAsyncOptions(boolean isShowMask, String maskMessage, boolean isShowErrorAlert,RequestType requestType, String url, Map<String, Object> params,HttpJsonOptionsCallback callback) {
		super();
		this.isShowMask = isShowMask;
		this.maskMessage = maskMessage;
		this.isShowErrorAlert = isShowErrorAlert;
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		this.params = params;
		this.callback = callback;
	}
	
	public HttpJsonAsyncOptions(boolean isShowMask, String maskMessage, boolean isShowErrorAlert,RequestType requestType, String url, Map<String, Object> params,String host,HttpJsonOptionsCallback callback) {
		super();
		this.isShowMask = isShowMask;
		this.maskMessage = maskMessage;
		this.isShowErrorAlert = isShowErrorAlert;
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		this.params = params;
		this.callback = callback;
		if(host != null && host.length() > 0){
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("token",host);
			this.headers = headers;
		}
	}
	
	/**
	 * No params, body or headers: only the method, URL, display flags and isyanzheng are set.
	 */
	public HttpJsonAsyncOptions(boolean isShowMask, String maskMessage, boolean isShowErrorAlert,RequestType requestType, String url, boolean isyanzheng,HttpJsonOptionsCallback callback) {
		super();
		this.isShowMask = isShowMask;
		this.maskMessage = maskMessage;
		this.isShowErrorAlert = isShowErrorAlert;
		requestType = requestType == null ? RequestType.GET : requestType;
		this.requestType = requestType;
		this.url = url;
		this.isyanzheng = isyanzheng;
		this.callback = callback;
	}

	public HttpJsonOptionsCallback getCallback() {
		return callback;
	}


	public String getJsonData() {
		return jsonData;
	}


	public Map<String, Object> getParams() {
		return params;
	}

	public RequestType getRequestType() {
		return requestType;
	}


	public String getUrl() {
		return url;
	}
	public Map<String, String> getHeaders() {
		return headers;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}


	public void setRequestType(RequestType requestType) {
		this.requestType = requestType;
	}


	public void setParams(Map<String, Object> params) {
		this.params = params;
	}

	/**
	 * Replaces the map wholesale, dropping any token header a constructor built from host.
	 */
	public void setHeaders(Map<String, String> headers) {
		this.headers = headers;
	}
	
	public void setCallback(HttpJsonOptionsCallback callback) {
		this.callback = callback;
	}

	public boolean isShowMask() {
		return isShowMask;
	}

	public void setShowMask(boolean isShowMask) {
		this.isShowMask = isShowMask;
	}

	public boolean isShowErrorAlert() {
		return isShowErrorAlert;
	}

	public void setShowErrorAlert(boolean isShowErrorAlert) {
		this.isShowErrorAlert = isShowErrorAlert;
	}

	/**
	 * Unlike the constructors, this takes already-serialised text and stores it unchanged, with no
	 * validation.
	 */
	public void setJsonData(String jsonData) {
		this.jsonData = jsonData;
	}

	/**
	 * Leaves requestType, url and callback null. Every value must be supplied through setters
	 * before the options are used.
	 */
	public HttpJsonAsyncOptions() {
	
	}

	public String getMaskMessage() {
		return maskMessage;
	}

	public void setMaskMessage(String maskMessage) {
		this.maskMessage = maskMessage;
	}

	/**
	 * The options object is passed back to the callback, so a handler can read the URL, flags or
	 * params of the request that produced json.
	 */
	public interface HttpJsonOptionsCallback {
		/**
		 * 
		 * @param isSuccess 是否成功
		 * @param json 返回json数据
		 * @param options 请求参数
		 */
		public void callback(boolean isSuccess, String json, HttpJsonAsyncOptions options);
	}
	
}
