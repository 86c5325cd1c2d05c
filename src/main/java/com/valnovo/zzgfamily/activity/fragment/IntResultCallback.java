package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.LoginResultListener;

/**
 * Routes a login result by its encoded type.
 */
final class IntResultCallback implements LoginResultListener {
    private MainFragment fragment;

    private int type;

    IntResultCallback(MainFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onResult(int len) {
        // The hundreds digit selects the handler and the last two digits are passed on; e.g. 305
        // calls the third handler with 5. Other hundreds values do nothing.
        switch (type / 100) {
            case 1:
                MainFragment.access$3200(fragment, type % 100, len);
                break;
            case 2:
                MainFragment.access$3300(fragment, type % 100, len);
                break;
            case 3:
                MainFragment.access$3400(fragment, type % 100, len);
                break;
            case 4:
                MainFragment.access$3500(fragment, type % 100, len);
                break;
            case 5:
                MainFragment.access$3600(fragment, type % 100, len);
                break;
            case 6:
                MainFragment.access$3700(fragment, type % 100, len);
                break;
            case 7:
                MainFragment.access$3100(fragment, type % 100, len);
                break;
            case 8:
                MainFragment.access$3800(fragment, type % 100, len);
                break;
        }
    }
}
