/*
 * Receives the outcome of a file download started from NoticeWebViewClient. It removes the
 * progress mask, gives the finished download its final name, and opens the file with a viewer
 * chosen by its extension. Progress reports update the same mask, which ShowMaskRunnable stores on
 * the fragment, and both callbacks skip the mask when it is null.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.util.DownloadListener;
import com.valnovo.zzgfamily.util.MimeTypeUtil;

import java.io.File;

final class FileDownloadCallback implements DownloadListener {

	private NoticeWebViewClient holder;
	private File file;
	
	FileDownloadCallback(NoticeWebViewClient holder, File file) {
		super();
		this.holder = holder;
		this.file = file;
	}

	@Override
	public final void onComplete(boolean success, String errorMsg, File downloadedFile) {
		
		try {
			if (holder.fragment.mask != null) {
				holder.fragment.mask.unmask();
			}
			if (success) {
				holder.fragment.downloading = false;
				// Renames the companion file that carries a .temp suffix onto the target path, so
				// the real name appears only after a successful download.
				new File(file.getAbsolutePath() + ".temp").renameTo(new File(file.getAbsolutePath()));
				Toast.makeText(MainActivity.getInstance(), "文件下载成功", Toast.LENGTH_SHORT).show();
				String fileUrl = Uri.fromFile(file).toString();
				// Keeps the last path segment and then the text after its final dot: for
				// report.xls, idx is 7 and ext is xls; with no dot, idx is 0, ext stays null and
				// the lookup receives .null.
				fileUrl = fileUrl.substring(fileUrl.lastIndexOf("/") +1);
				int idx = fileUrl!=null && fileUrl.length() > 0 ? fileUrl.lastIndexOf(".") + 1 : -1;
		        String ext = idx > 0 ? fileUrl.substring(idx) : null;
				String mimetype = MimeTypeUtil.getMimeType("." + ext);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(file), mimetype); // file 为存储路径和文件名，mimetype 为对应的文件类型.
				holder.fragment.startActivity(intent);
			} else {
				Toast.makeText(MainActivity.getInstance(), "文件下载失败！原因：" + errorMsg, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Toast.makeText(MainActivity.getInstance(), "打开文件失败，请检查你的手机是否安装Excel文档查看工具！", Toast.LENGTH_SHORT).show();
		}
	
	}

	@Override
	public final void onProgress(float percent) {
		// The percentage is rounded to the nearest whole number before display, so 42.6 becomes
		// 43.
		int p = Math.round(percent);
		if (holder.fragment.mask != null) {
			holder.fragment.mask.updateProcess(p);
		}
	}
	
}
