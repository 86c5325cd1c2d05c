/*
 * Holds integer identifiers for the app's animation resources, one public constant per name, for
 * code that loads an animation by id. Each value packs the package byte 0x7f, the type byte 0x05
 * and a 16-bit entry index, so the constants run without gaps from entry 0 to entry 0x2c.
 */
package com.valnovo.zzgfamily;

/**
 * Every field is a static final int set from a literal, so Java inlines the number into each class
 * that reads it, and a changed value here reaches that class only after it is rebuilt.
 */
public  final class R$anim {

    /**
     * Lowest entry: 0x7f050000 splits into package 0x7f, type 0x05 and entry 0x0000.
     */
    public static final int abc_fade_in = 0x7f050000;

    public static final int abc_fade_out = 0x7f050001;

    public static final int abc_grow_fade_in_from_bottom = 0x7f050002;

    public static final int abc_popup_enter = 0x7f050003;

    public static final int abc_popup_exit = 0x7f050004;

    public static final int abc_shrink_fade_out_from_bottom = 0x7f050005;

    public static final int abc_slide_in_bottom = 0x7f050006;

    public static final int abc_slide_in_top = 0x7f050007;

    public static final int abc_slide_out_bottom = 0x7f050008;

    public static final int abc_slide_out_top = 0x7f050009;

    public static final int bottom_in = 0x7f05000a;

    public static final int bottom_out = 0x7f05000b;

    public static final int cycle_7 = 0x7f05000c;

    public static final int design_appbar_state_list_animator = 0x7f05000d;

    public static final int design_bottom_sheet_slide_in = 0x7f05000e;

    public static final int design_bottom_sheet_slide_out = 0x7f05000f;

    public static final int design_fab_in = 0x7f050010;

    public static final int design_fab_out = 0x7f050011;

    public static final int design_snackbar_in = 0x7f050012;

    public static final int design_snackbar_out = 0x7f050013;

    public static final int dialog_enter = 0x7f050014;

    public static final int dialog_exit = 0x7f050015;

    public static final int list_item_bottom_anim = 0x7f050016;

    public static final int list_item_bottom_in = 0x7f050017;

    public static final int list_item_left_in = 0x7f050018;

    public static final int list_item_right_in = 0x7f050019;

    public static final int list_layout_left_anim = 0x7f05001a;

    public static final int option_entry_from_bottom = 0x7f05001b;

    public static final int option_entry_from_top = 0x7f05001c;

    public static final int option_leave_from_bottom = 0x7f05001d;

    public static final int option_leave_from_top = 0x7f05001e;

    public static final int pop_top_in = 0x7f05001f;

    public static final int pop_top_out = 0x7f050020;

    public static final int pophidden_anim = 0x7f050021;

    public static final int popshow_anim = 0x7f050022;

    public static final int shake = 0x7f050023;

    public static final int slide_in_from_bottom = 0x7f050024;

    public static final int slide_in_from_top = 0x7f050025;

    public static final int slide_left_in = 0x7f050026;

    public static final int slide_left_out = 0x7f050027;

    public static final int slide_out_to_bottom = 0x7f050028;

    public static final int slide_out_to_top = 0x7f050029;

    public static final int smalltobig = 0x7f05002a;

    public static final int top_in = 0x7f05002b;

    /**
     * Highest entry, 0x2c or 44, so the 45 constants cover indexes 0 through 44 with none skipped.
     */
    public static final int top_out = 0x7f05002c;
}
