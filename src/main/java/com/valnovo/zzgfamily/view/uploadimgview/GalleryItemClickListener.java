/*
 * Item click handler that opens SystemPhotoGalleryActivity for the tapped entry of the fragment's
 * items list. It passes that entry's photos as a JSON string and its folderName as the title.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONArray;
import com.valnovo.zzgfamily.bean.PhotoBean;

import java.util.List;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener {

    private SystemPhotoGalleryParentFragment fragment;
    GalleryItemClickListener(SystemPhotoGalleryParentFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        List<PhotoBean> list = fragment.items.get(position).photos;
        Intent intent = new Intent(fragment.getActivity(), SystemPhotoGalleryActivity.class);
        // The PhotoBean list goes in as a fastjson string, because the extra carries it as text.
        intent.putExtra("SystemPhotoGalleryFragment.grid_data",JSONArray.toJSONString(list));
        intent.putExtra("SystemPhotoGalleryFragment.title", fragment.items.get(position).folderName);
        // Request code 1 returns the result to the fragment's own onActivityResult rather than the
        // activity's.
        fragment.startActivityForResult(intent, 1);
    }
}
