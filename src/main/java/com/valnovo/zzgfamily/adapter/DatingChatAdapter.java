/*
 * Binds each private chat summary into a list_item_dating_chat row: an unread badge, the first
 * message's text, a sender label, a relative timestamp and a portrait loaded through Glide. Text
 * is read from the first entry of the chat's message list and the time from the last entry, so
 * each item needs a non-empty message list.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.view.BadgeView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class DatingChatAdapter extends BaseQuickAdapter {

    /**
     * Stores the context in the inherited mContext field, which convert later hands to Glide.
     */
    public DatingChatAdapter(Context context, List data) {
        super(R.layout.list_item_dating_chat, data);
        mContext = context;
    }

    @Override
    protected final void convert(BaseViewHolder holder, Object item) {
        DatingChatPrivate datingChatPrivate = (DatingChatPrivate) item;
        BadgeView badgeView = holder.getView(R.id.badgeView);
        // The badge shows only for a non-null, non-zero count; INVISIBLE rather than GONE keeps
        // the badge's space in the row.
        if (datingChatPrivate.getChartCount() != null && datingChatPrivate.getChartCount() != 0) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setBadgeCount(datingChatPrivate.getChartCount());
        }
        else {
            badgeView.setVisibility(View.INVISIBLE);
        }

        holder.setText(R.id.tv_message, datingChatPrivate.getChartPrivateList().get(0).getMsgContent());
        holder.setText(R.id.item_name, datingChatPrivate.getSender() + "-" + datingChatPrivate.getSenderName());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.CHINA);
        // Time is shown only when the first message has a date; the value formatted is the last
        // message's date, passed as epoch milliseconds to DateUtil.formatRelativeTime.
        if(datingChatPrivate.getChartPrivateList().get(0).getCreateDate()!= null) {
            holder.setText(R.id.tv_data, DateUtil.formatRelativeTime(datingChatPrivate.getChartPrivateList().get(datingChatPrivate.getChartPrivateList().size() - 1).getCreateDate().getTime()));
        }
        // Sex "0" picks the touxiangnan placeholder and any other value, null included, picks
        // touxiangnv; both load the portrait path appended to the image base URL.
        if ("0".equals(datingChatPrivate.getSenderSex())) {
            com.bumptech.glide.Glide.with(mContext).load(Urls.imagePath.getRealValue() + datingChatPrivate.getPortraitPath()).asBitmap().placeholder(R.drawable.touxiangnan).into((ImageView) holder.getView(R.id.item_icon));
        } else {
            com.bumptech.glide.Glide.with(mContext).load(Urls.imagePath.getRealValue() + datingChatPrivate.getPortraitPath()).asBitmap().placeholder(R.drawable.touxiangnv).into((ImageView) holder.getView(R.id.item_icon));
        }

    }
}
