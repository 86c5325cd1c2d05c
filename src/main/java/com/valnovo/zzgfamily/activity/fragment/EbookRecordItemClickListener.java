/*
 * Reacts to a tap on an e-book in the record list by taking the item at that position from the
 * fragment's adapter and POSTing its ebook id with the user's token to the download-path endpoint;
 * DownloadPathCallback handles the reply.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;

final class EbookRecordItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener{
    private LibraryEbookRecordFragment fragment;

    EbookRecordItemClickListener(LibraryEbookRecordFragment libraryEbookRecordFragment) {
        this.fragment = libraryEbookRecordFragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        final BkEbook ebook = fragment.adapter.getItem(position);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "", true, RequestType.POST,
                Urls.queryEbookDownloadPath.getValue(), new HashMap<String, Object>(){{put("bookId", ebook.getEbookId());}},
                AppHelper.getToken(fragment.getActivity()), new DownloadPathCallback(fragment, ebook));
        HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
    }
}
