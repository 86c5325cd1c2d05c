/*
 * Binds each CoursewareGradeLog to a comment_grade_item row that shows an avatar, name, star
 * rating, comment text and timestamp. A row is inflated only when no recycled convertView is
 * offered, and its child views are looked up through ViewHolder. Portraits load asynchronously
 * through Glide from the configured upload host.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.CoursewareGradeLog;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class CommentGradeAdapter extends ArrayAdapter<CoursewareGradeLog> {

    private DetailFragment fragment;

    public CommentGradeAdapter(DetailFragment fragment, Context context, List objects) {
        super(context, 0, objects);
        this.fragment = fragment;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.activity).inflate(R.layout.comment_grade_item, parent, false);
        }

        ViewHolder viewHolder = ViewHolder.from(convertView);

        ImageView userAvatar = (ImageView) viewHolder.findView(R.id.user_avatar);
        TextView userName = (TextView) viewHolder.findView(R.id.user_name);
        RatingBar userGrade = (RatingBar) viewHolder.findView(R.id.course_grade_stars);
        TextView userComment = (TextView) viewHolder.findView(R.id.user_comment);
        TextView commentTime = (TextView) viewHolder.findView(R.id.user_comment_time);

        CoursewareGradeLog grade = getItem(position);
        String empSex = grade.getEmpSex();
        // Only "0" selects the male default avatar; any other value, including null, selects the
        // female one. The default is used only as Glide's error image.
        int default_user_avatar = "0".equals(empSex) ? R.drawable.default_user_man_avatar : R.drawable.default_user_woman_avatar;
        // With no portrait path no image load is started here.
        if (grade.getPortraitPath() != null) {
            com.bumptech.glide.Glide.with(fragment.activity)
                    .load(fragment.getString(R.string.upload_host) + grade.getPortraitPath())
                    .error(default_user_avatar)
                    .into(userAvatar);
        }

        // The creator name is followed by "-" and the employee name when one exists: "wang" with
        // "li" gives "wang-li", and "wang" with null gives "wang".
        userName.setText(grade.getCreater() + (grade.getEmpName() != null ? "-" + grade.getEmpName() : ""));
        userGrade.setRating(grade.getScoreNum());
        userComment.setText(grade.getCommentContent());
        // Formats the creation time to the second, in 24-hour form, with a new formatter for each
        // row.
        commentTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(grade.getCreateDate()));
        return convertView;
    }
}
