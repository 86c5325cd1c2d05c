/*
 * Binds the fragment's list of HtmlDocMessage comments to a ListView, one recycled row per
 * message. Each row shows the poster, text, post and reply times, reply content, a like icon with
 * its count, and an avatar loaded through Glide from the base load URL plus the message's portrait
 * path. The adapter reads fragment.messages on every call instead of keeping its own list, so
 * changes to that list appear the next time the list view asks for rows. Each like icon gets a
 * MessagePraiseClickListener bound to that row's message and views.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HtmlDocMessage;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class MessageListAdapter extends BaseAdapter {

	final PubNoticeDetailFragment fragment;

	MessageListAdapter(PubNoticeDetailFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final int getCount() {
		return fragment.messages.size();
	}

	@Override
	public final Object getItem(int position) {
		return fragment.messages.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Uses the position as the id, so ids follow list order rather than message identity.
		return position;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when no recycled view is offered; the view lookups below run on
		// every call either way.
		if (convertView == null) {
			convertView = LayoutInflater.from(fragment.context).inflate(R.layout.notice_detail_msg_list_item, parent, false);
		}
		RoundedImageView headImageView = (RoundedImageView) convertView.findViewById(R.id.notice_detail_msg_item_img);
		TextView msgOwnerText = (TextView) convertView.findViewById(R.id.notice_detail_msg_item_user);
		ImageView diggImageView = (ImageView) convertView.findViewById(R.id.notice_detail_msg_item_digg);
		TextView contentText = (TextView) convertView.findViewById(R.id.notice_detail_msg_item_content);
		TextView addDateText = (TextView) convertView.findViewById(R.id.notice_detail_msg_item_date);
		TextView replyTimeText = (TextView) convertView.findViewById(R.id.notice_detail_msg_item_replyTime);
		TextView diggCountText = (TextView) convertView.findViewById(R.id.notice_detail_msg_item_diggCount);
		TextView replyContentText = (TextView) convertView.findViewById(R.id.notice_detail_msg_item_replyContent);
		
		
		// Every field is set on each bind, with empty strings standing in for nulls, so a recycled
		// row never shows the previous message's text.
		if (fragment.messages != null && fragment.messages.size() > 0) {
			// Times are shown to the minute.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
			HtmlDocMessage message = fragment.messages.get(position);
			if (message.isDianZan()) {
				diggImageView.setImageDrawable(fragment.context.getResources().getDrawable(R.drawable.ic_notice_dianzan_color));
			} else {
				diggImageView.setImageDrawable(fragment.context.getResources().getDrawable(R.drawable.ic_notice_dianzan_gray));
			}
			// Each bind installs a fresh listener, replacing the one left by the view's previous
			// message.
			diggImageView.setOnClickListener(new MessagePraiseClickListener(this, message, diggImageView, diggCountText));
			msgOwnerText.setText(message.getUserNoName() != null ? message.getUserNoName() : "");
			contentText.setText(message.getMessageContent() != null ? message.getMessageContent() : "");
			addDateText.setText(message.getMessageTime() != null ? dateFormat.format(message.getMessageTime()) : "");
			replyTimeText.setText(message.getReplyTime() != null ? dateFormat.format(message.getReplyTime()) : "");
			diggCountText.setText(message.getPriseNum()
 + "");
			replyContentText.setText(message.getReplyContent() != null ? message.getReplyContent() : "");
			// With no portrait path, any pending Glide load on the recycled view is cleared first,
			// so a late image for an earlier message cannot overwrite the default head picture.
			if (message.getPortraitPath() != null && !"".equals(message.getPortraitPath())) {
				com.bumptech.glide.Glide.with(fragment.context).load(Uri.parse(Urls.baseLoad.getValue() + message.getPortraitPath())).error(R.drawable.head).into(headImageView);
			} else {
				com.bumptech.glide.Glide.clear(headImageView);
				headImageView.setImageResource(R.drawable.head);
			}
		}
		return convertView;
	}

	
}
