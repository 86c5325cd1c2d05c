/*
 * Opens a confirmation dialog for deleting one debit-card record. The button labelled 确定 hands
 * over to DeleteDebitCardListener, and the one labelled 取消 only dismisses the dialog. The fields
 * are package-private so DeleteDebitCardListener can read the adapter and record.
 */
package com.valnovo.zzgfamily.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.valnovo.zzgfamily.bean.DebitCardApplyB;

final class DebitCardDeleteClickListener
    implements android.view.View.OnClickListener {

  final DebitCardApplyAdapter adapter;
  final DebitCardApplyB debitCard;

  DebitCardDeleteClickListener(DebitCardApplyAdapter adapter, DebitCardApplyB debitCard) {
    this.adapter = adapter;
    this.debitCard = debitCard;
  }

  public final void onClick(View view) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.getContext());
    builder.setMessage("是否删除记录?").setNegativeButton("确定", new DeleteDebitCardListener(this))
        .setPositiveButton("取消", new DialogDismissListener()).create().show();
  }
}
