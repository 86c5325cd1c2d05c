/*
 * Binds each DatingInterest row of a mutual-like list. Two avatars are loaded with Glide from the
 * base download URL plus each image path, and a message names the other user. The placeholder and
 * error drawables depend on the logged-in user's sex code, which is read from LoginUserStore for
 * every row.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DatingInterest;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.util.List;

public final class DatingInterestAdapter extends BaseQuickAdapter {
    private DatingMsgLikeFragment fragment;

    public DatingInterestAdapter(DatingMsgLikeFragment fragment, List data) {
        super(R.layout.item_dating_like, data);
        this.fragment = fragment;
        this.mContext = fragment.getActivity();
    }

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        DatingInterest datingInterest = (DatingInterest) item;
        ImageView reviewImage = (ImageView)helper.getView(R.id.review_user_img);
        ImageView pubImage = (ImageView)helper.getView(R.id.pub_user_img);
        TextView contentView = (TextView)helper.getView(R.id.content);
        // A null item leaves the row's views untouched, so a recycled row keeps its earlier
        // content.
        if (null != datingInterest) {

            String webServiceUrl = Urls.base.getBaseDownloadUrl();
            // Paths default to the empty string, so a missing path gives Glide an empty Uri in
            // place of a URL.
            String reviewUserImg = "";
            String empName = datingInterest.getInterestEmpName() == null ? "":datingInterest.getInterestEmpName();
            String sexCode = LoginUserStore.getEmpSex(fragment.getActivity());
            String pubUserImg = "";
            if (datingInterest.getUserImgPath() != null){
                reviewUserImg = webServiceUrl + datingInterest.getUserImgPath();
            }
            // Sex code "0" uses default_male and "1" uses default_female as the placeholder; any
            // other code, null included, loads no image into either view.
            if("0".equals(sexCode)){
                com.bumptech.glide.Glide.with(fragment.getContext()).load(Uri.parse(reviewUserImg)).asBitmap().dontAnimate().placeholder(R.drawable.default_male).into(reviewImage);
            }else if("1".equals(sexCode)){
                com.bumptech.glide.Glide.with(fragment.getContext()).load(Uri.parse(reviewUserImg)).asBitmap().dontAnimate().placeholder(R.drawable.default_female).into(reviewImage);
            }
            if(datingInterest.getUserLikeImgPath() != null){
                pubUserImg = webServiceUrl + datingInterest.getUserLikeImgPath();
            }
            // The liked user's image shows default_portrait while loading. On failure it shows
            // default_female for code "0" and default_male for "1", the reverse of the review
            // image's placeholder.
            if("0".equals(sexCode)){
                com.bumptech.glide.Glide.with(fragment.getContext()).load(Uri.parse(pubUserImg)).placeholder(R.drawable.default_portrait).error(R.drawable.default_female).into(pubImage);
            } else if("1".equals(sexCode)){
                com.bumptech.glide.Glide.with(fragment.getContext()).load(Uri.parse(pubUserImg)).placeholder(R.drawable.default_portrait).error(R.drawable.default_male).into(pubImage);
            }
            contentView.setText("恭喜！您與" + empName +"相互喜歡啦！點擊查看ta的詳細信息吧。");
        }
    }
}
