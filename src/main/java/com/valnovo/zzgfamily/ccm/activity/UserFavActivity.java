/*
 * Shows the favourites fragment as the single content of this activity.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.UserFavFragment;

public class UserFavActivity extends SingleFragmentActivity {
    @Override
    protected final CcmFragment createFragment() {
        return new UserFavFragment();
    }
}
