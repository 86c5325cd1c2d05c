/*
 * Fills operation rows from OperationEntity items: title text, an image loaded from the item's URL
 * into a GlideImageView, and an optional subtitle. Rows are reused through a ViewHolder kept in
 * the view's tag, created only when no recycled row is offered.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.model.OperationEntity;

import java.util.List;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;
import com.valnovo.zzgfamily.view.GildeImageView.GlideImageView;

public final class HeaderOperationAdapter extends ListBaseAdapter<OperationEntity> {
    public HeaderOperationAdapter(Context context, List<OperationEntity> items) { super(context, items); }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        HeaderOperationAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.example_operation_item_view, null);
            viewHolder = new HeaderOperationAdapter.ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HeaderOperationAdapter.ViewHolder) convertView.getTag();
        }

        OperationEntity item = getItem(position);
        viewHolder.tvTitle.setText(item.getTitle());
        // The image is requested by URL on every bind, together with the _f2f2f2 colour resource,
        // so a recycled row is refilled for the current item.
        viewHolder.givImage.loadNetImage(item.getImage_url(), R.color._f2f2f2);

        // A null or empty subtitle is hidden as INVISIBLE, so the view still keeps its layout
        // space; visibility is set in both branches because a recycled row may have been hidden
        // before.
        if (TextUtils.isEmpty(item.getSubtitle())) {
            viewHolder.tvSubtitle.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvSubtitle.setVisibility(View.VISIBLE);
            viewHolder.tvSubtitle.setText(item.getSubtitle());
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.giv_image) GlideImageView givImage;
        @Bind(R.id.tv_title) TextView tvTitle;
        @Bind(R.id.tv_subtitle) TextView tvSubtitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
