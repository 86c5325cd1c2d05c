/*
 * Stops location tracking, then overwrites the stored "location" string with an empty value.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.SystemUtils;

final class ClearLocationTask implements Runnable {

    @Override
    public final void run() {
        SystemUtils.stopLocation();

        CommonUtil.putString(MainActivity.getInstance(), "location", "");
    }

}
