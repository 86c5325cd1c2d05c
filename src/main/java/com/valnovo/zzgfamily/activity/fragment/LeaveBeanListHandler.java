/*
 * Handler bound to the looper of the thread that creates it: a message whose what is 544 makes
 * mBeanListview rebind through bindLinearLayout, and any other code does nothing beyond the base
 * handleMessage.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Handler;
import android.os.Message;

final class LeaveBeanListHandler extends Handler {
    private ApplyLeaveDetailFragmentNew fragment;
    LeaveBeanListHandler(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 544:
                fragment.mBeanListview.bindLinearLayout();
                break;
        }
    }
}
