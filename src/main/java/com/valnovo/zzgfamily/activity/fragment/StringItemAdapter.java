/*
 * Adapts an array of strings to list rows inflated from string_item. Each item is shown in the
 * row's textView with left alignment. A row passed in as convertView is reused instead of
 * inflating a new one, and ViewHolder.from supplies the lookup for the text view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.util.ViewHolder;

public final class StringItemAdapter extends ArrayAdapter<String> {

    public StringItemAdapter(Context context, String[] stringItems) {
        // Resource ID 0 is passed because getView inflates its own layout instead of relying on
        // ArrayAdapter's.
        super(context, 0, stringItems);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (convertView == null) {
            // Passing parent with attachToRoot false gives the row the parent's layout params
            // without adding it to the parent.
            view = LayoutInflater.from(getContext()).inflate(R.layout.string_item, parent, false);
        } else {
            view = convertView;
        }

        ViewHolder vh = ViewHolder.from(view);
        TextView textView = (TextView) vh.findView(R.id.textView);
        textView.setText(getItem(position));

        // Applied on every bind, so reused rows also end up left-aligned.
        textView.setGravity(Gravity.LEFT);

        return view;
    }
}
