/*
 * Click listener that opens the group-member screen, passing the group number and name captured at
 * construction as intent extras.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.GroupMemeberActivity;

final class OpenGroupMemberListener implements View.OnClickListener
{
    /**
     * Used only to reach the user-info fragment, which starts the activity.
     */
    private UnionInfoCallback owner;

    private String groupNo;

    private String groupName;

    /**
     * Both strings are stored as given, null included, and sent unchanged on every click.
     */
    OpenGroupMemberListener(UnionInfoCallback fragment, String groupNo, String groupName)
    {
        owner = fragment;
        this.groupNo = groupNo;
        this.groupName = groupName;
    }

    @Override
    public final void onClick(View v)
    {
        Intent intent = new Intent(owner.fragment.getActivity(), GroupMemeberActivity.class);
        intent.putExtra("GroupMemberFragment.groupNo", groupNo);
        intent.putExtra("GroupMemberFragment.groupName", groupName);
        owner.fragment.startActivity(intent);
    }
}
