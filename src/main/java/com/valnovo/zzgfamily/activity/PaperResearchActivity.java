/*
 * Returns a new PaperResearchFragment from createFragment, which also sets the activity title each
 * time it is called.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PaperResearchFragment;

public class PaperResearchActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		setTitle("调查问卷");
		return new PaperResearchFragment();
	}

}
