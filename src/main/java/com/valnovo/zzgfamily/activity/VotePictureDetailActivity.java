/*
 * Shows a zoomable picture: each onStart creates a ZoomImageView, has Glide load the URL extra
 * into it, with a default drawable on error, and sets it as content.
 */
package com.valnovo.zzgfamily.activity;

import android.net.Uri;
import android.os.Bundle;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.view.ZoomImageView;

public class VotePictureDetailActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Needs the URL extra; getExtras() is null for an intent without extras.
		String url = getIntent().getExtras().getString(
				"com.valnovo.fujinfamily.activity.votepicturedetailactivity.image_url");
		ZoomImageView mZoomImageView = new ZoomImageView(getApplication());
		com.bumptech.glide.Glide.with(this).load(Uri.parse(url)).error(R.drawable.common_picture_default).into(mZoomImageView);
		setContentView(mZoomImageView);
	}
}
