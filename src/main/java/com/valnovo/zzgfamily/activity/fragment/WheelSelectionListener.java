/*
 * Records the wheel's newest position in the fragment's wheelIndex, which
 * SelectedItemClickListener later uses to pick the sex option; the old value is ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class WheelSelectionListener implements OnWheelChangedListener {
        private DatingSearchFragment fragment;
        WheelSelectionListener(DatingSearchFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public final void onChanged(WheelView wheel, int oldValue, int newValue) {
            fragment.wheelIndex = newValue;
        }

    }
