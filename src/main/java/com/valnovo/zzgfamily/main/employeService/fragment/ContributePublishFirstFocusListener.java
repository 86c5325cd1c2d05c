/*
 * Relays each focus change of the watched view, together with the view and its new focus flag, to
 * ContributePublishFragment.onFoucuseChanged.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

final class ContributePublishFirstFocusListener implements View.OnFocusChangeListener {
    private ContributePublishFragment fragment;

    ContributePublishFirstFocusListener(ContributePublishFragment contributePublishFragment) {
        fragment=contributePublishFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        fragment.onFoucuseChanged(view, b);
    }

}
