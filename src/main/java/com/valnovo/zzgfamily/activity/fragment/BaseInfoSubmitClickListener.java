/*
 * Handles the submit tap on PersonalBaseInfoFragment. It reads six values from the fragment's
 * custom field views and then picks the first matching outcome. A prompt appears when nothing was
 * entered, and an upload prompt appears when the attachment adapter's isValid() returns true.
 * Otherwise the button is disabled and submit() is called.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.view.CustomDialog;

/**
 * Blocks submission when every field is empty or when the attachment adapter reports isValid().
 * Otherwise it disables the button and submits.
 */
final class BaseInfoSubmitClickListener implements View.OnClickListener {
    private PersonalBaseInfoFragment fragment;

    BaseInfoSubmitClickListener(PersonalBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // Name, ID number and ID address come from getEdittwo, while expiry date, nation and
        // registration type come from getEditGone.
        String textone2=this.fragment.nameView.getEdittwo();
        String textone = this.fragment.idNumberView.getEdittwo();
        String textthree = this.fragment.idAddressView.getEdittwo();
        String textfour = this.fragment.idEndDateView.getEditGone();
		String textfive = this.fragment.nationView.getEditGone();
        String textsix = this.fragment.registrationTypeView.getEditGone();
        // This only counts as no edit when all six fields are empty strings; a single filled field
        // passes.
        if("".equals(textone2)&&"".equals(textone)&&"".equals(textthree)&&"".equals(textfour)&&"".equals(textfive)&&"".equals(textsix)){
            new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("          请输入修改信息！")
                    .setNegativeButton("确定", new NoEditDismissListener())
                    .create().show();
        } else if(((AttachmentAdapter)this.fragment.affixRecyclerView.getAdapter()).isValid()){
            new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("          请您先上传相关证件的图片！")
                    .setNegativeButton("确定", new UploadHintDismissListener())
                    .create().show();
        } else{
            // Disabled before submit() so repeated taps cannot send twice.
            this.fragment.submitButton.setEnabled(false);
            this.fragment.submit();
        }
    }
}
