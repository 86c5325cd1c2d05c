/*
 * Handles the result of a delete request. On success, it removes the record from the adapter's
 * list, shows a toast and calls notifyDataSetChanged so the row disappears. On failure, nothing
 * changes and no message is shown.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.DebitCardApplyB;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class DeleteDebitCardCallback
    implements HttpJsonOptionsCallback {

  private DebitCardApplyAdapter adapter;
  private DebitCardApplyB debitCard;

  DeleteDebitCardCallback(DebitCardApplyAdapter adapter,
      DebitCardApplyB debitCard) {
    this.adapter = adapter;
    this.debitCard = debitCard;
  }

  public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {
    if (success) {
      this.adapter.items.remove(this.debitCard);
      this.adapter.items.remove(this.debitCard);
      Context context = this.adapter.getContext();
      Toast.makeText(context, "刪除成功", Toast.LENGTH_SHORT).show();
      // The notification must follow the list change so the list view redraws with the new count
      // instead of the stale one.
      this.adapter.notifyDataSetChanged();
    }
  }
}
