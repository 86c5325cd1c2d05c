/*
 * Handles a choice made in a list dialog for one activity request. It marks that request through
 * setKong(true) and shows the chosen text in the holder's view. It then records an ActivityEntReq,
 * holding the request id and that reply, in entReqMap under the same index.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.valnovo.zzgfamily.bean.ActivityEntReq;
import com.valnovo.zzgfamily.bean.ActivityRequest;

final class RequestReplyClickListener implements DialogInterface.OnClickListener
{

	private ActivityRequestClickListener holder;

	RequestReplyClickListener(ActivityRequestClickListener holder)
	{
		this.holder = holder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		AlertDialog alertDialog = (AlertDialog) dialog;
		ListView listView = alertDialog.getListView();
		String selItem = (String) listView.getAdapter().getItem(which);
		int index = holder.index;
		holder.fragment.fragment.activityRequests.get(index).setKong(true);
		holder.view.setText(selItem);

		ActivityEntReq req = new ActivityEntReq();
		req.setActivityRequestId(holder.request.getActivityRequestId());
		req.setRequestReply(holder.view.getText().toString());
		// Keyed by index, so choosing again for the same request replaces its earlier reply.
		holder.fragment.fragment.entReqMap.put(index, req);
		dialog.dismiss();
	}
}
