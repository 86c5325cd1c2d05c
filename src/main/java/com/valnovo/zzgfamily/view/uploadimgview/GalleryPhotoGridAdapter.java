/*
 * Backs a photo grid with a shared list of PhotoBean items. Each row binds either as the add tile
 * or as a photo that Glide loads from a URL built from Urls.loadImage plus the bean's path and
 * name. Every bind attaches fresh listeners that carry this adapter and the row position.
 * setEditable only changes a flag, so rows show the change when they are next bound. showPreview
 * opens a full-screen popup of one photo.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PhotoBean;
import com.valnovo.zzgfamily.bean.Urls;

import java.util.List;

/**
 * Grid adapter over PhotoBean items, where an item named "add" in both name fields is the
 * add-photo tile.
 */
final class GalleryPhotoGridAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The list is held by reference, so outside changes show after the next notify.
	 */
	List<PhotoBean> photos;
	/**
	 * Read on every bind; it decides whether delete buttons show and whether the add tile is
	 * enabled.
	 */
	private boolean editable = false;
	final SystemPhotoGalleryView gallery;

	public GalleryPhotoGridAdapter(SystemPhotoGalleryView gallery,
			Context context, List photos) {
		super();
		this.gallery = gallery;
		this.context = context;
		this.photos = photos;
	}

	public int getCount() {
		return this.photos.size();
	}

	public Object getItem(int position) {
		return this.photos.get(position);
	}

	public long getItemId(int position) {
		// Ids are positions, so they shift when items are removed.
		return position;
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled row when one is given, so every view state below must be set on both
		// branches.
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.pc_item_image, parent,
					false);
		}
		PhotoBean photoBean = (PhotoBean) getItem(position);
		// Read before the add check but used only for photo rows.
		String fileName = photoBean.getFileName();
		ImageView imageView = (ImageView) convertView
				.findViewById(R.id.tv_image);
		ImageView deleteImg = (ImageView) convertView
				.findViewById(R.id.tv_close);
		// Both file name and parent name must equal "add" to be treated as the add tile.
		if (("add".equals(photoBean.getFileName()))
				&& ("add".equals(photoBean.getFileParentName()))) {
			// Hidden explicitly because a recycled photo row may have shown it.
			deleteImg.setVisibility(View.GONE);
			com.bumptech.glide.Glide.with(this.context)
					.load(Integer.valueOf(R.drawable.zzg_addphoto))
					.placeholder(android.R.drawable.stat_notify_sync)
					.error(R.drawable.zzg_photo_empty)
					.into(imageView);
			// The add tile only responds to clicks while the adapter is editable.
			imageView.setEnabled(this.editable);
			// A new listener replaces the recycled row's one on every bind.
			imageView.setOnClickListener(new AddPhotoClickListener(this));
		} else {
			// Delete buttons appear only in edit mode, yet their click listener is attached in
			// both modes.
			if (this.editable) {
				deleteImg.setVisibility(View.VISIBLE);
				deleteImg.setImageDrawable(this.context.getResources()
						.getDrawable(R.drawable.zzg_close));
			} else {
				deleteImg.setVisibility(View.GONE);
			}
			// Re-enabled because a recycled add tile may have been disabled.
			imageView.setEnabled(true);
			// The listeners capture the bound position, so they act on the index at bind time
			// until the grid rebinds.
			imageView
					.setOnClickListener(new PhotoPreviewClickListener(this, position));
			deleteImg.setOnClickListener(new PhotoDeleteClickListener(this,
					position));
			// Image URL is base value + file path + "/" + file name, e.g. base + "a/b" + "/" +
			// "x.jpg".
			String imageValue = Urls.loadImage.getImageValue()
					.concat(photoBean.getFilePath()).concat("/")
					.concat(fileName);
			// Loading into the same imageView replaces any Glide request still running for the
			// recycled row, so an old picture does not land in it.
			com.bumptech.glide.Glide.with(this.context)
					.load(imageValue).placeholder(android.R.drawable.stat_notify_sync)
					.error(R.drawable.zzg_photo_empty)
					.into(imageView);
		}
		return convertView;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/**
	 * Shows a full-screen preview of the photo at position; tapping the image closes it.
	 */
	@SuppressLint("InflateParams")
	public void showPreview(View anchorView, int position) {
		PopupWindow popupWindow;
		View view = LayoutInflater.from(this.context).inflate(
				R.layout.pc_popup_photo_preview, null);
		ImageView previewImage = (ImageView) view
				.findViewById(R.id.iv_preview);

		popupWindow = new PopupWindow(view);

		previewImage.setOnClickListener(new ClosePopupClickListener(popupWindow));

		// Position is the one captured when the row was bound, so it must still be valid in the
		// list.
		String fileName = this.photos.get(position).getFileName();
		// Same base, path and name as the grid row, so the preview shows the same file as the
		// tile.
		String parentName = this.photos.get(position)
				.getFilePath();
		String imageValue = Urls.loadImage.getImageValue().concat(parentName)
				.concat("/").concat(fileName);
		com.bumptech.glide.Glide.with(this.context)
				.load(imageValue).placeholder(android.R.drawable.stat_notify_sync)
				.error(R.drawable.zzg_photo_empty)
				.into(previewImage);

		popupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
		// Outside touch dismissal and focus need the background drawable set below to take effect
		// on older platforms.
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);

		Animation animation = AnimationUtils.loadAnimation(this.context,
				R.anim.pc_popup_in);
		// The animation is attached to the content view before the popup shows, so it plays when
		// the popup is first drawn.
		view.setAnimation(animation);

		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		popupWindow.update();
		// Gravity.CENTER centres the popup on the anchor's window.
		popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
	}
}
