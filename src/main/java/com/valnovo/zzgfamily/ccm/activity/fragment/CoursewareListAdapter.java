/*
 * Binds each CoursewareInfo to a row that shows name, description, average rating, one
 * sort-dependent line and a cover image. The extra line reads the fragment's sortType at bind
 * time, so rows show the matching information once they are redrawn after a sort change. Images
 * load through Glide from the server address joined with the cover path.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.List;

public final class CoursewareListAdapter extends ArrayAdapter<CoursewareInfo> {

    private CoursewareListFragment fragment;

    public CoursewareListAdapter(CoursewareListFragment fragment, List<CoursewareInfo> coursewares) {
        super(fragment.activity, 0, coursewares);
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.fragment.activity.getLayoutInflater().inflate(R.layout.ccm_courseware_row, parent, false);
        }

        ViewHolder viewHolder = ViewHolder.from(convertView);
        // getItem reads from the list passed to the superclass, which is the fragment's
        // coursewareList that the next-page callback appends to.
        CoursewareInfo coursewareInfo = getItem(position);

        TextView p_tv1 = (TextView) viewHolder.findView(R.id.ccm_courseware_row_coursewarename);
        TextView p_tv2 = (TextView) viewHolder.findView(R.id.ccm_courseware_row_coursewaredesc);

        p_tv1.setText(coursewareInfo.getCoursewareName());
        p_tv2.setText(coursewareInfo.getCoursewareDesc());

        RatingBar ratingBar = (RatingBar)viewHolder.findView(R.id.ccm_courseware_ratingbar);
        // A null average shows as zero stars.
        float ratingNum = coursewareInfo.getAvgGradeNum() == null ? 0 : coursewareInfo.getAvgGradeNum().floatValue();
        ratingBar.setRating(ratingNum);

        TextView p_tv3 = (TextView) viewHolder.findView(R.id.ccm_courseware_row_extinfo);
        // Sort type 1 shows the creation date as yyyy-MM-dd. Every other type, including 2 and 3,
        // shows the click count, and a null count shows as 0.
        switch (this.fragment.sortType){
            case 1:
                p_tv3.setText("创建日期" + " " + DateFormat.format("yyyy-MM-dd", coursewareInfo.getCreateDate()));
                break;
            case 2:
            case 3:
            default:
                p_tv3.setText("已有" + " " + (coursewareInfo.getTotalClickNum() == null ? 0 : coursewareInfo.getTotalClickNum().intValue()) + " " + "次点击");
                break;
        }

        ImageView p_img = (ImageView) viewHolder.findView(R.id.ccm_courseware_row_image);
        // A null, empty or whitespace-only path skips loading.
        if (coursewareInfo.getCoverImgUrl() != null && coursewareInfo.getCoverImgUrl().trim().length() > 0 ){
            com.bumptech.glide.Glide.with(this.fragment.activity).load(this.fragment.getString(R.string.ccm_server) + coursewareInfo.getCoverImgUrl())
                    .error(R.drawable.ccm_no_image).into(p_img);
        } else {
            // Clearing the view cancels any pending load into it, so a recycled row does not show
            // the previous item's image.
            com.bumptech.glide.Glide.clear(p_img);
        }

        return convertView;
    }

}
