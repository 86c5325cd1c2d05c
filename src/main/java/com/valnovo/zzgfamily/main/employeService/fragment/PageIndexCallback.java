/*
 * Stores a received one-based page number as the publish fragment's zero-based static current
 * page, so a value of 3 stores 2.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.valnovo.zzgfamily.util.ResultCallback;

final class PageIndexCallback implements ResultCallback {
    @Override
    public final void onResult(Object value) {
        int tno = ((Integer) value).intValue() - 1;
        ContributePublishFragment.setCurrentPage(tno);
    }
}
