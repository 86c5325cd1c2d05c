/*
 * Binds each DatingFollower in DatingMsgFollowerOtherFragment's list to a follower_item row that
 * names the member in getEmpName. The avatar and sex handling match MineFollowerAdapter. The
 * message wraps that name between two fixed pieces of text, and every status gives a disabled
 * label. Only the row body responds to taps, through OtherFollowerItemClickListener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DatingFollower;
import com.valnovo.zzgfamily.bean.Urls;

import java.util.List;

public final class OtherFollowerAdapter extends BaseQuickAdapter {

    /**
     * This is the owning fragment; it gives this class the Glide context and the drawables, and it
     * gives the row listener its activity.
     */
    final DatingMsgFollowerOtherFragment fragment;

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, Object o) {
        DatingFollower follower = (DatingFollower) o;
        LinearLayout contentLayout = (LinearLayout) baseViewHolder.getView(R.id.id_adapter_item_ll_content);
        ImageView profilePhotoImageView = (ImageView) baseViewHolder.getView(R.id.id_adapter_item_iv_photo);
        TextView empNameTextView = (TextView) baseViewHolder.getView(R.id.id_adapter_item_tv_view);
        TextView msgContentTextView = (TextView) baseViewHolder.getView(R.id.id_adapter_item_tv_msg);
        TextView stateTextView = (TextView) baseViewHolder.getView(R.id.id_adapter_item_tv_state);
        if (follower != null) {
            // The avatar URL is the download base plus the cover path, otherwise plus the
            // non-empty user image path; with neither, only the base URL is loaded.
            String imageUrl = Urls.base.getBaseDownloadUrl();
            // The empty-string fallback covers only the name label. The message below appends
            // getEmpName directly, and StringBuilder writes a null as the text "null".
            String empName = follower.getEmpName() != null ? follower.getEmpName() : "";
            String status = follower.getStatus() != null ? follower.getStatus() : "";
            if (follower.getCoverImgInfo() != null)
                imageUrl += follower.getCoverImgInfo().getImgUrl();
            else if (follower.getUserImgPath() != null && !"".equals(follower.getUserImgPath()))
                imageUrl += follower.getUserImgPath();
            // Codes other than "0" and "1" skip loading, so the image view keeps whatever it
            // showed before.
            if ("0".equals(follower.getEmpSex()))
                com.bumptech.glide.Glide.with(fragment.getContext()).load(Uri.parse(imageUrl)).placeholder(R.drawable.avatar_loading).error(R.drawable.avatar_placeholder_sex0).into(profilePhotoImageView);
            else
            if ("1".equals(follower.getEmpSex()))
                com.bumptech.glide.Glide.with(fragment.getContext()).load(Uri.parse(imageUrl)).placeholder(R.drawable.avatar_loading).error(R.drawable.avatar_placeholder_sex1).into(profilePhotoImageView);
            empNameTextView.setText(empName);
            msgContentTextView.setText((new StringBuilder()).append("\u60A8\u8ACB\u6C42\u8207").append(follower.getEmpName()).append("\u727D\u624B").toString());
            // W: pending, Y: accepted, N: rejected, X: broken up
            if (status != null && "W".equals(status))
            {
                // Every state, pending included, disables the label and uses the done background.
                // No listener is attached to the label, so this list offers no action on it.
                stateTextView.setText("\u5F85\u8655\u7406");
                stateTextView.setEnabled(false);
                stateTextView.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.follow_state_done_bg));
            } else
            if ("Y".equals(status))
            {
                stateTextView.setText("\u5DF2\u63A5\u53D7");
                stateTextView.setEnabled(false);
                stateTextView.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.follow_state_done_bg));
            } else
            if ("N".equals(status))
            {
                stateTextView.setText("\u5DF2\u62D2\u7D55");
                stateTextView.setEnabled(false);
                stateTextView.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.follow_state_done_bg));
            } else
            if ("X".equals(status))
            {
                stateTextView.setText("\u5DF2\u5206\u624B");
                stateTextView.setEnabled(false);
                stateTextView.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.follow_state_done_bg));
            }
            // Only the row body gets a listener, made anew on each bind with the follower now
            // shown; an unknown status leaves the label as it was last set.
            contentLayout.setOnClickListener(new OtherFollowerItemClickListener(this, follower));
        }
    }

    /**
     * Every row uses follower_item, and mContext comes from the fragment's activity, so the
     * fragment must be attached when the adapter is built.
     */
    public OtherFollowerAdapter(DatingMsgFollowerOtherFragment fragment1, List list) {
        super(R.layout.follower_item, list);
        fragment = fragment1;
        mContext = fragment1.getActivity();
    }
}
