// Stand-in for the chart library's easing options (MPAndroidChart 2.x Easing; not served by a
// registry).
package com.github.mikephil.charting.animation;

public class Easing {

    /**
     * Only EaseInOutQuad exists in this stub. MPAndroidChart's EasingOption also lists Linear and
     * the other quad, cubic, sine and further curves.
     */
    public enum EasingOption {
        EaseInOutQuad
    }
}
