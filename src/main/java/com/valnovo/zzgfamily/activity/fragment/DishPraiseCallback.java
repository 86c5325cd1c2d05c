/*
 * Handles the server reply to a praise request for one dish in the restaurant list. On success it
 * switches the image to the praise_on drawable and raises the shown count by one. It then writes
 * the praise flag, the returned praiseId and the new count into the fragment's restaurant model at
 * restaPosition and dishPosition, and also stores the praiseId on the captured dish. On failure it
 * only re-enables the image.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DishInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.RestaInfo;

final class DishPraiseCallback implements HttpJsonOptionsCallback {
	private DishAdapter listener;
	private ImageView zanImage;
	private TextView zanCount;
	private int restaPosition, dishPosition;
	private DishInfo dish;

	DishPraiseCallback(DishAdapter listener, ImageView zanImage, TextView zanCount, int restaPosition,
			int dishPosition, DishInfo dish) {
		this.listener = listener;
		this.zanImage = zanImage;
		this.zanCount = zanCount;
		this.restaPosition = restaPosition;
		this.dishPosition = dishPosition;
		this.dish = dish;
	}

	@Override
	public void callback(boolean result, String retString, HttpJsonAsyncOptions owner) {
		if (result) {
			// The image is re-enabled on both branches, so a failed request can be tapped again.
			zanImage.setEnabled(true);
			JSONObject json = JSON.parseObject(retString);
			String praiseId = json.getString("praiseId");
			zanImage.setImageDrawable(listener.fragment.context.getResources().getDrawable(R.drawable.praise_on));
			// The new count comes from the TextView text, for example "7" becomes "8"; text that
			// is not a number would throw NumberFormatException.
			zanCount.setText(String.valueOf(Integer.parseInt(zanCount.getText().toString()) + 1));
			listener.fragment.restaurants.get(restaPosition).getDishes().get(dishPosition).setZan(true);
			listener.fragment.restaurants.get(restaPosition).getDishes().get(dishPosition)
					.setUserPraiseId(Long.valueOf(praiseId));
			listener.fragment.restaurants.get(restaPosition).getDishes().get(dishPosition)
					.setPriseCount(Long.parseLong(zanCount.getText().toString()));
			dish.setUserPraiseId(Long.valueOf(praiseId));
		} else {
			zanImage.setEnabled(true);
		}
	}
}
