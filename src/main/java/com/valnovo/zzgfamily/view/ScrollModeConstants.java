/*
 * Holds two distinct single-bit flag values, 1 and 2.
 */
package com.valnovo.zzgfamily.view;

final class ScrollModeConstants {

    protected ScrollModeConstants(){}

    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 1 << 1;
}
