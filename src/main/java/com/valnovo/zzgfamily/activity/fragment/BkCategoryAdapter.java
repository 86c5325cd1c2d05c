/*
 * Renders each category of a dropdown list as an inflated row whose text view shows the category
 * name, reusing recycled rows and keeping the fragment for resource lookups.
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

final class BkCategoryAdapter extends ArrayAdapter<BkCategory>{
    private List<BkCategory> categories;
    private LibraryAllElebookFragment fragment;

    public BkCategoryAdapter(LibraryAllElebookFragment libraryAllElebookFragment, Context context, List<BkCategory> categories) {
        super(context, 0, categories);
        fragment = libraryAllElebookFragment;
        this.categories = categories;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the list has no recycled row to reuse; attachToRoot is false
        // because the ListView adds the row itself.
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.search_dropdown_layout, parent, false);

        }
        BkCategory category = getItem(position);
        // Both branches set a background on every call, so a recycled row never keeps the colour
        // it had for another category.
        if(category.isSelected()){
            convertView.setBackgroundColor(Color.WHITE);
        }else{
            convertView.setBackgroundColor(fragment.getResources().getColor(R.color.white));
        }
        TextView mCategoryName = (TextView) convertView.findViewById(R.id.bkDropdownBtn);
        mCategoryName.setText(category.getCategoryName());
        return convertView;
    }

    public List<BkCategory> getCategories() {
        return categories;
    }
}
