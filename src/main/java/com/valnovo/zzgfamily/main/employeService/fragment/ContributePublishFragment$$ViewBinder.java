/*
 * Connects the contribution form's views to a ContributePublishFragment and later drops those
 * links. bind looks up each view by resource id in source and stores it in the matching target
 * field through castView. For the six input fields and the two buttons, it also attaches listener
 * objects built around the target. unbind nulls every field that bind set, so bind must run first,
 * and the target must not touch these fields after unbind.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

/**
 * Typed on the concrete fragment so it can assign the fragment's package-level fields such as
 * mArticleName directly; the binder and the fragment must stay in the same package for that
 * access.
 */
public class ContributePublishFragment$$ViewBinder<T extends
        com.valnovo.zzgfamily.main.employeService.fragment.ContributePublishFragment>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup, so each listener call must come after its
        // own findRequiredView and before the next lookup reassigns view.
        View view;
        // findRequiredView fails with this description when the id is absent from the layout, so
        // the string lists everything that would be left unbound: the field and its focus and text
        // handlers.
        view = finder.findRequiredView(source, R.id.article_name, "field 'mArticleName', method 'onFoucuseChanged', and method 'onTextChanged'");
        // castView casts the found view to the field's type, EditText here; that cast is only
        // checked at run time, so a layout using another widget for this id fails at this point.
        target.mArticleName = finder.castView(view, R.id.article_name,
                "field 'mArticleName'");
        // The focus listener and the text watcher are each given the target so that events on this
        // field reach the fragment; the cast to TextView is needed because addTextChangedListener
        // is declared there, and EditText inherits it.
        view.setOnFocusChangeListener(new ContributePublishFirstFocusListener(target));
        ((TextView) view).addTextChangedListener(new PublishTextWatcher(target));
        // The time field is the only input with three hooks: a click listener in addition to the
        // focus listener and the text watcher.
        view = finder.findRequiredView(source, R.id.article_time, "field 'mArticleTime', method 'onArticleTimeClick', method 'onFoucuseChanged', and method 'onTextChanged'");
        target.mArticleTime = finder.castView(view, R.id.article_time,
                "field 'mArticleTime'");
        view.setOnClickListener(new ArticleTimeClickListener(target));
        view.setOnFocusChangeListener(new PublishFocusListener(target));
        ((TextView) view).addTextChangedListener(new ContributePublishTimeTextWatcher(target));
        view = finder.findRequiredView(source, R.id.article_place, "field 'mArticlePlace', method 'onFoucuseChanged', and method 'onTextChanged'");
        target.mArticlePlace = finder.castView(view, R.id.article_place,
                "field 'mArticlePlace'");
        view.setOnFocusChangeListener(new ContributePublishPlaceFocusListener(target));
        ((TextView) view).addTextChangedListener(new ContributePublishPlaceTextWatcher(target));
        view = finder.findRequiredView(source, R.id.article_introduction, "field 'mArticleIntroduction', method 'onFoucuseChanged', and method 'onTextChanged'");
        target.mArticleIntroduction = finder.castView(view,
                R.id.article_introduction, "field 'mArticleIntroduction'");
        view.setOnFocusChangeListener(new ContributePublishIntroductionFocusListener(target));
        ((TextView) view).addTextChangedListener(new ContributePublishIntroductionTextWatcher(target));
        view = finder.findRequiredView(source, R.id.article_content, "field 'mArticleContent', method 'onFoucuseChanged', and method 'onTextChanged'");
        target.mArticleContent = finder.castView(view, R.id.article_content,
                "field 'mArticleContent'");
        view.setOnFocusChangeListener(new ContributePublishSecondFocusListener(target));
        ((TextView) view).addTextChangedListener(new ContributePublishFirstTextWatcher(target));
        view = finder.findRequiredView(source, R.id.bu_no, "field 'mBuNo', method 'onFoucuseChanged', and method 'onTextChanged'");
        target.mBuNo = finder.castView(view, R.id.bu_no, "field 'mBuNo'");
        view.setOnFocusChangeListener(new ContributePublishThirdFocusListener(target));
        ((TextView) view).addTextChangedListener(new ContributePublishSecondTextWatcher(target));
        // Status, reject reason, the linear layouts, the image list and the remark text are bound
        // to fields only, with no listeners attached.
        view = finder.findRequiredView(source, R.id.status, "field 'mStatus'");
        target.mStatus = finder.castView(view, R.id.status, "field 'mStatus'");
        view = finder.findRequiredView(source, R.id.reject_reason, "field 'mRejectReason'");
        target.mRejectReason = finder.castView(view, R.id.reject_reason,
                "field 'mRejectReason'");
        // The commit_btn id is stored as mSaveBtn, so the save handler hangs on commit_btn while
        // submit_btn carries the submit handler.
        view = finder.findRequiredView(source, R.id.commit_btn, "field 'mSaveBtn' and method 'onSaveClick'");
        target.mSaveBtn = finder.castView(view, R.id.commit_btn, "field 'mSaveBtn'");
        view.setOnClickListener(new SaveClickListener(target));
        view = finder.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onSubmitClick'");
        target.mSubmitBtn = finder.castView(view, R.id.submit_btn, "field 'mSubmitBtn'");
        view.setOnClickListener(new SubmitClickListener(target));
        view = finder.findRequiredView(source, R.id.article_content_linear, "field 'mAticleContentLinear'");
        target.mAticleContentLinear = finder.castView(view,
                R.id.article_content_linear, "field 'mAticleContentLinear'");
        view = finder.findRequiredView(source, R.id.article_picture_linear, "field 'mAticlePictureLinear'");
        target.mAticlePictureLinear = finder.castView(view,
                R.id.article_picture_linear, "field 'mAticlePictureLinear'");
        view = finder.findRequiredView(source, R.id.reject_reason_linear, "field 'mRejectReasonLinear'");
        target.mRejectReasonLinear = finder.castView(view,
                R.id.reject_reason_linear, "field 'mRejectReasonLinear'");
        view = finder.findRequiredView(source, R.id.article_introduction_linear, "field 'mIntroductionLinear'");
        target.mIntroductionLinear = finder.castView(view,
                R.id.article_introduction_linear, "field 'mIntroductionLinear'");
        view = finder.findRequiredView(source, R.id.save_layout, "field 'mSaveLayout'");
        target.mSaveLayout = finder.castView(view, R.id.save_layout, "field 'mSaveLayout'");
        // upload_image is cast to the RecyclerView field that the fragment later gives a layout
        // manager and an adapter.
        view = finder.findRequiredView(source, R.id.upload_image, "field 'mUploadImage'");
        target.mUploadImage = finder.castView(view, R.id.upload_image,
                "field 'mUploadImage'");
        view = finder.findRequiredView(source, R.id.remark_txt, "field 'mRemarkTxt'");
        target.mRemarkTxt = finder.castView(view, R.id.remark_txt, "field 'mRemarkTxt'");
    }

    /**
     * Clears the seventeen fields that bind set, in the same order, so the fragment holds no
     * references to these views after the call.
     */
    @Override
    public void unbind(T target) {
        target.mArticleName = null;
        target.mArticleTime = null;
        target.mArticlePlace = null;
        target.mArticleIntroduction = null;
        target.mArticleContent = null;
        target.mBuNo = null;
        target.mStatus = null;
        target.mRejectReason = null;
        target.mSaveBtn = null;
        target.mSubmitBtn = null;
        target.mAticleContentLinear = null;
        target.mAticlePictureLinear = null;
        target.mRejectReasonLinear = null;
        target.mIntroductionLinear = null;
        target.mSaveLayout = null;
        target.mUploadImage = null;
        target.mRemarkTxt = null;
    }
}
