/*
 * Holds integer identifiers for array resources under type byte 0x09, one constant per name, in
 * the same 0x7f package layout as the animation ids.
 */
package com.valnovo.zzgfamily;

/**
 * Declaration order is not id order: the two arrays listed first carry the highest entries, 0x1a
 * and 0x1b, which come after the 26 country groups.
 */
public  final class R$array {

    /**
     * Entry 0x1a, or 26, one past the last country group.
     */
    public static final int cryQus = 0x7f09001a;

    public static final int sms_channels = 0x7f09001b;

    /**
     * Country groups a through z take entries 0x00 to 0x19 in letter order, so group b is
     * 0x7f090001 and group z is 0x7f090019, index 25.
     */
    public static final int smssdk_country_group_a = 0x7f090000;

    public static final int smssdk_country_group_b = 0x7f090001;

    public static final int smssdk_country_group_c = 0x7f090002;

    public static final int smssdk_country_group_d = 0x7f090003;

    public static final int smssdk_country_group_e = 0x7f090004;

    public static final int smssdk_country_group_f = 0x7f090005;

    public static final int smssdk_country_group_g = 0x7f090006;

    public static final int smssdk_country_group_h = 0x7f090007;

    public static final int smssdk_country_group_i = 0x7f090008;

    public static final int smssdk_country_group_j = 0x7f090009;

    public static final int smssdk_country_group_k = 0x7f09000a;

    public static final int smssdk_country_group_l = 0x7f09000b;

    public static final int smssdk_country_group_m = 0x7f09000c;

    public static final int smssdk_country_group_n = 0x7f09000d;

    public static final int smssdk_country_group_o = 0x7f09000e;

    public static final int smssdk_country_group_p = 0x7f09000f;

    public static final int smssdk_country_group_q = 0x7f090010;

    public static final int smssdk_country_group_r = 0x7f090011;

    public static final int smssdk_country_group_s = 0x7f090012;

    public static final int smssdk_country_group_t = 0x7f090013;

    public static final int smssdk_country_group_u = 0x7f090014;

    public static final int smssdk_country_group_v = 0x7f090015;

    public static final int smssdk_country_group_w = 0x7f090016;

    public static final int smssdk_country_group_x = 0x7f090017;

    public static final int smssdk_country_group_y = 0x7f090018;

    public static final int smssdk_country_group_z = 0x7f090019;
}
