/*
 * Fills one row per AlbumFolder, using Glide to show the folder's first photo as a thumbnail and
 * showing its name as text. A recycled row view is reused when one is offered.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PhotoBean;

import java.util.List;

final class AlbumListAdapter extends ArrayAdapter<AlbumFolder> {

    /**
     * Its activity is what Glide ties image loading to.
     */
    private SystemPhotoGalleryParentFragment fragment;

    /**
     * Resource id 0 is passed because getView inflates each row itself.
     */
    public AlbumListAdapter(SystemPhotoGalleryParentFragment fragment, Context context, List objects) {
        super(context, 0, objects);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.photo_folder_item, parent, false);

        final AlbumFolder folder = getItem(position);
        ImageView iv_photo = (ImageView) convertView.findViewById(R.id.iv_photo);
        TextView tv_folderName = (TextView) convertView.findViewById(R.id.tv_folderName);

        List<PhotoBean> photos = folder.photos;
        // The cover is photos.get(0), and the size check keeps that call from throwing on an empty
        // list. Nothing is bound when the list is null or empty.
        if (photos != null && photos.size() > 0) {
            String path = photos.get(0).getFilePath();

            // A system sync icon shows while loading, and a failed load shows the gallery error
            // drawable.
            Glide.with(fragment.getActivity())
                    .load(path)// 和图片地址传递进去
                    .placeholder(android.R.drawable.stat_notify_sync)
                    .error(R.drawable.ic_systemphotogallery_load_error)
                    .into(iv_photo);

            tv_folderName.setText(folder.folderName);
        }

        return convertView;
    }
}
