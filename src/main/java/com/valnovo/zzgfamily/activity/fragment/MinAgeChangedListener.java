/*
 * Stores the min-age wheel's new index on the fragment, where ConfirmAgeClickListener reads it;
 * index 0 means no lower bound.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class MinAgeChangedListener implements OnWheelChangedListener {
    private DatingSearchFragment fragment;

    MinAgeChangedListener(DatingSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.fragment.minAgeIndex = newValue;
    }
}
