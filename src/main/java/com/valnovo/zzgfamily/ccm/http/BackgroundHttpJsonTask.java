/*
 * Runs one HTTP request described by an HttpJsonAsyncOptions and passes the reply to the options'
 * callback. start checks the context and URL, then execute runs fetchJson in the background.
 * fetchJson catches every Exception and always returns JSON text: either the server's object, or
 * an object with error true and an errormessage. onPostExecute runs on the UI thread, toasts any
 * such message, and reports success only when error is not "true" and success is not "false". As
 * an AsyncTask, each instance runs once.
 */
package com.valnovo.zzgfamily.ccm.http;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.RequestType;
import com.valnovo.zzgfamily.ccm.exceptions.HttpJsonAsyncTaskException;
import com.valnovo.zzgfamily.util.CommonUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class BackgroundHttpJsonTask extends AsyncTask<HttpJsonAsyncOptions, Integer, String> {
	/**
	 * Cleared by start for a blank URL, and then fetchJson sends nothing and reports
	 * validationError instead.
	 */
	private boolean valid = true;
	private String validationError = "";

	private Context context;
	private HttpJsonAsyncOptions options;

	private String fetchJson(HttpJsonAsyncOptions... params) {
		JSONObject jsonResult = new JSONObject();
		// Stored before the validity check, so onPostExecute can reach the callback even for an
		// invalid request.
		options = params[0];
		HttpURLConnection connection = null;
		if (!valid) {
			jsonResult.put("error", true);
			jsonResult.put("errormessage", validationError);
		} else {
			jsonResult.put("error", false);
			try {
				if (options.getRequestType() == RequestType.POST) {
					StringBuffer postData = new StringBuffer("");
					URL url;
					// With a JSON body, the params go into the URL query and the body is the JSON
					// text. Without one, the params become the body as key=value pairs joined by
					// &, in the map's iteration order, e.g. {a=1, b=x} gives a=1&b=x.
					if (options.getJsonData() != null && options.getJsonData().trim().length() > 0) {
						if (options.getParams() != null && !options.getParams().isEmpty()) {
							Uri.Builder builder = Uri.parse(options.getUrl()).buildUpon();
							for (String key : options.getParams().keySet()) {
								builder.appendQueryParameter(key,
										options.getParams().get(key) == null ? ""
												: options.getParams().get(key).toString());
							}
							url = new URL(builder.build().toString());
						} else {
							url = new URL(options.getUrl());
						}
						try {
							// Parsed only to validate it: the original string is what gets sent,
							// and a parse failure becomes HttpJsonAsyncTaskException, handled by
							// the generic catch below.
							JSONObject.parse(options.getJsonData());
							postData.append(options.getJsonData());
						} catch (Exception e) {
							throw new HttpJsonAsyncTaskException(e);
						}
					} else {
						url = new URL(options.getUrl());
						if (options.getParams() != null && !options.getParams().isEmpty()) {
							int index = 0;
							for (String key : options.getParams().keySet()) {
								if (index > 0)
									postData.append("&");
								postData.append(key).append("=").append(options.getParams().get(key));
								index++;
							}
						}
					}
					connection = (HttpURLConnection) url.openConnection();
					connection.setRequestMethod("POST");
					// The x-requested-with header is added on every POST and GET.
					connection.addRequestProperty("x-requested-with", "XMLHttpRequest");
					if (options.getJsonData() != null && options.getJsonData().trim().length() > 0) {
						connection.setRequestMethod("POST");
						connection.addRequestProperty("Content-Type", "application/json");
					}

					// setDoOutput has to be on before getOutputStream is called, or
					// HttpURLConnection refuses the write.
					connection.setDoOutput(true);
					connection.setDoInput(true);

					// 将输出数据打包
					PrintWriter out = new PrintWriter(connection.getOutputStream());
					out.print(postData.toString());
					out.flush();
				} else if (options.getRequestType() == RequestType.GET) {
					URL url;
					if (options.getParams() != null && !options.getParams().isEmpty()) {
						Uri.Builder builder = Uri.parse(options.getUrl()).buildUpon();
						for (String key : options.getParams().keySet()) {
							// GET values pass through CommonUtil.toRequestText, whereas the POST
							// query path uses toString with a null value sent as an empty string.
							builder.appendQueryParameter(key, CommonUtil.toRequestText(options.getParams().get(key)));
						}
						url = new URL(builder.build().toString());
					} else {
						url = new URL(options.getUrl());
					}
					connection = (HttpURLConnection) url.openConnection();
					connection.setRequestMethod("GET");
					connection.addRequestProperty("x-requested-with", "XMLHttpRequest");
					if (options.getParams() != null) {
						options.getParams().get("JSESSIONID");
					}
				}
				ByteArrayOutputStream bao = new ByteArrayOutputStream();
				// For status codes of 400 and above, getInputStream throws an IOException, so
				// those replies land in the IOException branch, where the code is read again.
				InputStream is = connection.getInputStream();
				// represent the server response to the request the occurs here
				// Note that the response body will only be available once it
				// has
				// been sent by the server.

				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					// A success or redirect code other than 200 also becomes an IOException here
					// and is reported through the code mapping below.
					throw new IOException("返回连接状态-不成功");
				}
				byte[] pack = new byte[1024];
				int bytesRead = 0;
				// Reads in 1 KB chunks until read returns no bytes, then decodes them with the
				// platform default charset.
				while ((bytesRead = is.read(pack)) > 0) {
					bao.write(pack, 0, bytesRead);
				}
				bao.close();

				// If the reply parses to null, the placeholder object with error false is kept and
				// returned.
				JSONObject parsed = JSONObject.parseObject(new String(bao.toByteArray()));
				if (parsed != null)
					jsonResult = parsed;
			} catch (MalformedURLException e) {
				jsonResult.put("error", true);
				jsonResult.put("errormessage", "URL格式不正确");
				Log.e("HttpJsonAsyncTask", "URL格式不正确", e);
			} catch (IOException e) {
				Log.e("HttpJsonAsyncTask", "获得Http连接失败", e);
				jsonResult.put("error", true);
				// -1 remains when no status can be read, and is reported as the server not being
				// found or not answering properly.
				int responseCode = -1;
				try {
					responseCode = connection.getResponseCode();
				} catch (IOException e2) {
					Log.e("HttpJsonAsyncTask", "获得连接返回内部未知错误", e2);
				}
				// Example: a 404 makes getInputStream throw, getResponseCode then returns 404 and
				// the 404 text is chosen. A 500 also reads the error stream for the server's own
				// message.
				if (responseCode == -1) {
					jsonResult.put("errormessage", "请求服务器未找到或未正确响应");
				} else if (responseCode == 500) {
					String message = "未知";
					ByteArrayOutputStream bao;
					try {
						bao = new ByteArrayOutputStream();
						InputStream is = connection.getErrorStream();

						byte[] pack = new byte[1024];
						int bytesRead = 0;
						// getErrorStream may be null when there is no error body, and then message
						// keeps its default.
						while (is != null && (bytesRead = is.read(pack)) > 0) {
							bao.write(pack, 0, bytesRead);
						}
						bao.close();
						try {
							// A non-JSON body leaves message at its default, while a JSON body
							// without errorMessage makes it null.
							message = JSONObject.parseObject(new String(bao.toByteArray())).getString("errorMessage");
						} catch (Exception e2) {
						}
					} catch (IOException e1) {
						Log.e("HttpJsonAsyncTask", "connection返回异常捕获出现错误", e1);
					}
					jsonResult.put("errormessage", "服务器内部错误:" + message);
				} else if (responseCode == 503) {
					jsonResult.put("errormessage", "服务器未响应");
				} else if (responseCode == 404) {
					jsonResult.put("errormessage", "请求的网络路径未找到");
				} else if (responseCode == 502) {
					jsonResult.put("errormessage", "服务器未找到");
				} else if (responseCode == 504) {
					jsonResult.put("errormessage", "请求服务器繁忙，稍后再试");
				} else {
					jsonResult.put("errormessage", "错误" + responseCode);
				}
			} catch (Exception e) {
				// Any other exception, including HttpJsonAsyncTaskException for an invalid JSON
				// body, is reported by its message, or by toString when the message is blank.
				jsonResult.put("error", true);
				jsonResult.put("errormessage",
						(e.getMessage() == null || e.getMessage().trim().length() == 0) ? e.toString() : e.getMessage());
			} finally {
				// Runs on every path, so the connection is released after a success as well as
				// after any failure.
				if (connection != null)
					connection.disconnect();
			}
		}

		return jsonResult.toJSONString();
	}

	@Override
	protected String doInBackground(HttpJsonAsyncOptions... params) {
		return fetchJson(params);
	}

	@Override
	protected void onPostExecute(String result) {
		JSONObject object = null;

		try {
			// 解析结果
			object = JSONObject.parseObject(result);
		} catch (Exception e) {
			Log.e("HttpJsonAsyncTask", "处理结果异常，非json格式", e);
		}

		// Only the text "true" counts as an error, so a server reply with no error key passes. A
		// null object, from text that would not parse, always counts as an error.
		boolean isError = object == null ? true : "true".equals(object.getString("error"));
		String errorMessage = object == null ? "内部未知异常，json格式错误：" + result : object.getString("errormessage");
		if (isError) {
			// Only errors flagged this way are toasted; a reply whose success is "false" reaches
			// the callback as a failure without a toast.
			Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
		}
		// 确定返回成功不需要用户感知

		if (!isError) {
			if ("false".equals(object.getString("success"))) {
				isError = true;
			}
		}
		if (options != null) {
			// The callback receives the raw result text in both cases, so a failure's errormessage
			// can still be read from it.
			options.getCallback().callback(!isError, result, options);
		}
	}

	// Tools
	public static BackgroundHttpJsonTask start(Context context, HttpJsonAsyncOptions options) {

		BackgroundHttpJsonTask helper = null;
		// A null context only logs and returns null; no request runs and no callback is ever made.
		if (context == null) {
			Log.e("HttpJsonAsyncTask", "Activity不能为空");
		} else {
			helper = new BackgroundHttpJsonTask();
			// A blank URL still executes the task, so the callback is reached with a failure and
			// the message is toasted.
			if (options.getUrl() == null || options.getUrl().trim().length() == 0) {
				helper.valid = false;
				helper.validationError += "请求URL不能为空";
				Log.e("HttpJsonAsyncTask", "请求URL不能为空");
			}
			helper.context = context;
			helper.execute(options);
		}
		return helper;
	}
}
