/*
 * Turns the workflow order reply into SignDetailActivity state and a rendered web page. The
 * wfOrder JSON is read with fastjson and its orderContext is checked for a comma-separated list of
 * free-sign task names. The order is then deserialised with Gson into activity.order, and a
 * matching current task is marked and reported to the activity. Task-model tasks are appended to
 * taskList. The order's HTML is wrapped with the activity's CSS and a bridge script and loaded
 * into the web view, or a placeholder page is shown when there is no data. Last, a warning dialog
 * appears when the current task has model fields, the user has not joined and the sign type is not
 * 2.
 */
package com.valnovo.zzgfamily.activity;

import android.app.AlertDialog;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.WfTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

final class WfOrderCallback implements HttpJsonOptionsCallback {
	private SignDetailActivity activity;

	WfOrderCallback(SignDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void callback(boolean isSuccess, String msg, HttpJsonAsyncOptions options) {
		if (isSuccess) {
			JSONObject jsonOrder = JSONObject.parseObject(msg).getJSONObject("wfOrder");
			String[] tempMarks = null;
			// orderContext is itself a JSON string inside wfOrder, so it is parsed a second time;
			// a missing wfOrder makes both lookups null.
			JSONObject orderContext = jsonOrder == null ? null : JSONObject.parseObject(jsonOrder.getString("orderContext"));
			String freeSignTasks = orderContext == null ? null : orderContext.getString("task-free-sign-task");
			if (freeSignTasks != null) {
				// A value of a,b gives marks a and b, so a current task named b is the one matched
				// below.
				tempMarks = freeSignTasks.split(",");
			}

			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			if (jsonOrder != null) {
				String json = jsonOrder.toJSONString();
				Type orderType = new WfOrderTypeToken().getType();
				try {
					this.activity.order = gson.fromJson(json, orderType);
				} catch (JsonSyntaxException e1) {
					// A reply Gson cannot map leaves without touching the task list, the page or
					// the dialog.
					return;
				}
				if (tempMarks != null
						&& this.activity.order.getCurrentTask() != null) {
					// The break means only the first match marks the task and fires onTaskMatched.
					for (String mark : tempMarks) {
						if (mark.equals(this.activity.order.getCurrentTask().getTaskName())) {
							this.activity.markTask(this.activity.order.getCurrentTask().getTaskName());
							this.activity.onTaskMatched();
							break;
						}
					}
				}

				// Only tasks whose modelType is TaskModel join taskList, which is appended to
				// here, not cleared.
				for (WfTask o : this.activity.order.getTaskes()) {
					if ("TaskModel".equals(o.getModelType())) {
						this.activity.taskList.add(o);
					}
				}
				if (this.activity.order.getOrderData() == null || "".equals(this.activity.order.getOrderData())) {
					// Scale is widthPixels times 100 over 1024, truncated, so a 720-pixel display
					// gives 70 (72000 / 1024).
					this.activity.webView.setInitialScale((this.activity.metrics.widthPixels * 100) / 1024);
					this.activity.webView.loadDataWithBaseURL(null,
							"<table style=\"width: 100%;height: 100%\">\n  <tr>\n     <td style=\"text-align: center; vertical-align: middle;\">\n        <p style=\"color:red; font-size:30\">无签核数据</p>\n     </td>\n  </tr>\n</table>\n",
							"text/html", "UTF-8", null);
				} else {
					// orderData is trimmed before the </body> search and split below.
					String orderData = this.activity.order.getOrderData() == null ? "" : this.activity.order.getOrderData().trim();
					// The script forwards each page function to the window.js bridge object and,
					// on load, rewrites image sources to download URLs. Cached workflow images get
					// the base URL plus a workflow path with the current time appended as a query.
					// Other images are built from their path and filename attributes, and images
					// with neither are left alone. Links with the no-spport-phone class are set to
					// call funAlert instead.
					this.activity.pendingMsg = "<script type=\"text/javascript\">\n\t\t\tfunction consultAffixByNo(no){\n\t\t\t\twindow.js.consultAffixByNo(no);\n\t\t\t}\n\t\t\tfunction openFileDetail(no){\n\t\t\t\twindow.js.openFileDetail(no);\n\t\t\t}\n\t\t\tfunction consultAffixById(no){\n\t\t\t\twindow.js.consultAffixById(no);\n\t\t\t}\n\t\t\tfunction downloadAndOpenFileByNo(no){\n\t\t\t\twindow.js.downloadAndOpenFileByNo(no);\n\t\t\t}\n\t\t\tfunction funAlert(){\n\t\t\t\twindow.js.funAlert();\n\t\t\t}\n\t\t\tfunction openWebHtml(no){\n\t\t\t\twindow.js.openWebHtml(no);\n\t\t\t}\n\t\t\tfunction downloadAndOpenFileById(no){\n\t\t\t\twindow.js.downloadAndOpenFileById(no);\n\t\t\t}\n"
							+ "getAttribute = function(dom, name) {\n"
							+ "    return dom.getAttribute(name);\n"
							+ "}\n"
							+ "setAttribute = function(dom, name, value) {\n"
							+ "    dom.setAttribute(name, value);\n"
							+ "}\n"
							+ "\t\t\n"
							+ "window.onload=function(){\n"
							+ " var doc=window.document;\n"
							+ "    var imgs=doc.getElementsByTagName('img');\n"
							+ "    var length=imgs.length, img;\n"
							+ "    for(var i=0;i<length;i++){\n"
							+ "        var img = imgs[i],url,pathM,filename;\n"
							+ "        filename = getAttribute(img, 'filename');\n"
							+ "        pathM = getAttribute(img, 'path');\n"
							+ "        var clz=getAttribute(img,'class');\n"
							+ "        if(clz=='wf-img-cached'){\n"
							+ "            var src=getAttribute(img, 'src');\n"
							+ "            url = '" + Urls.base.getBaseDownloadUrl() + "workflow'+src+'?a='+new Date();\n"
							+ "        }else if((pathM!=null)&&(filename!=null)){\n"
							+ "            url = '" + Urls.base.getBaseDownloadUrl() + "'+pathM+'/'+filename;\n"
							+ "        }else{\n"
							+ "            continue;\n"
							+ "        }\n"
							+ "        setAttribute(img, 'src', url);\n"
							+ "    }\n"
							+ "var aas=doc.getElementsByTagName('a');\n"
							+ "    var alength=aas.length;\n"
							+ "    for(var i=0;i<alength;i++){\n"
							+ "        var aa=aas[i];\n"
							+ "        var clz=getAttribute(aa,'class');\n"
							+ "        if(clz=='no-spport-phone'){\n"
							+ "            setAttribute(aa,'onclick','funAlert()');\n"
							+ "        }\n"
							+ "    }\n"
							+ "\n"
							+ "}\n"
							+ "</script>";
					String cookedHtml;
					// For a page with a body end, x</body>y</html> splits into x and y</html>,
					// becomes x</br></body>y, then gets CSS, script and a closing </html>
					// appended.
					if (orderData.indexOf("</body>") > 1 && orderData.indexOf("</body>") > 1) {
						String[] tempSplit = orderData.split("</body>", -1);
						cookedHtml = tempSplit[0] + "</br></body>" + tempSplit[1];
						cookedHtml = cookedHtml.split("</html>")[0];
						cookedHtml += this.activity.cssText + this.activity.pendingMsg + "</html>";
					} else {
						// A fragment without a body end is wrapped instead: <p>x</p> becomes
						// <html><body></br><p>x</p></body> followed by CSS, script and </html>.
						cookedHtml = "<body></br>" + orderData + "</body>";
						cookedHtml = "<html>" + cookedHtml + this.activity.cssText + this.activity.pendingMsg + "</html>";
						// Only this wrapped-fragment branch hides the input panel toggle.
						this.activity.findViewById(R.id.input_panel_toggle).setVisibility(View.INVISIBLE);
					}
					this.activity.webView.loadDataWithBaseURL(null, cookedHtml, "text/html", "UTF-8", null);
				}
				// All three conditions must hold for the warning, and it is raised after the page
				// load has already been issued, so it does not stop the page from rendering.
				if ("N".equals(this.activity.isJoined) && !"2".equals(this.activity.order.getSignType())
						&& SignDetailActivity.hasModelFields(this.activity.order.getCurrentTask())) {
					new AlertDialog.Builder(this.activity).setIcon(android.R.drawable.ic_dialog_info).setTitle("温馨提示")
							.setMessage("非常抱歉，当前审核任务，需填写额外的审核信息，无法在手机端审核，请登录电脑端进行审核")
							.setPositiveButton("确定", new WarningDismissListener()).create().show();
				}
			}
		}
	}
}
