/*
 * Runs one HTTP request off the UI thread and returns a JSON string. On failure that string always
 * carries "error" true and an "errormessage". Back on the UI thread, onPostExecute parses the
 * string, shows the error or starts a version check, and then hands the result to the callbacks in
 * the options. The factory methods check the context, the network and the URL. When a check fails
 * they set requestValid to false but still execute the task, so the failure reaches the callbacks
 * by the same path. The JSESSIONID cookie goes through default SharedPreferences: each request
 * sends the stored value and saves any new one from the response.
 */
package com.valnovo.zzgfamily.ccm.http;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragmentActivity;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback2;
import com.valnovo.zzgfamily.ccm.exceptions.HttpJsonAsyncTaskException;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * http请求辅助类
 */
public final class HttpJsonAsyncTask extends AsyncTask<HttpJsonAsyncOptions, String, String> {

	/**
	 * Set to false only by the factory methods, before execute, so sendRequest can answer with an
	 * error without touching the network.
	 */
	private boolean requestValid = true;
	/**
	 * Starts empty and gets failure text appended with +=; sendRequest returns it as
	 * "errormessage" when requestValid is false.
	 */
	private String errorMessage = "";
	private LoadingDialog loadingDialog;
	Context context;
	private boolean showProgress;
	/**
	 * Assigned in sendRequest rather than the factories, so onPostExecute sees whatever options
	 * were passed to execute.
	 */
	private HttpJsonAsyncOptions options;
	DownloadThread downloader;

