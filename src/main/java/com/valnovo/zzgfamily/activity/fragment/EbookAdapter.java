/*
 * Binds each BkEbook to an ebook_item row, showing its name and creation date and substituting
 * placeholder text when either is null.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class EbookAdapter extends BaseQuickAdapter<BkEbook> {
    @Override
    protected final void convert(BaseViewHolder baseViewHolder, BkEbook item) {
        // A new formatter is built on each bind; dates render as four-digit year, two-digit month
        // and two-digit day, joined by dots.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        baseViewHolder
                .setText(R.id.record_ebook_name, item.getBookname() != null ? item.getBookname() :
                        "暂无")
                .setText(R.id.record_ebook_date, item.getCreateDate() != null ? sdf.format(item
                        .getCreateDate()) : "暂无");
    }

    public EbookAdapter() {
        super(R.layout.ebook_item, null);
    }
}
