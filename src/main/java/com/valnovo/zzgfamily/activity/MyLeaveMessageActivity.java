/*
 * Supplies a new MyLeaveMessageFragment through the createFragment hook of the
 * SingleFragmentActivity base, and declares nothing else.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.MyLeaveMessageFragment;

public class MyLeaveMessageActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new MyLeaveMessageFragment();
	}

}
