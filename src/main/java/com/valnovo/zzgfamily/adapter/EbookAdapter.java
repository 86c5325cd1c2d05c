/*
 * List adapter that fills one item_ebook row per BkEbook, showing name, author, creation date,
 * click count, category and source. The list is held by reference, so getEbooks gives back the
 * same list the rows read from. getView reads the item at the given position and writes every text
 * field on each call. A missing value falls back to fixed placeholder text and is never left
 * blank.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class EbookAdapter extends BaseAdapter {
    private List<BkEbook> ebooks;
    private Context context;

    public EbookAdapter(Context context, List<BkEbook> ebooks) {
        super();
        this.ebooks = ebooks;
        this.context = context;
    }

    public final List<BkEbook> getEbooks() {
        return this.ebooks;
    }

    public final int getCount() {
        return this.ebooks.size();
    }

    private BkEbook getEbook(int i) {
        return this.ebooks.get(i);
    }

    /**
     * The row position doubles as the item id, so ids are only stable while the list order stays
     * the same.
     */
    public final long getItemId(int i) {
        return i;
    }

    public final Object getItem(int i) {
        return this.getEbook(i);
    }

    public final View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated only when the list offers no recycled view. Otherwise the old view
        // is reused and every field is overwritten below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_ebook, viewGroup, false);
        }

        BkEbook book = this.getEbook(position);
        final ViewHolder holder = ViewHolder.from(view);
        TextView name = (TextView) holder.findView(R.id.tv_ebook_name);
        TextView author = (TextView) holder.findView(R.id.txtEbookAuthor);
        TextView createDate = (TextView) holder.findView(R.id.txtCreateDate);
        TextView clickNum = (TextView) holder.findView(R.id.txtClickNum);
        TextView category = (TextView) holder.findView(R.id.txtCategory);
        TextView contentFrom = (TextView) holder.findView(R.id.txtContentFrom);

        // Dates print as four-digit year, month and day, separated by dots.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

        // A null field shows the same placeholder text. Labelled fields keep their prefix and show
        // the placeholder after it.
        name.setText(book.getBookname() != null ? book.getBookname() : "暂无");
        author.setText(book.getAuthor() != null ? "作者: " + book.getAuthor() : "作者: 暂无");
        createDate.setText(book.getCreatedate() != null ? sdf.format(book.getCreatedate()) : "暂无");
        // Prepending an empty string makes a String, so TextView.setText(CharSequence) is used.
        // Passing the bare int would go to setText(int), which treats the number as a string
        // resource id.
        clickNum.setText("" + book.getClicknumber());
        category.setText(book.getCategoryName() != null ? "类别: " + book.getCategoryName() : "类别: 暂无");
        contentFrom.setText(book.getPublishcompany() != null ? "资料来源: " + book.getPublishcompany() : "资料来源: 暂无");

        return view;
    }
}
