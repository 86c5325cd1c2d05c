/*
 * Binds CoursewareGradeLog entries to rows of OpenAllEvolutionFragment's comment list and reuses
 * recycled row views. Each row shows the author's portrait loaded through Glide, a name, a rating,
 * the comment text and the creation time.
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

public final class CommentAdapter extends ArrayAdapter<CoursewareGradeLog> {

	private OpenAllEvolutionFragment fragment;
	public CommentAdapter(OpenAllEvolutionFragment fragment, Context context,
			List<CoursewareGradeLog> objects) {
		super(context, 0, objects);
		this.fragment=fragment;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			// Passing parent with false gives the row the parent's layout params without attaching
			// it, since the list attaches the returned view itself.
			convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.comment_one_item, parent,false);	
		}
		ViewHolder holder = ViewHolder.from(convertView);
		ImageView userImg = (ImageView) holder.findView(R.id.userImg);
		TextView nameText = (TextView) holder.findView(R.id.commentOneItemUserName);
		RatingBar ratingBar = (RatingBar) holder.findView(R.id.comment_one_rating);
		TextView contentEdit = (TextView) holder.findView(R.id.comment_one_text);
		
		TextView timeText = (TextView) holder.findView(R.id.comment_one_time);
		CoursewareGradeLog log = getItem(position);
		
		String sex = log.getEmpSex();
		if(log.getPortraitPath() != null){
			// The image URL is the pptDownloadService string resource followed by the portrait
			// path. If loading fails, the female drawable is shown when sex is "0" and the male
			// drawable for any other value, including null.
			com.bumptech.glide.Glide.with(fragment.getActivity()).load(fragment.getString(R.string.pptDownloadService)+log.getPortraitPath())
			.error("0".equals(sex)?R.drawable.female:R.drawable.male).into(userImg);
		}
		
		// The name is shown as creator and employee name joined by a dash, for example "abc" and
		// "xyz" become "abc-xyz". A null employee name leaves just the creator.
		nameText.setText(log.getCreater()+(log.getEmpName()!=null?"-"+log.getEmpName():""));
		ratingBar.setRating(log.getScoreNum());
		contentEdit.setText(log.getCommentContent());
		// Formats the creation date as year-month-day with a 24-hour time to the second.
		timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(log.getCreateDate()));
		return convertView;
	}
}
