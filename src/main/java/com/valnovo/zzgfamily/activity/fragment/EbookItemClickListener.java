/*
 * Reacts to a tap on an e-book in the list by POSTing the book's id, with the user's token, to the
 * download-path endpoint; EbookDownloadPathCallback receives the reply together with the fragment
 * and the tapped book.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;

final class EbookItemClickListener implements AdapterView.OnItemClickListener{
    private LibraryAllElebookFragment fragment;

    EbookItemClickListener(LibraryAllElebookFragment libraryAllElebookFragment) {
        this.fragment = libraryAllElebookFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The ebook is final so the anonymous HashMap initialiser below can read it when building
        // the request parameters.
        final BkEbook ebook = (BkEbook) parent.getItemAtPosition(position);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "", true, RequestType.POST,
                Urls.queryEbookDownloadPath.getValue(), new HashMap<String, Object>(){{put("bookId", ebook.getBkEbookId());}},
                AppHelper.getToken(fragment.getActivity()), new EbookDownloadPathCallback(fragment, ebook));
        HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
    }
}
