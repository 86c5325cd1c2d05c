/*
 * Shows a list of photos that Glide loads from each bean's file path, each photo with a selection
 * marker. Tapping the marker toggles the bean's checked flag through PhotoCheckListener, and
 * getCheckedPhotos collects the selected beans. Tapping the photo opens a full-screen preview
 * popup through PhotoClickListener. PreviewDismissListener closes that popup through the
 * popupWindow field, which showPreview sets.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PhotoBean;

import java.util.ArrayList;
import java.util.List;

public final class PhotoAdapter extends BaseAdapter {
	/**
	 * Package-visible; PhotoCheckListener reads context and photos directly.
	 */
	Context context;
	List<PhotoBean> photos;

	public PhotoAdapter(Context context, List<PhotoBean> photos) {
		this.context = context;
		this.photos = photos;
	}

	@Override
	public final int getCount() {
		return photos.size();
	}

	@Override
	public final Object getItem(int position) {
		return photos.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position serves as the id.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.family_photo_list_item, parent,false);
		}
		PhotoBean bean = (PhotoBean) getItem(position);
		String fileName = bean.getFilePath();
		ImageView photo = (ImageView) convertView.findViewById(R.id.f_p_image);
		ImageView img_checked = (ImageView) convertView.findViewById(R.id.f_p_checked);
		// The marker is set on every bind so a recycled row reflects this bean's flag.
		if(bean.isChecked()){
			img_checked.setImageDrawable(context.getResources().getDrawable(R.drawable.select));
		}else{
			img_checked.setImageDrawable(context.getResources().getDrawable(R.drawable.un_select));
		}
		// Listeners are rebuilt per bind to capture the current position.
		photo.setOnClickListener(new PhotoClickListener(this, position));
		img_checked.setOnClickListener(new PhotoCheckListener(this, position, img_checked));
		// Glide shows a system sync icon while loading and R.drawable.error if the load fails.
		com.bumptech.glide.Glide.with(context).load(fileName).placeholder(android.R.drawable.stat_notify_sync).error(R.drawable.error).into(photo);
		return convertView;
	}
	
	/**
	 * Set by showPreview to the most recent popup; PreviewDismissListener dismisses it.
	 */
	PopupWindow popupWindow;

    /**
     * Returns a new list in adapter order, empty when nothing is selected.
     */
    public final List<PhotoBean> getCheckedPhotos() {
        List<PhotoBean> checkedPhotos = new ArrayList<PhotoBean>();
        for (PhotoBean bean : photos) {
            if (bean.isChecked()) {
                checkedPhotos.add(bean);
            }
        }
        return checkedPhotos;
    }

	public final void showPreview(View parent, int position) {
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.family_photo_preview, null);
		ImageView photo2 = (ImageView) contentView.findViewById(R.id.f_p_big);
		photo2.setOnClickListener(new PreviewDismissListener(this));
		String fileName = photos.get(position).getFilePath();
		com.bumptech.glide.Glide.with(context).load(fileName).placeholder(android.R.drawable.stat_notify_sync).error(R.drawable.error).into(photo2);
		// A new popup is created for each preview, replacing the reference to the previous one.
		popupWindow = new PopupWindow(contentView);
		popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setOutsideTouchable(true);
		// Focusable and outside-touchable, so the popup receives input and can close on a touch
		// outside it.
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		popupWindow.update();
		// The parent view only anchors the window; the popup itself is centred and fills the
		// screen.
		popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
	}
	
}
