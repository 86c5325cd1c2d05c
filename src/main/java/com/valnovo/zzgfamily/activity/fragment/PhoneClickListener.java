/*
 * Reads the shop's two telephone fields from ShopDetailFragment and chooses how to dial. With both
 * present, a dialog holds a ListView of the two numbers and PhoneItemClickListener dials the
 * chosen one. With exactly one present, the dial screen opens directly with that number.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Dials the shop's phone number, or lets the user choose when there are two.
 */
final class PhoneClickListener implements View.OnClickListener {
    final ShopDetailFragment fragment;

    PhoneClickListener(ShopDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String phone1 = this.fragment.shopInfo.getTelephone_1();
        String phone2 = this.fragment.shopInfo.getTelephone_2();
        // Only null counts as absent, so an empty string still counts as a number. When both
        // fields are null no branch matches and the click does nothing.
        if ((phone1 != null) && (phone2 != null)) {
            String[] arrayOfString = new String[2];
            arrayOfString[0] = phone1;
            arrayOfString[1] = phone2;
            ListView listView = new ListView(this.fragment.getActivity());
            ArrayAdapter<String> phoneAdapter = new ArrayAdapter<String>(this.fragment.getActivity(), android.R.layout.simple_list_item_1, arrayOfString);
            listView.setAdapter(phoneAdapter);
            listView.setOnItemClickListener(new PhoneItemClickListener(this, arrayOfString));
            new AlertDialog.Builder(this.fragment.getActivity()).setView(listView).setTitle("").create().show();
        } else if ((phone1 != null) && (phone2 == null)) {
            this.fragment.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("" + phone1)));
        } else if ((phone1 == null) && (phone2 != null)) {
            this.fragment.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("" + phone2)));
        }
    }
}
