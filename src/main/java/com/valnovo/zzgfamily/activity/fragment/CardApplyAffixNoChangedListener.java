/*
 * Adapter hook that marks the card application's attachments as done whenever the attachment group
 * number changes, by writing the shared static state of CardApplyDetailFragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter;

//附件组编号委托
final class CardApplyAffixNoChangedListener implements BaseDefaultFileAdapter.OnAffixNoChanged {
    @Override
    public void onAffixNoChanged() {
        // Any change to the attachment group number marks the attachment state as "1".
        CardApplyDetailFragment.setAffixState("1");
    }
}
