/*
 * Binds each application received by the current user into a row showing the applicant's avatar,
 * name, a fixed request message and a status button. Status W gives an enabled accept button whose
 * click sends the accept request, while Y and N give a disabled button. Tapping anywhere else on
 * the row opens the detail screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DatingAuthority;
import com.valnovo.zzgfamily.bean.Urls;

import java.util.List;

public final class DatingMsgAuthorityMineAdapter extends BaseQuickAdapter<DatingAuthority> {

    final DatingMsgAuthorityMineFragment fragment;

    public DatingMsgAuthorityMineAdapter(DatingMsgAuthorityMineFragment fragment, List<DatingAuthority> authorities) {
        super(R.layout.adapter_dating_msg_authority_item, authorities);
        this.fragment = fragment;
        // mContext is set to the host activity after the super call, so the base adapter works
        // with that activity as its context.
        this.mContext = fragment.getActivity();
    }

    @Override
    protected void convert(BaseViewHolder holder, DatingAuthority authority) {
        LinearLayout itemContent = holder.getView(R.id.adapter_dating_msg_authority_item);
        ImageView imageView = holder.getView(R.id.avatar);
        TextView nameView = holder.getView(R.id.name);
        TextView contentView = holder.getView(R.id.content);
        TextView btnView = holder.getView(R.id.btn);

        // A null item returns after the view lookups but before anything is set, so a recycled row
        // keeps the content and listeners of the item it showed before.
        if (authority == null) return;

        String baseUrl = Urls.base.getBaseDownloadUrl();
        String name = authority.getApplyEmpName() == null ? "" : authority.getApplyEmpName();
        String status = authority.getStatus() == null ? "" : authority.getStatus();

        // The avatar URL is the base download URL plus the cover image path, or else the user
        // image path. For example, with no cover and user path p it becomes base plus p, and with
        // neither it stays the bare base URL.
        String imgUrl = baseUrl;
        if (authority.getCoverImgInfo() != null) {
            imgUrl = imgUrl + authority.getCoverImgInfo().getImgUrl();
        } else {
            if (authority.getUserImgPath() != null && !"".equals(authority.getUserImgPath())) {
                imgUrl = imgUrl + authority.getUserImgPath();
            }
        }

        // avatar image; the default picture depends on the gender
        if ("0".equals(authority.getEmpSex())) {
            // Sex values other than 0 and 1 start no image load, so the ImageView keeps whatever
            // it last showed.
            com.bumptech.glide.Glide.with(fragment.getContext())
                    .load(Uri.parse(imgUrl))
                    .placeholder(R.drawable.default_avatar_icon)
                    .error(R.drawable.icon_male)
                    .into(imageView);
        } else if ("1".equals(authority.getEmpSex())) {
            com.bumptech.glide.Glide.with(fragment.getContext())
                    .load(Uri.parse(imgUrl))
                    .placeholder(R.drawable.default_avatar_icon)
                    .error(R.drawable.icon_female)
                    .into(imageView);
        }
        nameView.setText(name);
        contentView.setText("請求查看您的私密信息");

        // W: waiting, Y: accepted, N: rejected
        if (status != null && "W".equals(status)) {
            btnView.setText("接受");
            btnView.setEnabled(true);
            btnView.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.bg_item_authority_btn_enable));
        } else if ("Y".equals(status)) {
            btnView.setText("已接受");
            btnView.setEnabled(false);
            btnView.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.bg_item_authority_btn_disenable));
        } else if ("N".equals(status)) {
            btnView.setText("已拒絕");
            btnView.setEnabled(false);
            btnView.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.bg_item_authority_btn_disenable));
        }
        // The accept listener is attached on every bind. On Y and N rows, setEnabled(false) keeps
        // it from firing.
        btnView.setOnClickListener(new AuthorityAcceptClickListener(this, authority, btnView));
        itemContent.setOnClickListener(new AuthorityMineItemClickListener(this, authority));
    }
}
