/*
 * Binds each course grade log to a row of the comment list, reusing recycled rows and fetching the
 * commenter's portrait from the service host.
 */
package com.valnovo.zzgfamily.activity.fragment;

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

public final class CommentListAdapter extends ArrayAdapter<CoursewareGradeLog> {

    private AllCommentFragment fragment;

    /**
     * Resource id 0 is passed because getView inflates the row layout itself, so the base class
     * never uses it.
     */
    public CommentListAdapter(AllCommentFragment fragment, Context context, List<CoursewareGradeLog> logs) {
        super(context, 0, logs);
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is given. False leaves attaching the row to the list.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.activity_comment_list_item, parent, false);
        }
        ViewHolder holder = ViewHolder.from(convertView);
        ImageView head = (ImageView) holder.findView(R.id.comment_financialaid);
        TextView creater = (TextView) holder.findView(R.id.financialaid_name);
        RatingBar score = (RatingBar) holder.findView(R.id.ratingBar);
        TextView comment = (TextView) holder.findView(R.id.comment_content);
        TextView createDate = (TextView) holder.findView(R.id.createDate);
        CoursewareGradeLog log = getItem(position);
        String sex = log.getEmpSex();
        // The image URL is the service_host string followed by the log's relative portrait path.
        // Sex "0" picks the male default and any other value picks the female one.
        if (log.getPortraitPath() != null) {
            // Portrait shown on failure depends on the commenter's sex
            (com.bumptech.glide.Glide.with(this.fragment.getActivity()).load(
                    this.fragment.getString(R.string.service_host) + log.getPortraitPath()))
                    .error(
                            "0".equals(sex) ? R.drawable.default_portrait_male : R.drawable.default_portrait_female)
                    .into(head);
        }
        // Shows the creator, then "-" and the employee name only when one is set. For example,
        // creator A with name B gives "A-B".
        creater.setText(log.getCreater() + (log.getEmpName() != null ? "-" + log.getEmpName() : ""));
        score.setRating(log.getScoreNum());
        // The leading spaces indent the first line of the comment text.
        comment.setText("        " + log.getCommentContent());
        // A new formatter is built for each row and prints year-month-day hour:minute:second with
        // the China locale.
        createDate.setText((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)).format(log.getCreateDate()));
        return convertView;
    }
}
