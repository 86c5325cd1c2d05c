/*
 * Renders BkCategory rows for the category popups using the sort_item layout. Each row's
 * background follows the item's selected flag and its title shows the category name. The adapter
 * keeps the same list it handed to ArrayAdapter, so callers edit rows through getCategories and
 * then call notifyDataSetChanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.librarybean.BkCategory;

import java.util.List;

final class CategoryAdapter extends ArrayAdapter<BkCategory> {
	private List<BkCategory> categories;
	private LibraryAllBookFragment fragment;

	public CategoryAdapter(LibraryAllBookFragment fragment, Context context,
			List<BkCategory> categories) {
		// Resource id 0 is never used for inflation because getView supplies its own layout.
		super(context, 0, categories);
		this.fragment = fragment;
		this.categories = categories;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Inflates only when no recycled row is offered; otherwise the recycled view is rebound
		// below.
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(R.layout.sort_item, parent,
					false);
		}

		BkCategory bkCategory = getItem(position);
		if (bkCategory.isSelected()) {
			view.setBackgroundColor(Color.WHITE);
		} else {
			view.setBackgroundColor(fragment.getResources().getColor(
					R.color.colorWhite));
		}

		TextView title = (TextView) view.findViewById(R.id.textview);
		title.setText(bkCategory.getCategoryName());

		return view;
	}

	/**
	 * Returns the adapter's backing list itself, so changes made through it show after
	 * notifyDataSetChanged.
	 */
	public List<BkCategory> getCategories() {
		return categories;
	}

}
