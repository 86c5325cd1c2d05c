/*
 * Binds each application the current user has sent into a row showing the target's avatar, name, a
 * message naming the target and a status button. The button is informational only: W shows a
 * disabled pending state, Y shows accepted and N shows rejected, and no click listener is attached
 * to it. Tapping the row opens the detail screen.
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

public final class DatingMsgAuthorityOtherAdapter extends BaseQuickAdapter<DatingAuthority> {

    final DatingMsgAuthorityOtherFragment fragment;

    public DatingMsgAuthorityOtherAdapter(DatingMsgAuthorityOtherFragment fragment, List<DatingAuthority> authorities) {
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
        // keeps the content and listener of the item it showed before.
        if (authority == null) return;

        String baseUrl = Urls.base.getBaseDownloadUrl();
        String name = authority.getEmpName() == null ? "" : authority.getEmpName();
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
        // Unlike the name label, this message reads getEmpName directly instead of going through
        // the empty-string fallback.
        contentView.setText("您請求查看" + authority.getEmpName() + "的私密信息");

        // W: waiting, Y: accepted, N: rejected
        if (status != null && "W".equals(status)) {
            btnView.setText("待處理");
            btnView.setEnabled(false);
            btnView.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.bg_item_authority_btn_disenable));
        } else if ("Y".equals(status)) {
            btnView.setText("已接受");
            btnView.setEnabled(false);
            btnView.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.bg_item_authority_btn_disenable));
        } else if ("N".equals(status)) {
            btnView.setText("已拒絕");
            btnView.setEnabled(false);
            btnView.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.bg_item_authority_btn_disenable));
        }
        // Only the row gets a listener. Any status other than W, Y or N leaves the button as the
        // recycled row last set it.
        itemContent.setOnClickListener(new AuthorityOtherItemClickListener(this, authority));
    }
}
