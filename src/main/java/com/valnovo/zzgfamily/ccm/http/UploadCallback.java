/*
 * Receives the upload outcome from FileUploadTask.onPostExecute: a success flag and a result or
 * error text.
 */
package com.valnovo.zzgfamily.ccm.http;

public interface UploadCallback {

	public void onUploadComplete(boolean success, String detail);

}
