/*
 * Shows the shared start layout for 1.5 seconds. A posted IndexRefreshTask, which holds this
 * fragment, then leads on; showTypeOneContent opens the course portal and showDefaultContent opens
 * the log-in screen, each closing this activity. type is read from the arguments in onCreateView
 * and is package-visible so the task can consult it. onDestroy removes the pending task so it
 * never runs after the fragment is gone.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.CcmMainActivity;
import com.valnovo.zzgfamily.ccm.activity.UserLoginActivity;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;

/**
 * A short welcome screen; then type 1 opens the course portal and any other type the log-in.
 */
public class IndexFragment extends CcmFragment {

	/**
	 * Bundle key for the type; unlike a constructor parameter, arguments survive re-creation of
	 * the fragment.
	 */
	private static final String ARG_TYPE = "com.valnovo.zzgfamily.ccm.activity.fragment.type";

	int type;
	private final Handler handler = new Handler();

	public static IndexFragment newInstance(int type) {
		Bundle args = new Bundle();
		args.putInt(ARG_TYPE, type);
		IndexFragment fragment = new IndexFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Requires creation through newInstance, which sets the arguments.
		type = getArguments().getInt(ARG_TYPE);
		handler.postDelayed(new IndexRefreshTask(this), 1500);
		return inflater.inflate(R.layout.fragment_ccm_first, container, false);
	}

	@Override
	public void onDestroy() {
		// Cancels IndexRefreshTask if the 1500 ms have not yet passed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	final void showTypeOneContent() {
		startActivity(new Intent(getActivity(), CcmMainActivity.class));
		// finish closes the hosting activity so the welcome screen does not stay on the back
		// stack.
		getActivity().finish();
	}

	final void showDefaultContent() {
		startActivity(new Intent(getActivity(), UserLoginActivity.class));
		getActivity().finish();
	}
}
