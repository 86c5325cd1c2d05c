/*
 * Handles a tap on a dish's praise icon. It looks up the dish by restaurant id and dish id in the
 * fragment's restaurant list and stores the two indexes in the fragment's restaPosition and
 * dishPosition. It then posts an add-praise or a delete-praise request, depending on whether the
 * dish is already praised. The callback receives the icon, the count view, the dish and the two
 * indexes as they were when the request started, so a later tap that changes the fragment fields
 * does not change what this callback works with.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.DishInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.RestaInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;

/**
 * Finds the dish's position in the restaurant list, then adds or removes the user's praise.
 */
final class DishListPraiseClickListener implements View.OnClickListener {
    /**
     * The adapter whose fragment holds the restaurant list, the request context and the shared
     * position fields.
     */
    private DishAdapter owner;
    private DishInfo dish;
    private ImageView praiseView;
    private TextView countView;

    /**
     * Keeps the row's dish, icon and count view so that onClick can pass them on to the praise
     * callbacks.
     */
    DishListPraiseClickListener(DishAdapter owner, ImageView praiseView, DishInfo dish, TextView countView) {
        this.owner = owner;
        this.praiseView = praiseView;
        this.dish = dish;
        this.countView = countView;
    }

    @Override
    public final void onClick(View v) {
        // The icon is disabled before any search or request, so further taps on it do nothing
        // until some later code enables it again.
        this.praiseView.setEnabled(false);
        int i;
        int j;
        // isZan false means the dish is not praised yet, so this branch adds a praise and the else
        // branch removes it.
        if (!this.dish.isZan()) {
            if ((this.owner.fragment.restaurants != null) && (this.owner.fragment.restaurants.size() > 0)) {
                i = 0;
                while (i < this.owner.fragment.restaurants.size()) {
                    // A restaurant must match by id first; only the dishes of a matching
                    // restaurant are searched.
                    if (this.dish.getRestaInfoId().equals(this.owner.fragment.restaurants.get(i).getRestaInfoId())) {
                        if ((this.owner.fragment.restaurants.get(i).getDishes() != null) && (this.owner.fragment.restaurants.get(i).getDishes().size() > 0)) {
                            j = 0;
                            while (j < this.owner.fragment.restaurants.get(i).getDishes().size()) {
                                if (this.dish.getDishInfoId().equals(this.owner.fragment.restaurants.get(i).getDishes().get(j).getDishInfoId())) {
                                    this.owner.fragment.restaPosition = i;
                                    this.owner.fragment.dishPosition = j;
                                    // This break leaves only the dish loop, and the restaurant
                                    // loop keeps going. If nothing matches, restaPosition and
                                    // dishPosition keep whatever values an earlier tap left, and
                                    // those values go to the callback. Example: a dish at index 2
                                    // of the restaurant at index 1 sets the positions to 1 and 2.
                                    break;
                                }
                                j += 1;
                            }
                        }
                    }
                    i += 1;
                }
            }
            // The add request needs only the dish id. It is sent even when the restaurant list is
            // null or empty.
            HashMap addParams = new HashMap();
            addParams.put("dishId", this.dish.getDishInfoId());
            HttpJsonAsyncTask.startRequest(this.owner.fragment.context, new HttpJsonAsyncOptions(false, null, true, RequestType.POST, Urls.addPraise.getValue(), addParams, AppHelper.getToken(this.owner.fragment.context), new DishPraiseCallback(this.owner, this.praiseView, this.countView, this.owner.fragment.restaPosition, this.owner.fragment.dishPosition, this.dish)));
        } else if ((this.owner.fragment.restaurants != null) && (this.owner.fragment.restaurants.size() > 0)) {
            // Same search as in the add branch. Here it sits inside the else-if, so the delete
            // request below is sent only when the restaurant list is non-empty.
            i = 0;
            while (i < this.owner.fragment.restaurants.size()) {
                if (this.dish.getRestaInfoId().equals(this.owner.fragment.restaurants.get(i).getRestaInfoId())) {
                    if ((this.owner.fragment.restaurants.get(i).getDishes() != null) && (this.owner.fragment.restaurants.get(i).getDishes().size() > 0)) {
                        j = 0;
                        while (j < this.owner.fragment.restaurants.get(i).getDishes().size()) {
                            if (this.dish.getDishInfoId().equals(this.owner.fragment.restaurants.get(i).getDishes().get(j).getDishInfoId())) {
                                this.owner.fragment.restaPosition = i;
                                this.owner.fragment.dishPosition = j;
                                break;
                            }
                            j += 1;
                        }
                    }
                }
                i += 1;
            }
            HashMap params = new HashMap();
            // Deleting needs both the user's own praise record id and the dish id.
            params.put("praiseId", this.dish.getUserPraiseId());
            params.put("dishId", this.dish.getDishInfoId());
            // DeletePraiseCallback takes the dish before the two positions, in a different order
            // from DishPraiseCallback.
            HttpJsonAsyncTask.startRequest(this.owner.fragment.context, new HttpJsonAsyncOptions(false, null, true, RequestType.POST, Urls.delPraise.getValue(), params, AppHelper.getToken(this.owner.fragment.context), new DeletePraiseCallback(this.owner, this.praiseView, this.countView, this.dish, this.owner.fragment.restaPosition, this.owner.fragment.dishPosition)));
        }
    }
}
