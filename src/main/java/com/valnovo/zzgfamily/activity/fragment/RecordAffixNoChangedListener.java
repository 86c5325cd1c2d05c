/*
 * When the upload adapter reports a change in attachments, sets the static affixChanged flag of
 * WomenRecordDetailFragment to "1".
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter;

final class RecordAffixNoChangedListener implements BaseDefaultFileAdapter.OnAffixNoChanged {
    RecordAffixNoChangedListener() {
    }

    @Override
    public final void onAffixNoChanged() {
        WomenRecordDetailFragment.affixChanged = "1";
    }
}
