/*
 * Confirm action for CardExceptionCallback's one-chance-left warning: it dismisses the dialog,
 * then starts CaptureActivity with the context of the MenuNavigator reached through that callback.
 */
package com.valnovo.zzgfamily.util;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnovo.zzgfamily.util.zxing.activity.CaptureActivity;

final class CaptureLaunchListener implements DialogInterface.OnClickListener {
  private CardExceptionCallback parent;

  CaptureLaunchListener(CardExceptionCallback parent) {
    this.parent = parent;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    this.parent.navigator.context.startActivity(new Intent(this.parent.navigator.context, CaptureActivity.class));
  }
}
