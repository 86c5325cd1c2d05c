/*
 * Binds contribution comments to rows of item_contribute_message and starts the network requests
 * behind their buttons. Each bind creates fresh listener objects that hold this adapter and the
 * row's message. Deleting runs from the click, to the confirm dialog, to deleteMessage, to
 * DeleteCommentCallback. Praising runs from ContPraiseClickListener, to praiseMessage, to
 * PraiseCountCallback. The listeners and callbacks read mContext from this adapter for toasts,
 * dialogs, tokens and activity starts, and the delete callback also reads the listener field.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;
import com.valnovo.zzgfamily.pubModel.pub.CloneLayout;
import com.valnovo.zzgfamily.pubModel.pub.CloneView;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContMessageAdapter extends BaseQuickAdapter<ContMessage> {

    /**
     * Optional; DeleteCommentCallback checks it for null and calls it after a successful delete,
     * before the row is removed.
     */
    DataChangedListener listener;

    public ContMessageAdapter(Activity context, List<ContMessage> dataList) {
        super(R.layout.item_contribute_message, dataList);
        // Other classes in the package read mContext for toasts, dialogs and tokens;
        // ReplyClickListener casts it to FragmentActivity, so the activity passed here must be
        // one.
        mContext = context;
    }

    public final void setListener(DataChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Only sends the request; the list is updated in DeleteCommentCallback, which looks up the
     * message's index again instead of relying on position.
     */
    static void deleteMessage(ContMessageAdapter adapter, ContMessage message, int position) {
        String userToken = AppHelper.getToken(adapter.mContext);
        String url = Urls.deleteContMessage.getValue();
        Map<String, Object> param = new HashMap<>();
        param.put("messageId", message.getContMessageId());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(RequestType.POST, url, param, null, userToken,
                new DeleteCommentCallback(adapter, message, position));
        HttpJsonAsyncTask.startRequest(adapter.mContext, options);
    }

    /**
     * Posts the message id to the praise endpoint; the count and icon change only when
     * PraiseCountCallback receives a success.
     */
    static void praiseMessage(ContMessageAdapter adapter, ContMessage message, TextView praiseCountView, ImageView praiseIconView) {
        String userToken = AppHelper.getToken(adapter.mContext);
        String realValue = Urls.updateContPriseNum.getValue();
        Map<String, Object> contribute = new HashMap<>();
        contribute.put("messageId", message.getContMessageId());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(RequestType.POST, realValue, contribute, null, userToken,
                new PraiseCountCallback(message, praiseIconView, praiseCountView));
        HttpJsonAsyncTask.startRequest(adapter.mContext, options);
    }

    @Override
    protected final void convert(BaseViewHolder helper, ContMessage item) {
        ContMessage item1 = item;
        // getEmpNo is called directly on the stored login user, so a logged-in user is required on
        // every bind.
        String loginUser = LoginUserStore.getLoginUser(mContext).getEmpNo();
        TextView senderName = (TextView) helper.getView(R.id.tv_senderName);
        RoundedImageView portrait = (RoundedImageView) helper.getView(R.id.iv_portrait);
        TextView createDate = (TextView) helper.getView(R.id.tv_createDate);
        TextView priseNum = (TextView) helper.getView(R.id.tv_priseNum);
        ImageView praiseIcon = (ImageView) helper.getView(R.id.iv_praise_icon);
        TextView msgContent = (TextView) helper.getView(R.id.tv_msgContent);
        TextView deleteComment = (TextView) helper.getView(R.id.tv_deleteComment);
        TextView contSecondNum = (TextView) helper.getView(R.id.tv_contSecondNum);
        TextView secondSenderName = (TextView) helper.getView(R.id.tv_secondSenderName);
        TextView secondMsg = (TextView) helper.getView(R.id.tv_second_msg);
        LinearLayout second_layout = (LinearLayout) helper.getView(R.id.layout_second);
        LinearLayout praiseLayout = (LinearLayout) helper.getView(R.id.layout_praise);
        LinearLayout second_msg_list = (LinearLayout) helper.getView(R.id.second_msg_list);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        senderName.setText(item1.getSenderName());
        createDate.setText(sdf.format(item1.getCreateDate()));
        priseNum.setText(item1.getPriseNum() + "");
        msgContent.setText(item1.getMsgContent());
        contSecondNum.setText(item1.getContSecondNum() + "条回复");
        contSecondNum.setOnClickListener(new ReplyClickListener(this, item1));

        // Only the exact string "Y" counts as praised; null or any other value shows the normal
        // icon.
        if ("Y".equals(item1.getIsContPraise())) {
            praiseIcon.setImageResource(R.drawable.icon_contribute_praise);
        } else {
            praiseIcon.setImageResource(R.drawable.icon_contribute_parise_normal);
        }

        // A null or empty path skips the load and leaves the view's current image untouched.
        if (item1.getPortraitPath() != null && !item1.getPortraitPath().equals("")) {
            com.bumptech.glide.Glide.with(mContext).load(Uri.parse(Urls.baseLoad.getValue() + item1.getPortraitPath()))
                    .error(R.drawable.img_default_headpic).into(portrait);
        }

        // Delete is offered only when the logged-in employee number equals the sender. The GONE
        // branch matters because a recycled row may have shown the button for another message.
        if (loginUser.equals(item1.getSender())) {
            deleteComment.setVisibility(View.VISIBLE);
            deleteComment.setOnClickListener(new DeleteCommentClickListener(this, item1, helper));
        } else {
            deleteComment.setVisibility(View.GONE);
        }

        praiseLayout.setOnClickListener(new ContPraiseClickListener(this, item1, priseNum, praiseIcon));

        // A null or empty reply list hides the reply container entirely.
        if (item1.getContSecondMessage() != null && item1.getContSecondMessage().size() != 0) {
            second_msg_list.setVisibility(View.VISIBLE);
        } else {
            second_msg_list.setVisibility(View.GONE);
        }

        // Clears replies added by an earlier bind of this recycled row; without it, reply rows
        // would pile up each time the view is reused.
        second_msg_list.removeAllViews();

        if (item1.getContSecondMessage() != null) {
            for (ContMessage message : item1.getContSecondMessage()) {
                // Each reply gets its own copies of the template row and text views, so the
                // templates stay in place. For two replies, the list ends with two rows, each
                // holding a name with a colon and then the content.
                CloneView cvTemp = new CloneView(mContext);
                CloneLayout clTemp = new CloneLayout(mContext);
                LinearLayout ll = (LinearLayout) clTemp.copyLayout(second_layout);
                TextView tv = (TextView) cvTemp.copyTextView(secondSenderName);
                tv.setText(message.getSenderName() + "：");
                TextView tv1 = (TextView) cvTemp.copyTextView(secondMsg);
                tv1.setText(message.getMsgContent());
                ll.addView(tv);
                ll.addView(tv1);
                ll.setVisibility(View.VISIBLE);
                second_msg_list.addView(ll);
            }
        }
    }

    @Override
    public final List<ContMessage> getData() {
        return super.getData();
    }
}
