/*
 * Renders CcmMainFragment's courseware rows. It reuses recycled row views and reads their children
 * through ViewHolder. The fragment's tabType decides whether the last text shows the creation date
 * or the click count. Glide loads each cover image relative to the host URI.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.List;

public final class CcmMainCoursewareAdapter extends ArrayAdapter<CoursewareInfo> {
	/**
	 * Supplies the inflater, the current tabType, the host_uri string and the Glide context.
	 */
	private CcmMainFragment fragment;

	public CcmMainCoursewareAdapter(CcmMainFragment fragment, Context context,
			List<CoursewareInfo> objects) {
		// Resource id 0 is acceptable because getView is overridden and inflates course_item
		// itself.
		super(context, 0, objects);
		this.fragment = fragment;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (null == view) {
			view = fragment.getActivity().getLayoutInflater().inflate(R.layout.course_item, parent, false);
		}
		ViewHolder viewHolder = ViewHolder.from(view);
		CoursewareInfo item = this.getItem(position);
		((TextView)viewHolder.findView(R.id.coursewareName)).setText(item.getCoursewareName());
		((TextView)viewHolder.findView(R.id.coursewareDesc)).setText(item.getCoursewareDesc());
		((RatingBar)viewHolder.findView(R.id.starBar)).setRating(item.getAvgGradeNum() == null? 0: item.getAvgGradeNum().floatValue());
		TextView clicksView = (TextView) viewHolder.findView(R.id.clicks);
		// Tab 1 is the newest tab, so its rows show the creation date as yyyy-MM-dd; every other
		// tab shows the click count, with null shown as 0.
		switch (fragment.tabType){
		case 1:
			clicksView.setText(DateFormat.format("yyyy-MM-dd", item.getCreateDate()));
			break;
		default:
			clicksView.setText(((item.getTotalClickNum() == null? 0:item.getTotalClickNum()) + ""));
			break;
		}
		
		ImageView imgView = (ImageView) viewHolder.findView(R.id.imageView);
		// A recycled view may still hold an earlier row's image, so a blank URL clears the view
		// through Glide instead of leaving that image in place.
		if(item.getCoverImgUrl() != null && item.getCoverImgUrl().trim().length()>0)
		{
			// The relative cover path is appended to host_uri; if loading fails, defaultwareback
			// is shown.
			Glide.with(fragment.getActivity())
	         .load(fragment.getString(R.string.host_uri) + item.getCoverImgUrl())
	         .error(R.drawable.defaultwareback)
	         .into(imgView);
		} else {
			Glide.clear(imgView);
		}
		return view;
	}

}
