/*
 * Displays plain strings, one per row in the search item layout, and shows at most ten of them.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

import java.util.List;

public final class StringListAdapter extends ArrayAdapter<String>{

    public StringListAdapter(Context context, List<String> objects) {
        super(context, 0, objects);
    }

    @Override
    public int getCount() {
        // Capped at ten, so with 25 strings only positions 0 to 9 are ever drawn.
        return super.getCount() <= 10 ? super.getCount() : 10;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.mysearch_item, parent, false);
        }
        TextView tvSearch = (TextView) convertView.findViewById(R.id.search_text);
        tvSearch.setText(getItem(position));
        return convertView;
    }
}
