/*
 * Handles a click on the attachment button. It reads the current attachment number from the
 * fragment's attachment adapter and passes it to AppHelper.fetchCertsInfo, whose answer comes back
 * through AffixSelectCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;

  final class AffixButtonClickListener implements View.OnClickListener {
    final WomenRecordDetailFragment fragment;

    AffixButtonClickListener(WomenRecordDetailFragment fragment) {
      this.fragment = fragment;
    }

    @Override

    public final void onClick(View v) {
      String affixNo = // 附件
          ((AttachmentAdapter)this.fragment.attachmentView.getAdapter()).getAffixNo();
      AppHelper.fetchCertsInfo(this.fragment.getActivity(), affixNo, new AffixSelectCallback(this));
    }
  }
