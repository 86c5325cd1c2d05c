/*
 * Callback that receives a result intent together with its result code.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.content.Intent;

public interface ResultCallback {

    void onResult(Intent data, Integer resultCode);
}
