/*
 * Validates the phone-change form before submitting. Fields are checked in order: new phone, ID
 * card, then join date. The first empty one gets its error label set and checking stops there,
 * while each field that passes has its label cleared. Only when all three are filled and at least
 * two attachment files exist does it call submitPhoneChange.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;

final class TelephoneSubmitClickListener implements View.OnClickListener {
    private PersonalTelephoneInfosFragment fragment;

    TelephoneSubmitClickListener(PersonalTelephoneInfosFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // A null getText() is treated as empty, so the emptiness checks below never see null.
        String identityId = this.fragment.idCardEdit.getText() == null ? "" : this.fragment.idCardEdit.getText().toString();
        String inCompanyDate = this.fragment.inDateEdit.getText() == null ? "" : this.fragment.inDateEdit.getText().toString();
        String newPhoneNum = this.fragment.newPhoneEdit.getText() == null ? "" : this.fragment.newPhoneEdit.getText().toString();
        if ("".equals(newPhoneNum)) {
            this.fragment.newPhoneLabel.setText("新手机号不能为空");
        } else {
            this.fragment.newPhoneLabel.setText("");
            if ("".equals(identityId)) {
                this.fragment.idCardLabel.setText("身份证号不能为空");
            } else {
                this.fragment.idCardLabel.setText("");
                if ("".equals(inCompanyDate)) {
                    this.fragment.inDateLabel.setText("入集团日期不能为空");
                } else {
                    this.fragment.inDateLabel.setText("");
                    // Two files are required and the toast names the badge and ID card photos;
                    // with one file it stops here.
                    if (((AttachmentAdapter)this.fragment.affixRecycler.getAdapter()).fileBeans.size() < 2) {
                        Toast.makeText(this.fragment.getActivity(), "需上传厂牌及身份证照片", Toast.LENGTH_SHORT).show();
                    } else {
                        this.fragment.submitPhoneChange();
                    }
                }
            }
        }

    }
}
