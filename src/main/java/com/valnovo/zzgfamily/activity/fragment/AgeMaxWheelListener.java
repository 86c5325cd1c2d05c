/*
 * Records each scroll of the upper age wheel into the fragment's ageMaxIndex, which the age
 * confirm listener reads later; nothing reaches the requirement until confirm.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class AgeMaxWheelListener implements OnWheelChangedListener{
    private DatingInfoEditFragment fragment;

    AgeMaxWheelListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.fragment.ageMaxIndex = newValue;
    }
}
