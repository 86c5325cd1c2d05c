/*
 * Adapter that shows a list of FileInfo entries, one file name per row, using the platform's
 * one-line list item layout.
 */
package com.valnovo.zzgfamily.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.FileInfo;

import java.util.List;

/**
 * List adapter showing each FileInfo's original file name in a simple one-line row.
 */
final class AttachmentFileNameAdapter extends BaseAdapter {
    /**
     * Its viewClient's activity is the inflation context; in getView the ViewGroup argument is
     * also named parent, hence this.parent there.
     */
    private FileInfoListCallback parent;
    /**
     * A raw List; every element must be a FileInfo, because getView casts each one.
     */
    private List files;

    AttachmentFileNameAdapter(FileInfoListCallback parent, List files) {
        this.parent = parent;
        this.files = files;
    }

    @Override
    public final int getCount() {
        return files.size();
    }

    @Override
    public final Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so callers must use the position rather than the id.
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            // Rows are inflated only when no view can be recycled; recycled rows get their text
            // rewritten below.
            convertView = LayoutInflater.from(this.parent.viewClient.activity).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        // Set on every bind, so recycled rows and new rows share the same size.
        textView.setTextSize(15f);
        FileInfo fileInfo = (FileInfo) files.get(position);
        textView.setText(fileInfo.getFileOldName());
        return convertView;
    }
}
