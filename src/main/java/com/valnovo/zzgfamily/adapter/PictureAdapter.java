/*
 * Supplies the main page tiles, one per Picture, each with a title, an icon and a badge for its
 * message count. Views are inflated once and reused through a PictureViewHolder stored as the
 * view's tag. getPictures returns the backing list itself, not a copy.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Picture;
import com.valnovo.zzgfamily.view.BadgeView;

import java.util.List;

public final class PictureAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * May be null; getCount then reports zero, so getView is not called.
	 */
	private List<Picture> pictures;
	
	public PictureAdapter(Context context,List<Picture> pictures){
		this.inflater = LayoutInflater.from(context);
		this.pictures = pictures;
	}
	
	@Override
	public final int getCount() {
		return pictures != null ? pictures.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		return pictures.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		PictureViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fragment_main_page_item, null);
			holder = new PictureViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.item_title);
			holder.iconView = (ImageView) convertView.findViewById(R.id.item_imgView);
			holder.badgeView = (BadgeView) convertView.findViewById(R.id.item_badgeView);
			convertView.setTag(holder);
		} else {
			holder = (PictureViewHolder) convertView.getTag();
		}
		// A count of 3 shows a badge reading 3; zero or a negative count hides it.
		if(pictures.get(position).getMessageInt() > 0){
			holder.badgeView.setVisibility(View.VISIBLE);
			holder.badgeView.setBadgeCount(pictures.get(position).getMessageInt());
		}else{
			// INVISIBLE rather than GONE keeps the badge's space, so tiles keep the same layout
			// with or without a count.
			holder.badgeView.setVisibility(View.INVISIBLE);
		}
		holder.titleView.setText(pictures.get(position).getTitle() != null ? pictures.get(position).getTitle() : "");
		// -1 marks a tile with no icon; any other value is used as a drawable resource id.
		if(pictures.get(position).getImageId() == -1){
			holder.iconView.setVisibility(View.INVISIBLE);
		}else{
			holder.iconView.setVisibility(View.VISIBLE);
			holder.iconView.setImageResource(pictures.get(position).getImageId());
		}
		return convertView;
	}

	public final List<Picture> getPictures() {
		return pictures;
	}

}
