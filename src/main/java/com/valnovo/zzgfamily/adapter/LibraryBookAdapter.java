/*
 * List adapter for library books. Each item_book row shows the cover, the book details and a
 * reserve button whose state comes from the book's pre-loan records and loan status. Tapping the
 * button runs BookClickListener, then requestPreloan, which POSTs the book code. PreloanCallback
 * then stores the returned record on the BkLiber and disables the button. The next getView call
 * reads that stored record, so the row keeps its reserved state when it is rebuilt. The books list
 * is held by reference, and getBooks gives it back as is.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.librarybean.BkLiber;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class LibraryBookAdapter extends BaseAdapter {
    private List<BkLiber> books;
    private Context context;

    public LibraryBookAdapter(Context context, List<BkLiber> books) {
        super();
        this.context = context;
        this.books = books;
    }

    public final List<BkLiber> getBooks() {
        return this.books;
    }

    public final int getCount() {
        return this.books.size();
    }

    private BkLiber getBook(int i) {
        return this.books.get(i);
    }

    public final long getItemId(int i) {
        return i;
    }

    public final Object getItem(int i) {
        return this.getBook(i);
    }

    public final View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated only when no recycled view is offered. All widgets below are set
        // again on each call.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_book, viewGroup, false);
        }

        BkLiber book = this.getBook(position);
        final ViewHolder holder = ViewHolder.from(view);
        ImageView v1 = (ImageView) holder.findView(R.id.iv);
        TextView name = (TextView) holder.findView(R.id.tv_name);
        TextView author = (TextView) holder.findView(R.id.txtAuthor);
        TextView price = (TextView) holder.findView(R.id.txtPrice);
        TextView createDate = (TextView) holder.findView(R.id.txtCreateDate);
        TextView borrowAmount = (TextView) holder.findView(R.id.txtClickNum);
        TextView bookRack = (TextView) holder.findView(R.id.txtBookRack);
        TextView status = (TextView) holder.findView(R.id.txtStatus);
        TextView txtAvailable = (TextView) holder.findView(R.id.txtAvailable);
        final Button button = (Button) holder.findView(R.id.btnPreloan);

        // Only the first pre-loan record is checked. A book with records shows either a status
        // button or the availability text. It never shows the enabled reserve button.
        if (book.getPreloanrecordList() != null && book.getPreloanrecordList().size() > 0) {
            try {
                // The record affects the button only when it belongs to the logged-in user, which
                // is checked by user number. A record for another user hides the button and shows
                // the availability text instead.
                if (book.getPreloanrecordList().get(0).getUserno() != null && LoginUserStore.getUserNo(context).equals(book.getPreloanrecordList().get(0).getUserno())) {
                    // Status 0 and status 1 each give a visible, disabled button with its own
                    // text. Any other status leaves the button's visibility and text unchanged and
                    // only hides the availability text.
                    if (book.getPreloanrecordList().get(0).getStatus() == 0) {
                        button.setVisibility(View.VISIBLE);
                        button.setText("已预约");
                        button.setEnabled(false);
                    } else if (book.getPreloanrecordList().get(0).getStatus() == 1) {
                        button.setVisibility(View.VISIBLE);
                        button.setText("预留中");
                        button.setEnabled(false);
                    }
                    txtAvailable.setVisibility(View.GONE);
                } else {
                    button.setVisibility(View.GONE);
                    txtAvailable.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // retry the user check with the main activity as context
                if (book.getPreloanrecordList().get(0).getUserno() != null && LoginUserStore.getUserNo(MainActivity.getInstance()).equals(book.getPreloanrecordList().get(0).getUserno())) {
                    if (book.getPreloanrecordList().get(0).getStatus() == 0) {
                        button.setVisibility(View.VISIBLE);
                        button.setText("已预约");
                        button.setEnabled(false);
                    } else if (book.getPreloanrecordList().get(0).getStatus() == 1) {
                        button.setVisibility(View.VISIBLE);
                        button.setText("预留中");
                        button.setEnabled(false);
                    }
                    txtAvailable.setVisibility(View.GONE);
                } else {
                    button.setVisibility(View.GONE);
                    txtAvailable.setVisibility(View.VISIBLE);
                }
            }
        } else if (("SHORT_LOAN".equals(book.getStatus()) || "LONG_LOAN".equals(book.getStatus()))) {
            button.setVisibility(View.VISIBLE);
            button.setText("预  约");
            button.setEnabled(true);
            txtAvailable.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.GONE);
            txtAvailable.setVisibility(View.GONE);
        }

        // The cover comes from the first book file. Its URL is the image base, then storeplace,
        // "/" and linkname. The system sync icon shows while loading, and book_default shows on
        // error or when there are no files.
        if (book.getBookFileList() != null && book.getBookFileList().size() > 0) {
            com.bumptech.glide.Glide.with(this.context)
                    .load(Urls.loadImage.getImageValue().concat(book.getBookFileList().get(0).getStoreplace())
                            .concat("/" + book.getBookFileList().get(0).getLinkname()))
                    .placeholder(android.R.drawable.stat_notify_sync)
                    .error(R.drawable.book_default)
                    .into(v1);
        } else {
            v1.setImageDrawable(this.context.getResources().getDrawable(R.drawable.book_default));
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

        name.setText(book.getName() != null ? book.getName() : "暂无");
        author.setText(book.getAuthor() != null ? book.getAuthor() : "暂无");
        // A price of zero or less counts as missing. Otherwise the formatted price is followed by
        // the book's money type.
        price.setText(book.getPrice() > 0 ? LoginUserStore.formatPrice(book.getPrice()) + book.getMoneytype() : "暂无");
        createDate.setText(book.getCreatedate() != null ? sdf.format(book.getCreatedate()) : "暂无");
        // Long-loan and short-loan amounts are added, so 3 and 2 show "5". The empty-string prefix
        // makes setText take text rather than a resource id.
        borrowAmount.setText("" + (book.getLongloanamount() + book.getShortloanamount()));
        bookRack.setText(book.getBookrack() != null ? book.getBookrack() : "暂无");
        status.setText(book.getStatus() != null ? CommonUtil
                .bookStatusLabel(book.getStatus()) : "暂无");

        // A new listener is set on each bind so that a recycled button acts on the book now shown,
        // not the row's earlier one.
        button.setOnClickListener(new BookClickListener(this, book, button));

        return view;
    }

    /**
     * Sends bookCode as the only POST parameter to the preloan URL, along with the token from
     * AppHelper. PreloanCallback gets the book and button so a successful reply can update both.
     */
    public final void requestPreloan(BkLiber bkBook, String bookCode, final Button button) {
        RequestType requestType = RequestType.POST;
        String url = Urls.preloanBook.getValue();
        Map<String, Object> params = new HashMap<>();
        params.put("bookCode", bookCode);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "加载中", true, requestType, url, params, AppHelper.getToken(context),
                new PreloanCallback(bkBook, button));
        HttpJsonAsyncTask.startRequest(context, options);
    }
}
