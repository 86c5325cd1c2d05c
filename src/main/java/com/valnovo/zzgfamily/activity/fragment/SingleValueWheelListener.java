/*
 * Stores the position of whichever wheel it is attached to in the fragment's maritalIndex; it
 * reads nothing else from the wheel and keeps no state of its own.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class SingleValueWheelListener implements OnWheelChangedListener {
    private DatingInfoEditFragment fragment;

    SingleValueWheelListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onChanged(WheelView wv, int oldValue, int newValue) {
        this.fragment.maritalIndex = newValue;
    }
}
