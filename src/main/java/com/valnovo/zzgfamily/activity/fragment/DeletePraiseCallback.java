/*
 * Applies the reply to a request that removes the user's praise from a dish. On success it
 * restores the praise icon, lowers the shown count by one and clears the praise flags on both the
 * bound dish and the copy held in the fragment's restaurant list. On failure it only re-enables
 * the icon.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DishInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.RestaInfo;

final class DeletePraiseCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private DishAdapter owner;
    private ImageView praiseIcon;
    private TextView praiseCount;
    private DishInfo dish;
    private int restaIndex;
    private int dishIndex;

    DeletePraiseCallback(DishAdapter owner, ImageView praiseIcon, TextView praiseCount, DishInfo dish, int restaIndex, int dishIndex) {
        this.owner = owner;
        this.praiseIcon = praiseIcon;
        this.praiseCount = praiseCount;
        this.dish = dish;
        this.restaIndex = restaIndex;
        this.dishIndex = dishIndex;
    }

    @Override
    public final void callback (boolean isOk, String result, HttpJsonAsyncOptions options) {
        // Both branches re-enable the icon, so it is usable again whatever the request returned.
        if (isOk) {
            praiseIcon.setEnabled (true);
            praiseIcon.setImageDrawable (owner.fragment.context.getResources ().getDrawable (R.drawable.praise_vie));
            // The count is read back from the label, so a label of 5 becomes 4; text that is not
            // an integer makes parseInt throw.
            praiseCount.setText ((Integer.parseInt (praiseCount.getText ().toString ()) - 1) + "");
            dish.setUserPraiseId (null);

            owner.fragment.restaurants.get (restaIndex).getDishes ().get (dishIndex).setZan (false);
            owner.fragment.restaurants.get (restaIndex).getDishes ().get (dishIndex).setUserPraiseId (null);
            owner.fragment.restaurants.get (owner.fragment.restaPosition).getDishes ().get (owner.fragment.dishPosition).setPriseCount (Long.parseLong (praiseCount.getText ().toString ()));
        } else {
            praiseIcon.setEnabled (true);
        }
    }
}
