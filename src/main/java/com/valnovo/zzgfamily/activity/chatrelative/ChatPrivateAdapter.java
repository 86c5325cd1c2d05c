/*
 * Backs the private chat message list and keeps a reference to the caller's own list, so edits
 * here change that list. getView inflates a right-side row for the logged-in user's messages and a
 * left-side row for everyone else. It fills each row with the time, avatar, sender name and rich
 * message text. Long-pressing the text opens a copy dialog whose listener reads clipboardManager
 * from this adapter.
 */
package com.valnovo.zzgfamily.activity.chatrelative;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.chatmodle.ChatSpannableUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class ChatPrivateAdapter extends BaseAdapter {
	Context context;
	private List<DatingChatPrivate> messages;
	private LayoutInflater inflater;
	private String currentUser;
	/**
	 * Fetched on every getView call and read by CopyMenuClickListener when it copies text.
	 */
	ClipboardManager clipboardManager;
	private static final Pattern p = Pattern.compile("\\[(\\S+?)\\]");

	public ChatPrivateAdapter(Context context, List<DatingChatPrivate> messages) {
		this.context = context;
		this.messages = messages;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * The current items are copied aside because clear() empties the same list. The batch is then
	 * added as reversed by DictionaryLoader.reverseList, followed by the saved items. For example,
	 * shown [c, d] plus a batch that reverses to [a, b] gives [a, b, c, d].
	 */
	public final void prependMessages(List<DatingChatPrivate> messages) {
		List<DatingChatPrivate> oldMsgs = new ArrayList<>();
		oldMsgs.addAll(this.messages);
		this.messages.clear();
		this.messages.addAll(DictionaryLoader.reverseList(messages));
		this.messages.addAll(oldMsgs);
		this.notifyDataSetChanged();
	}

	public final void addMessage(DatingChatPrivate message) {
		this.messages.add(message);
		this.notifyDataSetChanged();
	}

	public final void sendMessage(DatingChatPrivate message) {
		// The message is appended only when the list already holds messages and its first message
		// has the same group id. Otherwise it is neither shown nor reported. After appending, the
		// group id is posted to the server and the reply is ignored.
		if (this.messages != null && this.messages.size() > 0 && this.messages.get(0).getPriChatGroupId().equals(message.getPriChatGroupId())) {
			this.messages.add(message);
			this.notifyDataSetChanged();

			Long groupId = message.getPriChatGroupId();
			Map<String, Object> parms = new HashMap<>();
			parms.put("groupId", groupId);
			HttpJsonAsyncOptions httpSmsOptions = new HttpJsonAsyncOptions(RequestType.POST,
					Urls.updateGroupChatPrivateMsgState.getValue(), parms, null, AppHelper.getToken(context),
					new EmptyOptionsCallback());
			HttpJsonAsyncTask.startRequest(this.context, httpSmsOptions);
		}
	}

	@Override
	public final int getCount() {
		return this.messages.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.messages.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final int getViewTypeCount() {
		return 9;
	}

	public final int getItemViewType(int position) {
		// Returns 0 for the logged-in user's messages and 3 for others. It returns -1 when the
		// position is past the end or a lookup throws, for example when the user number is null.
		int itemViewType = -1;

		try {
			if (position < this.messages.size()) {
				DatingChatPrivate message = messages.get(position);
				currentUser = LoginUserStore.getUserNo(this.context);
				if (currentUser.equals(message.getSender())) {
					itemViewType = 0;
				} else {
					itemViewType = 3;
				}
			}
		} catch (Exception ignored) {}

		return itemViewType;
	}

	public final View getView(int position, View convertView, ViewGroup viewGroup) {
		ChatViewHolder holder;
		boolean isSelf;
		DatingChatPrivate message = messages.get(position);
		this.clipboardManager = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
		// A row is inflated only when none can be recycled, and the side is chosen by matching the
		// logged-in user number against the sender.
		if (convertView == null && this.inflater != null) {
			currentUser = LoginUserStore.getUserNo(this.context);
			if (currentUser != null && currentUser.equals(this.messages.get(position).getSender())) {
				isSelf = true;
				convertView = this.inflater.inflate(R.layout.chatting_item_msg_text_right, viewGroup, false);
				holder = new ChatViewHolder();
				convertView.setTag(holder);
				initHolder(holder, convertView);
			} else {
				isSelf = false;
				convertView = this.inflater.inflate(R.layout.chatting_item_msg_text_left, viewGroup, false);
				holder = new ChatViewHolder();
				convertView.setTag(holder);
				initHolder(holder, convertView);
			}
		} else {
			// A recycled row keeps its layout and holder, and isSelf is false here, so the avatar
			// fallback below follows the receiver's sex.
			isSelf = false;
			holder = (ChatViewHolder) convertView.getTag();
		}

		Date date = message.getCreateDate();
		holder.timeText.setText(DateUtil.formatFullDateTime(date));
		holder.timeText.setVisibility(View.VISIBLE);
		holder.sendProgress.setVisibility(View.GONE);
		holder.sendProgress.setProgress(50);
		String sex = "";
		if (isSelf) {
			sex = message.getSenderSex();
		} else {
			sex = message.getReceiverSex();
		}
		// Sex "0" picks the male drawable shown when the portrait fails to load, and any other
		// value, including null, picks the female one.
		if ("0".equals(sex)) {
			com.bumptech.glide.Glide.with(context).load(Uri.parse(Urls.imagePath.getRealValue() + message.getPortraitPath())).error(R.drawable.fox_male_slt).into(holder.avatar);
		} else {
			com.bumptech.glide.Glide.with(context).load(Uri.parse(Urls.imagePath.getRealValue() + message.getPortraitPath())).error(R.drawable.fox_female_slt).into(holder.avatar);
		}

		currentUser = LoginUserStore.getUserNo(this.context);
		// A missing login becomes an empty user number, so the equals call cannot throw and every
		// sender name is shown.
		if (currentUser == null) {
			currentUser = "";
		}

		if (currentUser.equals(message.getSender())) {
			holder.nameText.setVisibility(View.GONE);
		} else {
			holder.nameText.setVisibility(View.VISIBLE);
			holder.nameText.setText(message.getSender() + " - " + message.getSenderName());
		}

		if (message.getMsgContent() != null) {
			Spannable msgContentSpnl = ChatSpannableUtil.getSpannable(this.context, message.getMsgContent());
			holder.contentText.setText(msgContentSpnl, TextView.BufferType.SPANNABLE);
		}

		// A fresh listener on each bind ties the long press to the message now in this row.
		holder.contentText.setOnLongClickListener(new MsgLongClickListener(this, message));

		return convertView;
	}

	/**
	 * Looks the views up once per inflated row, so both row layouts must define these ids.
	 */
	private static void initHolder(ChatViewHolder holder, View layout) {
		holder.avatar = layout.findViewById(R.id.iv_userhead);
		holder.timeText = layout.findViewById(R.id.tv_sendtime);
		holder.sendProgress = layout.findViewById(R.id.sending_pb);
		holder.nameText = layout.findViewById(R.id.tv_userid);
		holder.contentText = layout.findViewById(R.id.tv_chatcontent);
	}
}
