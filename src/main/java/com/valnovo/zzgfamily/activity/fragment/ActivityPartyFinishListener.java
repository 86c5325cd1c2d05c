/*
 * Click handler that closes the screen by finishing the activity hosting the stored fragment,
 * which it looks up when the click arrives.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ActivityPartyFinishListener implements View.OnClickListener{
    private ActivityPartyFragment fragment;

    ActivityPartyFinishListener(ActivityPartyFragment activityPartyFragment){
        fragment = activityPartyFragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().finish();
    }
}
