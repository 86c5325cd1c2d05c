/*
 * Runnable posted by ExpressDetailCallback. It copies the fragment's expressInfo into the detail
 * text views, reaching the fragment through the callback's fragment field. Null text values become
 * empty strings, and both dates are formatted as year, month and day. The sender block is shown or
 * hidden depending on whether a sender name exists. It relies on expressInfo being non-null, which
 * the callback checks before posting.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class ExpressDetailUpdater implements Runnable {

    private ExpressDetailCallback owner;

    ExpressDetailUpdater(ExpressDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // One formatter serves both dates; the pattern gives a zero-padded year, month and day,
        // each followed by its Chinese unit character.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        owner.fragment.orderNoText.setText(owner.fragment.expressInfo.getExpressOrderNo() != null ? owner.fragment.expressInfo.getExpressOrderNo() : "");
        owner.fragment.createDateText.setText(owner.fragment.expressInfo.getCreateDate() != null ? format.format(owner.fragment.expressInfo.getCreateDate()) : "");
        owner.fragment.takenAddressText.setText(owner.fragment.expressInfo.getTakenAddress() != null ? owner.fragment.expressInfo.getTakenAddress() : "");
        owner.fragment.expressTypeText.setText(owner.fragment.expressInfo.getExpressTypeDesc() != null ? owner.fragment.expressInfo.getExpressTypeDesc() : "");
        owner.fragment.companyNameText.setText(owner.fragment.expressInfo.getExpressCompanyName() != null ? owner.fragment.expressInfo.getExpressCompanyName() : "");
        // Piece number and weight are concatenated with an empty string to turn the value or the
        // empty fallback into text, so a null shows blank rather than the word null.
        owner.fragment.pieceNumberText.setText((owner.fragment.expressInfo.getPieceNumber() != null ? owner.fragment.expressInfo.getPieceNumber() : "") + "");
        owner.fragment.weightText.setText((owner.fragment.expressInfo.getWeight() != null ? owner.fragment.expressInfo.getWeight() : "") + "");
        // A null or empty sender name hides the whole sender layout. Otherwise the layout is made
        // visible and its name, phone and place fields are filled.
        if (owner.fragment.expressInfo.getSenderName() != null && !"".equals(owner.fragment.expressInfo.getSenderName())) {
            owner.fragment.senderLayout.setVisibility(View.VISIBLE);
            owner.fragment.senderNameText.setText(owner.fragment.expressInfo.getSenderName() != null ? owner.fragment.expressInfo.getSenderName() : "");
            owner.fragment.senderTelText.setText(owner.fragment.expressInfo.getSenderTel() != null ? owner.fragment.expressInfo.getSenderTel() : "");
            owner.fragment.sendPlaceText.setText(owner.fragment.expressInfo.getSendPlace() != null ? owner.fragment.expressInfo.getSendPlace() : "");
        } else {
            owner.fragment.senderLayout.setVisibility(View.GONE);
        }
        owner.fragment.receiverNameText.setText(owner.fragment.expressInfo.getReceiverName() != null ? owner.fragment.expressInfo.getReceiverName() : "");
        owner.fragment.receiverDeptText.setText(owner.fragment.expressInfo.getReceiverDept() != null ? owner.fragment.expressInfo.getReceiverDept() : "");
        owner.fragment.receiverTelText.setText(owner.fragment.expressInfo.getReceiverTel() != null ? owner.fragment.expressInfo.getReceiverTel() : "");
        // The row shows signed only when isEnable is exactly "Y"; null or any other value shows
        // unsigned.
        owner.fragment.signStatusText.setText("Y".equals(owner.fragment.expressInfo.getIsEnable()) ? "已簽收" : "未簽收");
        // A null sign date leaves the row blank instead of passing null to the formatter.
        owner.fragment.signDateText.setText(owner.fragment.expressInfo.getSignDate() != null ? format.format(owner.fragment.expressInfo.getSignDate()) : "");
        owner.fragment.signerText.setText(owner.fragment.expressInfo.getSigner() != null ? owner.fragment.expressInfo.getSigner() : "");
    }
}
