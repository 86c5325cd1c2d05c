/*
 * Keeps the fragment's constellationIndex in step with the constellation wheel as it scrolls; the
 * value reaches the dating member only when the confirm listener runs.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class ConstellationWheelListener implements OnWheelChangedListener{
    private DatingInfoEditFragment fragment;

    ConstellationWheelListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.fragment.constellationIndex = newValue;
    }
}
