/*
 * Handles a tap in the notice list by looking up the tapped UserMessage and its Notice at the same
 * index, then choosing what to open from the message's task type. Most types open the message in
 * place through NoticeDetailFragments, while H and G start their own activities. K and E first
 * query the notice by its id, and NoticeTypeCallback handles the reply. Whatever the type, an
 * unread message is then posted to the server, and ReadStatusCallback receives that reply with the
 * message, the notice and the tapped row view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.activity.DatingMsgActivity;
import com.valnovo.zzgfamily.activity.RequestSongActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Notice;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.UserMessage;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a tapped notice by its task type and marks it read on the server if it was unread.
 */
final class UserMessageItemClickListener implements AdapterView.OnItemClickListener {
		/**
		 * Shared owner whose listView, userMessages, notices and activity are read on every tap;
		 * the listener keeps no state of its own between taps.
		 */
		final NoticeDetailFragments fragments;

		UserMessageItemClickListener(NoticeDetailFragments fragments) {
			this.fragments = fragments;
		}

		@Override
		public final void onItemClick(AdapterView<?> parent, final View view,
				int position, long id) {
			// List positions include header views, so the header count is subtracted to index the
			// data lists. For example, with 1 header, position 3 maps to index 2.
			int headerViewsCount = fragments.listView.getHeaderViewsCount();
			final UserMessage message = fragments.userMessages
					.get(position - headerViewsCount);
			// userMessages and notices must stay index-aligned; a delete that changes only one of
			// them breaks this lookup.
			final Notice notice = fragments.notices.get(position - headerViewsCount);
			String taskType = message.getTaskType();
			final String isReaded = message.getIsReaded();
			// A null task type opens nothing, but the read-marking below still runs.
			if (taskType != null) {
				switch (taskType) {
				case "A":
				case "B":
				case "C":
				case "D":
				case "I":
				case "J":
				case "M":
				case "N":
				case "Y":
					// These types go through the fragment's static opener, which receives the
					// whole message rather than just its id.
					NoticeDetailFragments.openUserMessage(fragments, message);
					break;
				case "H":
					// H and G carry no message data into the new screen, since the intent is built
					// with no extras.
					Intent intent=new Intent(fragments.activity, DatingMsgActivity.class);
					fragments.startActivity(intent);
					break;
				case "G":
					Intent intent2 =new Intent(fragments.activity, RequestSongActivity.class);
					fragments.startActivity(intent2);
					break;
				case "K":
				case "E":
					// A null sub-type is sent as "0" and also passed on as the detail type.
					final String noticeType = message.getSubTaskType()==null?"0":message.getSubTaskType();
					// This check reads the raw sub-type, so a null one never matches "008".
					if ("E".equals(message.getTaskType()) && "008".equals(message.getSubTaskType())) {
						// type E with sub type 008 opens nothing
					} else {
						Map<String, Object> params = new HashMap<String, Object>();
						params.put("bid", message.getMsgId());
						params.put("noticeType", noticeType);
						// The query sends the message id as bid with a progress dialog and the
						// activity's token, and NoticeTypeCallback is given the same noticeType
						// that was sent.
						HttpJsonAsyncTask.startRequest(fragments.activity, new HttpJsonAsyncOptions(true, "正在更新", true, RequestType.POST, 
								Urls.queryNoticeByBId.getValue() , params,AppHelper.getToken(fragments.activity)
									,new NoticeTypeCallback(fragments, noticeType)));
					}
					break;
				default:
					break;
				}
			}
			// The read state is captured before navigation, so even a notice that opens a new
			// screen gets marked read.
			if (!"Y".equals(isReaded)) {
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("userMessageId", message
						.getUserMessageId());
				// The update is keyed by userMessageId, while the K and E query above uses msgId;
				// it passes null in two slots of the longer options constructor.
				HttpJsonAsyncTask.startRequest(fragments.activity, new HttpJsonAsyncOptions(true, "信息正在加载中", true,
										RequestType.POST, Urls.updateUserMessage
												.getValue(), params, null, AppHelper.getToken(fragments.activity), null,
										new ReadStatusCallback(this, message, notice, view)));
			}
		}

	}
