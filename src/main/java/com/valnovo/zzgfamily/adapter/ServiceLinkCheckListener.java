/*
 * Mirrors a checkbox into the bound ServiceLink: every change sets the link's selected flag to the
 * new checked value, so the adapter can later restore the box from the link.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.CompoundButton;

import com.valnovo.zzgfamily.bean.ServiceLink;

final class ServiceLinkCheckListener implements CompoundButton.OnCheckedChangeListener {
    private ServiceLink link;

    ServiceLinkCheckListener(ServiceLink link) {
        this.link = link;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked)
            link.setSelected(true);
        else
            link.setSelected(false);
    }
}
