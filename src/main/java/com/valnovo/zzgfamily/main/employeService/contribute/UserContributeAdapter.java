/*
 * Binds a list of contributed works to item_contribute_user rows and chooses, row by row, which
 * actions the current user gets. The user's own works in status 0 or X get a delete button and an
 * edit handler. Own works in status S get reopen and comment handlers. All other rows get view
 * handlers. Deleting runs from the click, to confirmation in DeleteWorkClickListener, to
 * deleteWork, which posts the request.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.FileInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UserContributeAdapter extends BaseQuickAdapter<ContributeUserInfo> {

    public UserContributeAdapter(List<ContributeUserInfo> data) {
        super(R.layout.item_contribute_user, data);
    }

    /**
     * Sends a POST deleting one work by its id; the list changes only in DeleteContributeCallback.
     */
    static void deleteWork(UserContributeAdapter adapter, ContributeUserInfo info, int position) {
        String userToken = AppHelper.getToken(adapter.mContext);
        String url = Urls.delContributeInfo.getValue();
        Map<String, Object> param = new HashMap<>();
        // The server receives the work id under the key "keyword".
        param.put("keyword", info.getUserContributeId());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(RequestType.POST, url, param, null, userToken,
                new DeleteContributeCallback(adapter, position, info));
        HttpJsonAsyncTask.startRequest(adapter.mContext, options);
    }

    @Override
    protected final void convert(BaseViewHolder helper, ContributeUserInfo item) {
        ContributeUserInfo item1 = item;
        TextView createDate = (TextView) helper.getView(R.id.mine_time);
        TextView contributeName = (TextView) helper.getView(R.id.mine_name);
        TextView contributeSubject = (TextView) helper.getView(R.id.mine_subject);
        TextView userContNum = (TextView) helper.getView(R.id.mine_showCount);
        TextView scanNum = (TextView) helper.getView(R.id.mine_scanCount);
        ImageView excellentImg = (ImageView) helper.getView(R.id.mine_is_excellent);
        RoundedImageView coverImg = (RoundedImageView) helper.getView(R.id.mine_cover);
        // Set on every bind so the cover is a plain rectangle stretched to its bounds rather than
        // an oval.
        coverImg.setOval(false);
        coverImg.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageButton deleteBtn = (ImageButton) helper.getView(R.id.mine_delete);
        TextView status = (TextView) helper.getView(R.id.mine_status);
        LinearLayout editSubject = (LinearLayout) helper.getView(R.id.layout_edit);
        LinearLayout ll_detail_isread = (LinearLayout) helper.getView(R.id.ll_detail_isread);
        LinearLayout toDetail = (LinearLayout) helper.getView(R.id.layout_detail);
        // Minute precision; a null create date leaves the time text untouched.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        if (item1.getCreateDate() != null) {
            createDate.setText(sdf.format(item1.getCreateDate()));
        }

        contributeName.setText(item1.getContributeName());
        contributeSubject.setText(item1.getContributeSubject());
        userContNum.setText(item1.getUserContNum() + "");
        scanNum.setText(item1.getScanNum() + "");
        status.setText(item1.getStatusDesc());

        // Only the first file is used as the cover; its URL is the image base path, then the file
        // path, a slash and the file name.
        if (item1.getFileInfoList() != null && item1.getFileInfoList().size() > 0) {
            final FileInfo fileInfo = item1.getFileInfoList().get(0);
            String imgUrl = Urls.imagePath.getRealValue() + fileInfo.getFilePath() + "/" + fileInfo.getFileName();
            com.bumptech.glide.Glide.with(mContext).load(Uri.parse(imgUrl)).error(R.drawable.tupianjiazaizhong_).into(coverImg);
            // The cover is sized 4:3 in units of 30dp; for example, if dpToPx returns 90, the
            // cover is 360 by 270 pixels.
            int dValue = CommonUtil.dpToPx(mContext, 30.0F);
            ViewGroup.LayoutParams coverImgLa = coverImg.getLayoutParams();
            coverImgLa.width = dValue * 4;
            coverImgLa.height = dValue * 3;
            coverImg.setVisibility(View.VISIBLE);
            coverImg.setLayoutParams(coverImgLa);
        } else {
            // Besides hiding the cover, this zeroes its size, so a later bind with a cover must
            // set the size again, which the branch above does.
            coverImg.setVisibility(View.GONE);
            ViewGroup.LayoutParams coverImgLa = coverImg.getLayoutParams();
            coverImgLa.width = 0;
            coverImgLa.height = 0;
            coverImg.setLayoutParams(coverImgLa);
        }

        // Both branches hide the delete button; it is shown only further down, for the user's own
        // works in status 0 or X.
        if ("Y".equals(item1.getIsExcellent())) {// 是否优秀作品
            excellentImg.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.GONE);
        } else {
            excellentImg.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.GONE);
        }
        // Cleared first because a recycled row may still carry a detail listener from another
        // item, and the first ownership branch below sets none.
        toDetail.setOnClickListener(null);

        // Without a logged-in user, the row keeps the bindings above and none of the action
        // handlers below are updated.
        if (LoginUserStore.getLoginUser(mContext) == null) {
            return;
        }

        // Both ownership checks call getEmpNo on the item directly, so each row's employee number
        // must be non-null.
        if (item1.getEmpNo().equals(LoginUserStore.getLoginUser(mContext).getEmpNo()) && ("0".equals(item1.getStatus()) || "X".equals(item1.getStatus()))) {// 本人作品，状态为 0 或 X
            // 删除按钮
            excellentImg.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.VISIBLE);
            deleteBtn.setOnClickListener(new DeleteWorkClickListener(this, item1, helper));
            // 编辑主题
            editSubject.setOnClickListener(new OpenMainTextListener(this, item1, helper));
            // 隐藏详情
            ll_detail_isread.setVisibility(View.GONE);
            status.setVisibility(View.VISIBLE);
        } else if (item1.getEmpNo().equals(LoginUserStore.getLoginUser(mContext).getEmpNo()) && "S".equals(item1.getStatus())) {// 本人作品，状态为 S
            excellentImg.setVisibility(View.GONE);
            editSubject.setOnClickListener(new ReopenMainTextListener(this, item1, helper));
            toDetail.setOnClickListener(new OpenCommentListener(this, item1, helper));
            // 隐藏已读未读
            ll_detail_isread.setVisibility(View.GONE);
            status.setVisibility(View.VISIBLE);
        } else {
            // Every other work, including the user's own in statuses not listed above, opens in
            // view mode and shows the read state instead of the status.
            editSubject.setOnClickListener(new ViewMainTextListener(this, item1, helper));
            toDetail.setOnClickListener(new ViewCommentListener(this, item1, helper));

            ll_detail_isread.setVisibility(View.VISIBLE);
            status.setVisibility(View.GONE);
        }
    }

    @Override
    public final List<ContributeUserInfo> getData() {
        return super.getData();
    }
}
