/*
 * Receives the attachment number reported after fetchCertsInfo. When it is non-null, it stores the
 * number on the recycler view's adapter, sets changedFlag to "1" and refreshes the fragment's
 * button state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.pubModel.fragment.MessageListener;

final class AffixPickResultCallback implements MessageListener {
    private AffixPickClickListener outer;

    AffixPickResultCallback(AffixPickClickListener outer) {
        this.outer = outer;
    }

    @Override
    public final void onMessage(String affixNo) {
        // A null result leaves the adapter, the changed flag and the buttons untouched.
        if (affixNo != null) {
            ((AttachmentAdapter) this.outer.fragment.recyclerView.getAdapter()).setAffixNo(affixNo);
            this.outer.fragment.changedFlag = "1";
            this.outer.fragment.updateButtonState();
        }
    }
}
