/*
 * Opens the editor that matches a tapped application record. The list position becomes an index
 * into the fragment's applyItems, and the record is serialized to JSON with fastjson. Its type
 * letter then picks the target activity, which gets the JSON as an intent extra and is started
 * under request code 1. The type letter is also left on the fragment in applyType.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.activity.PersonBaseInfosActivity;
import com.valnovo.zzgfamily.activity.PersonContactInfosActivity;
import com.valnovo.zzgfamily.activity.PersonDegreeInfosActivity;
import com.valnovo.zzgfamily.activity.PersonMarrayInfosActivity;
import com.valnovo.zzgfamily.activity.PersonTelephoneInfosActivity;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;

final class PersonInfoItemClickListener implements AdapterView.OnItemClickListener {
    private PersonInfoFragment fragment;

    PersonInfoItemClickListener(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        // ListView positions count header rows, so those are subtracted first; with one header,
        // position 1 maps to applyItems index 0.
        PersonalInfoApplyB applyB = fragment.applyItems.get(position - fragment.listView.getRefreshableView().getHeaderViewsCount());
        String applyBstr = JSON.toJSONString(applyB);
        fragment.applyType = applyB.getApplyType();

        // A maps to base info, E to telephone, C to marriage, B to contact and D to degree; any
        // other letter starts nothing.
        if (fragment.applyType.equals("A")) {
            Intent intent = new Intent(fragment.getActivity(), PersonBaseInfosActivity.class);
            // Each type uses its own extra key, so the receiving editor finds the JSON only under
            // the exact string used in its branch.
            intent.putExtra("com.valnovo.fujinfamily.activity.fragment.PersonInfosOneFragment.PersonalInfoApplyBstr", applyBstr);
            fragment.startActivityForResult(intent, 1);
        } else if (fragment.applyType.equals("E")) {
            Intent intent = new Intent(fragment.getActivity(), PersonTelephoneInfosActivity.class);
            intent.putExtra("com.valnovo.zzgfamily.activity.fragment.PersonInfosTwoFragment.PersonalInfoApplyBstr", applyBstr);
            fragment.startActivityForResult(intent, 1);
        } else if (fragment.applyType.equals("C")) {
            Intent intent = new Intent(fragment.getActivity(), PersonMarrayInfosActivity.class);
            intent.putExtra("com.valnovo.fujinfamily.activity.fragment.PersonInfosThreeFragment.PersonalInfoApplyBstr", applyBstr);
            fragment.startActivityForResult(intent, 1);
        } else if (fragment.applyType.equals("B")) {
            Intent intent = new Intent(fragment.getActivity(), PersonContactInfosActivity.class);
            intent.putExtra("com.valnovo.fujinfamily.activity.fragment.PersonInfosFourFragment.PersonalInfoApplyBstr", applyBstr);
            fragment.startActivityForResult(intent, 1);
        } else if (fragment.applyType.equals("D")) {
            Intent intent = new Intent(fragment.getActivity(), PersonDegreeInfosActivity.class);
            intent.putExtra("com.valnovo.zzgfamily.activity.fragment.PersonInfosFiveFragment.PersonalInfoApplyBstr", applyBstr);
            fragment.startActivityForResult(intent, 1);
        }
    }
}
