/*
 * Takes the attachment number that comes back after an attachment-button click and stores it on
 * the fragment's attachment adapter. It reaches the fragment through the click listener's
 * package-visible field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.pubModel.fragment.MessageListener;

  final class AffixSelectCallback implements MessageListener {
    private AffixButtonClickListener affixButtonListener;

      AffixSelectCallback(AffixButtonClickListener affixButtonListener) {
        this.affixButtonListener = affixButtonListener;
    }

    @Override

    public final void onMessage(String message) {
      // A null message leaves the adapter's number as it was.
      if (message != null)
          ((AttachmentAdapter)this.affixButtonListener.fragment.attachmentView.getAdapter()).setAffixNo(message);
    }
  }
