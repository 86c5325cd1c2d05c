/*
 * Lists FilterEntity keys for the right-hand filter column with the same row layout as
 * FilterOneAdapter. The selected key is drawn red and the others dark grey; selectKey changes the
 * selection and refreshes, and getView reuses rows through a tagged ViewHolder.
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

public final class FilterRightAdapter extends ListBaseAdapter<FilterEntity>{
    public FilterRightAdapter(Context context, List<FilterEntity> items) { super(context, items); }

    /* 按key选中对应项; */
    public final void selectKey(FilterEntity filterEntity) {
        // Selection is by equal key, so duplicates of the chosen key are all marked, every other
        // entity is cleared, and a null argument clears everything.
        for (FilterEntity entity : getItems()) {
            entity.setSelected(filterEntity != null
                    && entity.getKey().equals(filterEntity.getKey()));
        }
        notifyDataSetChanged();
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        FilterRightAdapter.ViewHolder viewHolder;
        // New rows are inflated only without a recycled view; the holder stored as the tag avoids
        // repeated view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.filter_item_view, null);
            viewHolder = new FilterRightAdapter.ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FilterRightAdapter.ViewHolder) convertView.getTag();
        }

        FilterEntity item = getItem(position);
        viewHolder.tvTitle.setText(item.getKey());
        // Colour is set in both branches since a reused row keeps whatever colour its last item
        // gave it.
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
