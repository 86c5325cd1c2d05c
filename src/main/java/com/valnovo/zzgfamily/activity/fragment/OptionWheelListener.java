/*
 * Copies the wheel's new position into the edit fragment's ageMinIndex on every change. The old
 * position is ignored, and nothing is shown until the fragment reads the index.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class OptionWheelListener implements OnWheelChangedListener {
    private DatingInfoEditFragment fragment;

    OptionWheelListener(DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.fragment.ageMinIndex = newValue;
    }
}
