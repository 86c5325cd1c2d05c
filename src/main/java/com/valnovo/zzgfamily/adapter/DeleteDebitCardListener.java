/*
 * Sends the delete request for the confirmed debit-card record. It reads the adapter and record
 * from the parent click listener, then posts the record's debitCardApplyHId with the user's token
 * to the deleteDebitCard URL. A DeleteDebitCardCallback is passed along so the list is updated
 * once the request finishes.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.DialogInterface;

import com.valnovo.zzgfamily.bean.DebitCardApplyB;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class DeleteDebitCardListener
    implements android.content.DialogInterface.OnClickListener {

  private DebitCardDeleteClickListener parent;

  DeleteDebitCardListener(DebitCardDeleteClickListener parent) {
    this.parent = parent;
  }

  public final void onClick(DialogInterface dialog, int which) {
    DebitCardApplyAdapter adapter = this.parent.adapter;
    DebitCardApplyB debitCard = this.parent.debitCard;
    Long debitCardApplyHId = this.parent.debitCard.getDebitCardApplyHId();
    RequestType type = RequestType.POST;
    String url = Urls.deleteDebitCard.getValue();
    String token = AppHelper.getToken(adapter.getContext());
    Map<String, Object> params = new HashMap<>();
    params.put("debitCardApplyHId", debitCardApplyHId);
    // The callback keeps the same adapter and record objects, so a successful response removes
    // exactly the row that was confirmed.
    HttpJsonAsyncOptions options =
        new HttpJsonAsyncOptions(type, url, params, null, token, new DeleteDebitCardCallback(adapter, debitCard));
    HttpJsonAsyncTask.startRequest(adapter.getContext(), options);
  }
}
