/*
 * Click handler for the bonus goods row button; a click does nothing.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

final class BonusGoodsClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {

    }
}
