/*
 * Dials the number the user tapped in the two-number dialog built by PhoneClickListener. The list
 * position indexes straight into the same array given to the adapter, so row 0 dials the first
 * telephone field and row 1 the second.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class PhoneItemClickListener implements AdapterView.OnItemClickListener {
    private PhoneClickListener owner;
    private String[] phones;

    PhoneItemClickListener(PhoneClickListener phoneClickListener, String[] phones) {
        this.owner = phoneClickListener;
        this.phones = phones;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.owner.fragment.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("" + this.phones[position])));
    }
}
