/*
 * Stores each new position of the upper education wheel in educationMaxIndex, which the education
 * confirm listener reads to build the label and the range.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class EduMaxWheelListener implements OnWheelChangedListener{
    private DatingInfoEditFragment fragment;

    EduMaxWheelListener(DatingInfoEditFragment fragment){this.fragment = fragment;}

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.fragment.educationMaxIndex = newValue;
    }
}
