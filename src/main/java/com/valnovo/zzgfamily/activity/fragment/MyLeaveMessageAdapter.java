/*
 * List adapter that renders MyLeaveMessageFragment's messages list as message cards. Count, items
 * and ids all read the fragment's list directly, so the fragment owns the data and must notify the
 * adapter after changing it. Each getView reuses or inflates item_card_message, looks up its child
 * views and fills them from the message at that position. The filled parts are the like icon and
 * listener, author avatar and name, document title, content, send time, like count and an optional
 * reply section. Click listeners are created anew on every bind, each capturing the current
 * message and views.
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

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HtmlDocMessage;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class MyLeaveMessageAdapter extends BaseAdapter
{
    /**
     * The fragment whose messages list backs every count, item and row here.
     */
    final MyLeaveMessageFragment fragment;

    MyLeaveMessageAdapter(MyLeaveMessageFragment myLeaveMessageFragment)
    {
        super();
        this.fragment = myLeaveMessageFragment;
    }

    @Override
    public final int getCount()
    {
        return this.fragment.messages.size();
    }

    @Override
    public final Object getItem(int position)
    {
        return this.fragment.messages.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        // Row ids are just positions, so they do not stay attached to a message when the list
        // changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View itemView = convertView;
        // Views are looked up again on every bind rather than cached in a holder, and recycled
        // rows have their texts and visibilities reassigned below.
        if (itemView == null)
        {
            itemView = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.item_card_message,
                    parent, false);
        }
        RoundedImageView headImageView = (RoundedImageView) itemView.findViewById(R.id.head_cimg);
        TextView userView = (TextView) itemView.findViewById(R.id.user);
        ImageView likeView = (ImageView) itemView.findViewById(R.id.tv_like);
        TextView commentView = (TextView) itemView.findViewById(R.id.comment);
        TextView sendTimeText = (TextView) itemView.findViewById(R.id.send_time);
        TextView replyTimeText = (TextView) itemView.findViewById(R.id.reply_time);
        TextView priseNumText = (TextView) itemView.findViewById(R.id.prise_num);
        TextView replyView = (TextView) itemView.findViewById(R.id.reply_content);
        TextView htmlTitleView = (TextView) itemView.findViewById(R.id.html_title);
        LinearLayout layoutReply = (LinearLayout) itemView.findViewById(R.id.layout_reply);
        // The row is filled only when the list has messages; otherwise the inflated view is
        // returned as is.
        if (this.fragment.messages != null && this.fragment.messages.size() > 0)
        {
            // Send and reply times are shown to minute precision in the yyyy-MM-dd HH:mm pattern.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            HtmlDocMessage message = this.fragment.messages.get(position);
            // When isDianZan is true the tv_click_like drawable is shown, otherwise tv_like.
            if (message.isDianZan())
            {
                likeView.setImageDrawable(
                        this.fragment.getActivity().getResources().getDrawable(R.drawable.tv_click_like));
            }
            else
            {
                likeView.setImageDrawable(
                        this.fragment.getActivity().getResources().getDrawable(R.drawable.tv_like));
            }
            // A fresh listener per bind keeps the click tied to this row's message and its count
            // view even after the row is recycled.
            likeView.setOnClickListener(new MessageLikeClickListener(this, message, likeView, priseNumText));
            htmlTitleView.setOnClickListener(new MessageTitleClickListener(this, message));
            // The author block appears only for a non-null, non-empty user name. Otherwise the
            // avatar is hidden but keeps its space (INVISIBLE) while the name is removed from
            // layout (GONE).
            if (message.getUserNoName() != null && !"".equals(message.getUserNoName()))
            {
                userView.setVisibility(View.VISIBLE);
                if (message.getPortraitPath() != null && !"".equals(message.getPortraitPath()))
                {
                    headImageView.setVisibility(View.VISIBLE);
                    // The avatar URL is Urls.baseLoad's value followed by the portrait path, and
                    // Glide falls back to the default head icon when loading fails.
                    com.bumptech.glide.Glide.with(this.fragment.getActivity()).load(Uri.parse(Urls.baseLoad.getValue()
                            + message.getPortraitPath())).error(R.drawable.icon_head_default).into(headImageView);
                }
                else
                    headImageView.setImageDrawable(
                            this.fragment.getResources().getDrawable(R.drawable.icon_head_default));

                userView.setText(message.getUserNoName());
            }
            else
            {
                headImageView.setVisibility(View.INVISIBLE);
                userView.setVisibility(View.GONE);
            }

            if (message.getHtmlTitle() != null && !"".equals(message.getHtmlTitle()))
            {
                htmlTitleView.setVisibility(View.VISIBLE);
                htmlTitleView.setText(message.getHtmlTitle());
            }
            else
                htmlTitleView.setVisibility(View.GONE);

            String commentContent = message.getMessageContent() != null ? message.getMessageContent() : "";
            commentView.setText(commentContent);
            String sendTime = message.getMessageTime() != null ? sdf.format(message.getMessageTime()) : ("");
            sendTimeText.setText(sendTime);
            priseNumText.setText(message.getPriseNum() + "");
            boolean isReplyEmpty = false;
            // Both operands of the non-short-circuit | are evaluated, and "".equals(null) returns
            // false, so a null reply is caught by the first test; null or empty hides the reply
            // section.
            isReplyEmpty |= message.getReplyContent() == null | "".equals(message.getReplyContent());
            if (isReplyEmpty)
            {
                layoutReply.setVisibility(View.GONE);
            }
            else
            {
                layoutReply.setVisibility(View.VISIBLE);
                String replyTime = message.getReplyTime() != null ? sdf.format(message.getReplyTime()) : "";
                replyTimeText.setText(replyTime);
                replyView.setText(message.getReplyContent());
            }
            // The title text is set again, to an empty string when null; its visibility was
            // already decided above.
            String docTitle = message.getHtmlTitle() != null ? message.getHtmlTitle() : "";
            htmlTitleView.setText(docTitle);
        }
        return itemView;
    }
}
