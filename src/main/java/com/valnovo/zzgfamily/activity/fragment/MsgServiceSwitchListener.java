/*
 * Applies the message-service switch at once, starting MsgService when checked and stopping it
 * when not, then saves the same value through CommonUtil so the stored flag matches the service
 * state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.server.MsgService;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.view.SwitchButton;

final class MsgServiceSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private SettingFragment fragment;

    MsgServiceSwitchListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(SwitchButton button, boolean checked) {
        if (!checked) {
            MsgService.stopMsgService(this.fragment.getActivity());
        } else {
            MsgService.startMsgService(this.fragment.getActivity());
        }
        CommonUtil.setMsgServiceOn(this.fragment.getActivity(), checked);
    }
}
