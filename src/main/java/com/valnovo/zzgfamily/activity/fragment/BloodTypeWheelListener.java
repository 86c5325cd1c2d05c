/*
 * Copies each new blood type wheel position into the fragment's bloodTypeIndex, which the confirm
 * listener later uses to pick both the label and the stored code.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class BloodTypeWheelListener implements OnWheelChangedListener{
    private DatingInfoEditFragment fragment;

    BloodTypeWheelListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.fragment.bloodTypeIndex = newValue;
    }
}
