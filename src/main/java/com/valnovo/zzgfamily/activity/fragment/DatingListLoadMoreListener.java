/*
 * Load-more handler: it increments the fragment's page number and reloads, so loadMembers fetches
 * the page after the one last shown.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class DatingListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
        private DatingSearchListFragment fragment;
        DatingListLoadMoreListener(DatingSearchListFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public void onLoadMoreRequested() {
            fragment.page += 1;
            fragment.loadMembers();
        }
    }
