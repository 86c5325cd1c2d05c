/*
 * Opens DatingMemberActivity for a tapped row of DatingSearchListFragment's member list. It passes
 * the row's getEmpNo value under the "DatingMemberFragment.Member_EmpNo" extra and starts the
 * activity for result with request code 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.activity.DatingMemberActivity;

final class DatingListItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
        private DatingSearchListFragment fragment;
        DatingListItemClickListener(DatingSearchListFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public void onItemClick(View view, int position) {
            Intent intent = new Intent(fragment.getActivity() , DatingMemberActivity.class);
            intent.putExtra("DatingMemberFragment.Member_EmpNo" , fragment.memberAdapter.getItem(position).getEmpNo());
            // The tapped position and that member's like count are saved on the fragment before
            // the launch, and a null like count is stored as 0.
            fragment.selectedPosition = position;
            fragment.likeCount = fragment.memberAdapter.getItem(position).getLikeNum() != null ? fragment.memberAdapter.getItem(position).getLikeNum() : 0;
            fragment.startActivityForResult(intent, 1);
        }
    }
