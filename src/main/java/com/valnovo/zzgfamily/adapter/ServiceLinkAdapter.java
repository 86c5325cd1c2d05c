/*
 * Shows service links with an icon, a title and a selection checkbox. ServiceLinkCheckListener
 * keeps each link's selected flag in step with its box. Links whose enable flag is not Y get a
 * disabled box and no listener.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.ServiceLink;

import java.util.List;

public final class ServiceLinkAdapter extends ArrayAdapter<ServiceLink> {

    public ServiceLinkAdapter(Context context, List<ServiceLink> objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.service_link_item_2, parent, false);
        }

        ServiceLink link = getItem(position);

        ImageView iconView = (ImageView) convertView.findViewById(R.id.item_img);
        TextView titleView = (TextView) convertView.findViewById(R.id.item_title);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.service_pos_checkbox);

        // Disabled links get no listener, so a recycled row's old listener is cleared from the box.
        if (!"Y".equals(link.getIsEnable())) {
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setEnabled(false);
        } else {
            checkBox.setEnabled(true);
            checkBox.setOnCheckedChangeListener(new ServiceLinkCheckListener(link));
        }

        // A null resource id leaves whatever icon the recycled row already had.
        if (link.getResourceId() != null) {
            iconView.setImageResource(link.getResourceId());
        }
        titleView.setText(link.getTitle());
        // The state is applied after the listener is set. If the new listener fires, it writes the
        // link's own selected value back, so the link is unchanged; a disabled box has no listener
        // to fire.
        checkBox.setChecked(link.isSelected());

        return convertView;

    }

}
