package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnovo.zzgfamily.util.zxing.activity.CaptureActivity;

final class CaptureDialogClickListener implements DialogInterface.OnClickListener {
  private AttendanceCheckCallback parent;
  CaptureDialogClickListener(AttendanceCheckCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog is dismissed before the scanner starts, so it does not stay over the fragment.
    dialog.dismiss();
    Intent intent = new Intent(parent.fragment.getActivity(), CaptureActivity.class);
    parent.fragment.startActivity(intent);
  }
}
