/*
 * Reacts to a file download for SignDetailActivity. Progress updates drive the activity's mask,
 * and completion removes the mask and then either opens the file or reports the failure. Image
 * files, chosen by extension, go to ImageZoomViewActivity as a one-item URL array. Any other file
 * is offered to the system through an ACTION_VIEW intent typed by the activity's mimeHelper, with
 * an information dialog when no app can handle it.
 */
package com.valnovo.zzgfamily.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.valnovo.zzgfamily.util.DownloadListener;

import java.io.File;
import java.util.ArrayList;

final class FileDownloadCallback implements DownloadListener {
	private SignDetailActivity activity;
	private File file;

	FileDownloadCallback(SignDetailActivity activity, File file) {
		this.activity = activity;
		this.file = file;
	}

	@Override
	public final void onComplete(boolean isSuccess, String message, File outputFile) {
		// The mask is cleared on both success and failure, and skipped when it is absent.
		if (this.activity.mask != null) {
			this.activity.mask.unmask();
		}
		if (isSuccess) {
			Toast.makeText(this.activity, "文件下载成功", Toast.LENGTH_SHORT).show();
			
			String uri = Uri.fromFile(this.file).toString();
			String fileName = uri.substring(uri.lastIndexOf("/") + 1);
			// pos is the index just after the last dot, so a.pdf gives 2 and suffix pdf, while a
			// name with no dot gives 0 and leaves suffix null.
			int pos = (fileName != null && fileName.length() > 0) ? fileName.lastIndexOf(".") + 1 : -1;
			String suffix = null;
			if (pos > 0) {
				suffix = fileName.substring(pos);
			}
			// Each listed spelling is matched exactly, so only these lower-case and upper-case
			// extensions take the image viewer path.
			if (fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".jpeg")
					|| fileName.endsWith(".gif") || fileName.endsWith(".bmp") || fileName.endsWith(".JPG")
					|| fileName.endsWith(".PNG") || fileName.endsWith(".JPEG") || fileName.endsWith(".GIF")
					|| fileName.endsWith(".BMP")) {
				ArrayList<String> images = new ArrayList<String>();
				uri = Uri.fromFile(this.file).toString();
				images.add(uri);
				Intent intent = new Intent(this.activity, ImageZoomViewActivity.class);
				String[] imgs = new String[images.size()];
				// The array holds one URL, and PAGE_IDX 0 points at that only entry.
				intent.putExtra("ImageZoomViewFragment.IMG_URLS", images.toArray(imgs));
				intent.putExtra("ImageZoomViewFragment.PAGE_IDX", 0);
				this.activity.startActivity(intent);
			} else {
				String mimeType = this.activity.mimeHelper.getMimeType(suffix);
				Intent it = new Intent("android.intent.action.VIEW");
				it.setDataAndType(Uri.fromFile(file), mimeType);
				try {
					activity.startActivity(it);
				} catch (ActivityNotFoundException ex) {
					new AlertDialog.Builder(this.activity).setIcon(android.R.drawable.ic_dialog_info).setTitle("温馨提示")
							.setMessage("您的手机未安装可以查看文本的应用")
							.setPositiveButton("确定", new NoViewerDismissListener()).create().show();
				}
			}
		} else {
			Toast.makeText(this.activity, "文件下载失败！原因：" + message, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onProgress(final float progress) {
		// Progress is rounded to an int before it reaches the mask, so 42.6 becomes 43.
		final int currentPercent = Math.round(progress);
		if (this.activity.mask != null) {
			this.activity.mask.updateProcess(currentPercent);
		}
	}
}
