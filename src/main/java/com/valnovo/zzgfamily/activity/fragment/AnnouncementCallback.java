/*
 * Handles the response of an announcement request. On success it reads the announcement object and
 * turns its createDate into a yyyy年MM月dd日 string. It then copies the id, title, source, formatted
 * date, content URL and image URL into fields of the shared NoticeDetailFragments, and starts
 * PubNoticeDetailActivity with the same values as extras. A failed request does nothing, and a
 * missing announcement only shows a short toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class AnnouncementCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

		private NoticeDetailFragments fragments;

		AnnouncementCallback(NoticeDetailFragments fragments) {
			this.fragments = fragments;
		}

		@Override
		public final void callback(boolean success, String content,
				HttpJsonAsyncOptions options) {
			// Any parse error, including a missing createDate, goes to SystemUtils.reportException and not to
			// the caller.
			try {
				if (success) {
					// getJSONObject returns null when the response has no announcement key, which
					// sends control to the toast branch.
					JSONObject jsonObject = JSONObject.parseObject(content)
							.getJSONObject("announcement");
					if (jsonObject != null) {
						String startDate = jsonObject.getString("createDate");
						SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
								Locale.CHINESE);
						SimpleDateFormat disFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
						Date cSdate = null;
						// A createDate made only of digits is read as epoch milliseconds. Any
						// other text must match yyyy-MM-dd'T'HH:mm:ss, or parse throws and the
						// callback ends before any field is set.
						if (startDate.matches("^\\d+$")) {
							cSdate = new Date(Long.valueOf(startDate));
						} else {
							cSdate = inputFormat.parse(startDate);
						}
						String sdate = null;
						if (cSdate != null) {
							sdate = disFormat.format(cSdate);
						}
						
						// typeText receives the formatted date, dateText the content URL and
						// amountText the image URL. The extras below read these fields back, so
						// they must be set first.
						fragments.messageId = jsonObject.getLong("htmlDocId");
						fragments.remark = jsonObject.getString("htmlTitle");
						fragments.statusText = jsonObject.getString("source");
						fragments.typeText = sdate;
						fragments.dateText = jsonObject.getString("htmlContentUrl");
						fragments.amountText = jsonObject.getString("imgUrl");
						
						Intent intent = new Intent(fragments.activity, PubNoticeDetailActivity.class);
						intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id", fragments.messageId);
						intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title", fragments.remark);
						intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source", fragments.statusText);
						intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date", fragments.typeText);
						intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url", fragments.dateText);
						intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url", fragments.amountText);
						fragments.startActivity(intent);
					} else {
						Toast.makeText(fragments.activity, "请求的资源不存在", Toast.LENGTH_SHORT)
								.show();
					}
				}
			} catch (Exception e) {
				SystemUtils.reportException(
						fragments.activity, e);
			}
		}
	}
