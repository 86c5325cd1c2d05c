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
        String str1 = this.fragment.shopInfo.getTelephone_1();
        String str2 = this.fragment.shopInfo.getTelephone_2();
        if ((str1 != null) && (str2 != null)) {
            String[] arrayOfString = new String[2];
            arrayOfString[0] = str1;
            arrayOfString[1] = str2;
            ListView localListView = new ListView(this.fragment.getActivity());
            ArrayAdapter<String> phoneAdapter = new ArrayAdapter<String>(this.fragment.getActivity(), android.R.layout.simple_list_item_1, arrayOfString);
            localListView.setAdapter(phoneAdapter);
            localListView.setOnItemClickListener(new PhoneItemClickListener(this, arrayOfString));
            new AlertDialog.Builder(this.fragment.getActivity()).setView(localListView).setTitle("").create().show();
        } else if ((str1 != null) && (str2 == null)) {
            this.fragment.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("" + str1)));
        } else if ((str1 == null) && (str2 != null)) {
            this.fragment.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("" + str2)));
        }
    }
}
