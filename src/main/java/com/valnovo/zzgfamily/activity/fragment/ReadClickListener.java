/*
 * Click handler for reading the first hot ebook. On Wi-Fi it opens the ebook directly; on other
 * networks it asks for confirmation first. It does nothing if that ebook has no files, and it
 * stops with a toast when external storage is not mounted.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.valnovo.zzgfamily.util.CommonUtil;

final class ReadClickListener implements View.OnClickListener {
    /**
     * Package-visible so that ContinueDialogListener can reach the fragment.
     */
    final LibraryFirstFragment fragment;

    ReadClickListener(LibraryFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Requires fragment.ebooks to be non-null; FirstEbookListCallback assigns it.
        if (fragment.ebooks.size() > 0) {
            final BkEbook ebook = fragment.ebooks.get(0);
            if (ebook.geteBookFileList() != null && ebook.geteBookFileList().size() > 0)
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED) == false) {
                    Toast.makeText(fragment.getActivity(),
                            "找不到扩展存储，请先插上存储卡", Toast
                                    .LENGTH_SHORT).show();
                } else if (CommonUtil.isWifiConnected(fragment.getActivity())) {
                    fragment.openEbook(ebook);
                } else {
                    // ContinueDialogListener is attached to the negative button and
                    // CancelDialogListener to the positive one.
                    new AlertDialog.Builder(fragment.getActivity())
                            .setMessage("当前为3G/4G/E网络,将会产生额外的流量,是否继续操作？")
                            .setNegativeButton("继续", new ContinueDialogListener(this, ebook))
                            .setPositiveButton("取消", new CancelDialogListener()).create().show();
                }
        }
    }
}
