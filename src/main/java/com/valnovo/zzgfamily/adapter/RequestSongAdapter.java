/*
 * Lists song requests. For each row it builds an HTML description of the recipients and the
 * requested song, and shows the requester and play date. It then shows either a text wish or a
 * voice-wish bar whose width grows with the wish's length. Only mode "2" shows the status and
 * action views and maps the status code to a label. Taps on the voice bar or its play icon reach
 * the OnActionListener, and the row position is stored as the bar's tag. clearPlayState resets
 * every play flag and redraws the list.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.RequestSong;
import com.valnovo.zzgfamily.bean.RequestSongTarget;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class RequestSongAdapter extends ArrayAdapter<RequestSong> implements View.OnClickListener {

    /**
     * Receives every wish-bar click; it must be non-null, or onClick throws.
     */
    private OnActionListener listener;

    private String mode;

    /**
     * The list reference passed in, kept so clearPlayState can walk every item.
     */
    private List<RequestSong> songs;

    public RequestSongAdapter(Context context, List<RequestSong> objects, OnActionListener listener, String Mode) {
        super(context, 0, objects);
        this.songs = objects;
        this.mode = Mode;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The view passed on is the wish bar, whose tag holds the row position set in getView.
        listener.onAction(view);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.song_request_item, parent, false);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        RequestSong requestSong = getItem(position);
        String requestDept = requestSong.getRequestDept();
        String requestName = requestSong.getRequestEmpName();
        // getPlayDate must not be null, because SimpleDateFormat.format throws on null.
        String requestDateStr = sdf.format(requestSong.getPlayDate());
        // A missing voice length counts as 0, so the later parseInt and width formula still work.
        String wishLength = requestSong.getWishLength() != null ? requestSong.getWishLength() : "0";
        String status = "";
        // Status is read only in mode 2 and defaults to 1, which is shown as under review.
        if ("2".equals(mode)) {
            status = requestSong.getStatus() != null ? requestSong.getStatus() : "1";
        }
        String wishes = requestSong.getWishes();

        StringBuffer desc = new StringBuffer("");
        // An empty target list means the song went to everyone; getTargetList itself must not be
        // null. When a song object is attached, its singer and name are used instead of the copies
        // on the request.
        if (requestSong.getTargetList().size() == 0){
            if (requestSong.getSong() != null)
                desc.append("的<font color='#FF69B4'>全體同仁</font>點唱了" + requestSong.getSong().getSinger() + "的<font color='#FF69B4'>" + requestSong.getSong().getSongName() + "</font>");
            else
                desc.append("的<font color='#FF69B4'>全體同仁</font>點唱了" + requestSong.getSinger() + "的<font color='#FF69B4'>" + requestSong.getSongName() + "</font>");
        }else {
            // Target type 1 lists people as department plus name, and type 2 lists whole
            // departments. Entries are joined with a comma and two spaces, with none after the
            // last. Any other type leaves desc empty.
            if ("1".equals(requestSong.getTargetType())) {
                for (int i = 0; i < requestSong.getTargetList().size(); i ++){
                    RequestSongTarget target = requestSong.getTargetList().get(i);
                    if (i != requestSong.getTargetList().size() - 1)
                        desc.append(target.getTargetDept() + "的<font color='#FF69B4'>" + target.getTargetName() + "</font>,  ");
                    else
                        desc.append(target.getTargetDept() + "的<font color='#FF69B4'>" + target.getTargetName() + "</font>");
                }
                if (requestSong.getSong() != null)
                    desc.append("點唱了" + requestSong.getSong().getSinger() + "的<font color='#FF69B4'>" + requestSong.getSong().getSongName() + "</font>");
                else
                    desc.append("點唱了" + requestSong.getSinger() + "的<font color='#FF69B4'>" + requestSong.getSongName() + "</font>");
            }else if ("2".equals(requestSong.getTargetType())){
                for (int i = 0; i < requestSong.getTargetList().size(); i ++){
                    RequestSongTarget target = requestSong.getTargetList().get(i);
                    if (i != requestSong.getTargetList().size() - 1)
                        desc.append("<font color='#FF69B4'>" + target.getTargetDept() + "</font>,  ");
                    else
                        desc.append("<font color='#FF69B4'>" + target.getTargetDept() + "</font>");
                }
                if (requestSong.getSong() != null)
                    desc.append("的<font color='#FF69B4'>全體同仁</font>點唱了" + requestSong.getSong().getSinger() + "的<font color='#FF69B4'>" + requestSong.getSong().getSongName() + "</font>");
                else
                    desc.append("的<font color='#FF69B4'>全體同仁</font>點唱了" + requestSong.getSinger() + "的<font color='#FF69B4'>" + requestSong.getSongName() + "</font>");
            }
        }

        ViewHolder holder = ViewHolder.from(convertView);
        TextView tvRequester = (TextView) holder.findView(R.id.song_request_requester);
        TextView tvRequestDate = (TextView) holder.findView(R.id.song_request_date);
        TextView tvContentDesc = (TextView) holder.findView(R.id.song_request_content_desc);
        TextView tvWishes = (TextView) holder.findView(R.id.song_request_content_wish);
        TextView tvAction = (TextView) holder.findView(R.id.song_record_action);
        TextView tvStatus = (TextView) holder.findView(R.id.song_record_status);
        // Visibility is set in both branches because the row may be recycled.
        if ("2".equals(mode)) {
            tvStatus.setVisibility(View.VISIBLE);
            tvAction.setVisibility(View.VISIBLE);
        } else {
            tvStatus.setVisibility(View.GONE);
            tvAction.setVisibility(View.GONE);
        }
        final LinearLayout llLenWishes = (LinearLayout) holder.findView(R.id.song_request_len_wish);
        TextView tvWishLen = (TextView) holder.findView(R.id.song_request_len_wish_text);
        ImageView ivPlay = (ImageView) holder.findView(R.id.song_request_len_wish_play);
        // A playing row gets the green icon loaded as an animated GIF; any other row gets the
        // static grey icon.
        if (requestSong.getIsPlay()) {
            Glide.with(getContext()).load(R.drawable.ic_play_circle_outline_green).asGif().into(ivPlay);
        } else {
            Glide.with(getContext()).load(R.drawable.ic_play_circle_outline_grey600).into(ivPlay);
        }
        // The adapter listens on the bar, and the icon forwards its clicks to the bar. Either tap
        // therefore reaches onClick with the bar as the view.
        llLenWishes.setOnClickListener(this);
        ivPlay.setOnClickListener(new LayoutClickForwarder(llLenWishes));
        // The tag is set again on every call, so a recycled row reports its current position.
        llLenWishes.setTag(Integer.valueOf(position));

        tvRequester.setText(Html.fromHtml("<font color='#757575'>" + requestDept + "的</font>" + "<font color='#FF69B4'>" + requestName + "</font>"));
        tvRequestDate.setText(requestDateStr);
        if ("2".equals(mode)) {
            String statusDesc = "";
            if ("1".equals(status))
                statusDesc = "審核中";
            else if ("2".equals(status))
                statusDesc = "結案";
            else if ("X".equals(status))
                statusDesc = "駁回";
            // Codes other than 1, 2 and X leave the label empty.
            tvStatus.setText(statusDesc);
        }
        tvContentDesc.setText(Html.fromHtml(desc.toString()));

        // Wish type A shows the text wish and type B the voice bar; any other type leaves these
        // views as the recycled row had them.
        if ("A".equals(requestSong.getWishType())) {
            llLenWishes.setVisibility(View.GONE);
            tvWishLen.setVisibility(View.GONE);
            tvWishes.setVisibility(View.VISIBLE);
            tvWishes.setText(wishes);
        } else if ("B".equals(requestSong.getWishType())) {
            tvWishes.setVisibility(View.GONE);
            llLenWishes.setVisibility(View.VISIBLE);
            tvWishLen.setVisibility(View.VISIBLE);
            tvWishLen.setText(wishLength + "''");
            // The width is a third of the screen. On a 1080px screen that is 360, so a 10-second
            // wish gets 180 + 12*10 = 300px.
            int width_28dp = CommonUtil.getScreenSize(getContext())[0] / 3;
            // parseInt throws on a non-numeric length.
            int songLen = Integer.parseInt(wishLength);
            ViewGroup.LayoutParams params = llLenWishes.getLayoutParams();
            params.width = width_28dp / 2 + width_28dp / 30 * songLen;
            llLenWishes.setLayoutParams(params);
        }
        return convertView;
    }

    /**
     * Sets every isPlay flag to false and notifies the list, so each visible play icon is redrawn
     * grey.
     */
    public void clearPlayState() {

        for (RequestSong song:songs) {
            song.setIsPlay(false);
        }

        notifyDataSetChanged();
    }

}
