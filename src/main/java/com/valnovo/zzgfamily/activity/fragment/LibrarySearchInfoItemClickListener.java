/*
 * Handles taps on ebook result rows: an ebook with at least one file is opened through the
 * fragment, after checking that external storage is mounted and asking first on a non-wifi
 * connection. Rows whose file list is null or empty do nothing. The fragment field is
 * package-visible because ContinueDownloadListener reaches it through this listener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.valnovo.zzgfamily.util.CommonUtil;

final class LibrarySearchInfoItemClickListener  implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    final LibrarySearchInfoFragment fragment;
    LibrarySearchInfoItemClickListener(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        BkEbook ebook = fragment.ebookAdapter.getData().get(position);
        if(ebook.geteBookFileList()!=null &&
                ebook.geteBookFileList().size() > 0){
            // Without mounted external storage, a short toast is shown and nothing opens.
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                Toast.makeText(fragment.getActivity(), "找不到扩展存储，请先插上存储卡",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            //判断当前的网络的wifi，否则提示用户
            if(!CommonUtil.isWifiConnected(fragment.getActivity())){
                // Opening waits for the user's choice: one button opens via
                // ContinueDownloadListener, the other gets SearchEbookDownloadCancelListener.
                new AlertDialog.Builder(fragment.getActivity())
                        .setMessage("当前为3G/4G/E网络,将会产生额外的流量,是否继续操作？")
                        .setNegativeButton("继续", new ContinueDownloadListener(this, ebook))
                        .setPositiveButton("取消", new SearchEbookDownloadCancelListener())
                        .create().show();
            }else
                fragment.openEbook(ebook);
        }
    }
}
