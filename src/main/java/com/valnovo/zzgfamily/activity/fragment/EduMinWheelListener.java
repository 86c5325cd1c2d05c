/*
 * Stores each new position of the lower education wheel in educationMinIndex; no requirement
 * changes until the education confirm listener runs.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class EduMinWheelListener implements OnWheelChangedListener{
    private DatingInfoEditFragment fragment;

    EduMinWheelListener(DatingInfoEditFragment fragment){this.fragment = fragment;}

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.fragment.educationMinIndex = newValue;
    }
}
