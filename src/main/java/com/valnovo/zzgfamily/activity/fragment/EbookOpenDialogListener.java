/*
 * Whichever button of the dialog it is attached to is pressed, starts the fragment's downloadEbook
 * with the stored file, ebook and path; the dialog and button index are ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

import com.valnovo.zzgfamily.bean.librarybean.BkEbook;

import java.io.File;

final class EbookOpenDialogListener implements
		DialogInterface.OnClickListener {
	private LibraryAllElebookFragment fragment;
	private File file;
	private BkEbook ebook;
	private String path;

	EbookOpenDialogListener(LibraryAllElebookFragment fragment,
			File file, BkEbook ebook, String path) {
		this.fragment = fragment;
		this.file = file;
		this.ebook = ebook;
		this.path = path;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		fragment.downloadEbook(file, ebook, path);
	}
}
