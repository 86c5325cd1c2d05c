/*
 * Binds each BkEbook into a book_item2 row of a BaseQuickAdapter list, showing its name, author,
 * creation date, main type and click count.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class EbookListAdapter extends BaseQuickAdapter<BkEbook> {
    public EbookListAdapter(List<BkEbook> list) {
        super(R.layout.book_item2, list);
    }

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, BkEbook bkEbook) {
        // Creates a new formatter on every bind; the pattern gives a four-digit year and a
        // two-digit month and day, joined by dots.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        // A null name, author or date falls back to 暂无. Main type is set as it is, and the click
        // count becomes text by concatenating it with an empty string.
        baseViewHolder.setText(R.id.txt_ebook_name, bkEbook.getBookname() != null ? bkEbook.getBookname() : "暂无")
                .setText(R.id.txt_ebook_author, bkEbook.getAuthor() != null ? bkEbook.getAuthor() : "暂无")
                .setText(R.id.txt_ebook_pubyear, bkEbook.getCreateDate() != null ? format.format(bkEbook.getCreateDate()) : "暂无")
                .setText(R.id.txt_ebook_pressname, bkEbook.getMaintype())
                .setText(R.id.txt_ebook_clnumber, "" + bkEbook.getClicknumber());
    }
}
