/*
 * Writes straight into ApplyLeaveDetailFragmentNew's leaveApply, upload view and save button, so
 * it must not fire before those fields are set.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter;

// Fired when the upload widget's affix group changes: if the form does not already
// have an affix number, assign the new one from the adapter and enable "save".
final class LeaveAffixNoChangedListener implements BaseDefaultFileAdapter.OnAffixNoChanged {
    private ApplyLeaveDetailFragmentNew fragment;

    LeaveAffixNoChangedListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAffixNoChanged() {
        // A form that already has a group number keeps it, and the save button is then left as it
        // was.
        if (fragment.leaveApply.getAffixGroupNo() == null) {
            // The cast needs mUploadImage to use an AttachmentAdapter; any other adapter type
            // throws ClassCastException.
            fragment.leaveApply.setAffixGroupNo(((AttachmentAdapter) fragment.mUploadImage.getAdapter()).getAffixNo());
            fragment.mBaoCun.setEnabled(true);
            // The tag true travels with the enabled state. LeaveFormSaveCallback sets it back to
            // false after a successful save.
            fragment.mBaoCun.setTag(true);
        }
    }
}
