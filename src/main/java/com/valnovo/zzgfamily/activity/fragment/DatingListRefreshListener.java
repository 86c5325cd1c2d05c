/*
 * Pull-to-refresh handler: it resets the fragment's page to 1 before loading members, so the list
 * restarts from the first page.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class DatingListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private DatingSearchListFragment fragment;
        DatingListRefreshListener(DatingSearchListFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public void onRefresh() {
            fragment.page = 1;
            fragment.loadMembers();
        }
    }
