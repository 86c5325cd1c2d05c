/*
 * Binds the views of IWantContributeFragment's layout to its fields and attaches listener objects
 * to the view events. Every listener is built around the same target. bind looks up each required
 * id in source and casts it into the matching field. For the six text fields it also registers
 * focus and text-change listeners, and for the time field and the two buttons it registers click
 * listeners; the other views are bound as fields only. unbind clears every field that bind set, so
 * it belongs after bind and leaves the target holding no view references.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

public class IWantContributeFragment$$ViewBinder<T extends IWantContributeFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup; each block below overwrites it before attaching listeners, so a
        // listener always goes to the view just found.
        View view;
        // findRequiredView fails with an error instead of returning null when the id is absent
        // from source; the description string only feeds that error message and names what depends
        // on the view.
        view = finder.findRequiredView(source, R.id.articleName, "field 'mArticleName', method 'onFoucuseChanged', and method 'onTextChanged'");
        // castView checks the found view against the field's type, so a layout element of the
        // wrong kind fails here rather than on first use.
        target.mArticleName = finder.castView(view, R.id.articleName, "field 'mArticleName'");
        // Each listener receives the target itself, so events reach whichever fragment instance
        // was bound; the view keeps these listeners after unbind, which only clears fields.
        view.setOnFocusChangeListener(new ContributeFocusListener(target));
        ((TextView) view).addTextChangedListener(new ContributeArticleNameTextWatcher(target));

        // The time field is the only text field that also gets a click listener, on top of its
        // focus and text-change listeners.
        view = finder.findRequiredView(source, R.id.articleTime, "field 'mArticleTime', method 'onArticleTimeClick', method 'onFoucuseChanged', and method 'onTextChanged'");
        target.mArticleTime = finder.castView(view, R.id.articleTime, "field 'mArticleTime'");
        view.setOnClickListener(new ContributeArticleTimeClickListener(target));
        view.setOnFocusChangeListener(new ContributeArticlePlaceFocusListener(target));
        ((TextView) view).addTextChangedListener(new ContributeArticleTimeTextWatcher(target));

        view = finder.findRequiredView(source, R.id.articlePlace, "field 'mArticlePlace', method 'onFoucuseChanged', and method 'onTextChanged'");
        target.mArticlePlace = finder.castView(view, R.id.articlePlace, "field 'mArticlePlace'");
        view.setOnFocusChangeListener(new ContributeArticleIntroductionFocusListener(target));
        ((TextView) view).addTextChangedListener(new ContributeArticlePlaceTextWatcher(target));

        view = finder.findRequiredView(source, R.id.articleIntroduction, "field 'mArticleIntroduction', method 'onFoucuseChanged', and method 'onTextChanged'");
        target.mArticleIntroduction = finder.castView(view, R.id.articleIntroduction, "field 'mArticleIntroduction'");
        view.setOnFocusChangeListener(new ContributeArticleTimeFocusListener(target));
        ((TextView) view).addTextChangedListener(new ContributeArticleIntroductionTextWatcher(target));

        view = finder.findRequiredView(source, R.id.articleContent, "field 'mArticleContent', method 'onFoucuseChanged', and method 'onTextChanged'");
        target.mArticleContent = finder.castView(view, R.id.articleContent, "field 'mArticleContent'");
        view.setOnFocusChangeListener(new ContributeFocusListenerSecond(target));
        ((TextView) view).addTextChangedListener(new ContributeTextWatcher(target));

        view = finder.findRequiredView(source, R.id.bu_no, "field 'mBuNo', method 'onFoucuseChanged', and method 'onTextChanged'");
        target.mBuNo = finder.castView(view, R.id.bu_no, "field 'mBuNo'");
        view.setOnFocusChangeListener(new ContributeFocusListenerThird(target));
        ((TextView) view).addTextChangedListener(new ContributeBuNoTextWatcher(target));

        // From here on, the status and reject-reason labels, the layout containers, the attachment
        // list and the remark label are bound as fields only, with no listeners.
        view = finder.findRequiredView(source, R.id.status, "field 'mStatus'");
        target.mStatus = finder.castView(view, R.id.status, "field 'mStatus'");

        view = finder.findRequiredView(source, R.id.rejectReason, "field 'mRejectReason'");
        target.mRejectReason = finder.castView(view, R.id.rejectReason, "field 'mRejectReason'");

        // Both buttons get click listeners here, while their enabled state is set later by the
        // fragment.
        view = finder.findRequiredView(source, R.id.saveBtn, "field 'mBaoCun' and method 'onSaveClick'");
        target.mBaoCun = finder.castView(view, R.id.saveBtn, "field 'mBaoCun'");
        view.setOnClickListener(new ContributeSaveClickListener(target));

        view = finder.findRequiredView(source, R.id.submitBtn, "field 'mTiJiao' and method 'onSubmitClick'");
        target.mTiJiao = finder.castView(view, R.id.submitBtn, "field 'mTiJiao'");
        view.setOnClickListener(new ContributeSubmitClickListener(target));

        view = finder.findRequiredView(source, R.id.articleContentLinear, "field 'mAticleContentLinear'");
        target.mAticleContentLinear = finder.castView(view, R.id.articleContentLinear, "field 'mAticleContentLinear'");

        view = finder.findRequiredView(source, R.id.articlePictureLinear, "field 'mAticlePictureLinear'");
        target.mAticlePictureLinear = finder.castView(view, R.id.articlePictureLinear, "field 'mAticlePictureLinear'");

        view = finder.findRequiredView(source, R.id.rejectReasonLinear, "field 'mRejectReasonLinear'");
        target.mRejectReasonLinear = finder.castView(view, R.id.rejectReasonLinear, "field 'mRejectReasonLinear'");

        view = finder.findRequiredView(source, R.id.IntroductionLinear, "field 'mIntroductionLinear'");
        target.mIntroductionLinear = finder.castView(view, R.id.IntroductionLinear, "field 'mIntroductionLinear'");

        view = finder.findRequiredView(source, R.id.baoti, "field 'mBaoTi'");
        target.mBaoTi = finder.castView(view, R.id.baoti, "field 'mBaoTi'");

        view = finder.findRequiredView(source, R.id.updateImg, "field 'mUploadImage'");
        target.mUploadImage = finder.castView(view, R.id.updateImg, "field 'mUploadImage'");

        view = finder.findRequiredView(source, R.id.remarkTxt, "field 'mRemarkTxt'");
        target.mRemarkTxt = finder.castView(view, R.id.remarkTxt, "field 'mRemarkTxt'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same seventeen fields assigned in bind, in the same order; listeners already
        // set on the views are not removed.
        target.mArticleName = null;
        target.mArticleTime = null;
        target.mArticlePlace = null;
        target.mArticleIntroduction = null;
        target.mArticleContent = null;
        target.mBuNo = null;
        target.mStatus = null;
        target.mRejectReason = null;
        target.mBaoCun = null;
        target.mTiJiao = null;
        target.mAticleContentLinear = null;
        target.mAticlePictureLinear = null;
        target.mRejectReasonLinear = null;
        target.mIntroductionLinear = null;
        target.mBaoTi = null;
        target.mUploadImage = null;
        target.mRemarkTxt = null;
    }
}
