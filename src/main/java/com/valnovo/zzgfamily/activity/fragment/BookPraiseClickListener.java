/*
 * Handles a tap on a message's praise control in LeaveMessageAdapter. Only the first tap per
 * message has an effect. That tap marks the message praised locally and sends a GET to the
 * addPrise URL with the message id as "keyword" and the user's token. It also switches the icon
 * and bumps the displayed count at once, without waiting for the reply, which PraiseCallback
 * ignores.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HtmlDocMessage;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class BookPraiseClickListener implements View.OnClickListener {
	private LeaveMessageAdapter owner;
	private HtmlDocMessage message;
	private ImageView praiseIcon;
	private TextView praiseCount;

	BookPraiseClickListener(LeaveMessageAdapter owner, HtmlDocMessage msg,
			ImageView praiseIcon, TextView praiseCount) {
		this.owner = owner;
		this.message = msg;
		this.praiseIcon = praiseIcon;
		this.praiseCount = praiseCount;
	}

	@Override
	public final void onClick(View v) {
		// The flag is set before the request is sent, so later taps on the same message do
		// nothing.
		if (!message.isDianZan()) {
			message.setDianZan(true);
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("keyword", message.getHtmlDocMessageId());
			// Request options carry the GET type, the addPrise URL, the keyword parameter, the
			// user's token and a PraiseCallback.
			HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null,
					false, RequestType.GET, Urls.addPrise.getValue(), params, null,
					AppHelper.getToken(owner.messageFragment.getActivity()),
					new PraiseCallback());
			HttpJsonAsyncTask.startRequest(owner.messageFragment.getActivity(), options);
			praiseIcon.setImageDrawable(owner.messageFragment.getActivity()
					.getResources().getDrawable(R.drawable.fabulous_warn));
			// The count text must parse as an int: "5" becomes "6", while non-numeric text throws
			// NumberFormatException.
			praiseCount.setText(String.valueOf(Integer.parseInt(praiseCount
					.getText().toString()) + 1));
		}
	}
}
