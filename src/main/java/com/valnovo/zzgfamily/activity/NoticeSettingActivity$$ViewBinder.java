/*
 * Wires the ten views of a NoticeSettingActivity layout into that activity's fields and clears
 * them again, for ButterKnife's bind and unbind calls. bind looks up each id in source through the
 * Finder, which reports a missing view using the quoted field text. It then casts the view to the
 * field's declared type. unbind sets the same ten fields back to null.
 */
package com.valnovo.zzgfamily.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

/**
 * The type bound lets this one binder serve NoticeSettingActivity and any subclass of it.
 */
public class NoticeSettingActivity$$ViewBinder<T extends NoticeSettingActivity> implements ViewBinder<T> {
	@Override
	public void bind(Finder finder, final T target, Object source) {
		// The five switches are bound first, then the five labels. Each lookup passes the same id
		// and description to both findRequiredView and castView, so an error names the right
		// field.
		target.mTaskSwitch = finder.castView(finder.findRequiredView(source, R.id.task_sitch, "field 'mTaskSwitch'"), R.id.task_sitch, "field 'mTaskSwitch'");
		target.mChecknoSwitch = finder.castView(finder.findRequiredView(source, R.id.checkno_sitch, "field 'mChecknoSwitch'"), R.id.checkno_sitch, "field 'mChecknoSwitch'");
		target.mCompleteSwitch = finder.castView(finder.findRequiredView(source, R.id.complete_sitch, "field 'mCompleteSwitch'"), R.id.complete_sitch, "field 'mCompleteSwitch'");
		target.mSupportSwitch = finder.castView(finder.findRequiredView(source, R.id.support_sitch, "field 'mSupportSwitch'"), R.id.support_sitch, "field 'mSupportSwitch'");
		target.mChecknossSwitch = finder.castView(finder.findRequiredView(source, R.id.checknoss_sitch, "field 'mChecknossSwitch'"), R.id.checknoss_sitch, "field 'mChecknossSwitch'");
		target.mTaskCotent = finder.castView(finder.findRequiredView(source, R.id.task_cotent, "field 'mTaskCotent'"), R.id.task_cotent, "field 'mTaskCotent'");
		target.mCheckContent = finder.castView(finder.findRequiredView(source, R.id.check_content, "field 'mCheckContent'"), R.id.check_content, "field 'mCheckContent'");
		target.mCompleteCotent = finder.castView(finder.findRequiredView(source, R.id.complete_cotent, "field 'mCompleteCotent'"), R.id.complete_cotent, "field 'mCompleteCotent'");
		target.mSupportContent = finder.castView(finder.findRequiredView(source, R.id.support_content, "field 'mSupportContent'"), R.id.support_content, "field 'mSupportContent'");
		// The ncos_content id goes into mNossCotent. This pairing must match the @Bind annotation
		// on that field in the activity.
		target.mNossCotent = finder.castView(finder.findRequiredView(source, R.id.ncos_content, "field 'mNossCotent'"), R.id.ncos_content, "field 'mNossCotent'");
	}

	@Override
	public void unbind(T target) {
		// Nulling every field drops the activity's view references. NoticeSettingActivity triggers
		// this through ButterKnife.unbind in onDestroy.
		target.mTaskSwitch = null;
		target.mChecknoSwitch = null;
		target.mCompleteSwitch = null;
		target.mSupportSwitch = null;
		target.mChecknossSwitch = null;
		target.mTaskCotent = null;
		target.mCheckContent = null;
		target.mCompleteCotent = null;
		target.mSupportContent = null;
		target.mNossCotent = null;
	}
}
