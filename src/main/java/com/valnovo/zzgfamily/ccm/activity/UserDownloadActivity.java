/*
 * Shows the download list as the single fragment of this activity.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.UserDownloadList;

public class UserDownloadActivity extends SingleFragmentActivity {
    @Override
    protected final CcmFragment createFragment() {
        return new UserDownloadList();
    }
}
