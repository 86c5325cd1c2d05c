/*
 * Opens the member detail screen when a row of the girls' top list is tapped, passing that
 * member's employee number as an intent extra.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.activity.DatingMemberActivity;
import com.valnovo.zzgfamily.bean.DatingMember;

final class DatingTop5GirlItemClickListener implements AdapterView.OnItemClickListener {

    private DatingTop5Fragment fragment;

    DatingTop5GirlItemClickListener(DatingTop5Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), DatingMemberActivity.class);
        // The position indexes fragment.girlList, the same list the data callback binds to the
        // girl list view, so each row maps to its entry.
        intent.putExtra("DatingMemberFragment.Member_EmpNo", fragment.girlList.get(position).getEmpNo());
        fragment.startActivity(intent);
    }
}
