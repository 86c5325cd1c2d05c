/*
 * Builds its fragment through LibrarySearchInfoFragment.newInstance, passing on the search text
 * that came with the launching intent.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.LibrarySearchInfoFragment;

public class LibrarySearchInfoActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		// getStringExtra returns null when the intent lacks this key, so newInstance must accept a
		// null editstr.
		String editstr =getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.LibrarySearchInfoFragment.editstr");
		new LibrarySearchInfoFragment();
		return LibrarySearchInfoFragment.newInstance(editstr);
	}

}
