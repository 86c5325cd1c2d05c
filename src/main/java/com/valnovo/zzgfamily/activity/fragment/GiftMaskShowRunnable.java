/*
 * A Runnable that creates the "downloading attachment" progress mask on the gift fragment's
 * activity and stores it in the fragment's mask field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.CustomMask;

final class GiftMaskShowRunnable implements Runnable
{
    private GiftWebViewClient holder;

    GiftMaskShowRunnable(GiftWebViewClient holder)
    {
        this.holder = holder;
    }

    @Override
    public final void run()
    {
        holder.fragment.mask = CustomMask.mask(holder.fragment.getActivity(), "附件下載中...");
    }
}
