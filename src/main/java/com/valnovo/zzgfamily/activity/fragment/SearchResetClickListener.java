/*
 * Restarts the employee search: it clears the shared list, resets pageNo to 1 and calls
 * searchEmployees, whose callback then fills the list from the first page.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SearchResetClickListener implements View.OnClickListener {
    private PersonSerchFragment fragment;

    SearchResetClickListener(PersonSerchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.employeeList.clear();
        this.fragment.pageNo = 1;
        this.fragment.searchEmployees();
    }
}