	/**
	 * 下载新版本安装包到应用私有的apk目录（无外部存储时先清空该目录）
	 */
	static void downloadApk(HttpJsonAsyncTask task, String fileName) {
		// Both branches target the same private "apk" directory; old files there are deleted only
		// when external storage is not mounted.
		String dirPath;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			dirPath = MainActivity.getInstance().getDir("apk", Context.MODE_WORLD_READABLE).getAbsolutePath() + File.separator;
		} else {
			File dir = MainActivity.getInstance().getDir("apk", Context.MODE_WORLD_READABLE);
			dirPath = dir.getAbsolutePath() + File.separator;
			File[] files = dir.listFiles();
			if (files != null && files.length > 0) {
				for (File oldFile : files) {
					oldFile.delete();
				}
			}
		}
		File file = new File(dirPath + fileName);
		CustomMask mask = null;
		// If the mask cannot be created, the error is logged and the download still proceeds with
		// a null mask passed to the callback.
		try {
			mask = CustomMask.mask((Activity) task.context, "程序下载中...");
			mask.setCanceledOnTouchOutside(false);
			mask.setCancelable(false);
		} catch (Exception e) {
			Log.e("HttpJsonAsyncTask", "创建mask失败", e);
		}
		// The downloader is created lazily and kept on the task; new Handler() binds to the looper
		// of the calling thread.
		if (task.downloader == null) {
			task.downloader = new DownloadThread(new Handler());
		}
		task.downloader.start();
		task.downloader.getLooper();
		task.downloader.download(file.getAbsolutePath(), Urls.base.getUpdateDownloadUrl() + fileName,
				new ApkDownloadCallback(task, mask));
	}

	@Override
	protected final String doInBackground(HttpJsonAsyncOptions... params) {
		return this.sendRequest(params);
	}

	@Override
	protected final void onPostExecute(String result) {

		// Dismisses only under the same conditions the factories used to create the dialog, and
		// only if one was actually shown.
		if (showProgress) {
			if (context instanceof Activity) {
				if(loadingDialog!=null)
					loadingDialog.dismiss();
			}
		}

		JSONObject jObject = null;
		// If parsing throws, a toast is shown on the MainActivity instance and the method returns
		// early, so neither callback is invoked.
		try {
			jObject = JSONObject.parseObject(result);
		} catch (Exception e) {
			Toast.makeText(com.valnovo.zzgfamily.activity.MainActivity.getInstance(), "数据返回json格式异常，请重新打开页面再试！", Toast.LENGTH_SHORT).show();
			return;
		}
		// A null object counts as an error; otherwise only an "error" value whose string is
		// exactly "true" does.
		boolean isError = jObject == null || "true".equals(jObject.getString("error")) ? true : false;

		String errorMessage = jObject == null ? "内部未知异常，json格式错误：" + result
				: jObject.getString("errormessage");

		// A missing "success" key counts as success. For example, {"error":false} gives isSuccess
		// true, and {"success":false} gives false.
		boolean isSuccess = (isError || "false".equals(jObject.getString("success"))) ? false : true;

		if (options != null) {
			HttpJsonOptionsCallback2 cb2 = options.getCallback2();

			if (isError) {

				// indexOf > 0 requires the phrase after the first character, so a message that
				// begins with it goes to the dialog branch instead of the version check.
				if (errorMessage.indexOf("升級到")>0 || errorMessage.indexOf("升级到")>0) {
					int vc = CommonUtil.getVersionCode(context);
					String vn = CommonUtil.getVersionName(context);
					HashMap<String, Object> params = new HashMap<String, Object>();
					params.put("versionFlag", Urls.base.getVersionFlag());
					// Uses the separate util-package task and option classes to query the version
					// endpoint, passing this task and the current version name and code to
					// VersionCheckCallback.
					com.valnovo.zzgfamily.util.HttpJsonAsyncTask.startRequest(
							context,
							new com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions(true,
									"檢測更新", true, RequestType.GET,
									Urls.queryVersion.getValue(), params,
									new VersionCheckCallback(
											this,vn,vc,errorMessage)));
				} else {

					// A dialog is shown only for an Activity that is not finishing; every other
					// case falls back to a toast.
					if (context instanceof Activity) {
						if (!((Activity) context).isFinishing()) {
							new AlertDialog.Builder(context)
									.setIcon(android.R.drawable.ic_dialog_info).setTitle("溫馨提示")
									.setMessage(errorMessage).create().show();
						} else {
							Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
					}
				}

			}

			// Callbacks still run after an error has been shown. callback2 takes precedence and
			// gets the parsed object; the older callback gets the raw result string.
			if (cb2 != null) {
				if (isSuccess) {
					cb2.success(jObject, options);
				} else {
					cb2.failed(errorMessage, jObject, options);
				}
			} else {
				options.getCallback().callback(isSuccess, result, options);
			}
		}
	}

	/**
	 * 生产一个异步Http-Json远程访问器，并开始访问
	 * 
	 * @param showProgress
	 *            是否显示调用过程中的进度,如果为True则，调用过程中会显示遮罩+“加载中”文字
	 * @param context
	 *            上下文
	 * @param options
	 *            参数
	 */
	public static HttpJsonAsyncTask createTask(boolean showProgress, Context context,
			HttpJsonAsyncOptions options) {
		// A null context returns null without executing, so no callback will ever fire.
		if (context == null) {
			Log.e("HttpJsonAsyncTask", "Activity不能为空");
			return null;
		}
		HttpJsonAsyncTask ret = new HttpJsonAsyncTask();
		ret.context = context;
		ret.showProgress = showProgress;
		// Executing even when offline routes the error through sendRequest and onPostExecute to
		// the caller's callback.
		if(!CommonUtil.isNetworkConnected(context)) {
			ret.requestValid = false;
			ret.errorMessage += "无可用的网络连接";
			Log.e("HttpJsonAsyncTask", "无可用的网络连接");
			ret.execute(options);
			return ret;
		}
		if (context instanceof CcmFragmentActivity && ((CcmFragmentActivity) context).getNetworkInfo() != null && !CommonUtil.isNetworkConnected(context)) {
			ret.requestValid = false;
			ret.errorMessage += "网络发生变化，请先重新加载数据再访问";
			Log.e("HttpJsonAsyncTask", "网络发生变化，无法访问");
			ret.execute(options);
			return ret;
		}

		// The URL check comes after the network checks, so an offline request with an empty URL
		// reports only the network error.
		if (options.getUrl() == null || options.getUrl().trim().length() == 0) {
			ret.requestValid = false;
			ret.errorMessage += "请求URL不能为空";
			Log.e("HttpJsonAsyncTask", "请求URL不能为空");
			ret.execute(options);
			return ret;
		}
		// The loading dialog is created after execute has been called.
		ret.execute(options);
		if (showProgress && context instanceof Activity) {
			ret.loadingDialog = LoadingDialog.show((Activity) context, "加载中...");
		}
		return ret;
	}

	/**
	 * 
	 * 创建异步http-json远程请求访问器，并开始访问
	 */
	public static HttpJsonAsyncTask createTaskWithOptions(Context context, HttpJsonAsyncOptions options) {
		if (context == null) {
			Log.e("HttpJsonAsyncTask", "Activity不能为空");
			return null;
		}
		HttpJsonAsyncTask ret = new HttpJsonAsyncTask();
		ret.context = context;
		if(!CommonUtil.isNetworkConnected(context)) {
			ret.requestValid = false;
			ret.errorMessage += "无可用的网络连接";
			Log.e("HttpJsonAsyncTask", "无可用的网络连接");
			ret.execute(options);
			return ret;
		}
		// showProgress is set only after the network check, so an offline task leaves it false and
		// onPostExecute does not try to dismiss a dialog.
		ret.showProgress = options.isShowProgress();
		if (options.getUrl() == null || options.getUrl().trim().length() == 0) {
			ret.requestValid = false;
			ret.errorMessage += "请求URL不能为空";
			Log.e("HttpJsonAsyncTask", "请求URL不能为空");
			ret.execute(options);
			return ret;
		}
		// The dialog is shown before execute, so it already exists when onPostExecute dismisses
		// it.
		if (options.isShowProgress() && context instanceof Activity) {
			ret.loadingDialog = LoadingDialog.show((Activity) context, options.getMaskMessage());
		}
		ret.execute(options);
		return ret;
	}

	/**
	 * 发送请求
	 */
	private String sendRequest(HttpJsonAsyncOptions... options) {
		JSONObject jNewObject = new JSONObject();

		// Only the first options element is used; it is stored before the validity check so
		// invalid requests still reach the callbacks.
		this.options = options[0];

		// 前置判断是否仍然具备有效请求
		if (requestValid == false) {
			jNewObject.put("error", true);
			jNewObject.put("errormessage", errorMessage);
			return jNewObject.toJSONString();
		} else {
			jNewObject.put("error", false);
		}

		HttpURLConnection connection = null;

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// Null when no session has been saved yet.
		String cookie = sp.getString("HTTP_JSESSIONID", null);// 记录上一次访问生成的jsessionId值,可以参考HTTP协议

		try {

			URL url = null;
			StringBuffer sb = new StringBuffer("");
			// POST with JSON data puts the params into the URL query and sends the raw JSON as the
			// body. Without JSON, the params become the body.
			if (options[0].getRequestType() == HttpJsonAsyncOptions.RequestType.POST) {
				if (options[0].getJsonData() != null && options[0].getJsonData().trim().length() > 0) {
					if (!(options[0].getParams() == null || options[0].getParams().isEmpty())) {
						Uri.Builder ub = Uri.parse(options[0].getUrl()).buildUpon();

						Set<String> ks = options[0].getParams().keySet();

						for (String k : ks) {
							// Null parameter values become empty strings in the query.
							ub.appendQueryParameter(k,
									options[0].getParams().get(k) == null ? "" : options[0].getParams().get(k).toString());
						}
						url = new URL(ub.build().toString());
					} else {
						url = new URL(options[0].getUrl());
					}
					try {
						sb.append(options[0].getJsonData());
					} catch (Exception e) {
						throw new HttpJsonAsyncTaskException(e);
					}
				} else {
					url = new URL(options[0].getUrl());
					if (!(options[0].getParams() == null || options[0].getParams().isEmpty())) {

						// Builds the body from each value's string form, joined by &. For example,
						// {a=1,b=x} gives "a=1&b=x" in map iteration order, and a null value
						// appends "null".
						Iterator<String> it = options[0].getParams().keySet().iterator();
						int i = 0;
						while (it.hasNext()) {
							String key = it.next();
							if (i > 0) {
								sb.append("&");
							}
							sb.append(key).append("=").append(options[0].getParams().get(key));
							i++;
						}
					}
				}

				connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("POST");
				connection.addRequestProperty("x-requested-with", "XMLHttpRequest");
				connection.addRequestProperty("Cookie", "JSESSIONID=" + cookie);
				if (options[0].getJsonData() != null && options[0].getJsonData().trim().length() > 0) {
					connection.setRequestMethod("POST");
					connection.addRequestProperty("Content-Type", "application/json");
				}

				// Caller headers are added after the defaults with addRequestProperty, which adds
				// a value instead of replacing an existing one.
				if (!(options[0].getHeaders() == null || options[0].getHeaders().isEmpty())) {
					Map<String, String> headers = options[0].getHeaders();
					Set<String> keys = headers.keySet();
					for (String key : keys) {
						connection.addRequestProperty(key, headers.get(key));
					}
				}

				// setDoOutput must be true before getOutputStream, or the body cannot be written.
				connection.setDoOutput(true);
				// 表示设置从主机读取数据
				connection.setDoInput(true);
				// 获得输出流
				PrintWriter out = new PrintWriter(connection.getOutputStream());
				// 输出请求参数
				out.print(sb.toString());
				out.flush();

			} else if (options[0].getRequestType() == HttpJsonAsyncOptions.RequestType.GET) {

				if (options[0].getParams() == null || options[0].getParams().isEmpty()) {
					url = new URL(options[0].getUrl());
				} else {

					Uri.Builder ub = Uri.parse(options[0].getUrl()).buildUpon();

					Set<String> ks = options[0].getParams().keySet();

					for (String k : ks) {
						// GET values are converted by CommonUtil.toRequestText before they are
						// encoded into the query.
						ub.appendQueryParameter(k, CommonUtil.toRequestText(options[0].getParams().get(k)));
					}

					url = new URL(ub.build().toString());

				}

				connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("GET");
				connection.addRequestProperty("x-requested-with", "XMLHttpRequest");
				connection.addRequestProperty("Cookie", "JSESSIONID=" + cookie);
				if (options[0].getParams() != null) {
					options[0].getParams().get("JSESSIONID");
				}

				if (!(options[0].getHeaders() == null || options[0].getHeaders().isEmpty())) {
					Map<String, String> headers = options[0].getHeaders();
					Set<String> keys = headers.keySet();
					for (String key : keys) {
						connection.addRequestProperty(key, headers.get(key));
					}
				}

			}

			// 开始访问
			ByteArrayOutputStream baos = null;
			InputStream inputStream = null;

			baos = new ByteArrayOutputStream();
			// getInputStream throws IOException for error statuses, so those codes normally reach
			// the IOException handler. The explicit check below covers other non-200 codes such as
			// 204.
			inputStream = connection.getInputStream();
			int responseCode = connection.getResponseCode();// 获得服务返回是否访问成功
			if (responseCode == 200) {
				int len = 0;
				byte[] buf = new byte[1024];
				while ((len = inputStream.read(buf)) > 0) {
					baos.write(buf, 0, len);
				}
				baos.close();
				// The server's parsed JSON replaces jNewObject entirely, so the "error" flag set
				// earlier is discarded and only the server's fields remain. Decoding uses the
				// platform default charset.
				JSONObject jOb = JSONObject.parseObject(new String(baos.toByteArray()));
				jNewObject = jOb;
			} else {
				throw new IOException("返回连接状态-不成功");
			}

		} catch (MalformedURLException e) {
			jNewObject.put("error", true);
			jNewObject.put("errormessage", "URL格式不正确");
			Log.e("HttpJsonAsyncTask", "URL格式不正确", e);
		} catch (IOException e1) {
			Log.e("HttpJsonAsyncTask", "获得Http连接失败", e1);
			jNewObject.put("error", true);
			// Maps the HTTP status to a message; -1 covers both an unreadable status and
			// getResponseCode reporting no valid code.
			int code = -1;
			try {
				code = connection.getResponseCode();
			} catch (IOException e) {
				code = -1;
				Log.e("HttpJsonAsyncTask", "获得连接返回内部未知错误", e);
			}

			if (code == -1) {
				jNewObject.put("errormessage", "请求服务器未找到或未正确响应");
			} else if (code == 504) {
				jNewObject.put("errormessage", "请求服务器繁忙，稍后再试");
			} else if (code == 404) {
				jNewObject.put("errormessage", "请求的网络路径未找到");
			} else if (code == 502) {
				jNewObject.put("errormessage", "服务器未找到");
			} else if (code == 403) {
				jNewObject.put("errormessage", "禁止访问");
			} else if (code == 405) {
				jNewObject.put("errormessage", "资源被禁止");
			} else if (code == 408) {
				jNewObject.put("errormessage", "客户端请求超时");
			} else if (code == 305) {
				jNewObject.put("errormessage", "使用代理");
			} else if (code == 500) {
				// Reads the error body and takes its "errormessage" field. For example,
				// {"errormessage":"x"} yields "服务器内部错误:x", while a non-JSON body leaves "未知".
				String result = "未知";
				try {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					InputStream errs = connection.getErrorStream();
					int len = 0;
					byte[] buf = new byte[1024];
					while (errs != null && (len = errs.read(buf)) > 0) {
						baos.write(buf, 0, len);
					}
					baos.close();
					try {
						result = JSONObject.parseObject(new String(baos.toByteArray())).getString("errormessage");
					} catch (Exception e3) {
						// 返回内容不是JSON时保留"未知"
					}
				} catch (IOException e) {
					Log.e("HttpJsonAsyncTask", "connection返回异常捕获出现错误", e);
				}
				jNewObject.put("errormessage", "服务器内部错误:" + result);
			} else if (code == 503) {
				jNewObject.put("errormessage", "服务器未响应");
			} else if (code > 550 && code < 600) {
				try {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					InputStream errs = connection.getErrorStream();
					int len = 0;
					byte[] buf = new byte[1024];
					while ((len = errs.read(buf)) > 0) {
						baos.write(buf, 0, len);
					}
					baos.close();
					String temp = new String(baos.toByteArray()).trim();

					jNewObject.put("errormessage", temp);
					try {
						if (temp.startsWith("{") && temp.endsWith("}")) {
							JSONObject json = JSONObject.parseObject(temp);
							if (json.getString("errormessage") != null) {
								jNewObject.put("errormessage", json.getString("errormessage"));
							}
						} else {
							jNewObject.put("errormessage", temp);
						}
					} catch (Exception e2) {
						Log.e("HttpJsonAsyncTask", "返回异常信息JSON格式错误", e2);
					}

				} catch (Exception e2) {
					jNewObject.put("errormessage", "无法读取服务器异常信息");
					Log.e("HttpJsonAsyncTask", "无法读取服务器异常信息", e2);
				}
			} else {
				// Any other status falls through here. For example, 401 becomes "错误401".
				jNewObject.put("errormessage", "错误" + code);
			}

		} catch (Exception e) {
			// Catches everything else, including parse failures. It uses the exception message, or
			// toString when the message is null or blank.
			jNewObject.put("error", true);
			jNewObject.put("errormessage", e.getMessage() == null || e.getMessage().trim().length() == 0 ? e.toString() : e.getMessage());
		} finally {
			// Runs on every outcome, so a new session id is saved even from failed responses.
			if (connection != null) {
				String saveNewCookie = connection.getHeaderField("Set-Cookie");
				if (saveNewCookie != null) {
					// Takes only a segment that splits into exactly two parts named JSESSIONID.
					// For example, "JSESSIONID=abc; Path=/" saves "abc", while " Path=/" keeps its
					// leading space and never matches.
					String[] cookieInfo = saveNewCookie.split(";");
					if (cookieInfo != null && cookieInfo.length > 0) {
						for (String ci : cookieInfo) {
							String[] infos = ci.split("=");
							if (infos != null && infos.length == 2 && "JSESSIONID".equals(infos[0])) {
								sp.edit().putString("HTTP_JSESSIONID", infos[1]).commit();
							}
						}
					}
				}
				connection.disconnect();
			}
		}

		return jNewObject.toJSONString();

	}

}
