/*
 * Passes the photo_path string extra to PhotoCutFragment.newInstance, which receives null when the
 * intent does not carry that extra.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PhotoCutFragment;

public class PhotoCutActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		String path = getIntent().getStringExtra("com.valnovo.fujinfamily.activity.PhotoCutFragment.photo_path");
		return PhotoCutFragment.newInstance(path);
	}	
}
