/*
 * A Runnable posted by the image-flow callback. When run, it stops the main fragment's
 * pull-to-refresh spinner and skips the call if refreshLayout is null.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class DatingFindImageFlowRefreshStopper implements Runnable
{
    private DatingFindImageFlowCallback callbackHolder;

    DatingFindImageFlowRefreshStopper(DatingFindImageFlowCallback callback)
    {
        this.callbackHolder = callback;
    }

    @Override
    public final void run()
    {
        if (this.callbackHolder.mainFragment.refreshLayout != null) {
            this.callbackHolder.mainFragment.refreshLayout.setRefreshing(false);
        }
    }
}
