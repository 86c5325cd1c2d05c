/*
 * Turns the server's announcement reply into a PubNoticeDetailActivity launch. The announcement's
 * fields are copied into Intent extras. createDate is first reformatted into a yyyy年MM月dd日 string
 * from either a millisecond timestamp or a date-time text. A missing or empty announcement shows a
 * short toast instead.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class NoticeDetailCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	private WebPageFragment fragment;

	NoticeDetailCallback(WebPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void callback(boolean result, String message, HttpJsonAsyncOptions options) {
		// 获取成功
		if (result) {
			JSONObject res = JSONObject.parseObject(message);

			JSONObject htmlDetail = res.getJSONObject("announcement");
			// 非空校验 跳转到详情页面
			if (htmlDetail != null && !htmlDetail.isEmpty()) {
				Intent intent = new Intent(this.fragment.getActivity(), PubNoticeDetailActivity.class);

				String datestr = htmlDetail.getString("createDate");
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINESE);
				SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
				Date date = null;
				String stringDate = null;
				try {
					// 纯数字为毫秒时间戳
					if (datestr.matches("^\\d+$"))
						date = new Date(Long.valueOf(datestr));
					else
						date = sdf.parse(datestr);
					stringDate = date == null ? null : currentFormat.format(date);
				} catch (Exception e) {
					// Any parse error, including a null createDate failing on matches, is reported
					// here. The activity still opens with a null date extra.
					SystemUtils.reportException(this.fragment.getActivity(), e);
				}

				// 将公告信息传入详情页面
				intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id",
						htmlDetail.getLong("htmlDocId"));
				intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title",
						htmlDetail.getString("htmlTitle"));
				intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source",
						htmlDetail.getString("source"));
				intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date", stringDate);
				intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url",
						htmlDetail.getString("htmlContentUrl"));
				intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url",
						htmlDetail.getString("imgUrl"));

				this.fragment.startActivity(intent);
			} else
				Toast.makeText(this.fragment.getActivity(), "访问地址不存在", Toast.LENGTH_SHORT).show();
		}
	}
}
