/*
 * Shows course files as simple rows holding only the file name, bound from a list of FileInfo and
 * inflated with the fragment's activity.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.List;

public final class FileInfoAdapter extends ArrayAdapter<FileInfo> {

    private DetailFragment fragment;

    public FileInfoAdapter(DetailFragment fragment, List objects) {
        super(fragment.activity, 0, objects);
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; a recycled row is rebound
        // rather than rebuilt.
        if (convertView == null) {
            LayoutInflater layoutInflater = fragment.activity.getLayoutInflater();
            convertView = layoutInflater.inflate(R.layout.course_file_item, parent, false);
        }

        // ViewHolder looks up the row's child views, and the file name is the only field set.
        ViewHolder viewHolder = ViewHolder.from(convertView);

        FileInfo info = getItem(position);
        TextView fileNameView = (TextView) viewHolder.findView(R.id.course_file_name);
        fileNameView.setText(info.getFileName());

        return convertView;
    }
}
