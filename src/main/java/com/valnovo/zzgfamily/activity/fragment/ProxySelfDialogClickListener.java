/*
 * Button handler for the warning raised by ProxyCodeWatcher: it empties agentEmpNoEdit, restores
 * the hint on agentEmpNameEdit and closes the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ProxySelfDialogClickListener implements DialogInterface.OnClickListener {
    private ProxyCodeWatcher watcher;

    ProxySelfDialogClickListener(ProxyCodeWatcher watcher) {
        this.watcher = watcher;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        watcher.leaveFragment.agentEmpNoEdit.setText("");
        watcher.leaveFragment.agentEmpNameEdit.setHint("將由工號獲得");
        dialog.dismiss();
    }
}
