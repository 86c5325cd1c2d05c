/*
 * Handles the avatar upload result: on success the union info is reloaded and the portrait shows
 * the bitmap already held locally; on failure the server's text is shown in a dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.util.UploadCallback;

final class UploadAvatarCallback implements UploadCallback
{
    private UserInfoFragment fragment;
    private Bitmap bitmap;

    UploadAvatarCallback(UserInfoFragment fragment, Bitmap bitmap)
    {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void onResult(boolean success, String result)
    {
        if (success)
        {
            // The returned file path is read but not kept.
            JSONObject.parseObject(result).getString("filePath");

            fragment.loadUnionInfo();
            fragment.portraitImage.setImageBitmap(bitmap);
        } else
        {

            try
            {
                new AlertDialog.Builder(fragment.getActivity()).setIcon(android.R.drawable.ic_dialog_info)
                        .setTitle("").setMessage(result)
                        .create().show();
            } catch (Exception e)
            {
                // If the dialog cannot be built or shown, the same text falls back to a toast on
                // the main activity instance.
                Toast.makeText(MainActivity.getInstance(), result, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
