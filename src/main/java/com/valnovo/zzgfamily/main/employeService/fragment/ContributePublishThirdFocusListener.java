/*
 * Forwards focus changes of a third field, with the view and its focus flag, to the shared
 * ContributePublishFragment.onFoucuseChanged handler.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

final class ContributePublishThirdFocusListener implements View.OnFocusChangeListener {
    private ContributePublishFragment fragment;

    ContributePublishThirdFocusListener(ContributePublishFragment contributePublishFragment) {
        fragment = contributePublishFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        fragment.onFoucuseChanged(view, b);
    }
}
