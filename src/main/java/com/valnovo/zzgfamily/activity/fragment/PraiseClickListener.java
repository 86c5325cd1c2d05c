/*
 * Toggles the current user's praise on the dish shown by the fragment: if not yet praised it POSTs
 * addPraise with the dish id, otherwise delPraise with the praise id and dish id. The icon, the
 * count text and the zan flag are updated right after the request starts, without waiting for
 * DishDetailPraiseCallback or PraiseClearCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;

final class PraiseClickListener implements View.OnClickListener{
    private AffairsAndResDetailFragment fragment;

    PraiseClickListener(AffairsAndResDetailFragment affairsAndResDetailFragment) {
        this.fragment = affairsAndResDetailFragment;
    }

    @Override
    public final void onClick(View v) {
        if(!fragment.dishInfo.isZan()){
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true, RequestType.POST,
                    Urls.addPraise.getValue(), new HashMap<String, Object>(){{
                put("dishId", fragment.dishInfo.getDishInfoId());}},
                    AppHelper.getToken(fragment.getActivity()), new DishDetailPraiseCallback(fragment));
            HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
            fragment.zanImage.setImageDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.zan_digg));
            // The count is read back from the text view, so it must hold a plain integer: a text
            // of 4 becomes 5, and Integer.parseInt throws on anything else.
            fragment.priseCountText.setText((Integer.parseInt(fragment.priseCountText.getText().toString())+1)+"");
            fragment.dishInfo.setZan(true);
        }
        else{
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true, RequestType.POST, Urls.delPraise.getValue(),
                    new HashMap<String, Object>(){{
                        put("praiseId", fragment.dishInfo.getUserPraiseId()); put("dishId", fragment.dishInfo.getDishInfoId());}},
                    AppHelper.getToken(fragment.getActivity()), new PraiseClearCallback(fragment));
            HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
            fragment.zanImage.setImageDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.zan_undigg));
            // Mirrors the add branch: a text of 5 becomes 4.
            fragment.priseCountText.setText((Integer.parseInt(fragment.priseCountText.getText().toString())-1)+"");
            fragment.dishInfo.setZan(false);

        }
        // scrollY grows by one on every click, in either branch.
        fragment.scrollY = fragment.scrollY+1;
    }
}
