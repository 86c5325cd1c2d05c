/*
 * Builds the about screen: it sets the activity title, inflates the layout and fills the name and
 * version labels, reading the version name from the PackageManager entry for this package.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;

/**
 * About the e-learning part: the app's name and version.
 */
public class AboutUsFragment extends CcmFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getActivity().setTitle(R.string.about_setting);
		View view = inflater.inflate(R.layout.fragment_ccm_about, container, false);
		// Starts empty so that, if the lookup throws, the label shows only its prefix.
		String version = "";
		try {
			version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// the running package is always found
		}
		((TextView) view.findViewById(R.id.about_app_name)).setText(R.string.app_name);
		((TextView) view.findViewById(R.id.about_version)).setText("版本 " + version);
		return view;
	}
}
