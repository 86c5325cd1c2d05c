/*
 * Starts a call to the shop. With two numbers it shows a dialog listing both, and a separate
 * listener, which reads this object's fragment, handles clicks on its rows. With one number it
 * opens the dialer straight away.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * 拨打电话 弹出选择电话框
 */
final class TuanDetailPhoneClickListener implements View.OnClickListener  {
    final TuanDetailFragment fragment;

    TuanDetailPhoneClickListener(TuanDetailFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public final void onClick(View view) {
        String phonenum1 = fragment.shop.getTelephone_1 ();
        String phonenum2 = fragment.shop.getTelephone_2 ();
        // With neither number set, no branch matches and the tap does nothing.
        if(phonenum1 != null && phonenum2 != null){
            final String[] items = {phonenum1,phonenum2};
            ListView lv = new ListView (fragment.getActivity ());
            ArrayAdapter<String> adapter = new ArrayAdapter<String> (fragment.getActivity (),android.R.layout.simple_list_item_1,items);
            lv.setAdapter (adapter);
            lv.setOnItemClickListener (new TuanDetailPhoneItemClickListener(this,items));

            AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity ())
                    .setView (lv)
                    .setTitle ("")
                    .create ();
            dialog.show ();
        }else if (phonenum1 != null && phonenum2 == null){
            // ACTION_DIAL only opens the dialer with the number filled in and needs no call
            // permission; the user still has to start the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("" + phonenum1));
            fragment.startActivity(intent);
        }else if (phonenum1 == null && phonenum2 != null){
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("" + phonenum2));
            fragment.startActivity(intent);
        }
    }
}
