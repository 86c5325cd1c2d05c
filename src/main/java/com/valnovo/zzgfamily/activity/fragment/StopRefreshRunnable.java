/*
 * Posted by DatingMemberListCallback after a delay to turn off the swipe-refresh spinner, reaching
 * the fragment through the callback it holds.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class StopRefreshRunnable implements Runnable{
            private DatingMemberListCallback owner;
            StopRefreshRunnable(final DatingMemberListCallback o){
                this.owner = o;
            }
            @Override
            public final void run() {
                owner.fragment.refreshLayout.setRefreshing(false);
            }
        }
