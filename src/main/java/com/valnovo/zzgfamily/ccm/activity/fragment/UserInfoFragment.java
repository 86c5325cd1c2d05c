/*
 * Shows and edits the user profile. onCreateView fetches the profile and passes it to
 * UserInfoFillCallback along with this fragment. Tapping the avatar opens a dialog to pick an
 * album image or take a photo. Results return through onActivityResult as a chain keyed by request
 * code: 0 (album) and 1 (camera) start a crop with code 2, and code 2 writes the cropped bitmap to
 * a cache file and uploads it. finish2 sets an activity result only when avatarChanged is true.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.RequestType;
import com.valnovo.zzgfamily.ccm.http.FileUploadTask;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.ccm.http.UploadRequest;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class UserInfoFragment extends CcmFragment implements View.OnClickListener {

	View        rootView;
	ViewHolder  viewFinder;
	/**
	 * Set when the avatar chooser is shown; the album and camera buttons exist only inside that
	 * dialog, so it is set whenever they are clicked and dismiss it.
	 */
	private AlertDialog dialog;
	/**
	 * A fixed cache-directory file, overwritten by each upload.
	 */
	private File        avatarFile;

	ImageView avatarView;
	/**
	 * Read by finish2; this class never sets it.
	 */
	boolean   avatarChanged;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		getActivity().setTitle("个人信息");
		avatarFile = new File(getActivity().getCacheDir(), "fjfpersonimg.jpg");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			getActivity().finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		rootView = inflater.inflate(R.layout.fragment_user_info, container, false);
		viewFinder = ViewHolder.from(rootView);
		View loadingView = viewFinder.findView(R.id.mainbody);

		avatarView = (ImageView) viewFinder.findView(R.id.avatar);
		avatarView.setOnClickListener(this);

		// Setting a click listener makes the body view clickable, so it takes taps instead of
		// passing them to views behind it.
		loadingView.setOnClickListener(new NoOpClickListener());

		HttpJsonAsyncTask.createTask(true, getActivity(), new HttpJsonAsyncOptions(
		        RequestType.GET, getString(R.string.user_info), null, null, AppHelper.getToken((Context) getActivity()),
		        new UserInfoFillCallback(this)));

		return rootView;
	}

	@Override
	public void onClick(View v) {
		// One handler serves the avatar and both dialog buttons, told apart by view id.
		switch (v.getId()) {
		case R.id.avatar:
			View view = getActivity().getLayoutInflater().inflate(R.layout.choose_avator_popup_window,
			        (ViewGroup) v.getParent(), false);
			View btnAlbum = view.findViewById(R.id.album);
			View btnCamera = view.findViewById(R.id.camera);
			dialog = new AlertDialog.Builder(getActivity()).setView(view).show();
			btnAlbum.setOnClickListener(this);
			btnCamera.setOnClickListener(this);
			break;
		case R.id.album:
			Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
			pickIntent.putExtra("aspectX", 33);
			pickIntent.putExtra("aspectY", 43);
			pickIntent.putExtra("outputX", 50);
			pickIntent.putExtra("outputY", 100);
			pickIntent.putExtra("return-data", true);
			pickIntent.setType("image/*");
			// Request code 0 marks an album pick in onActivityResult.
			startActivityForResult(Intent.createChooser(pickIntent, null), 0);
			dialog.dismiss();
			break;
		case R.id.camera:
			Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes to temp.jpg in external storage, and the code-1 branch reads that
			// same path back.
			captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
			        .getExternalStorageDirectory(), "temp.jpg")));
			startActivityForResult(captureIntent, 1);
			dialog.dismiss();
			break;
		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
		// Cancelled or failed results return before reaching super.onActivityResult.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		if (requestCode == 0) {
			// A pick that returns no data is ignored.
			if (data == null)
				return;
			Uri uri1 = data.getData();
			Intent intent = new Intent();
			intent.setAction("com.android.camera.action.CROP");
			intent.setDataAndType(uri1, "image/*");
			intent.putExtra("crop", "true");
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 150);
			intent.putExtra("outputY", 150);
			// return-data asks the crop activity to send back the 150×150 result as a bitmap in
			// the "data" extra, which the code-2 branch reads.
			intent.putExtra("return-data", true);
			startActivityForResult(intent, 2);
		} else if (requestCode == 1) {
			Intent intent = new Intent();
			intent.setAction("com.android.camera.action.CROP");
			Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
			intent.setDataAndType(uri, "image/*");
			intent.putExtra("crop", "true");
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 150);
			intent.putExtra("outputY", 150);
			intent.putExtra("return-data", true);
			startActivityForResult(intent, 2);
		} else if (requestCode == 2) {
			// Reads the bitmap that the crop activity returned under the data extra.
			Bitmap bmp = (Bitmap) data.getParcelableExtra("data");
			FileOutputStream fileOutputStream = null;
			try {
				fileOutputStream = new FileOutputStream(avatarFile);
				// PNG is lossless, so the quality value 100 has no effect; the file keeps its .jpg
				// name.
				bmp.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
				// The upload starts inside the try block, so if the file cannot be opened it is
				// skipped and the error is only reported; PortraitUploadCallback receives the
				// bitmap.
				FileUploadTask.startUpload(
				        getActivity(),
				        new UploadRequest(getString(R.string.user_head_img), avatarFile, AppHelper.getToken((Context) getActivity()),
				                new PortraitUploadCallback(this, bmp)));

			} catch (FileNotFoundException e) {
				SystemUtils.reportException(getActivity(), e);
			} finally {
				// Closes the stream only if it was opened; a failure to close is reported too.
				if(fileOutputStream!=null)
					try {
						fileOutputStream.close();
					} catch (IOException e) {
						SystemUtils.reportException(getActivity(), e);
					}
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	void toast() {
		android.widget.Toast.makeText(getActivity(), "头像上传成功", android.widget.Toast.LENGTH_SHORT).show();
	}

	@Override
	public void finish2() {
		// If the avatar changed, the activity result is RESULT_OK with isChange set to true;
		// otherwise no result is set here.
		if (avatarChanged) {
			Intent ret = new Intent();
			ret.putExtra("isChange", true);
			getActivity().setResult(Activity.RESULT_OK, ret);
		}
		super.finish2();
	}
}
