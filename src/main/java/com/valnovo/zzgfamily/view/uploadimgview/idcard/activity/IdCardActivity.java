/*
 * Starts the system camera as soon as the screen is created and tells it to write the photo into
 * one fixed file in the app's cache. When the camera answers with success and the file exists, the
 * file's absolute path goes back to the caller under "scan"; any other answer returns a cancelled
 * result. Either way the screen finishes as soon as the camera answers, so it shows nothing of its
 * own.
 */
package com.valnovo.zzgfamily.view.uploadimgview.idcard.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Takes a picture of an ID card with the system camera and returns the picture's path under
 * "scan". The ID number the caller may give ("idCardNo") is not needed to take it.
 */
public class IdCardActivity extends Activity {

    private static final int TAKE_PICTURE = 1;
    private File pictureFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The external cache directory can be null, for example when external storage is
        // unavailable, so the internal cache is used instead. The file name never changes, so each
        // shot is written to the same path.
        pictureFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "idcard.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.example.zzgzj.fileprovider", pictureFile));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(pictureFile));
        }
        startActivityForResult(intent, TAKE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code check keeps answers to any other request from being taken as the photo.
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK && pictureFile.exists()) {
            Intent result = new Intent();
            result.putExtra("scan", pictureFile.getAbsolutePath());
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
