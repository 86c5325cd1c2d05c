/*
 * Maps each color resource name to the integer ID that Android uses to find that color in the
 * app's compiled resource table. Code passes these values to resource lookups such as getColor
 * instead of naming colors directly. The class holds only static final int fields, so it keeps no
 * state and needs no call order. Every value shares the high 16 bits 0x7f0e and differs only in
 * the low 16 bits. The names are sorted alphabetically, but the numbers come from two separate
 * runs, described at the fields where each run starts.
 */
package com.valnovo.zzgfamily;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * Editing a number here does not reach already compiled callers until they are rebuilt. A number
 * that disagrees with the resource table makes a lookup resolve to another color or throw
 * Resources.NotFoundException.
 */
public final class R$color {
    /**
     * This is the first field of the upper run. Entries 0x00ca through 0x00e3 are numbered in name
     * order among themselves and are interleaved alphabetically with the lower run. That is why
     * 0x7f0e00ca is listed above abc_input_method_navigation_guard at 0x7f0e0000 even though its
     * number is larger.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0e00ca;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0e00cb;
    public static final int abc_btn_colored_borderless_text_material = 0x7f0e00cc;
    public static final int abc_color_highlight_material = 0x7f0e00cd;
    /**
     * The lower run starts here. Entries 0x0000 through 0x00c9 count up by one in name order,
     * skipping names that belong to the upper run. This field gets 0, and the next lower-run name,
     * abc_search_url_text_normal, gets 1 because abc_search_url_text between them is in the upper
     * run at 0x00d2.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0e0000;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0e00ce;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0e00cf;
    public static final int abc_primary_text_material_dark = 0x7f0e00d0;
    public static final int abc_primary_text_material_light = 0x7f0e00d1;
    /**
     * This field is in the upper run at 0x00d2, although the three names right after it, which
     * extend its name with a suffix, are in the lower run at 0x0001 to 0x0003.
     */
    public static final int abc_search_url_text = 0x7f0e00d2;
    public static final int abc_search_url_text_normal = 0x7f0e0001;
    public static final int abc_search_url_text_pressed = 0x7f0e0002;
    public static final int abc_search_url_text_selected = 0x7f0e0003;
    public static final int abc_secondary_text_material_dark = 0x7f0e00d3;
    public static final int abc_secondary_text_material_light = 0x7f0e00d4;
    public static final int abc_tint_btn_checkable = 0x7f0e00d5;
    public static final int abc_tint_default = 0x7f0e00d6;
    public static final int abc_tint_edittext = 0x7f0e00d7;
    public static final int abc_tint_seek_thumb = 0x7f0e00d8;
    public static final int abc_tint_spinner = 0x7f0e00d9;
    public static final int abc_tint_switch_thumb = 0x7f0e00da;
    public static final int abc_tint_switch_track = 0x7f0e00db;
    /**
     * To read an ID, split 0x7f0e0004 into three parts: 0x7f in the top byte is the app's own
     * package, 0x0e is the type shared by every color here, and 0x0004 is the entry index within
     * that type.
     */
    public static final int accent_material_dark = 0x7f0e0004;
    public static final int accent_material_light = 0x7f0e0005;
    public static final int activated_pressed = 0x7f0e0006;
    public static final int background_floating_material_dark = 0x7f0e0007;
    public static final int background_floating_material_light = 0x7f0e0008;
    public static final int background_material_dark = 0x7f0e0009;
    public static final int background_material_light = 0x7f0e000a;
    public static final int bantouming = 0x7f0e000b;
    public static final int bc_gray = 0x7f0e000c;
    public static final int bg = 0x7f0e000d;
    /**
     * bg_block_text takes upper-run number 0x00dc, right after abc_tint_switch_track at 0x00db,
     * because no other upper-run name sorts between them.
     */
    public static final int bg_block_text = 0x7f0e00dc;
    public static final int bg_color = 0x7f0e000e;
    public static final int bg_gray = 0x7f0e000f;
    public static final int bg_pressed = 0x7f0e0010;
    public static final int black = 0x7f0e0011;
    public static final int black_tran = 0x7f0e0012;
    public static final int blue = 0x7f0e0013;
    public static final int blue_1 = 0x7f0e0014;
    public static final int bottom_divider = 0x7f0e0015;
    public static final int bright_foreground_disabled_material_dark = 0x7f0e0016;
    public static final int bright_foreground_disabled_material_light = 0x7f0e0017;
    public static final int bright_foreground_inverse_material_dark = 0x7f0e0018;
    public static final int bright_foreground_inverse_material_light = 0x7f0e0019;
    public static final int bright_foreground_material_dark = 0x7f0e001a;
    public static final int bright_foreground_material_light = 0x7f0e001b;
    public static final int buckskin = 0x7f0e001c;
    public static final int buckskin_txt = 0x7f0e001d;
    public static final int button_material_dark = 0x7f0e001e;
    public static final int button_material_light = 0x7f0e001f;
    public static final int cardview_dark_background = 0x7f0e0020;
    public static final int cardview_light_background = 0x7f0e0021;
    public static final int cardview_shadow_end_color = 0x7f0e0022;
    public static final int cardview_shadow_start_color = 0x7f0e0023;
    public static final int colorAccent = 0x7f0e0024;
    public static final int colorPrimary = 0x7f0e0025;
    public static final int colorPrimaryDark = 0x7f0e0026;
    public static final int color_hei = 0x7f0e0027;
    public static final int contents_text = 0x7f0e0028;
    /**
     * The double underscore is part of the resource name as it stands, and the field name must
     * match it exactly. This pair continues the upper run at 0x00dd and 0x00de.
     */
    public static final int cw__text_date_dark = 0x7f0e00dd;
    public static final int cw__text_date_light = 0x7f0e00de;
    public static final int dark_blue = 0x7f0e0029;
    public static final int deep_pink = 0x7f0e002a;
    public static final int default_label = 0x7f0e002b;
    public static final int delete_red = 0x7f0e002c;
    /**
     * design_error at 0x00df and design_tint_password_toggle at 0x00e0 are upper-run entries
     * placed among lower-run design_ names, so neighbouring design colors do not have neighbouring
     * IDs. Never compute one ID from another by adding an offset.
     */
    public static final int design_error = 0x7f0e00df;
    public static final int design_fab_shadow_end_color = 0x7f0e002d;
    public static final int design_fab_shadow_mid_color = 0x7f0e002e;
    public static final int design_fab_shadow_start_color = 0x7f0e002f;
    public static final int design_fab_stroke_end_inner_color = 0x7f0e0030;
    public static final int design_fab_stroke_end_outer_color = 0x7f0e0031;
    public static final int design_fab_stroke_top_inner_color = 0x7f0e0032;
    public static final int design_fab_stroke_top_outer_color = 0x7f0e0033;
    public static final int design_snackbar_background_color = 0x7f0e0034;
    public static final int design_textinput_error_color_dark = 0x7f0e0035;
    public static final int design_textinput_error_color_light = 0x7f0e0036;
    public static final int design_tint_password_toggle = 0x7f0e00e0;
    public static final int dim_foreground_disabled_material_dark = 0x7f0e0037;
    public static final int dim_foreground_disabled_material_light = 0x7f0e0038;
    public static final int dim_foreground_material_dark = 0x7f0e0039;
    public static final int dim_foreground_material_light = 0x7f0e003a;
    public static final int divider = 0x7f0e003b;
    public static final int divider_1 = 0x7f0e003c;
    public static final int divider_2 = 0x7f0e003d;
    public static final int divider_list = 0x7f0e003e;
    public static final int emojicon_tab_selected = 0x7f0e003f;
    public static final int encode_view = 0x7f0e0040;
    public static final int font_black_0 = 0x7f0e0041;
    public static final int font_black_1 = 0x7f0e0042;
    public static final int font_black_2 = 0x7f0e0043;
    public static final int font_black_3 = 0x7f0e0044;
    public static final int font_black_4 = 0x7f0e0045;
    public static final int font_black_5 = 0x7f0e0046;
    public static final int font_black_6 = 0x7f0e0047;
    public static final int font_bottom = 0x7f0e0048;
    public static final int foreground_material_dark = 0x7f0e0049;
    public static final int foreground_material_light = 0x7f0e004a;
    public static final int gray_normal = 0x7f0e004b;
    public static final int green = 0x7f0e004c;
    public static final int grey = 0x7f0e004d;
    public static final int grey_0 = 0x7f0e004e;
    public static final int grey_1 = 0x7f0e004f;
    /**
     * Numeric suffixes sort as text, not as numbers, so grey_10 gets 0x0050 and comes before
     * grey_2 at 0x0051. The IDs follow that same text order.
     */
    public static final int grey_10 = 0x7f0e0050;
    public static final int grey_2 = 0x7f0e0051;
    public static final int grey_6 = 0x7f0e0052;
    public static final int grey_7 = 0x7f0e0053;
    public static final int grey_8 = 0x7f0e0054;
    public static final int grey_9 = 0x7f0e0055;
    public static final int grgray = 0x7f0e0056;
    public static final int half_grey = 0x7f0e0057;
    public static final int half_normal_theme = 0x7f0e0058;
    public static final int half_red = 0x7f0e0059;
    public static final int half_trans = 0x7f0e005a;
    public static final int half_transparent = 0x7f0e005b;
    public static final int hard_cyan = 0x7f0e005c;
    public static final int header = 0x7f0e005d;
    public static final int help_button_view = 0x7f0e005e;
    public static final int help_view = 0x7f0e005f;
    public static final int highlighted_text_material_dark = 0x7f0e0060;
    public static final int highlighted_text_material_light = 0x7f0e0061;
    public static final int hint_foreground_material_dark = 0x7f0e0062;
    public static final int hint_foreground_material_light = 0x7f0e0063;
    public static final int holo_light_primary = 0x7f0e0064;
    public static final int hot_pink = 0x7f0e0065;
    public static final int l_blue = 0x7f0e0066;
    public static final int light = 0x7f0e0067;
    public static final int light_blue = 0x7f0e0068;
    public static final int light_grey = 0x7f0e0069;
    public static final int light_orange = 0x7f0e006a;
    public static final int light_trans = 0x7f0e006b;
    public static final int line_grey = 0x7f0e006c;
    public static final int line_grey_1 = 0x7f0e006d;
    public static final int line_grey_2 = 0x7f0e006e;
    public static final int mask_trans_dark = 0x7f0e006f;
    public static final int material_blue_grey_800 = 0x7f0e0070;
    public static final int material_blue_grey_900 = 0x7f0e0071;
    public static final int material_blue_grey_950 = 0x7f0e0072;
    public static final int material_deep_teal_200 = 0x7f0e0073;
    public static final int material_deep_teal_500 = 0x7f0e0074;
    public static final int material_grey_100 = 0x7f0e0075;
    public static final int material_grey_300 = 0x7f0e0076;
    /**
     * Because of text sorting, material_grey_50 at 0x0077 follows material_grey_300 at 0x0076
     * rather than preceding material_grey_100.
     */
    public static final int material_grey_50 = 0x7f0e0077;
    public static final int material_grey_600 = 0x7f0e0078;
    public static final int material_grey_800 = 0x7f0e0079;
    public static final int material_grey_850 = 0x7f0e007a;
    public static final int material_grey_900 = 0x7f0e007b;
    public static final int mid_trans_dark = 0x7f0e007c;
    public static final int more_light_grey = 0x7f0e007d;
    public static final int more_trans_dark = 0x7f0e007e;
    public static final int normal_blue = 0x7f0e007f;
    public static final int normal_font = 0x7f0e0080;
    public static final int normal_theme = 0x7f0e0081;
    public static final int normal_themes = 0x7f0e0082;
    public static final int orange = 0x7f0e0083;
    public static final int orange_ccm = 0x7f0e0084;
    public static final int possible_result_points = 0x7f0e0085;
    public static final int primary_dark_material_dark = 0x7f0e0086;
    public static final int primary_dark_material_light = 0x7f0e0087;
    public static final int primary_material_dark = 0x7f0e0088;
    public static final int primary_material_light = 0x7f0e0089;
    public static final int primary_text_default_material_dark = 0x7f0e008a;
    public static final int primary_text_default_material_light = 0x7f0e008b;
    public static final int primary_text_disabled_material_dark = 0x7f0e008c;
    public static final int primary_text_disabled_material_light = 0x7f0e008d;
    public static final int primary_text_holo_light = 0x7f0e008e;
    public static final int province_line_border = 0x7f0e008f;
    public static final int purple = 0x7f0e0090;
    public static final int quan_nomal_theme = 0x7f0e0091;
    public static final int red = 0x7f0e0092;
    public static final int red_half = 0x7f0e0093;
    public static final int rejected_color = 0x7f0e0094;
    public static final int result_image_border = 0x7f0e0095;
    public static final int result_minor_text = 0x7f0e0096;
    public static final int result_points = 0x7f0e0097;
    public static final int result_text = 0x7f0e0098;
    public static final int result_view = 0x7f0e0099;
    public static final int ripple_material_dark = 0x7f0e009a;
    public static final int ripple_material_light = 0x7f0e009b;
    public static final int row_active = 0x7f0e009c;
    public static final int sample_accent = 0x7f0e009d;
    public static final int sample_primary = 0x7f0e009e;
    public static final int sbc_header_text = 0x7f0e009f;
    public static final int sbc_header_view = 0x7f0e00a0;
    public static final int sbc_layout_view = 0x7f0e00a1;
    public static final int sbc_list_item = 0x7f0e00a2;
    public static final int sbc_page_number_text = 0x7f0e00a3;
    public static final int sbc_snippet_text = 0x7f0e00a4;
    public static final int secondary_text_default_material_dark = 0x7f0e00a5;
    public static final int secondary_text_default_material_light = 0x7f0e00a6;
    public static final int secondary_text_disabled_material_dark = 0x7f0e00a7;
    public static final int secondary_text_disabled_material_light = 0x7f0e00a8;
    /**
     * send_btn_textcolor is in the upper run at 0x00e1. The lower-run numbers around it continue
     * without a gap, with secondary_text_disabled_material_light at 0x00a8 followed by share_text
     * at 0x00a9.
     */
    public static final int send_btn_textcolor = 0x7f0e00e1;
    public static final int share_text = 0x7f0e00a9;
    public static final int share_view = 0x7f0e00aa;
    public static final int signed_color = 0x7f0e00ab;
    public static final int signing_color = 0x7f0e00ac;
    public static final int sky_blue = 0x7f0e00ad;
    public static final int status_text = 0x7f0e00ae;
    public static final int status_view = 0x7f0e00af;
    public static final int string_grey = 0x7f0e00b0;
    public static final int sub_normal_font = 0x7f0e00b1;
    public static final int switch_thumb_disabled_material_dark = 0x7f0e00b2;
    public static final int switch_thumb_disabled_material_light = 0x7f0e00b3;
    /**
     * These two fields close the upper run at 0x00e2 and 0x00e3, the largest color IDs here. The
     * similarly named switch_thumb_ fields around them stay in the lower run.
     */
    public static final int switch_thumb_material_dark = 0x7f0e00e2;
    public static final int switch_thumb_material_light = 0x7f0e00e3;
    public static final int switch_thumb_normal_material_dark = 0x7f0e00b4;
    public static final int switch_thumb_normal_material_light = 0x7f0e00b5;
    public static final int theme_color_nomal = 0x7f0e00b6;
    public static final int theme_red = 0x7f0e00b7;
    public static final int thirty_transparent_black = 0x7f0e00b8;
    public static final int tou_ming = 0x7f0e00b9;
    public static final int touming = 0x7f0e00ba;
    public static final int tran_black = 0x7f0e00bb;
    public static final int transparent = 0x7f0e00bc;
    public static final int transparent_advert = 0x7f0e00bd;
    public static final int transparent_black = 0x7f0e00be;
    public static final int unsign_color = 0x7f0e00bf;
    public static final int viewfinder_frame = 0x7f0e00c0;
    public static final int viewfinder_laser = 0x7f0e00c1;
    public static final int viewfinder_mask = 0x7f0e00c2;
    public static final int water_orange = 0x7f0e00c3;
    public static final int water_pink = 0x7f0e00c4;
    public static final int whatgreen = 0x7f0e00c5;
    public static final int white = 0x7f0e00c6;
    public static final int white_1 = 0x7f0e00c7;
    public static final int white_2 = 0x7f0e00c8;
    /**
     * yellow ends the lower run at 0x00c9, and the upper run begins at the next number, 0x00ca.
     * Together the two runs cover 0x0000 to 0x00e3 with no gaps, one number for each of the 228
     * fields.
     */
    public static final int yellow = 0x7f0e00c9;
}
