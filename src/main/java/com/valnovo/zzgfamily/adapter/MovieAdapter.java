/*
 * BaseQuickAdapter for movie rows. It fills cinema, title with dimension, price, apply deadline,
 * screening period, optional length and remark, and an ImageFlow of the movie's attachments. The
 * apply button is enabled only while the deadline has not passed by more than a day. Button clicks
 * go through MovieClickListener to the OnMovieClickListener set with setListener. Image taps go
 * through ImageFlowClickCallback to the zoom viewer.
 */
package com.valnovo.zzgfamily.adapter;

import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.FileInfo;
import com.valnovo.zzgfamily.bean.MovieInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.view.ImageFlow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class MovieAdapter extends BaseQuickAdapter {
    /**
     * Package-private and read by MovieClickListener at click time. While it is null, apply clicks
     * do nothing.
     */
    OnMovieClickListener listener;

    public MovieAdapter(List data) {
        super(R.layout.item_movie, data);
    }

    protected final void convert(BaseViewHolder baseViewHolder, Object o) {
        MovieInfo movieInfo = (MovieInfo) o;
        String cinemaName = movieInfo.getCinemaName();
        String filmName = movieInfo.getFilmName();
        Float moviePrice = movieInfo.getMoviePrice();
        String dimensionName = movieInfo.getDimensionName();
        String movieLength = movieInfo.getMovieLength();
        String remark = movieInfo.getRemark();
        java.util.Date applyEndDate = movieInfo.getApplyEndDate();
        java.util.Date date2 = movieInfo.getMovieStartDate();
        java.util.Date date3 = movieInfo.getMovieEndDate();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        ImageFlow imageFlow = (ImageFlow) baseViewHolder.getView(R.id.if_movie);
        imageFlow.isShowTitleBar(false);
        List<FileInfo> affixList = movieInfo.getAffix();
        // A failure while building or setting the images is caught and shown as a toast through
        // MainActivity's instance, so the rest of the row is still bound.
        try {
            imageFlow.setImages(buildImageItems(affixList));
        } catch (Exception e) {
            Toast.makeText(MainActivity.getInstance(), "图片加载异常，请重新打开页面再试！", Toast.LENGTH_SHORT).show();
        }

        // Length and remark rows are hidden when the value is null or empty, and are shown and
        // filled otherwise.
        if (movieLength != null && !"".equals(movieLength)) {
            baseViewHolder.setVisible(R.id.lLayoutLength, true);
            baseViewHolder.setText(R.id.txtLength, movieLength + "分钟");
        } else {
            baseViewHolder.setVisible(R.id.lLayoutLength, false);
        }

        if (remark != null && !"".equals(remark)) {
            baseViewHolder.setVisible(R.id.lLayout2D3DRemark, true);
            baseViewHolder.setText(R.id.txtRemark, "备注：" + remark);
        } else {
            baseViewHolder.setVisible(R.id.lLayout2D3DRemark, false);
        }

        // Setters are chained on the holder. When there is no dimension, the bare film name is
        // shown. The price is passed with 2 to LoginUserStore.round and a unit character is added.
        baseViewHolder.setText(R.id.txtCinemaName, cinemaName == null ? "" : cinemaName)
                .setText(R.id.txtFinmName, dimensionName != null ? (filmName + "[" + dimensionName + "]") : filmName)
                .setText(R.id.txtMoviePrice, LoginUserStore.round(moviePrice, 2) + "元")
                .setText(R.id.txtApplyEndDate, applyEndDate != null ? dateFormat.format(applyEndDate) : "")
                .setText(R.id.txtScreeningPeriod, dateFormat.format(date2) + "至" + dateFormat.format(date3));

        TextView btnApply = (TextView) baseViewHolder.getView(R.id.btnApply);
        // With no deadline, the button stays grey and disabled.
        if (movieInfo.getApplyEndDate() != null) {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            calendar.setTime(new Date());
            // The button is enabled only if one day before now is still earlier than the deadline.
            // For example, at 10:00 today the check uses 10:00 yesterday, so a deadline at
            // midnight starting today still enables the button. A deadline of yesterday at
            // midnight disables it.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            if (calendar.getTime().before(movieInfo.getApplyEndDate())) {
                btnApply.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                btnApply.setEnabled(true);
            } else {
                btnApply.setTextColor(mContext.getResources().getColor(R.color.primary_grey));
                btnApply.setEnabled(false);
            }
        } else {
            btnApply.setTextColor(mContext.getResources().getColor(R.color.primary_grey));
            btnApply.setEnabled(false);
        }

        // Listeners are set again on each bind so that they carry the movie now shown in this row.
        btnApply.setOnClickListener(new MovieClickListener(this, movieInfo));
        imageFlow.setOnItemClickListeners(new ImageFlowClickCallback(this, movieInfo));
    }

    /**
     * Makes one ImageFlow item per attachment, in list order. A real attachment gets a download
     * URI, the file name as its title, and a path of filePath/fileName. A null entry gets the
     * movie_default drawable, so the item count and positions still match the list.
     */
    private static List<ImageFlow.ImageFlowItem> buildImageItems(List<FileInfo> affixList) {
        List<ImageFlow.ImageFlowItem> imageItems = new ArrayList<>();

        for (FileInfo affix : affixList) {
            ImageFlow.ImageFlowItem imageItem = new ImageFlow.ImageFlowItem();

            if (affix != null) {
                String filePath = affix.getFilePath();
                imageItem.setUri(Uri.parse(Urls.base.getImageValue().concat("resources/download/" + filePath + "/" + affix.getFileName())));
                imageItem.setTitle(affix.getFileName());
                imageItem.setPath(filePath + "/" + affix.getFileName());
            } else {
                imageItem.setResourceId(R.drawable.movie_default);
            }

            imageItems.add(imageItem);
        }

        return imageItems;
    }

    /**
     * Can be set at any time, because clicks read the field when they happen.
     */
    public final void setListener(OnMovieClickListener listener) {
        this.listener = listener;
    }
}
