/*
 * Handles the server reply to an attachment query started by LoadAffixRunnable, reading the JSON
 * with fastjson and using the parent's byId flag to pick the reply's shape. A group query returns
 * a fileInfoList array. Several files are offered in a popup list whose rows render through
 * FileNameAdapter and open through AffixItemClickListener, a single file opens at once, and a
 * missing array shows a toast. An id query returns one fileInfo object, which Gson turns into a
 * FileInfo that is then opened. Failed requests are ignored here.
 */
package com.valnovo.zzgfamily.activity;

import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.FileInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

final class AffixQueryCallback implements HttpJsonOptionsCallback {
	/**
	 * FileNameAdapter and AffixItemClickListener reach the activity through this field.
	 */
	final LoadAffixRunnable parent;

	AffixQueryCallback(LoadAffixRunnable parent) {
		this.parent = parent;
	}

	@Override
	public final void callback(boolean isSuccess, String msg, HttpJsonAsyncOptions options) {
		if (isSuccess) {
			JSONObject jsonObject = JSONObject.parseObject(msg);
			// byId matches the endpoint LoadAffixRunnable.run chose, so it decides which key the
			// reply carries.
			if (!this.parent.byId) {
				JSONArray fileInfoArray = jsonObject.getJSONArray("fileInfoList");
				Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
				if (fileInfoArray != null) {
					String json = fileInfoArray.toJSONString();
					try {
						// Re-parsing the array from its string yields one FileInfo per element.
						List<FileInfo> files = JSONArray.parseArray(json, FileInfo.class);
						if (files != null) {
							// Two or more files get a padded vertical container with a header
							// above a list, shown as a popup so the user picks one; three files
							// give three rows.
							if (files.size() > 1) {
								LinearLayout container = new LinearLayout(this.parent.activity.getApplication());
								LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
								container.setOrientation(LinearLayout.VERTICAL);
								container.setLayoutParams(lps);
								Integer padding = CommonUtil.dpToPx(this.parent.activity.getApplication(), 10.0f);
								container.setPadding(padding, padding, padding, padding);
								container.setGravity(Gravity.CENTER);
								ListView listView = new ListView(this.parent.activity);
								// View elevation exists only from API 21, so older devices skip
								// the shadow.
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
									listView.setElevation(CommonUtil.dpToPx(this.parent.activity.getApplication(), 10.0f));
								}
								listView.setLayoutParams(new ViewGroup.LayoutParams(lps));
								listView.setAdapter(new FileNameAdapter(this, files));
								listView.setOnItemClickListener(new AffixItemClickListener(this));

								TextView header = new TextView(this.parent.activity.getApplication());
								header.setText("请点击查看");
								header.setLayoutParams(lps);
								header.setTextColor(this.parent.activity.getResources().getColor(R.color.white));
								header.setGravity(Gravity.CENTER);
								header.setBackgroundColor(
										this.parent.activity.getResources().getColor(R.color.brown_red));
								container.addView(header);
								container.addView(listView);
								this.parent.activity.showPopupWindow(container);
							} else if (files.size() == 1) {
								FileInfo fileInfo = files.get(0);
								SignDetailActivity.openAttachment(this.parent.activity, fileInfo);
							}
						}
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(this.parent.activity.getBaseContext(), "附件不存在！", Toast.LENGTH_SHORT).show();
				}
			} else {
				JSONObject info = jsonObject.getJSONObject("fileInfo");
				Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
				// The TypeToken subclass supplies FileInfo's Type to Gson, which reads dates in
				// the pattern set just above.
				Type fileInfoType = new FileInfoTypeToken().getType();
				if (info != null) {
					FileInfo fileInfo = gson.fromJson(info.toJSONString(), fileInfoType);
					SignDetailActivity.openAttachment(this.parent.activity, fileInfo);
				} else {
					// A missing fileInfo object shows a failure toast instead of opening anything.
					Toast.makeText(this.parent.activity, "获取文件失败", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
