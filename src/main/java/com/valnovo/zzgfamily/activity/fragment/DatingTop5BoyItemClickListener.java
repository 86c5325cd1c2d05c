/*
 * Opens the member detail screen when a row of the boys' top list is tapped, passing that member's
 * employee number as an intent extra.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.activity.DatingMemberActivity;
import com.valnovo.zzgfamily.bean.DatingMember;

final class DatingTop5BoyItemClickListener implements AdapterView.OnItemClickListener {

    private DatingTop5Fragment fragment;

    DatingTop5BoyItemClickListener(DatingTop5Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), DatingMemberActivity.class);
        // The position indexes fragment.boyList, which the data callback fills with the same list
        // it gives to the boy list view's adapter, so rows and entries line up.
        intent.putExtra("DatingMemberFragment.Member_EmpNo", fragment.boyList.get(position).getEmpNo());
        fragment.startActivity(intent);
    }
}
