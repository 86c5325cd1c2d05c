package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class EmptyClickListener2 implements View.OnClickListener
{
    @Override
    public final void onClick(View v)
    {
        //空实现即可
    }
}
