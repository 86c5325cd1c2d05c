// Stand-in for the file picker library's builder (droidninja.filepicker.FilePickerBuilder). setMaxCount(int)
// sets the most files to pick, a(String) a tag that comes back in the result's "tag" extra; pickPhoto(...) picks
// photos and c(...) documents with FilePickerActivity (request 233, paths in "SELECTED_PHOTOS"); b(...) takes a
// photo with the camera into external storage's temp.jpg (request 19).
package droidninja.filepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

public class FilePickerBuilder {

    public static final int REQUEST_PICK = 233;
    public static final int REQUEST_CAMERA = 19;

    private int maxCount = 9;
    private String tag;

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder a(String tag) {
        this.tag = tag;
        return this;
    }

    public void pickPhoto(Activity activity) {
        activity.startActivityForResult(pickIntent(activity, false), REQUEST_PICK);
    }

    public void pickPhoto(Fragment fragment) {
        fragment.startActivityForResult(pickIntent(fragment.getActivity(), false), REQUEST_PICK);
    }

    public void b(Activity activity) {
        activity.startActivityForResult(cameraIntent(), REQUEST_CAMERA);
    }

    public void b(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(), REQUEST_CAMERA);
    }

    public void c(Activity activity) {
        activity.startActivityForResult(pickIntent(activity, true), REQUEST_PICK);
    }

    public void c(Fragment fragment) {
        fragment.startActivityForResult(pickIntent(fragment.getActivity(), true), REQUEST_PICK);
    }

    private Intent pickIntent(Context context, boolean documents) {
        return new Intent(context, FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount)
                .putExtra(FilePickerActivity.EXTRA_DOCUMENTS, documents)
                .putExtra("tag", tag);
    }

    private static Intent cameraIntent() {
        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
    }
}
