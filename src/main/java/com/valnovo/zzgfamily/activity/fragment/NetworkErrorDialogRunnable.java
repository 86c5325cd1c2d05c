/*
 * Runs on the UI when no network is found and shows a notice dialog whose only button exits the
 * app through ExitDialogClickListener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;

final class NetworkErrorDialogRunnable implements Runnable {
    /**
     * Package-visible so ExitDialogClickListener can reach the fragment through it.
     */
    final NetworkStateListener owner;

    NetworkErrorDialogRunnable(NetworkStateListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(owner.fragment.getActivity());
        dialog.setIcon(android.R.drawable.ic_dialog_info).setTitle("温馨提示")
                .setMessage("网络异常，无法访问服务器，请检查您的网络，如果问题还存在，请联系A区人力资源服务中心(10001)、A区一站式(10002)、B区一站式(10003)。")
                .setPositiveButton("确认", new ExitDialogClickListener(this)).show();
    }
}
