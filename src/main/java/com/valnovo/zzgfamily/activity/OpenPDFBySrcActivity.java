/*
 * Opens a PDF named by a server-relative path from the intent, keeping a local copy under
 * zzgzj/pdf on external storage. onCreate starts a DownloadThread and takes the file name from the
 * path's last segment. If that file is already cached, it is shown. Otherwise, if the network is
 * up, onCreate downloads the file from the base resources URL into that spot behind a mask, and
 * PdfDownloadListener handles the result. showPdf rebuilds the same path and loads it into the
 * PDFView, or shows a toast and finishes when the file is missing.
 */
package com.valnovo.zzgfamily.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.view.CustomMask;
import com.joanzapata.pdfview.PDFView;

import java.io.File;

/**
 * 通过网络地址打开PDF文件
 */
public class OpenPDFBySrcActivity extends BaseActivity {

	/** 开启本活动授权KEY **/
	protected static final String AuthorityKey = "com.valnovo.zzgfamily.activity.OpenPDFBySrcActivity";

	/**
	 * Background download worker started in onCreate. It is given a Handler made on the main
	 * thread.
	 */
	private DownloadThread downloader;

	private String srcName;
	private String fileName;

	private PDFView pdfView;

	AlertDialog.Builder dialogBuilder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		downloader = new DownloadThread(new Handler());
		downloader.start();
		downloader.getLooper();
		dialogBuilder = new AlertDialog.Builder(this);

		srcName = getIntent().getStringExtra(AuthorityKey);

		if (srcName != null) {
			// Keeps the text after the last "/". For example, "a/b/c.pdf" gives "c.pdf", and a
			// name without "/" is kept whole, because lastIndexOf returns -1.
			fileName = srcName.substring(srcName.lastIndexOf("/") + 1, srcName.length());
		}

		setContentView(R.layout.pdf_view);

		pdfView = (PDFView) findViewById(R.id.pdfview);
		// This is the same directory string that showPdf builds. Both must change together, or a
		// downloaded file will not be found.
		String pdfPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "zzgzj" + File.separator + "pdf" + File.separator;
		File f = new File(pdfPath);
		// mkdirs runs only when the folder is missing. If it cannot be created, a toast is shown
		// and nothing loads.
		if (f.exists() || f.mkdirs()) {
			String absoluteFileName = pdfPath + fileName;
			File hasFile = new File(absoluteFileName);
			if (hasFile.exists()) {
				showPdf(fileName);
			} else {
				if (!CommonUtil.isNetworkConnected(OpenPDFBySrcActivity.this)) {
					Toast.makeText(OpenPDFBySrcActivity.this, "网络连接不存在", Toast.LENGTH_SHORT).show();
				} else {
					// The URL is the base image address, then "resources/download/", then the full
					// srcName, not just fileName.
					String urlStr = Urls.base.getImageValue().concat("resources/download/").concat(srcName);// 从网址下载
					CustomMask mask = CustomMask.mask(this, "文档下载中...");
					// The file is written to hasFile's path, the same place showPdf reads fileName
					// from.
					downloader.download(hasFile.getAbsolutePath(), urlStr, new PdfDownloadListener(this, mask, fileName));
				}
			}
		} else {
			Toast.makeText(OpenPDFBySrcActivity.this, "文件创建失败", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Takes a bare file name and resolves it in the PDF folder. The toast uses the field fileName,
	 * not this parameter.
	 */
	void showPdf(String fileName) {
		File f = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "zzgzj" + File.separator + "pdf" + File.separator + fileName);

		if (!f.exists()) {
			Toast.makeText(OpenPDFBySrcActivity.this, this.fileName + "不存在", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			pdfView.fromFile(f).load();// load pdf document
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

}
