/*
 * Shows an about screen with the app's version name and code, and offers a menu action that shares
 * the app through a one-click share dialog. Before sharing, it copies a bundled launcher image to
 * external storage, because the dialog takes the image as a file path.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.util.CommonUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AboutFragment extends BaseFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this flag the fragment's menu items are not routed to onOptionsItemSelected.
		setHasOptionsMenu(true);
		getActivity().setTitle("关于我们");
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_settings:
			// The shared image must live on external storage, so sharing stops here with a toast
			// when that storage is not mounted.
			if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				Toast.makeText(getActivity(), "找不到扩展存储，请先插上存储卡", Toast.LENGTH_SHORT).show();
			} else {
				// Copy the launcher icon to external storage so it can be shared as an image
				File internalImg = new File(Environment.getExternalStorageDirectory() + "/ic_launcher.png");
				// The copy runs only once; an existing file is reused as is.
				if (!internalImg.exists()) {
					Resources res = getResources();
					InputStream is = res.openRawResource(R.drawable.ic_launcher256x256);
					int len = 0;
					byte[] buffer = new byte[1024];
					FileOutputStream fos = null;
					try {
						fos = new FileOutputStream(internalImg);
						// read returns -1 at end of stream, so the loop also stops on that value.
						while ((len = is.read(buffer)) > 0) {
							fos.write(buffer, 0, len);
						}

					} catch (IOException ex) {
						Log.e("AboutFragment", "logo Copy错误", ex);
					}
					// fos stays null when opening the output file threw, and then there is nothing
					// to flush or close.
					if (fos != null) {
						try {
							fos.flush();
							fos.close();
						} catch (IOException e) {
							Log.e("AboutFragment", "关闭文件流失败", e);
						}
					}
				}

				ShareSDK.initSDK(getActivity());
				OnekeyShare oks = new OnekeyShare();
				oks.setText(getString(R.string.shareContent));
				oks.setTitle(getString(R.string.app_name));
				oks.setImagePath(internalImg.getAbsolutePath());
				oks.setShareContentCustomizeCallback(new ShareContentCustomizer(this));
				oks.show(getActivity());
			}

			// Returning true marks the item as handled so it is not passed on.
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.about_layout, container, false);
		TextView banben = (TextView)v.findViewById(R.id.bannber);
		// The version string resource takes the version name and the version code as its two
		// format arguments.
		banben.setText(getString(R.string.version, CommonUtil.getVersionName(getActivity()),
				CommonUtil.getVersionCode(getActivity())));
		return v;
	}
}
