/*
 * One callback for each change of the current item, with the old and the new index.
 */
package com.valnovo.zzgfamily.ccm.view.wheel.widget;

/**
 * Told when a wheel's current item changes.
 */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
