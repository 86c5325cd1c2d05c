/*
 * Permission callback that decides where startup goes once the phone-state permission is settled.
 * When it is granted, it checks connectivity and posts to the fragment's content view either the
 * MainActivity launch or a network error dialog. A denial only shows a snackbar.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.design.widget.Snackbar;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.util.permission.PermissionCallback;
import com.valnovo.zzgfamily.util.SystemUtils;

final class NetworkStateListener implements PermissionCallback {
    final FirstFragment fragment;

    NetworkStateListener(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionGranted() {
        boolean isConnect = SystemUtils.isNetworkConnected(fragment.getActivity());
        if (isConnect) {
            fragment.contentView.post(new StartMainActivityRunnable(this));
        } else {
            // Marking MainActivity as foreground stops MainActivityPoller from polling, so only
            // the error dialog remains active.
            MainActivity.isForeground = true;
            fragment.contentView.post(new NetworkErrorDialogRunnable(this));
        }
    }

    @Override
    public final void onRationaleAccepted() {
        // ignore
    }

    @Override
    public final void onPermissionDenied() {
        Snackbar.make(fragment.getView(), "获取手机状态被拒绝", Snackbar.LENGTH_SHORT).setAction("确定", new DismissClickListener()).show();
    }

    @Override
    public final void onPermissionDeniedPermanently() {
        // The snackbar action is handled by OpenSettingsClickListener.
        Snackbar.make(fragment.getView(), "获取手机状态权限已永久被禁止", Snackbar.LENGTH_SHORT).setAction("設置", new OpenSettingsClickListener(this)).show();
    }

}
