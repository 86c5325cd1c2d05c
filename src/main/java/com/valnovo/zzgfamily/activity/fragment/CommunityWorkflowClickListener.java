/*
 * Opens the workflow screen for the fragment's stored union application. It passes the form
 * number, the fixed form code UNION-FJZJ, the enter id as a string and the status.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.FragmentWorkflowActivity;

final class CommunityWorkflowClickListener implements View.OnClickListener {
    private CommunityJoinFragment fragment;
    CommunityWorkflowClickListener(CommunityJoinFragment communityJoinFragment){
        fragment = communityJoinFragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), FragmentWorkflowActivity.class);
        intent.putExtra("OrderNo", fragment.unionApply.getFormNo());
        intent.putExtra("FormNo", "UNION-FJZJ");
        intent.putExtra("HId", fragment.unionApply.getUnionEnterId().toString());
        intent.putExtra("status", fragment.unionApply.getStatus());
        // The manager extra is added only when a manager employee number exists, and is formatted
        // as number-name,mail.
        if(fragment.unionApply != null && fragment.unionApply.getUnionManagerEmpNo() != null) {
            intent.putExtra("communityer", fragment.unionApply.getUnionManagerEmpNo()+"-"+fragment.unionApply.getUnionManagerEmpName() + "," +fragment.unionApply.getUnionManagerMail());
        }
        fragment.startActivity(intent);
    }
}
