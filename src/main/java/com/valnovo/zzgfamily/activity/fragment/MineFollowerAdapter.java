/*
 * Binds each DatingFollower in DatingMsgFollowerMineFragment's list to a follower_item row showing
 * the applicant. It builds an avatar URL and loads it with Glide, then shows the applicant's name
 * and a fixed message. The application status sets the state label's text, enabled flag and
 * background. Taps on the label go to AcceptApplyClickListener, which posts an acceptance, and
 * taps on the row body go to MineFollowerItemClickListener, which opens the detail screen.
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

public final class MineFollowerAdapter extends BaseQuickAdapter {

    /**
     * This is the owning fragment; it gives this class the Glide context and the drawables, and it
     * gives both click listeners their activity.
     */
    final DatingMsgFollowerMineFragment fragment;

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, Object o) {
        // If the item is null, every view in the holder keeps what it was last bound with,
        // including its click listeners.
        DatingFollower follower = (DatingFollower) o;
        LinearLayout contentLayout = (LinearLayout) baseViewHolder.getView(R.id.id_adapter_item_ll_content);
        ImageView profilePhotoImageView = (ImageView) baseViewHolder.getView(R.id.id_adapter_item_iv_photo);
        TextView empNameTextView = (TextView) baseViewHolder.getView(R.id.id_adapter_item_tv_view);
        TextView msgContentTextView = (TextView) baseViewHolder.getView(R.id.id_adapter_item_tv_msg);
        TextView stateTextView = (TextView) baseViewHolder.getView(R.id.id_adapter_item_tv_state);
        if (follower != null) {
            // The avatar URL is the download base plus the cover image path when there is a cover,
            // otherwise plus the user image path when that is non-empty; with neither, only the
            // bare base URL is requested.
            String imageUrl = Urls.base.getBaseDownloadUrl();
            // Names come from the applicant fields. A null status becomes "", which matches none
            // of the state branches below.
            String empName = follower.getApplyEmpName() != null ? follower.getApplyEmpName() : "";
            String status = follower.getStatus() != null ? follower.getStatus() : "";
            if (follower.getCoverImgInfo() != null)
                imageUrl += follower.getCoverImgInfo().getImgUrl();
            else if (follower.getUserImgPath() != null && !"".equals(follower.getUserImgPath()))
                imageUrl += follower.getUserImgPath();
            // Only sex codes "0" and "1" start a load, each with its own error drawable; any other
            // value skips Glide, so the image view keeps its earlier content.
            if ("0".equals(follower.getEmpSex()))
                com.bumptech.glide.Glide.with(fragment.getContext()).load(Uri.parse(imageUrl)).placeholder(R.drawable.avatar_loading).error(R.drawable.avatar_placeholder_sex0).into(profilePhotoImageView);
            else
            if ("1".equals(follower.getEmpSex()))
                com.bumptech.glide.Glide.with(fragment.getContext()).load(Uri.parse(imageUrl)).placeholder(R.drawable.avatar_loading).error(R.drawable.avatar_placeholder_sex1).into(profilePhotoImageView);
            empNameTextView.setText(empName);
            msgContentTextView.setText("\u8ACB\u6C42\u8207\u60A8\u727D\u624B");
            // W: pending, Y: accepted, N: rejected, X: broken up
            if (status != null && "W".equals(status))
            {
                // Only a pending application leaves the label enabled, and a disabled view does
                // not fire its click listener, so only pending rows can send the acceptance.
                stateTextView.setText("\u63A5\u53D7");
                stateTextView.setEnabled(true);
                stateTextView.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.follow_state_pending_bg));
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
            // Both listeners are made anew on every bind and hold the follower now shown in this
            // row. A status outside W, Y, N and X leaves the label's text, enabled flag and
            // background as they were last set.
            stateTextView.setOnClickListener(new AcceptApplyClickListener(this, follower, stateTextView));
            contentLayout.setOnClickListener(new MineFollowerItemClickListener(this, follower));
        }
    }

    /**
     * Every row uses follower_item. The base class's mContext is set from the fragment's activity,
     * so the fragment must be attached when the adapter is built.
     */
    public MineFollowerAdapter(DatingMsgFollowerMineFragment fragment1, List list) {
        super(R.layout.follower_item, list);
        fragment = fragment1;
        mContext = fragment1.getActivity();
    }
}
