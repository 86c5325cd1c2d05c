/*
 * Uploads one file as a multipart/form-data POST on a background thread while a mask covers the
 * screen, then passes the server's reply to the request's callback. upload checks the activity,
 * URL, file and network, stores the default SharedPreferences in a static field, starts the task
 * and shows the mask. doUpload runs in the background: it adds token and JSESSIONID cookie
 * headers, streams the file, and turns the reply or any failure into one string. onPostExecute
 * removes the mask and hands that string to the callback.
 */
package com.valnovo.zzgfamily.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Locale;
import java.util.UUID;

/**
 * Raw AsyncTask: params arrive as Object[] and are cast to UploadRequest[], and the result is the
 * String returned by doUpload.
 */
public final class FileUploadTask extends AsyncTask {

	/**
	 * Set by doUpload on the background thread and read by onPostExecute on the UI thread after
	 * the background work ends.
	 */
	private UploadRequest request;
	/**
	 * Static so upload can hand the activity's preferences to the background thread; each call to
	 * upload overwrites it.
	 */
	private static SharedPreferences preferences;
	private CustomMask mask;
	
	@Override
	protected final Object doInBackground(Object[] params) {
		return doUpload((UploadRequest[]) params);
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		// The callback gets true and whatever doUpload returned, which may be the normalized body
		// or one of its message strings.
		String jsonStr = (String) result;
		mask.unmask();
		if(request != null && request.getCallback() != null) {
			request.getCallback().onResult(true, jsonStr);
		}
	}

	/**
	 * request must be non-null. Each failed check only logs and returns, so no task starts and the
	 * callback is never called.
	 */
	public final static void upload(Activity activity, UploadRequest request) {
		if(activity == null) {
			Log.e("FileUploadUtil", "Activity不能为空");
			return;
		}
		if(request.getUrl() == null || request.getUrl().trim().length() == 0) {
			Log.e("FileUploadUtil", "请求URL不能为空");
			return;
		}
		if(request.getFile() == null || !request.getFile().exists() || !request.getFile().isFile()) {
			Log.e("FileUploadUtil", "文件不存在");
			return;
		}
		if(!SystemUtils.isNetworkConnected(activity)) {
			Log.e("FileUploadUtil", "无可用的网络连接");
			return;
		}
		
		FileUploadTask task = new FileUploadTask();
		// Assigned before execute so doUpload can read the session id from it.
		preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		task.execute(new UploadRequest[]{request});
		// execute must run on the UI thread and onPostExecute is posted to that same thread, so it
		// cannot run before mask is assigned here.
		task.mask = CustomMask.mask(activity, "上传中...");
	}
	
	private String doUpload(UploadRequest... requests) {
		String jsonStr = null;
		request = requests[0];
		// A new random boundary per request makes it unlikely to occur inside the file bytes.
		String BOUNDARY = UUID.randomUUID().toString();  //边界标识   随机生成字符串
		final String PREFIX = "--", LINE_END = "\r\n";
		String CONTENT_TYPE = "multipart/form-data";   //内容类型
		// When no JSESSIONID is stored, the Cookie header is left out.
		String jsessionId = preferences != null ? preferences.getString("JSESSIONID", null) : null;

		URL url;
		try {
			url = new URL(request.getUrl());
		} catch (MalformedURLException e1) {
			jsonStr = "请求路径错误";
			Log.e("FileUploadUtil", "请求路径错误", e1);
			return jsonStr;
		}
		HttpURLConnection conn;
		try {
			conn = (HttpURLConnection) url.openConnection();
		} catch (IOException e1) {
			jsonStr = "获得连接异常";
			Log.e("FileUploadUtil", "获得连接异常", e1);
			return jsonStr;
		}
		conn.setReadTimeout(100000000);
		conn.setConnectTimeout(100000000);
		conn.setDoInput(true);  //允许输入流
		conn.setDoOutput(true);  //允许输出流
		conn.setUseCaches(false);  //不允许使用缓存
		try {
			conn.setRequestMethod("POST");  //请求方式
		} catch (ProtocolException e1) {
			jsonStr = "请求方法异常";
			Log.e("FileUploadUtil", "请求方法异常", e1);
			return jsonStr;
		}
		conn.setRequestProperty("Charset", "utf-8");  //设置编码
		conn.setRequestProperty("connection", "keep-alive");
		conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);
		if(request.getToken() != null) {
			conn.addRequestProperty("token", request.getToken());
		}
		if(jsessionId != null) {
			conn.addRequestProperty("Cookie", "JSESSIONID=" + jsessionId);
		}
		DataOutputStream outStream;
		File file = request.getFile();
		// Checked again because the file may have changed between upload and this background run.
		if(file == null || !file.exists() || !file.isFile()) {
			jsonStr = "文件为空";
			Log.e("FileUploadUtil", "文件为空");
			return jsonStr;
		}
		StringBuffer sb = new StringBuffer();
		
