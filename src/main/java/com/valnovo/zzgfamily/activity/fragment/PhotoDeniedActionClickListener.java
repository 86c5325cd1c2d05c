/*
 * Click listener that does nothing on a tap, so the tapped view stays as it is.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class PhotoDeniedActionClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View v)
    {
        //空实现即可
    }
}
