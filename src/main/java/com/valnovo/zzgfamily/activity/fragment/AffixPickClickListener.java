/*
 * Handles a click on the attachment control by reading the current attachment number from the
 * recycler view's adapter. It passes that number to AppHelper.fetchCertsInfo along with an
 * AffixPickResultCallback, which receives the result.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;

final class AffixPickClickListener implements View.OnClickListener {
    /**
     * Package-visible so AffixPickResultCallback can reach the fragment through this listener.
     */
    final PersondegreeInfosFragment fragment;

    AffixPickClickListener(PersondegreeInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String affixNo = ((AttachmentAdapter) this.fragment.recyclerView.getAdapter()).getAffixNo();
        AppHelper.fetchCertsInfo(this.fragment.getActivity(), affixNo, new AffixPickResultCallback(this));
    }
}
