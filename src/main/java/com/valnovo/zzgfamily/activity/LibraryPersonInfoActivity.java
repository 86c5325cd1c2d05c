package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.LibraryPersonInfoFragment;

/**
 * Hosts LibraryPersonInfoFragment: the reader's own borrowing record.
 */
public class LibraryPersonInfoActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new LibraryPersonInfoFragment();
	}
}
