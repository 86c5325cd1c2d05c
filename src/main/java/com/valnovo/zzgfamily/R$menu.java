/*
 * Gives each menu resource its integer ID, which screens pass to menu inflation, for example
 * MenuInflater.inflate in onCreateOptionsMenu, to build their option menus. The class holds only
 * constants and keeps no state. Unlike the color IDs, these 51 entries form one unbroken sequence
 * in name order, from 0x7f100000 for add to 0x7f100032 for user_health_check_result.
 */
package com.valnovo.zzgfamily;

/**
 * The fields are compile-time constants, so a changed number reaches callers only after they are
 * recompiled.
 */
public final class R$menu {
    public static final int add = 0x7f100000;
    public static final int allread_menu = 0x7f100001;
    public static final int announce_bonus_detail = 0x7f100002;
    public static final int bianji_menu = 0x7f100003;
    public static final int bonus_buy = 0x7f100004;
    public static final int bonus_buy_record = 0x7f100005;
    public static final int bonus_goods_detail = 0x7f100006;
    public static final int bonus_order_pay = 0x7f100007;
    public static final int cardexcept_menu = 0x7f100008;
    public static final int ccm_fav_list_item_context = 0x7f100009;
    public static final int commit_menu = 0x7f10000a;
    public static final int contribute_tougao = 0x7f10000b;
    public static final int dating_find_active_menu = 0x7f10000c;
    public static final int dating_menu = 0x7f10000d;
    public static final int detail_edit = 0x7f10000e;
    public static final int device_select_menu = 0x7f10000f;
    public static final int ensure_menu = 0x7f100010;
    public static final int es_contribute_main_text = 0x7f100011;
    public static final int es_contribute_tougao = 0x7f100012;
    public static final int fav_delete = 0x7f100013;
    /**
     * The fragment_ names get the adjacent numbers 0x0014 through 0x001b only because of sorting.
     * The numbers carry no grouping meaning, so do not derive one menu ID from another.
     */
    public static final int fragment_download = 0x7f100014;
    public static final int fragment_more = 0x7f100015;
    public static final int fragment_qiehuan_caidan = 0x7f100016;
    public static final int fragment_query = 0x7f100017;
    public static final int fragment_rank = 0x7f100018;
    public static final int fragment_salarysure = 0x7f100019;
    public static final int fragment_share = 0x7f10001a;
    public static final int fragment_test = 0x7f10001b;
    public static final int inside_my_zhaomu = 0x7f10001c;
    public static final int inside_re_edit = 0x7f10001d;
    public static final int inside_re_tuijian = 0x7f10001e;
    public static final int menu_evolution = 0x7f10001f;
    public static final int menu_request_song = 0x7f100020;
    public static final int menu_save = 0x7f100021;
    public static final int menu_test = 0x7f100022;
    public static final int message_menu = 0x7f100023;
    public static final int more_menu = 0x7f100024;
    public static final int my_guanyingrecord = 0x7f100025;
    public static final int myinfo_card = 0x7f100026;
    public static final int normal_newadd_menu = 0x7f100027;
    public static final int normal_text_menu = 0x7f100028;
    public static final int notice_menu = 0x7f100029;
    public static final int pay_success = 0x7f10002a;
    public static final int picker_menu = 0x7f10002b;
    public static final int qingjia_menu = 0x7f10002c;
    public static final int queren_menu = 0x7f10002d;
    /**
     * save at 0x002e and menu_save at 0x0021 are distinct entries. Sharing a word does not make
     * them the same menu.
     */
    public static final int save = 0x7f10002e;
    public static final int search_menu = 0x7f10002f;
    public static final int shop_pay_success = 0x7f100030;
    public static final int tousu_menu = 0x7f100031;
    public static final int user_health_check_result = 0x7f100032;
}
