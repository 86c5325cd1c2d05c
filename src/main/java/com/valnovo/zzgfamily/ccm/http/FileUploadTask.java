/*
 * Uploads one file as a multipart POST on a background thread and reports the outcome to the
 * request's callback. startUpload checks the inputs and the network, starts the task and shows a
 * mask. The background step streams the file and turns the HTTP status or the server's error body
 * into a result string. onPostExecute then removes the mask and tells the callback. The request is
 * kept in a field during the background step so that onPostExecute can find its callback.
 */
package com.valnovo.zzgfamily.ccm.http;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.MimeTypeUtil;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class FileUploadTask extends AsyncTask<UploadRequest, Integer, String> {

    /**
     * Set by startUpload before execute so that the background thread can read the stored
     * JSESSIONID.
     */
    private SharedPreferences preferences;
    private UploadRequest request;
    /**
     * Assigned after execute. execute must be called on the UI thread, and onPostExecute is posted
     * there too, so the mask is set before unmask runs.
     */
    private CustomMask mask;

	@Override
    protected final String doInBackground(UploadRequest... uploadRequests) {
        return uploadFile(uploadRequests);
    }

	@Override
    protected final void onPostExecute(String result) {
        mask.unmask();
        // Only the exact literal stored on HTTP 200 counts as success. Every error text, including
        // a server-supplied errormessage, gives false and is passed on as the detail.
        boolean success = "成功".equals(result);
        if(request != null && request.getCallback() != null) {
        	request.getCallback().onUploadComplete(success, result);
        }
    }

    /**
     * Invalid input or a missing network only logs and returns. No task starts, and the callback
     * is never called.
     */
    public static void startUpload(Activity activity, UploadRequest request) {
    	
        if(activity == null) {
        	
	        Log.e("FileUploadUtil", "Activity不能为空");
	        
	        return;
        }
    
        if(request.getUrl() == null || request.getUrl().trim().length() == 0) {
        	
	        Log.e("FileUploadUtil", "请求URL不能为空");
	        
	        return;
        }
        
        if(request.getFile() == null || ! request.getFile().exists() || ! request.getFile().isFile()) {
        	
	        Log.e("FileUploadUtil", "文件不存在");
	       
	        return;
        }
        
        // network availability check
        if (!CommonUtil.isNetworkConnected(activity)) {
        	
            Log.e("FileUploadUtil", "无可用的网络连接");
            
            return;
        }

        FileUploadTask task = new FileUploadTask();
        task.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        task.execute(request);
        
        task.mask = CustomMask.mask(activity, "上传中..."); // 添加遮罩
    }
    
    private String uploadFile(UploadRequest... requests){
    	String result = null;
    	// Only the first request is used. It is stored for onPostExecute.
    	request = requests[0];
    	// A fresh random UUID per upload acts as the multipart boundary, so it is unlikely to
    	// appear inside the file bytes.
    	String BOUNDARY = UUID.randomUUID().toString();
    	String PREFIX = "--" , LINE_END = "\r\n";
    	String CONTENT_TYPE = "multipart/form-data;"; //内容类型
    	String sessionId = null;
    	if(preferences != null){
    		sessionId = preferences.getString("JSESSIONID", null);
    	}

    	URL url = null;
		try {
			url = new URL(request.getUrl());
		} catch (MalformedURLException e) {
			result = "请求路径错误";
			Log.e("FileUploadUtil", result, e);
			return result;
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) url.openConnection();
		} catch (IOException e) {
			result = "获得连接异常";
			Log.e("FileUploadUtil", result, e);
			return result;
		}	
		conn.setReadTimeout(100000000);
		conn.setConnectTimeout(100000000);
		conn.setDoInput(true);
		conn.setDoOutput(true);
		conn.setUseCaches(false);
		try {
			conn.setRequestMethod("POST");
		} catch (ProtocolException e) {
			result = "请求方法异常";
			Log.e("FileUploadUtil", result, e);
			return result;
		}
		conn.setRequestProperty("Charset", "utf-8"); //设置编码
		conn.setRequestProperty("connection", "keep-alive");
		// CONTENT_TYPE already ends in ';', so the header reads
		// "multipart/form-data;boundary=<uuid>".
		conn.setRequestProperty("Content-Type",  CONTENT_TYPE+"boundary=" + BOUNDARY);  
		//设置请求头
		if(request.getHeaders() != null && ! request.getHeaders().isEmpty()) {
			Map<String, String> headers = request.getHeaders();
			Set<String> keys = headers.keySet();
			// Caller headers, such as the token set by UploadRequest, are added after the
			// defaults.
			for(String key : keys) {
				conn.addRequestProperty(key, headers.get(key));
			}
		}
		if(sessionId != null) {
			conn.addRequestProperty("Cookie", "JSESSIONID=" + sessionId);
		}
		
		File file = request.getFile();
		// Checked again because the file may have been removed between startUpload and the
		// background run.
		if(file == null || ! file.exists() || ! file.isFile()) {
			result = "文件为空";
        	Log.e("FileUploadUtil", result);
			return result;
		}
        OutputStream outStream = null;
        try {
        	outStream = conn.getOutputStream();
		} catch (IOException e) {
			result = "文件为空";
        	Log.e("FileUploadUtil", result);
			return result;
		}
        DataOutputStream ds = new DataOutputStream(outStream);
        // Builds the part header. For photo.jpg it writes "--<uuid>", the Accept line, a
        // Content-Disposition with form field fileInfo and filename "photo.jpg", and a
        // Content-Type line, then a blank line before the raw bytes.
        StringBuffer sb = new StringBuffer();
        sb.append(PREFIX);
        sb.append(BOUNDARY);  
        sb.append(LINE_END);  
        String Accept = "Accept: text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8"; 
        sb.append(Accept + LINE_END);
        sb.append("Content-Disposition: form-data; name=\"fileInfo\"; filename=\"" + file.getName() +"\"" + LINE_END);  
        String mimeType = MimeTypeUtil.getMimeType(file.getName());
        // Names that MimeTypeUtil cannot map fall back to the generic binary type.
        if(mimeType == null) {
        	mimeType = "application/octet-stream";
        }
        sb.append("Content-Type: " + mimeType + LINE_END); 
        sb.append(LINE_END);
        try {
			ds.write(sb.toString().getBytes());
		} catch (IOException e) {
			result = "文件头部写入异常";
			Log.e("FileUploadUtil", result, e);
			try {
				ds.close();
			} catch (IOException ex) {
	        	Log.e("FileUploadUtil", "文件写入流关闭异常", ex);
			}
			return result;
		}
        InputStream is = null;
        try {
        	is = new FileInputStream(file);
        	byte[] bytes = new byte[1024];
			int len = 0;   
			// Copies the file in 1024-byte chunks. The last read may fill only part of the buffer,
			// so len bounds each write.
			while((len=is.read(bytes))!=-1){
				ds.write(bytes, 0, len);
			}  
			ds.write(LINE_END.getBytes());  
			// The closing delimiter is "--<uuid>--" followed by CRLF. The body must be complete
			// and the stream closed before the response code is read.
			byte[] end_data = (PREFIX+BOUNDARY+PREFIX+LINE_END).getBytes();
			ds.write(end_data);  
			ds.flush();  
			ds.close();
		
			//获取响应码 200=成功  
			if(conn.getResponseCode() == HttpURLConnection.HTTP_OK){  
				result = "成功";
			} else {
				String error;
		    	ByteArrayOutputStream bos = null;
				try {
					bos = new ByteArrayOutputStream();
	    			// getErrorStream can return null when the server sent no body, in which case
	    			// nothing is read.
	    			InputStream errIs = conn.getErrorStream();
	    			byte[] buffer = new byte[1024];
	    			int len1 = 0;
	    			// A null error stream ends the loop at once, so an empty body falls into the
	    			// empty-message branch.
	    			while (errIs != null && (len1 = errIs.read(buffer)) > 0) {
	    				bos.write(buffer, 0, len1);
	    			}
	    			bos.close();
	    			error = new String(bos.toByteArray()).trim();
	    			if (error.length() == 0) {
		    			error = "服务器异常信息为空";
		    			result = error;
			        	Log.e("FileUploadUtil", error);
			        	
	    			} else if (error.startsWith("{") && error.endsWith("}")) {
	    				try {
	    					JSONObject jsonObject = JSONObject.parseObject(error);
	    					Object errortype = jsonObject.get("errortype");
	    					if ("show".equals(errortype)) {
	    						result = jsonObject.getString("errormessage");
	        		        	Log.e("FileUploadUtil", result);
	    					} else {
	        					result = "服务器内部异常";
	            		        Log.e("FileUploadUtil", "服务器内部异常");
	    					}
	    				} catch (Exception e) {
	        		        Log.e("FileUploadUtil", error);
	        		        result = error;
	    				}
	    			} else {
	        	        Log.e("FileUploadUtil", error);
	        	        result = error;
	    			}
				} catch (IOException e) {
					result = "服务器异常信息未知";
					Log.e("FileUploadUtil", result, e);
				}
			}  
		} catch (FileNotFoundException e) {
			result = "文件找不到";
			Log.e("FileUploadUtil", result, e);
		} catch (IOException e) {
			result = "文件写入异常";
			Log.e("FileUploadUtil", result, e);
		} finally {
			// Only the file input is closed here. The output stream was closed on the success path
			// or by the header-write failure path.
			if(is != null) {
				try {
					is.close();
				} catch (IOException e) {
		        	Log.e("FileUploadUtil", "文件写入流关闭异常", e);
				}
			}
		}
    	return result;
    }
}
