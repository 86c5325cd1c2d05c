/*
 * Maps the chosen dialog item to a contribution type and opens the contribution screen with it.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.content.DialogInterface;

final class ThemeChoiceListener implements DialogInterface.OnClickListener {
    private ContributeThemeFragment fragment;

    ThemeChoiceListener(ContributeThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String contType = null;
        // Item 0 gives A and item 1 gives B; any other index leaves the type null, and null is
        // still passed on.
        switch (which) {
            case 0:
                contType = "A";
                break;
            case 1:
                contType = "B";
                break;
        }
        // 调用投稿页面
        fragment.openContributeActivity(contType);
    }
}
