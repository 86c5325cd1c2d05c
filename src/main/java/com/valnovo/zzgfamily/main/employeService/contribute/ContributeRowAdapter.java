/*
 * Binds a list of ContributeUserInfo to user_contribute_row views. getView fills in the cover,
 * date, name, subject, counts and status label. It then chooses the row's actions by whether the
 * item's employee number matches the logged-in user's and by its status code: owners at status 0
 * or X can delete and edit, owners at status S can only view, and everyone else views and sees the
 * action bar. removeContribute sends the delete request and leaves the list change to
 * ContributeRemoveListener, which runs when the server answers.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户投稿列表适配器
 */
public final class ContributeRowAdapter extends ArrayAdapter<ContributeUserInfo> {

    /**
     * Package-private; the listeners built in getView receive this adapter, so they can reach the
     * hosting activity through it.
     */
    Activity activity;

    /**
     * Sends the delete request; the row leaves the list only from the listener's callback after
     * the server answers.
     */
    static void removeContribute(ContributeRowAdapter adapter, ContributeUserInfo info) {
        // The token lookup and the request both use the adapter's context, which is the activity
        // passed to the constructor.
        String token = AppHelper.getToken(adapter.getContext());
        String url = Urls.delContributeInfo.getValue();
        Map<String, Object> params = new HashMap<>();
        // The server identifies the contribution by its user contribute id, sent under the key
        // "keyword".
        params.put("keyword", info.getUserContributeId());
        // No list change happens here; removal waits for a successful answer.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(RequestType.POST, url, params,
                null, token, new ContributeRemoveListener(adapter, info));
        HttpJsonAsyncTask.startRequest(adapter.getContext(), options);
    }

    public ContributeRowAdapter(Activity activity, List<ContributeUserInfo> postes) {
        // Resource 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default view.
        super(activity, 0, postes);
        this.activity = activity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            // Rows are recycled, so every branch below has to reset visibility, size and
            // listeners, or stale values from another item show through.
            view = LayoutInflater.from(getContext()).inflate(R.layout.user_contribute_row, parent, false);
        } else {
            view = convertView;
        }

        // Every view is looked up on each bind; no holder is kept on the row.
        TextView postDate = view.findViewById(R.id.post_date);
        TextView userName = view.findViewById(R.id.user_name);
        TextView contributeSubject = view.findViewById(R.id.contribute_subject);
        TextView contriNum = view.findViewById(R.id.contri_num);
        TextView readNum = view.findViewById(R.id.read_num);
        ImageView isExcellent = view.findViewById(R.id.is_excellent);
        ImageButton deleteButton = view.findViewById(R.id.delete_button);
        TextView viewStatus = view.findViewById(R.id.view_status);
        LinearLayout layoutOne = view.findViewById(R.id.layout_one);
        LinearLayout actionBar = view.findViewById(R.id.layout_three);
        LinearLayout layoutTwo = view.findViewById(R.id.layout_two);
        RoundedImageView coverImage = view.findViewById(R.id.cover_image);
        // Set on every bind, so the cover is always a stretched rectangle, whatever a recycled row
        // held.
        coverImage.setOval(false);
        coverImage.setScaleType(ImageView.ScaleType.FIT_XY);

        ContributeUserInfo info = getItem(position);
        //显示封面图片
        if (info.getFileInfoList() != null && info.getFileInfoList().size() > 0) {
            // Only the first file is used as the cover; its URL joins the image base path, the
            // file path and, after a slash, the file name.
            FileInfo fileInfo = info.getFileInfoList().get(0);
            // The path is built by concatenation and so is never null; an empty result can only
            // come from the trim check below.
            String path = Urls.imagePath.getRealValue() + fileInfo.getFilePath() + "/" + fileInfo.getFileName();
            String url = path == null ? "" : path.trim();
            if (url.length() > 0) {
                // dpToPx converts 30 dp into pixels for this device, and the cover's size is
                // derived from that.
                int height = CommonUtil.dpToPx(getContext(), 30.0F);
                // The cover is loaded over Wi-Fi or when the check on CommonUtil.isSaveDataMode is false; otherwise only
                // the placeholder is shown.
                if (SystemUtils.isWifiConnected(getContext()) || !CommonUtil.isSaveDataMode(getContext())) {
                    // The no_pic drawable replaces the cover when the URL cannot be loaded.
                    com.bumptech.glide.Glide.with(getContext()).load(Uri.parse(url)).error(R.drawable.no_pic).into(coverImage);
                } else {
                    // The placeholder also goes through Glide, so it replaces any image Glide was
                    // loading into this recycled view.
                    com.bumptech.glide.Glide.with(getContext()).load(Integer.valueOf(R.drawable.no_pic)).into(coverImage);
                }
                ViewGroup.LayoutParams params = coverImage.getLayoutParams();
                // Cover is a 4:3 box; for example, if height comes back as 90 px, that gives 360
                // by 270.
                params.width = height << 2;
                params.height = height * 3;
                coverImage.setLayoutParams(params);
            } else {
                // The drawable is cleared too, so an image left from a recycled row does not stay.
                coverImage.setImageDrawable(null);
                ViewGroup.LayoutParams params = coverImage.getLayoutParams();
                // A width of 0 hides the cover without removing it from the layout.
                params.width = 0;
                coverImage.setLayoutParams(params);
            }
        } else {
            // With no files at all, the cover is hidden the same way as for an empty URL.
            coverImage.setImageDrawable(null);
            ViewGroup.LayoutParams params = coverImage.getLayoutParams();
            params.width = 0;
            coverImage.setLayoutParams(params);
        }

        // A new formatter is made per row; SimpleDateFormat is not thread-safe, so it is not
        // shared.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (info.getCreateDate() != null) {
            postDate.setText(simpleDateFormat1.format(info.getCreateDate()));
        }
        userName.setText(info.getContributeName());
        contributeSubject.setText(info.getContributeSubject());
        // Joining with "" turns the counts into text; setText with an int would treat the number
        // as a string resource id.
        contriNum.setText(info.getUserContNum() + "");
        readNum.setText(info.getScanNum() + "");
        String status = info.getStatus();
        // Codes outside the four listed are shown as the raw code.
        if (status != null && !"".equals(status)) {
            // Known codes become labels; for example, S shows 审核中. Only the local variable
            // changes, and info keeps the code, which the owner checks below read again.
            switch (status) {
                case "2":
                    status = "采稿";
                    break;
                case "S":
                    status = "审核中";
                    break;
                case "0":
                    status = "开立";
                    break;
                case "X":
                    status = "退稿";
                    break;
            }
            viewStatus.setText(status);
        }

        // The excellent mark shows only for Y; the owner branches below hide it again.
        if ("Y".equals(info.getIsExcellent())) {
            isExcellent.setVisibility(View.VISIBLE);
            // In both branches the delete button starts hidden; only the owner branch below shows
            // it again.
            deleteButton.setVisibility(View.GONE);
        } else {
            isExcellent.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
        }

        // getEmpNo() on the item is called without a null check, so a missing employee number
        // throws here.
        if (info.getEmpNo().equals(LoginUserStore.getLoginUser(getContext()).getEmpNo())
                && ("0".equals(info.getStatus()) || "X".equals(info.getStatus()))) {
            // Owner at status 0 or X: the delete button gets its confirm listener, the first
            // layout opens editing, the status label shows, and the action bar is hidden.
            isExcellent.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);

            deleteButton.setOnClickListener(new ConfirmDeleteClickListener(this, info)); //删除
            layoutOne.setOnClickListener(new EditContributeListener(this, info, position)); //编辑
            actionBar.setVisibility(View.GONE);
            viewStatus.setVisibility(View.VISIBLE);
        } else if (info.getEmpNo().equals(LoginUserStore.getLoginUser(getContext()).getEmpNo())
                && "S".equals(info.getStatus())) {
            // Owner at status S: view and comment listeners, no delete button, the status label
            // shown and the action bar hidden.
            isExcellent.setVisibility(View.GONE);
            layoutOne.setOnClickListener(new ViewContributeListener(this, info, position)); //审查
            layoutTwo.setOnClickListener(new ViewContributeCommentListener(this, info, position)); //审查点评
            actionBar.setVisibility(View.GONE);
            viewStatus.setVisibility(View.VISIBLE);
        } else {
            // Everyone else, and owners in any other status, get read-only views and the action
            // bar.
            layoutOne.setOnClickListener(new ViewContributeListener(this, info, position)); //查看
            // Read-only rows hide the status label and show the action bar in its place.
            layoutTwo.setOnClickListener(new ViewContributeCommentListener(this, info, position)); //查看点评
            actionBar.setVisibility(View.VISIBLE);
            viewStatus.setVisibility(View.GONE);
        }
        return view;
    }
}
