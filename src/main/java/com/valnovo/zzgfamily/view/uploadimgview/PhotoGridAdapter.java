/*
 * Adapter over a list of PhotoBean items. Count, item and id come straight from the list, and each
 * cell is inflated from the photo item layout.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PhotoBean;

import java.util.List;

final class PhotoGridAdapter extends BaseAdapter {

    private Context context;
    private List<PhotoBean> photos;

    public PhotoGridAdapter(Context context, List photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is returned as it is, and no photo data is bound to it here.
        if (convertView == null)
            convertView = LayoutInflater.from(this.context).inflate(R.layout.llayout_photogallery_photoitem, parent, false);
        return convertView;
    }

    @Override
    public int getCount() {
        return this.photos.size();
    }

    @Override
    public Object getItem(int position) {
        return this.photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes if the list is reordered.
        return position;
    }
}
