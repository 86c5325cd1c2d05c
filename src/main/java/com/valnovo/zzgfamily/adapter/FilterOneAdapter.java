/*
 * Lists FilterEntity keys as text rows, drawing the selected entry in red and the others dark
 * grey. selectKey sets the selection and refreshes the list, and getView reuses recycled rows
 * through the ViewHolder kept in each view's tag.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.model.FilterEntity;

import java.util.List;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;

public final class FilterOneAdapter extends ListBaseAdapter<FilterEntity>{
    public FilterOneAdapter(Context context, List<FilterEntity> items) { super(context, items); }

    /* 按key选中对应项; */
    public final void selectKey(FilterEntity filterEntity) {
        // Matches by key string: every entity whose key equals the argument's is selected and the
        // rest cleared, so null clears them all.
        for (FilterEntity entity : getItems()) {
            entity.setSelected(filterEntity != null && entity.getKey().equals(filterEntity.getKey()));
        }
        notifyDataSetChanged();
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        FilterOneAdapter.ViewHolder viewHolder;
        // Inflates filter_item_view only when no recycled row is given; later binds reuse the
        // tagged holder instead of looking views up again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.filter_item_view, null);
            viewHolder = new FilterOneAdapter.ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FilterOneAdapter.ViewHolder) convertView.getTag();
        }

        FilterEntity item = getItem(position);
        viewHolder.tvTitle.setText(item.getKey());
        // Both branches set a colour because a recycled row can still show the previous item's
        // red.
        if (item.isSelected()) {
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.app_red));
        } else {
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color._333333));
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_image) ImageView ivImage;
        @Bind(R.id.tv_title) TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