		try {
			outStream = new DataOutputStream(conn.getOutputStream());
		} catch (IOException e1) {
			jsonStr = "文件为空";
			Log.e("FileUploadUtil", "文件为空");
			return jsonStr;
		}
		// 文件头部写入部分
		sb.append(PREFIX).append(BOUNDARY).append(LINE_END)
					.append("Accept: text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8").append(LINE_END)
					.append("Content-Disposition: form-data; name=\"fileInfo\"; filename=\"" + file.getName() + "\"" + LINE_END);
		// The part headers so far are the boundary line, Accept, and Content-Disposition with
		// field fileInfo and the file name. Content-Type falls back to application/octet-stream
		// when MimeTypeUtil returns null.
		String mimeType = MimeTypeUtil.getMimeType(file.getName());
		sb.append("Content-Type: " + (mimeType == null ? "application/octet-stream" : mimeType) + LINE_END);
		// The empty line ends the part headers; the file bytes follow directly.
		sb.append(LINE_END);
		try {
			outStream.write(sb.toString().getBytes());
		} catch (IOException e1) {
			jsonStr = "文件头部写入异常";
			Log.e("FileUploadUtil", "文件头部写入异常", e1);
			try {
				outStream.close();
			} catch (IOException e2) {
				Log.e("FileUploadUtil", "文件写入流关闭异常", e2);
			}
			return jsonStr;
		}
		
		InputStream is = null;
		byte[] buffer = new byte[1024];
		int len = 0;
		try {
			is = new FileInputStream(file);
			// Copies in 1 KB chunks; len is the count read each pass, and -1 means end of file.
			while ((len = is.read(buffer)) != -1) {  //开始写文件
				outStream.write(buffer, 0, len);
			}
			outStream.write(LINE_END.getBytes());
			// For boundary b the body ends with "\r\n--b--\r\n"; the trailing "--" marks the last
			// part.
			byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();  //写结尾
			outStream.write(end_data);
			outStream.flush();
			outStream.close();
			// Only 200 counts as success; any other code reads the error stream instead.
			if(conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				ByteArrayOutputStream bout = new ByteArrayOutputStream();
				InputStream bin = conn.getInputStream();
				try {
					if(bin != null) {
						byte[] input_buff = new byte[1024];
						int input_len = 0;
						while((input_len = bin.read(input_buff)) > 0) {
							bout.write(input_buff, 0, input_len);
						}
					}
				} catch(Exception e) {
					Log.e("FileUploadUtil", "读取返回stream异常", e);
				} finally {
					bout.close();
				}
				jsonStr = new String(bout.toByteArray()).trim();	// 获得返回json
				// An object body is kept as is. An array is wrapped, so [1,2] becomes
				// {"data":[1,2]}. Empty, "null" or "nan" becomes "{}", and any other text becomes
				// "".
				if (jsonStr.startsWith("{") && jsonStr.endsWith("}")) {
		        	
		        } else if (jsonStr.startsWith("[") && jsonStr.endsWith("]")){
		        	JSONArray ordersArray = JSONArray.parseArray(jsonStr);
		        	JSONObject root = new JSONObject();
		        	root.put("data", ordersArray);
		        	jsonStr = root.toJSONString();
		        } else if (jsonStr.length() == 0
		                || jsonStr.toLowerCase(Locale.CHINESE).equals("null" )
		                || jsonStr.toLowerCase(Locale.CHINESE).equals("nan")) {
		        	jsonStr = "{}";
		        } else {
		            jsonStr = "";
		        }
			} else {
				try {
					ByteArrayOutputStream bout = new ByteArrayOutputStream();
					InputStream bin = conn.getErrorStream();
					try {
						byte[] input_buff = new byte[1024];
						int input_len = 0;
						// A null error stream leaves bout empty, which takes the empty-message
						// branch below.
						while(bin != null && (input_len = bin.read(input_buff)) > 0) {
							bout.write(input_buff, 0, input_len);
						}
					} finally {
						bout.close();
					}
					String errorJson = new String(bout.toByteArray()).trim();
					if (errorJson.length() == 0) {
						jsonStr = "服务器异常信息为空";
						Log.e("FileUploadUtil", "服务器异常信息为空");
					} else if (errorJson.startsWith("{") && errorJson.endsWith("}")){
						try {
							JSONObject errJsonObj = JSONObject.parseObject(errorJson);
							// Only errortype "show" passes the server's errormessage on; any other
							// object gets a generic message. A parse failure returns the raw text.
							if ("show".equals(errJsonObj.get("errortype"))) {
								jsonStr = errJsonObj.getString("errormessage");
								Log.e("FileUploadUtil", jsonStr);
							} else {
								jsonStr = "服务器内部异常";
								Log.e("FileUploadUtil", "服务器内部异常");
							}
						} catch (Exception e1) {
							jsonStr = errorJson;
							Log.e("FileUploadUtil", jsonStr);
						}
					} else {
						jsonStr = errorJson;
						Log.e("FileUploadUtil", jsonStr);
					}
				} catch (IOException e1) {
					jsonStr = "服务器异常信息未知";
					Log.e("FileUploadUtil", "服务器异常信息未知", e1);
				}
			}
		} catch (FileNotFoundException e) {
			jsonStr = "文件找不到";
			Log.e("FileUploadUtil", "文件找不到", e);
		} catch (IOException e) {
			jsonStr = "文件写入异常";
			Log.e("FileUploadUtil", "文件写入异常", e);
		} finally {
			if(is != null) {
				try {
					is.close();
				} catch (IOException e) {
					Log.e("FileUploadUtil", "文件写入流关闭异常", e);
				}
			}
		}
		
		return jsonStr;
		
	}

}
