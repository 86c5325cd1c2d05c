/*
 * Dials the number a user picks from the phone chooser dialog, starting the dialer from the
 * fragment held by the parent listener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * 选择联系电话的Item点击事件
 */
final class TuanDetailPhoneItemClickListener implements AdapterView.OnItemClickListener {
    private TuanDetailPhoneClickListener parent;
    private  String[] items;

    TuanDetailPhoneItemClickListener(TuanDetailPhoneClickListener parent, String[] items){
        this.parent = parent;
        this.items = items;

    }
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position maps straight into items because the adapter was built from the same array
        // in the same order.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("" + items[position]));
        parent.fragment.startActivity(intent);
    }
}
