/*
 * When the chat popup closes, sets the host activity window's alpha back to 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.WindowManager;
import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener{
    private DatingMsgChatListFragment fragment;
    PopupDismissListener(DatingMsgChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // restore the window's full opacity
        WindowManager.LayoutParams lp = fragment.getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        // The changed attributes take effect only once they are passed back through setAttributes.
        fragment.getActivity().getWindow().setAttributes(lp);
    }
}
