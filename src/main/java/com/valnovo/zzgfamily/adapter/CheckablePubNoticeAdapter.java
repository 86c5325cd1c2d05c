/*
 * Binds notices into list rows with an optional thumbnail, title, summary, time and a checkbox
 * whose state lives on each PubNotice. getView reuses convertView, so each bind must reset what an
 * earlier row left behind: the image, its size, and the checkbox listener and state. setCheckMode
 * switches whether the checkbox column is shown. Callers read the checked notices back through
 * getNotices.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.net.Uri;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 通知公告适配器
 */
public final class CheckablePubNoticeAdapter extends ArrayAdapter<PubNotice> {

    /**
     * Holds the same list passed to the adapter, so check flags set on its items are visible to
     * callers through getNotices().
     */
    private List<PubNotice> notices;

    /**
     * 1 shows the per-row checkbox, 2 hides it; any other value leaves the visibility of a reused
     * row unchanged.
     */
    private int checkMode = 0;

    /**
     * Resource 0 is passed because getView always inflates pubnotice_item2 itself.
     */
    public CheckablePubNoticeAdapter(Context context, List<PubNotice> objects) {
        super(context, 0, objects);
        notices = objects;
    }

    public List<PubNotice> getNotices() {
        return notices;
    }

    /**
     * Only affects rows bound afterwards; rows already on screen change once the list rebinds
     * them, for example after notifyDataSetChanged.
     */
    public void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row skips inflation, which is why every view below is set again.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.pubnotice_item2, parent, false);
        }

        RoundedImageView imgView = (RoundedImageView) convertView.findViewById(R.id.item_img);
        // Shape and scale type are reapplied on each bind so every thumbnail is rectangular and
        // stretched to fill its box.
        imgView.setOval(false);
        imgView.setScaleType(ImageView.ScaleType.FIT_XY);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.item_title);
        TextView tvRoundup = (TextView) convertView.findViewById(R.id.notice_item2_roundup);
        TextView tvCreateDate = (TextView) convertView.findViewById(R.id.notice_item2_create_time);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.notice_item2_checkbox);

        PubNotice pubNotice = getItem(position);
        // A null or blank image URL is treated as "no image" and collapses the picture to zero
        // size below.
        String imgUrl = pubNotice.getImgUrl() == null ? "" : pubNotice.getImgUrl().trim();
        // The output has no year: month-day, then time of day.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINESE);

        if (imgUrl.length() > 0) {
        	// Size is computed from 25 units; the thumbnail is laid out at 4:3, e.g. 25 gives 100
        	// by 75.
        	int sizeUnit = CommonUtil.dpToPx(getContext(), 25);
        	Urls.base.getBaseDownloadUrl();
            int lastIndex = imgUrl.lastIndexOf("/");
            // A non-empty URL without any "/" neither loads nor resizes, so a recycled row keeps
            // its earlier picture and size.
            if (lastIndex >= 0) {
            	String imgDir = imgUrl.substring(0, lastIndex + 1);
            	String fName = imgUrl.substring(lastIndex + 1);
            	// The thumbnail URL inserts "s/" before the file name, e.g. "a/b.jpg" becomes
            	// "a/s/b.jpg" after the image prefix.
            	String imgSUrl = Urls.loadImage.getImageValue() + imgDir + "s/" + fName;
            	// Off Wi-Fi with the CommonUtil.isSaveDataMode condition set, only the placeholder is loaded, so no
            	// remote image is fetched.
            	if (!SystemUtils.isWifiConnected(this.getContext()) && CommonUtil.isSaveDataMode(getContext())) {
            		// Only the placeholder drawable is loaded here.
            		Glide.with(this.getContext()).load(R.drawable.ic_default_pic).into(imgView);
            	} else {
            		// If the download fails, the same placeholder is shown through error.
            		Glide.with(this.getContext()).load(Uri.parse(imgSUrl)).error(R.drawable.ic_default_pic).into(imgView);
            	}
                // Runs after either load call, so the box is sized even when only the placeholder
                // is shown.
                ViewGroup.LayoutParams layoutParams = imgView.getLayoutParams();
                layoutParams.width = sizeUnit * 4;
                layoutParams.height = sizeUnit * 3;
                imgView.setLayoutParams(layoutParams);
            }
        } else {
            // A reused row may still show a previous image, so it is cleared and shrunk to
            // nothing.
            imgView.setImageDrawable(null);
            ViewGroup.LayoutParams layoutParams = imgView.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            imgView.setLayoutParams(layoutParams);
        }

        tvTitle.setText(pubNotice.getHtmlTitle());
        tvRoundup.setText(pubNotice.getRoundup());

        // With a null date the text is left as is, so a reused row can keep an older row's time.
        if (pubNotice.getCreateDate() != null) {
            tvCreateDate.setText(sdf.format(pubNotice.getCreateDate()));
        }

        // Set before the new listener is attached, so this reset does not write into the
        // previous row's notice; the box shows the notice's own checked state.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(pubNotice.isChecked());
        checkBox.setOnCheckedChangeListener(new PubNoticeCheckListener(pubNotice));
        // With the default mode 0 or any other value, the box keeps whatever visibility the layout
        // or a recycled row gave it.
        if (checkMode == 1) {
            checkBox.setVisibility(View.VISIBLE);
        } else if (checkMode == 2) {
            checkBox.setVisibility(View.GONE);
            // Runs after the new listener is attached, so if the box was checked, the change is
            // passed to PubNoticeCheckListener for this row's notice.
            checkBox.setChecked(false);
        }
        return convertView;

    }
}
