/*
 * Click handler for a library row's reserve button; it hands the bound book, its code and that
 * row's button to LibraryBookAdapter.requestPreloan.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.Button;

import com.valnovo.zzgfamily.bean.librarybean.BkLiber;

final class BookClickListener implements View.OnClickListener {
    private BkLiber book;
    private LibraryBookAdapter adapter;
    private Button button;

    BookClickListener(LibraryBookAdapter adapter, BkLiber book, Button button) {
        this.adapter = adapter;
        this.book = book;
        this.button = button;
    }

    public void onClick(View v) {
        // The button goes along so the server reply can relabel and disable it.
        adapter.requestPreloan(book, book.getCode(), button);
    }
}
