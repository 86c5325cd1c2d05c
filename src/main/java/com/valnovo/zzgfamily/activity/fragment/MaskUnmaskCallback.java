/*
 * After a login check, removes the loading mask and rebuilds the fragment's tabs. The reported
 * state is ignored, so both outcomes refresh the tabs.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.LoginResultListener;
import com.valnovo.zzgfamily.view.CustomMask;

final class MaskUnmaskCallback implements LoginResultListener {
    private PubNoticeFragment fragment;
    private CustomMask customMask;

    MaskUnmaskCallback(PubNoticeFragment fragment, CustomMask customMask) {
        this.fragment = fragment;
        this.customMask = customMask;
    }

    @Override
    public final void onResult(int state) {
        customMask.unmask();
        fragment.refreshTabs();
    }
}
