/*
 * Supplies the rows of LeaveMessageFragment's message list. It reads the fragment's messages list
 * directly on every call and keeps no copy, so the fragment must call notifyDataSetChanged after
 * changing that list. Each row shows the author, content, time, praise icon and count, an optional
 * reply block and the author's portrait, which Glide loads. Recycled row views are reused, but
 * their child views are looked up again on each bind.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HtmlDocMessage;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class LeaveMessageAdapter extends BaseAdapter {
    final LeaveMessageFragment messageFragment;
    LeaveMessageAdapter(LeaveMessageFragment messageFragment) {
        this.messageFragment=messageFragment;
    }
    @Override
    public final int getCount() {
        // Count, item and id all index the fragment's list; the id is simply the position.
        return this.messageFragment.messages.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.messageFragment.messages.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Inflating with the parent but attachToRoot false gives the row its layout params without
        // adding it to the list, since the ListView adds it itself.
        if (view == null) {
            view = LayoutInflater.from(this.messageFragment.getActivity()).inflate(R.layout.messageadapter_layout,
                    parent, false);
        }
        RoundedImageView portraitImage = (RoundedImageView) view
                .findViewById(R.id.portraitImage);
        TextView username = (TextView) view.findViewById(R.id.username);
        ImageView praiseImage = (ImageView) view.findViewById(R.id.praiseImage);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView messageTime = (TextView) view.findViewById(R.id.messageTime);
        TextView replyTime = (TextView) view.findViewById(R.id.replyTime);
        TextView praiseNum = (TextView) view.findViewById(R.id.praiseNum);
        TextView replyContent = (TextView) view.findViewById(R.id.replyContent);
        LinearLayout replyLayout = (LinearLayout) view.findViewById(R.id.replyLayout);
        // Rows are bound only while the list has entries; otherwise the view is returned as it is.
        if (this.messageFragment.messages != null && this.messageFragment.messages.size() > 0) {
            HtmlDocMessage message = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                    Locale.CHINA);

            message = this.messageFragment.messages.get(position);
            // The filled or outline icon shows whether the current user has praised this message.
            if (message.isDianZan()) {
                praiseImage.setImageDrawable(this.messageFragment.getActivity().getResources()
                        .getDrawable(R.mipmap.dianzan));
            } else {
                praiseImage.setImageDrawable(this.messageFragment.getActivity().getResources()
                        .getDrawable(R.mipmap.ico_dianzan));
            }
            // A new listener is set on every bind and holds this row's message and its praise
            // views, so a recycled row never acts on the message it showed before.
            praiseImage.setOnClickListener(new BookPraiseClickListener(this,
                    message, praiseImage, praiseNum));
            // A missing name, content or time shows the placeholder 暂无.
            username.setText(message.getUserNoName() != null ? message
                    .getUserNoName() : "暂无");
            content.setText(message.getMessageContent() != null ? message
                    .getMessageContent() : "暂无");
            messageTime.setText(message.getMessageTime() != null ? sdf
                    .format(message.getMessageTime()) : "暂无");
            // Concatenating with "" turns the numeric count into text for setText.
            praiseNum.setText(message.getPriseNum() + "");
            // The reply block is hidden when the reply is null or empty, which also clears a reply
            // left by a recycled row; otherwise the reply time and content are filled in.
            if (message.getReplyContent() == null
                    | "".equals(message.getReplyContent())) {
                replyLayout.setVisibility(View.GONE);
            } else {
                replyLayout.setVisibility(View.VISIBLE);
                replyTime.setText(message.getReplyTime() != null ? sdf
                        .format(message.getReplyTime()) : "暂无");
                replyContent.setText(message.getReplyContent());
            }
            // The portrait URL is the baseLoad prefix followed by the message's portrait path; if
            // loading fails, Glide shows the default photo.
            Glide.with(this.messageFragment.getActivity()).load(Uri.parse(Urls.baseLoad.getValue()+ message.getPortraitPath()))
                    .error(R.mipmap.home_default_photo)
                    .into(portraitImage);
        }
        return view;
    }

}
