/*
 * Forwards focus changes on the hospital field to ReimburseArchiveFragment.hospitalFocusChange,
 * casting the view to EditText through ButterKnife's Finder.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

final class ReimburseArchiveHospitalFocusListener implements View.OnFocusChangeListener {
    private ReimburseArchiveFragment fragment;
    private ButterKnife.Finder finder;

    /**
     * 类对象的构造方法
     *
     * @param fragment
     * @param finder
     */
    ReimburseArchiveHospitalFocusListener(ReimburseArchiveFragment fragment, ButterKnife.Finder finder) {

        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The string and index arguments only describe the call in the error that castParam raises
        // when the view is not an EditText.
        fragment.hospitalFocusChange((EditText) finder.castParam(view, "onFocusChange", 0, "hospitalFocusChange", 0), hasFocus);
    }
}
