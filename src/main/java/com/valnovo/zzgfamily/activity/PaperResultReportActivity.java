/*
 * Returns a new argument-free PaperResultReportFragment from createFragment, the only method this
 * SingleFragmentActivity subclass overrides.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PaperResultReportFragment;

public class PaperResultReportActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new PaperResultReportFragment();
	}
	
}
