/*
 * Holds the target URL, the file, the completion callback and optional request headers for one
 * FileUploadTask upload. A non-null token becomes a single "token" header. With a null token,
 * headers stays null and the upload adds no caller headers.
 */
package com.valnovo.zzgfamily.ccm.http;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class UploadRequest {

	private String url;
	private File file;
	private UploadCallback callback;
	private Map<String, String> headers;

	public final Map<String, String> getHeaders() {
		return headers;
	}

	public UploadRequest(String url, File file, String token, UploadCallback callback) {
		this.url = url;
		this.file = file;
		this.callback = callback;
		if (token != null) {
			this.headers = new HashMap<String, String>();
			this.headers.put("token", token);
		} 
	}

	public final String getUrl() {
		// The stored URL is passed through Urls.local on every call, so startUpload validates the
		// value that this call returns.
		return com.valnovo.zzgfamily.bean.Urls.local(url);
	}

	public final File getFile() {
		return file;
	}

	public final UploadCallback getCallback() {
		return callback;
	}

}
