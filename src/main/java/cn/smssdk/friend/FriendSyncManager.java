/*
 * Finds which device contacts are registered friends, caches the results in preferences and
 * reports them through Handler.Callback messages: what is 1 with the result in obj on success, or
 * 0 with the Throwable on failure. getNewFriends and getFriends both start from getContactPhones,
 * which uses cached phone numbers or loads contacts once access is granted. They then query
 * friendApi by phone and merge the reply with the buffered friend data. getNewFriends queries the
 * server at most once per calendar day, while getFriends replaces the friend cache and empties the
 * new-friend cache.
 */
package cn.smssdk.friend;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.smssdk.contact.ContactPhoneLoader;
import cn.smssdk.net.FriendApi;
import cn.smssdk.utils.SMSLog;
import cn.smssdk.utils.SPHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public final class FriendSyncManager {
	private static FriendSyncManager instance;
	private FriendRefreshTask refreshTask;
	FriendApi friendApi;
	SPHelper prefs;
	ContactPhoneLoader contactLoader;

	private FriendSyncManager(Context context) {
		friendApi = FriendApi.getInstance(context);
		prefs = SPHelper.getInstance(context);
		refreshTask = new FriendRefreshTask(context, this);
		contactLoader = ContactPhoneLoader.getInstance(context);
	}

	/** 获取本类的单例 */
	public static FriendSyncManager getInstance(Context context) {
		// Lazy and unsynchronized, so the Context of the first call is the one kept and later
		// contexts are ignored.
		if (instance == null) {
			instance = new FriendSyncManager(context);
		}
		return instance;
	}

	/** 更新当前用户的信息 */
	public final void uploadUserInfo(String uid, String nickname, String avatar,
			String csUrl, String URL) throws Throwable {
		friendApi.uploadUserInfo(uid, nickname, avatar, csUrl, URL);
	}

	/** 获取通讯录新增的朋友 */
	public final void getNewFriends(final Handler.Callback callback) {
		// Due means the last request fell on a different calendar date, so the server is asked at
		// most once a day.
		if (isRequestNewFriendsDue()) {// 拉取通讯录获取朋友列表
			getContactPhones(new Handler.Callback() {

				public boolean handleMessage(Message msg) {
					Message resMsg = new Message();
					try {
						String[] phones = (String[]) msg.obj;
						ArrayList<HashMap<String, Object>> newFriends = friendApi
								.getFriendsByPhones(phones);
						// The reported count covers contacts unknown to the friend cache plus
						// earlier buffered new friends.
						newFriends = mergeWithBufferedFriends(newFriends);

						// 缓存新增的好友
						try {
							prefs.setBufferedNewFriends(newFriends);
							// Both writes share one try, so if storing the list fails, the
							// timestamp is not updated and the next call queries again.
							prefs.setRequestNewFriendsTime();
						} catch (Throwable e) {
							SMSLog.getInstance().w(e);
						}

						resMsg.what = 1;
						resMsg.obj = newFriends.size();
					} catch (Throwable t) {
						resMsg.what = 0;
						resMsg.obj = t;
					}
					callback.handleMessage(resMsg);
					return false;
				}
			});
		} else {// 直接获取缓存
			Message resMsg = new Message();
			resMsg.what = 1;
			try {
				// A cache read failure still reports success, with a count of 0.
				resMsg.obj = prefs.getBufferedNewFriends().size();
			} catch (Throwable t) {
				SMSLog.getInstance().w(t);
				resMsg.obj = 0;
			}
			callback.handleMessage(resMsg);
		}
	}

	/** 判断是否到了重新获取新朋友数据的临界日期 */
	private boolean isRequestNewFriendsDue() {
		Calendar cc = Calendar.getInstance();
		cc.setTimeInMillis(System.currentTimeMillis());
		int sysYear = cc.get(Calendar.YEAR);
		int sysMonth = cc.get(Calendar.MONTH);
		int sysDay = cc.get(Calendar.DATE);

		cc.setTimeInMillis(prefs.getLastRequestNewFriendsTime());
		int lastYear = cc.get(Calendar.YEAR);
		int lastMonth = cc.get(Calendar.MONTH);
		int lastDay = cc.get(Calendar.DATE);
		// For example, a request at 23:59 and a call two minutes later at 00:01 the next day
		// counts as due.
		return sysYear != lastYear || sysMonth != lastMonth || sysDay != lastDay;
	}

	/**
	 * 从给定的朋友中过滤出不在缓存朋友中的新朋友，并合并缓存中的新朋友
	 */
	protected final ArrayList<HashMap<String, Object>> mergeWithBufferedFriends(
			ArrayList<HashMap<String, Object>> phones) throws Throwable {
		ArrayList<HashMap<String, Object>> bufferedFriends;
		try {
			bufferedFriends = prefs.getBufferedFriends();
		} catch (Throwable e) {
			SMSLog.getInstance().w(e);
			bufferedFriends = new ArrayList<HashMap<String, Object>>();
		}

		// Keyed by phone, so entries sharing a number collapse and the later one wins.
		HashMap<Object, HashMap<String, Object>> tmphone = new HashMap<Object, HashMap<String, Object>>();
		for (HashMap<String, Object> phone : phones) {
			Object phoneNumber = phone.get("phone");
			if (phoneNumber != null) {
				boolean add = true;
				for (HashMap<String, Object> m : bufferedFriends) {
					// Linear scan of the buffered friends for each input entry, so cost grows with
					// the product of both list sizes.
					if (phoneNumber.equals(m.get("phone"))) {
						add = false;
						break;
					}
				}
				if (add) {
					tmphone.put(phoneNumber, phone);
				}
			}
		}
		ArrayList<HashMap<String, Object>> bufferedNewFriends;
		try {
			bufferedNewFriends = prefs.getBufferedNewFriends();
		} catch (Throwable e) {
			SMSLog.getInstance().w(e);
			bufferedNewFriends = new ArrayList<HashMap<String, Object>>();
		}
		for (HashMap<String, Object> m : bufferedNewFriends) {
			Object phoneNumber = m.get("phone");
			// Buffered new friends overwrite matching server entries, so they stay new until
			// getFriends empties that cache.
			if (phoneNumber != null)
				tmphone.put(phoneNumber, m);
		}

		ArrayList<HashMap<String, Object>> friends = new ArrayList<HashMap<String, Object>>();
		// HashMap order is unspecified, so the returned list follows no input order.
		for (Map.Entry<Object, HashMap<String, Object>> e : tmphone.entrySet()) {
			friends.add(e.getValue());
		}
		return friends;
	}

	/** 获取所有朋友 */
	public final void getFriends(final Handler.Callback callback) {
		getContactPhones(new Handler.Callback() {

			public boolean handleMessage(Message msg) {
				Message resMsg = new Message();
				try {
					String[] phones = (String[]) msg.obj;
					ArrayList<HashMap<String, Object>> friends = friendApi.getFriendsByPhones(phones);
					// Must run before setBufferedFriends replaces the cache, because the merge
					// compares against the old friend list; afterwards every friend would match
					// and none would be marked new.
					ArrayList<HashMap<String, Object>> newFriends = mergeWithBufferedFriends(friends);

					// 缓存朋友列表并清空新朋友缓存
					try {
						prefs.setBufferedFriends(friends);
						prefs.setBufferedNewFriends(new ArrayList<HashMap<String, Object>>());
					} catch (Throwable e) {
						SMSLog.getInstance().w(e);
					}

					// 标记为新朋友
					for (HashMap<String, Object> phone : newFriends) {
						Object phoneNumber = phone.get("phone");
						for (HashMap<String, Object> friend : friends) {
							Object p = friend.get("phone");
							if (phoneNumber != null
									&& phoneNumber.equals(p)) {
								// Only entries in the returned list get the isnew flag; friends
								// missing from the merge keep no such key.
								friend.put("isnew", true);
								break;
							}
						}
					}
					resMsg.what = 1;
					resMsg.obj = friends;
				} catch (Throwable t) {
					resMsg.what = 0;
					resMsg.obj = t;
				}

				callback.handleMessage(resMsg);
				return false;
			}
		});
	}

	public final void refreshFriends(int timeGap,
			Handler.Callback callback) {
		refreshTask.refresh(timeGap, callback);
	}

	/** 获取联系人手机号（优先读取缓存，否则从通讯录读取） */
	private void getContactPhones(final Handler.Callback callback) {
		// One Message serves every path; obj stays null when contact access is refused.
		final Message message = new Message();
		String[] phones;
		try {
			phones = prefs.getBufferedContactPhones();
		} catch (Throwable e) {
			SMSLog.getInstance().w(e);
			phones = null;
		}
		// An empty cached array is treated like a missing one and triggers a fresh contact load.
		if (phones == null || phones.length <= 0) {
			contactLoader.requestContactAccess(new Runnable() {
				public void run() {
					// 在后台线程读取通讯录并缓存
					new Thread() {
						// Contacts are read off the caller's thread, so the callback chain and the
						// final caller callback run on this new thread.
						public void run() {
							String[] phones = contactLoader.loadContactPhones();
							try {
								prefs.setBufferedContactPhones(phones);
							} catch (Throwable e) {
								SMSLog.getInstance().w(e);
							}
							message.obj = phones;
							callback.handleMessage(message);
						}
					}.start();
				}
			}, new Runnable() {
				public void run() {
					// Access-refused path: obj is still null, so callers cast null to String[] and
					// pass it to getFriendsByPhones.
					callback.handleMessage(message);
				}
			});
		} else {
			message.obj = phones;
			callback.handleMessage(message);
		}
	}

}
