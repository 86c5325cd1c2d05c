/*
 * Holds the upload URL, files, token, callback, extra params and form field name. FileUploadTask
 * reads the URL, token, callback and the first file.
 */
package com.valnovo.zzgfamily.util;

import java.io.File;
import java.util.Map;

public final class UploadRequest {

	private String url;
	private File[] files;
	private String token;
	/**
	 * Default text for the progress mask; no constructor changes it.
	 */
	private String message = "上传中...";
	/**
	 * Default field name; only the six-argument constructor sets another.
	 */
	private String fieldName = "files";
	private UploadCallback callback;
	/**
	 * Left null by the four-argument constructor.
	 */
	private Map<String, Object> params;
	
	public UploadRequest(String url, File[] files, Map<String, Object> params, String token, UploadCallback callback) {
		this.params = params;
		this.url = url;
		this.files = files;
		this.token = token;
		this.callback = callback;
	}
	
	public UploadRequest(String url, File file, String token, UploadCallback callback) {
		this.url = url;
		// Single-file constructors wrap the file in a one-element array, so getFile always has an
		// element to return.
		this.files = new File[] { file };
		this.token = token;
		this.callback = callback;
	}
	
	public UploadRequest(String url, File file, Map<String, Object> params, String fieldName, String token, UploadCallback callback) {
		this.params = params;
		this.url = url;
		this.files = new File[] { file };
		this.fieldName = fieldName;
		this.token = token;
		this.callback = callback;
	}
	
	public final Map<String, Object> getParams() {
		return params;
	}
	
	public final String getMessage() {
		return message;
	}

	public final String getUrl() {
		return url;
	}

	public final File getFile() {
		// Throws when the array passed to the first constructor is null or empty.
		return files[0];
	}
	
	public final UploadCallback getCallback() {
		return callback;
	}

	public final String getToken() {
		return token;
	}

	public final File[] getFiles() {
		return files;
	}

	public final String getFieldName() {
		return fieldName;
	}
	
}
