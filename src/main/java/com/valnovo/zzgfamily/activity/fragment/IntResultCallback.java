/*
 * Passes a LoginResultListener result to one of MainFragment's menu openers, chosen by a packed
 * type code.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.LoginResultListener;

final class IntResultCallback implements LoginResultListener {
    private MainFragment fragment;

    /**
     * Packed code: the hundreds digit picks the menu group, and the last two digits are the item
     * index passed on.
     */
    private int type;

    IntResultCallback(MainFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onResult(int len) {
        // For example, type 305 calls openEducationMenu with item 5. A hundreds digit outside 1 to
        // 8 matches no case, so nothing happens.
        switch (type / 100) {
            case 1:
                MainFragment.openLeaveMenu(fragment, type % 100, len);
                break;
            case 2:
                MainFragment.openSalaryMenu(fragment, type % 100, len);
                break;
            case 3:
                MainFragment.openEducationMenu(fragment, type % 100, len);
                break;
            case 4:
                MainFragment.openUnionMenu(fragment, type % 100, len);
                break;
            case 5:
                MainFragment.openAttendanceMenu(fragment, type % 100, len);
                break;
            case 6:
                MainFragment.openInsuranceMenu(fragment, type % 100, len);
                break;
            case 7:
                MainFragment.openSurveyMenu(fragment, type % 100, len);
                break;
            case 8:
                MainFragment.openServiceMenu(fragment, type % 100, len);
                break;
        }
    }
}
