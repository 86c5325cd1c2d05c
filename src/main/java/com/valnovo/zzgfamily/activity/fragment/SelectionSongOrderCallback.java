/*
 * Handles the server reply to a song request. On success it clears the form through resetForm and
 * shows a toast saying the request awaits review. On failure it shows a failure toast and leaves
 * the form filled.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class SelectionSongOrderCallback implements HttpJsonOptionsCallback {

    private SelectionSongFragment fragment;

    SelectionSongOrderCallback(SelectionSongFragment ssf) {
        this.fragment = ssf;
    }

    @Override
    public final void callback(boolean result, String resultStr, HttpJsonAsyncOptions options) {
        if (result) {
            fragment.resetForm();
            Toast.makeText(fragment.getActivity(), "點歌申請成功！ 請在審核通過后進行查看！", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.getActivity(), "點歌申請失敗！", Toast.LENGTH_SHORT).show();
        }
    }
}
