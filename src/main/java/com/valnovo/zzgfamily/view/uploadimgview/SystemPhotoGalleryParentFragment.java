/*
 * Queries the media store for image paths newest first, groups them into AlbumFolder entries by
 * the name of the directory holding each file, and shows them through AlbumListAdapter. A tap goes
 * to GalleryItemClickListener, and an OK result that comes back with request code 1 is copied onto
 * the hosting activity, which then finishes.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.valnovo.zzgfamily.bean.PhotoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the folders of the device's pictures; a tapped folder opens SystemPhotoGalleryActivity,
 * and the photos chosen there are handed back to the caller of the album.
 */
public class SystemPhotoGalleryParentFragment extends Fragment {

    /**
     * Reloaded from the media store each time onCreateView runs.
     */
    List<AlbumFolder> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        items = loadFolders();
        listView.setAdapter(new AlbumListAdapter(this, getActivity(), items));
        listView.setOnItemClickListener(new GalleryItemClickListener(this));
        return listView;
    }

    /** The pictures of the media store grouped by the folder that holds them, in the store's order. */
    private List<AlbumFolder> loadFolders() {
        // Insertion order keeps the folders in the order their first, that is most recently
        // modified, picture came from the cursor.
        Map<String, AlbumFolder> folders = new LinkedHashMap<>();
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column 0 is DATA, the only column asked for; rows without a path are
                    // skipped.
                    String path = cursor.getString(0);
                    if (path == null) {
                        continue;
                    }
                    File file = new File(path);
                    // Folders are keyed by name alone, so same-named directories at different
                    // paths share one entry; a path with no parent groups under the empty name.
                    String folderName = file.getParentFile() == null ? "" : file.getParentFile().getName();
                    AlbumFolder folder = folders.get(folderName);
                    if (folder == null) {
                        folder = new AlbumFolder();
                        folder.folderName = folderName;
                        folder.photos = new ArrayList<>();
                        folders.put(folderName, folder);
                    }
                    folder.photos.add(new PhotoBean(folderName, file.getName(), path));
                }
            } finally {
                // Closed in finally so the cursor is released even if a row throws.
                cursor.close();
            }
        }
        return new ArrayList<>(folders.values());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or differently coded result leaves the folder list open for another choice;
        // an OK one passes data, the ticked photos' JSON, straight to the caller.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }
}
