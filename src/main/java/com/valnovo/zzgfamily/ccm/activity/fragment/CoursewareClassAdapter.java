/*
 * Supplies CategoryFragment's category list with one text row per CoursewareClass showing its
 * class name. It also keeps the backing list so callers can read it through getClasses.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.CoursewareClass;

import java.util.List;

public final class CoursewareClassAdapter extends ArrayAdapter<CoursewareClass> {
	private List<CoursewareClass> classes;
	private CategoryFragment fragment;

	public CoursewareClassAdapter(CategoryFragment fragment, List objects) {
		super(fragment.getActivity(), 0, objects);
		this.fragment = fragment;
		// Holds the same list object that was handed to the ArrayAdapter constructor.
		classes = objects;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewgroup) {
		final CoursewareClass item;
		final TextView textView;

		if (view == null)
			view = fragment.getActivity().getLayoutInflater().inflate(R.layout.courseware_class_one_item, viewgroup, false);
		item = getItem(position);
		textView = (TextView) view.findViewById(R.id.info_text1);
		// A null item or a null class name both produce empty text, so a recycled row never keeps
		// the previous row's name.
		String className = "";
		if (item == null) {
			className = "";
		} else {
			if(item.getClassName() != null)
				className = item.getClassName();
		}
		textView.setText(className);
		return view;
	}
	
	public List<CoursewareClass> getClasses(){
		return classes;
	}
}
