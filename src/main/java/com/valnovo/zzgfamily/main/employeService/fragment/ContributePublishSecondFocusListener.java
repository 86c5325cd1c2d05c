/*
 * Sends focus changes of a second field to ContributePublishFragment.onFoucuseChanged, passing the
 * view and whether it now has focus.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

final class ContributePublishSecondFocusListener implements View.OnFocusChangeListener {
    private ContributePublishFragment fragment;

    ContributePublishSecondFocusListener(ContributePublishFragment contributePublishFragment) {
        fragment=contributePublishFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        fragment.onFoucuseChanged(view, b);
    }
}
