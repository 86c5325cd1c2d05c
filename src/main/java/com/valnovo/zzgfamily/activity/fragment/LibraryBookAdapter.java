/*
 * Binds library book records into book_item rows. Each row gets a reservation button, a cover
 * image, text fields and a price, and the button is wired to a reserve request. Reservation state
 * comes from the first entry of the book's preloan record list, compared with the logged-in user
 * number. A book with no records gets an active 预约 button only when it is in a loan status. The
 * adapter keeps its fragment so image loading and ReserveClickListener can reach the activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.librarybean.BkLiber;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class LibraryBookAdapter extends BaseQuickAdapter<BkLiber> {
    /**
     * Package-visible for ReserveClickListener, which gets the activity for the token and the
     * request from it.
     */
    final LibrarySearchInfoFragment fragment;

    public LibraryBookAdapter(LibrarySearchInfoFragment fragment, List<BkLiber> list) {
        super(R.layout.book_item, list);
        this.fragment = fragment;
    }

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, BkLiber bkLiber) {
        Button reserveButton = baseViewHolder.getView(R.id.btn_book_reserve);
        TextView hasReserveTextView = baseViewHolder.getView(R.id.txt_book_hasReserve);
        TextView priceTypeTextView = baseViewHolder.getView(R.id.txt_book_price);
        // Only the first preloan record is checked; later records never affect the row.
        if (bkLiber.getPreloanrecordList() != null && bkLiber.getPreloanrecordList().size() > 0) {
            // If the first record's user number equals the current user's, the button shows that
            // record's state. Otherwise the button is hidden and the hasReserve label is shown.
            if (bkLiber.getPreloanrecordList().get(0).getUserno() != null &&
                    LoginUserStore.getUserNo(mContext).equals(bkLiber.getPreloanrecordList().get(0).getUserno())) {
                // Status 0 shows 已预约 and any other value shows 预留中. The else-if condition is
                // always true when reached, and both branches disable the button.
                if (bkLiber.getPreloanrecordList().get(0).getStatus() == 0) {
                    reserveButton.setText("已预约");
                    reserveButton.setEnabled(false);
                } else if (bkLiber.getPreloanrecordList().get(0).getStatus() != 0) {
                    reserveButton.setText("预留中");
                    reserveButton.setEnabled(false);
                }
                hasReserveTextView.setVisibility(View.GONE);
            } else {
                reserveButton.setVisibility(View.GONE);
                hasReserveTextView.setVisibility(View.VISIBLE);
            }
        } else {
            // The non-short-circuit | evaluates both equals calls and gives the same result as ||
            // here. SHORT_LOAN or LONG_LOAN enables reservation; any other status, including null,
            // hides both the button and the label.
            if ("SHORT_LOAN".equals(bkLiber.getStatus()) | "LONG_LOAN".equals(bkLiber.getStatus())) {
                reserveButton.setText("预  约");
                reserveButton.setVisibility(View.VISIBLE);
                reserveButton.setEnabled(true);
                hasReserveTextView.setVisibility(View.GONE);
            } else {
                reserveButton.setVisibility(View.GONE);
                hasReserveTextView.setVisibility(View.GONE);
            }
        }

        ImageView imageView = baseViewHolder.getView(R.id.image_book);
        // The cover URL is the image base value, then the first file's storeplace, a slash and its
        // linkname. For example, base B, storeplace p and linkname c.jpg give Bp/c.jpg. A book
        // without files gets the place_book drawable.
        if (bkLiber.getBookFileList() != null && bkLiber.getBookFileList().size() > 0) {
            com.bumptech.glide.Glide.with(fragment.getActivity())
                    .load(Urls.loadImage.getImageValue().concat(
                            bkLiber.getBookFileList().get(0).getStoreplace())
                            .concat("/" + bkLiber.getBookFileList().get(0).getLinkname()))
                    .placeholder(android.R.drawable.stat_notify_sync)
                    .error(R.drawable.image_loading_placeholder)
                    .into(imageView);
        } else
            imageView.setImageDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.place_book));

        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

        // The count shown is the long-loan plus the short-loan amount, so 3 and 2 show 5. Status
        // text goes through CommonUtil.bookStatusLabel unless it is null.
        baseViewHolder
                .setText(R.id.txt_book_name, bkLiber.getName() != null ? bkLiber.getName() : "暂无")
                .setText(R.id.txt_book_author, bkLiber.getAuthor() != null ? "作者: " + bkLiber.getAuthor() : "作者: 暂无")
                .setText(R.id.txt_ebook_pubyear, bkLiber.getCreatedate() != null ? format.format(bkLiber.getCreatedate()) : "暂无")
                .setText(R.id.txt_ebook_clnumber, "" + (bkLiber.getLongloanamount() + bkLiber.getShortloanamount()))
                .setText(R.id.txt_book_bookrack, bkLiber.getBookrack() != null ? bkLiber.getBookrack() : "暂无")
                .setText(R.id.txt_book_code, bkLiber.getStatus() != null ? CommonUtil.bookStatusLabel(bkLiber.getStatus()) : "暂无");

        // A price of zero or less shows 暂无; otherwise the row shows the formatted price followed
        // by the money type.
        if (bkLiber.getPrice() > 0)
            priceTypeTextView.setText(LoginUserStore.formatPrice(bkLiber.getPrice()) + bkLiber.getMoneytype());
        else
            priceTypeTextView.setText("暂无");

        // A fresh listener on each bind ties the button to the book of the current row, since view
        // holders are reused across rows.
        reserveButton.setOnClickListener(new ReserveClickListener(this, bkLiber, reserveButton));
    }
}
