package com.valnovo.zzgfamily.view;

import android.content.Context;

    /**
     * Receives the clicked item along with its position.
     */
    public interface ButtonGroupView2$OnItemClickCallback {
        public void click(Context context, int position, ButtonGroupView2$ButtonGroupItemView btnItemView);
    }
