/*
 * Reacts to the end of an ebook download and to its progress. The progress mask is removed in
 * every case. On success it opens LibPDFViewActivity for a result, passing the ebook serialized as
 * a JSON string; on failure it shows the failure message in a dialog. Progress updates the mask
 * only for some values.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.activity.LibPDFViewActivity;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.valnovo.zzgfamily.util.DownloadListener;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.File;

final class EbookDownloadCallback implements DownloadListener {
	private LibraryAllElebookFragment fragment;
	private CustomMask mask;
	private BkEbook ebook;
	
	EbookDownloadCallback(LibraryAllElebookFragment fragment, CustomMask mask, BkEbook ebook) {
		this.fragment = fragment;
		this.mask = mask;
		this.ebook = ebook;
	}

	@Override
	public final void onComplete(boolean result, String resultMessage, File resultGetFrom) {
		mask.unmask();
		if (result) {
			Intent intent = new Intent(fragment.getActivity(),
					LibPDFViewActivity.class);
			intent.putExtra(
					"com.valnovo.zzgfamily.activity.PDF_fileinfo_ebookStr",
					JSON.toJSONString(ebook));
			// Request code 555 identifies this launch when the fragment receives the activity
			// result.
			fragment.startActivityForResult(intent, 555);
		} else {
			new AlertDialog.Builder(fragment.getActivity())
					.setMessage(resultMessage).create().show();
		}
	}

	@Override
	public final void onProgress(float process) {
		// 仅在进度为整数时刷新
		if (Math.round(process) == (int) process) {
			// Reached only when rounding and truncation agree, which for non-negative progress
			// means a fractional part below one half: 12.3 shows 12, while 12.7 is skipped.
			mask.updateProcess((int)process);
		}
	}
}
