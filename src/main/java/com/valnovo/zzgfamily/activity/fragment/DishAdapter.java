/*
 * Binds DishInfo items to rows of the get_dish_item layout for a list shown by
 * AffairsAndResFragment. Each getView call reuses or inflates a row and looks up its views through
 * ViewHolder. It fills in the name, price, rounded praise count, date, shared label and meal tags,
 * and loads the dish image with Glide. It then sets the praise icon from whether the item carries
 * a user praise id, and attaches a fresh DishListPraiseClickListener bound to that item and its
 * row views.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DishInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class DishAdapter extends ArrayAdapter<DishInfo> {

	/**
	 * Supplies the context used for inflating rows, reading drawables and starting Glide loads.
	 */
	final AffairsAndResFragment fragment;
	/**
	 * The same text is put into tv_type on every row.
	 */
	private String label;

	public DishAdapter(AffairsAndResFragment fragment, Context context, List<DishInfo> dishInfoList, String label) {
		super(context, 0, dishInfoList);
		this.fragment = fragment;
		this.label = label;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows handed back by the list are reused as they are, so every view state that getView
		// sets must be set again on each call.
		if (convertView == null) {
			convertView = LayoutInflater.from(fragment.context).inflate(R.layout.get_dish_item, parent, false);
		}

		DishInfo currentDishInfo = getItem(position);
		String dishName = currentDishInfo.getDishName();
		// The praise count is rounded to 2 places by LoginUserStore.round before it is turned into
		// text.
		String praiseCount = String.valueOf(LoginUserStore.round(currentDishInfo.getPriseCount(), 2));
		String dishType = currentDishInfo.getDishType();

		ViewHolder vh = ViewHolder.from(convertView);
		TextView tvTitle = (TextView) vh.findView(R.id.tv_title);
		TextView tvType = (TextView) vh.findView(R.id.tv_type);
		TextView tvDate = (TextView) vh.findView(R.id.tv_date);
		TextView tvPrice = (TextView) vh.findView(R.id.tv_price);
		TextView tvBreakfast = (TextView) vh.findView(R.id.tv_breakfast);
		TextView tvLunch = (TextView) vh.findView(R.id.tv_lunch);
		TextView tvDinner = (TextView) vh.findView(R.id.tv_dinner);
		TextView tvSnack = (TextView) vh.findView(R.id.tv_Snack);
		ImageView dishImage = (ImageView) vh.findView(R.id.iv);
		TextView tvPraiseCount = (TextView) vh.findView(R.id.tv_praiseCount);
		ImageView ivPraise = (ImageView) vh.findView(R.id.iv_path);
		String dishTypeStr = "";
		// All four meal tags are hidden first, and only the letters found in the type string are
		// shown again.
		if (dishType.length() > 0) {
			tvBreakfast.setVisibility(View.GONE);
			tvLunch.setVisibility(View.GONE);
			tvDinner.setVisibility(View.GONE);
			tvSnack.setVisibility(View.GONE);
			// the dish type holds one letter per meal, separated by single characters
			char[] dishTypeChars = dishType.toCharArray();
			// Only even indexes are read, in (length + 1) / 2 steps. For example, "A,B,D" has
			// length 5, so the loop runs 3 times and reads indexes 0, 2 and 4 to build "ABD". That
			// shows the breakfast, lunch and snack tags.
			for (int i = 0; i < (dishTypeChars.length + 1) / 2; i++) {
				dishTypeStr += String.valueOf(dishTypeChars[i << 1]);
			}

			// Each letter is checked against A, B, C and D on its own, so repeated letters are
			// harmless and letters outside A to D show nothing.
			char[] dishTypeCArr = dishTypeStr.toCharArray();
			for (int j = 0; j < dishTypeStr.length(); j++) {
				if (dishTypeCArr[j] == 'A') {
					tvBreakfast.setVisibility(View.VISIBLE);
				}
				if (dishTypeCArr[j] == 'B') {
					tvLunch.setVisibility(View.VISIBLE);
				}
				if (dishTypeCArr[j] == 'C') {
					tvDinner.setVisibility(View.VISIBLE);
				}
				if (dishTypeCArr[j] == 'D') {
					tvSnack.setVisibility(View.VISIBLE);
				}
			}

		}
		tvPrice.setText(currentDishInfo.getPrice());
		tvType.setText(label);
		// A missing create date leaves tv_date untouched. Otherwise the date is written as
		// year.month.day with dots.
		if (currentDishInfo.getCreateDate() != null) {
			tvDate.setText(new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(currentDishInfo.getCreateDate()));
		}
		tvTitle.setText(dishName);
		tvPraiseCount.setText(praiseCount);
		// A non-null user praise id marks the item as praised. The zan flag is written back onto
		// the DishInfo itself, and that same object is handed to the praise click listener below.
		if (currentDishInfo.getUserPraiseId() != null) {
			currentDishInfo.setZan(true);
			ivPraise.setImageDrawable(fragment.context.getResources().getDrawable(R.drawable.facebook));
		} else {
			currentDishInfo.setZan(false);
			ivPraise.setImageDrawable(fragment.context.getResources().getDrawable(R.drawable.quxiao_zan));
		}

		// The image URL is the configured image base value with the item's relative path appended.
		// A sync icon shows while loading, and images_load shows if the load fails.
		com.bumptech.glide.Glide.with(fragment.context)
				.load(Urls.loadImage.getImageValue().concat(currentDishInfo.getImgUrl()))
				.placeholder(android.R.drawable.stat_notify_sync).error(R.drawable.images_load).into(dishImage);

		// A new listener is attached on every bind, so a recycled row always acts on the item and
		// views it currently shows.
		ivPraise.setOnClickListener(new DishListPraiseClickListener(this, ivPraise, currentDishInfo, tvPraiseCount));
		return convertView;
	}
}
