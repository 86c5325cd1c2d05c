/*
 * Lists filter types in the left column, one text row per FilterTwoEntity, with the selected entry
 * in red on a highlighted background and the rest grey on a light one. selectType sets the
 * selection and triggers a redraw through getView, which reuses recycled rows via the ViewHolder
 * stored as each view's tag.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.model.FilterTwoEntity;

import java.util.List;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;

public final class FilterLeftAdapter extends ListBaseAdapter<FilterTwoEntity> {
    public FilterLeftAdapter(Context context, List<FilterTwoEntity> items) { super(context, items); }

    /* 选中某个类型; */
    public final void selectType(FilterTwoEntity filterTwoEntity) {
        // Compares by type string: every entity whose type equals the argument's is selected and
        // all others cleared, so passing null clears the whole list.
        for (FilterTwoEntity entity : getItems()) {
            entity.setSelected(filterTwoEntity != null
                    && entity.getType().equals(filterTwoEntity.getType()));
        }
        notifyDataSetChanged();
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        FilterLeftAdapter.ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered; the holder kept as the tag lets
        // later binds skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.filter_left_item_view, null);
            viewHolder = new FilterLeftAdapter.ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FilterLeftAdapter.ViewHolder) convertView.getTag();
        }

        FilterTwoEntity item = getItem(position);
        viewHolder.tvTitle.setText(item.getType());
        // Text colour and background are both set in each branch because a recycled row may still
        // carry the other state's styling.
        if (item.isSelected()) {
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.app_red));
            viewHolder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.example_item_bg_color));
        } else {
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color._666666));
            viewHolder.llRootView.setBackgroundColor(context.getResources().getColor(R.color._f2f2f2));
        }
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.tv_title) TextView tvTitle;
        @Bind(R.id.ll_root_view) LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
