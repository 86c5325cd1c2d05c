/*
 * Binds CoursewareInfo items to rows showing name, creation date and cover image, inflated from
 * the owning fragment's activity. The items list is the one given to ArrayAdapter; the callbacks
 * add to or replace it through getItems and then call notifyDataSetChanged.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.List;

public final class FavCoursewareAdapter extends
		ArrayAdapter<CoursewareInfo> {

	private UserFavFragment fragment;
	private List<CoursewareInfo> items;

	public FavCoursewareAdapter(UserFavFragment fragment,
			List<CoursewareInfo> items) {
		super(fragment.getActivity(), 0, items);
		this.fragment = fragment;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = fragment.getActivity().getLayoutInflater().inflate(R.layout.main_item_data, parent, false);
		}

		final ViewHolder holder = ViewHolder.from(view);
		final CoursewareInfo item = getItem(position);
		final TextView nameView = (TextView) holder.findView(R.id.name);
		nameView.setText(item.getCoursewareName());
		
		final TextView createDateView = (TextView) holder.findView(R.id.createDate);
		// The date is shown as a four-digit year, month and day joined by dashes.
		createDateView.setText(DateFormat.format("yyyy-MM-dd",item.getCreateDate()));
		final ImageView coverView = (ImageView) holder.findView(R.id.coverimg);
		// Cover paths are appended to the ccm_url_head string resource; a failed load shows the
		// not_selected drawable.
		if(item.getCoverImgUrl()!=null && item.getCoverImgUrl().trim().length()>0){
			Glide.with(fragment.getActivity()).load(fragment.getString(R.string.ccm_url_head)+item.getCoverImgUrl()).error(R.drawable.not_selected).into(coverView);
		} else {
			// Clearing cancels any load still bound to a recycled image view, so an earlier row's
			// cover cannot land in a row that has none.
			Glide.clear(coverView);
		}
		return view;
	}

	public List<CoursewareInfo> getItems() {
		return items;
	}
}
