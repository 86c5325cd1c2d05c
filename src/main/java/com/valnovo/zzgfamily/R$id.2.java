/*
 * Gives names to integer identifiers, each a public static final int set from a literal in one
 * final class, and other code reads them by name alone. The class has no methods, no mutable state
 * and no call order. Each field is a constant variable, so javac copies its literal into every
 * class that reads it. Changing a number here therefore has no effect on already compiled callers
 * until they are rebuilt. The fields are declared in name order, but their values follow no order
 * that code could use.
 */
package com.valnovo.zzgfamily;

/**
 * Being final, the class cannot be subclassed. With no explicit constructor it still gets a
 * default public one, but an instance holds nothing, since every member is static.
 */
public final class R$id {

    /**
     * The three iv_ fields show that value order does not follow declaration order: iv_sort_arrow
     * is 2131692447, iv_unread_voice is 2131692570 and iv_voice is 2131692568. Code must not
     * compare or subtract these ids to find a neighbouring one.
     */
    public static final int iv_sort_arrow = 2131692447;

    public static final int iv_unread_voice = 2131692570;

    public static final int iv_voice = 2131692568;

    public static final int iv_zoom = 2131692141;

    public static final int jia_ban = 2131692244;

    /**
     * jia_count (2131691620) and jian_count (2131691618) differ by 2, and movie_count (2131691619)
     * falls between them even though it is declared far below. Each count must be looked up by its
     * own name, never by adding or subtracting from another.
     */
    public static final int jia_count = 2131691620;

    public static final int jian_count = 2131691618;

    public static final int jiang_cheng = 2131691212;

    public static final int jiangjinshui = 2131691093;

    public static final int jiangshi = 2131691013;

    public static final int jiantou = 2131691239;

    /**
     * The One/Two/Three suffix does not mean consecutive values: jianxiangOne is 2131691059,
     * jianxiangTwo 2131691061 and jianxiangThree 2131691063, a step of 2. A loop that adds 1 to
     * the first id would miss the others.
     */
    public static final int jianxiangOne = 2131691059;

    public static final int jianxiangThree = 2131691063;

    public static final int jianxiangTwo = 2131691061;

    public static final int jiao_yu = 2131691209;

    public static final int jiasheng = 2131689924;

    public static final int jiabiedesc = 2131690928;

    public static final int jiabiezhu = 2131690926;

    public static final int jiebiedesclinear = 2131690927;

    public static final int jiebiedetail = 2131690932;

    public static final int jiebiedetaillinear = 2131690930;

    public static final int jiebiedetailtxt = 2131690931;

    public static final int jiehislinear = 2131690717;

    public static final int jierecordname = 2131690708;

    public static final int jieshu_time = 2131691503;

    public static final int jietypehis = 2131690720;

    public static final int jilu = 2131690702;

    public static final int jin_e = 2131692005;

    public static final int jin_e_total = 2131692226;

    public static final int jindulinear = 2131689726;

    public static final int jineng = 2131691007;

    public static final int jinengtxt = 2131689718;

    /**
     * jingjin1_pay_val_txt (2131691033) sits between jingjinOne (2131691032) and jingjinTwo
     * (2131691034), and jingjin2_pay_val_txt is 2131691035. The digit and word spellings are
     * separate constants, so each must be used as written.
     */
    public static final int jingjin1_pay_val_txt = 2131691033;

    public static final int jingjin2_pay_val_txt = 2131691035;

    public static final int jingjinOne = 2131691032;

    public static final int jingjinTwo = 2131691034;

    public static final int jiuzhen_date = 2131690937;

    public static final int jiuzhendetaillinear = 2131690936;

    public static final int jiuzhenlinear = 2131690934;

    /**
     * jobName (2131691576) and job_name (2131689693) are two different constants, as are
     * jobContent and job_content. Both spellings compile, so choosing the wrong one gives a valid
     * but different id and no compiler error.
     */
    public static final int jobAchievement = 2131691578;

    public static final int jobContent = 2131691577;

    public static final int jobName = 2131691576;

    public static final int job_content = 2131689705;

    public static final int job_major = 2131689698;

    public static final int job_name = 2131689693;

    public static final int job_requirements = 2131689706;

    public static final int job_salary = 2131689695;

    public static final int jobs_name = 2131691461;

    /**
     * joinDate (2131691366) and join_date (2131692465) differ only in spelling style yet hold
     * unrelated values, and join_date_txt (2131692475) is a third id. Each name has to match the
     * one its user expects.
     */
    public static final int joinDate = 2131691366;

    public static final int joinDateLayout = 2131691365;

    public static final int joinUnion = 2131691373;

    public static final int join_date = 2131692465;

    public static final int join_date_txt = 2131692475;

    public static final int join_group_date = 2131691377;

    public static final int js_rl = 2131690563;

    public static final int js_sj = 2131690557;

    public static final int js_status = 2131690569;

    public static final int js_zrl = 2131690551;

    /**
     * kaishi_time (2131691502) is one less than jieshu_time (2131691503). Nothing in this class
     * guarantees such adjacency for other pairs, so the two must still be referenced separately.
     */
    public static final int kaishi_time = 2131691502;

    public static final int kao_qin = 2131692240;

    public static final int keySignMark = 2131691543;

    public static final int kuai_di = 2131691200;

    public static final int kuangnian_reduce_txt = 2131691092;

    /**
     * kuangnian_reducetime_txt (2131691091) is smaller than kuangnian_reduce_txt (2131691092) even
     * though it is declared after it, which again shows that alphabetical order and numeric order
     * differ.
     */
    public static final int kuangnian_reducetime_txt = 2131691091;

    /**
     * In the label_alloance_ group the values step by 2 in an order unrelated to the names: type
     * 2131690111, exam_results 2131690113, state 2131690115, record_date 2131690117, apply_date
     * 2131690119, cancel_date 2131690121, cancel_reason 2131690123. Sorting these fields by name
     * does not sort their values.
     */
    public static final int label_alloance_apply_date = 2131690119;

    public static final int label_alloance_cancel_date = 2131690121;

    public static final int label_alloance_cancel_reason = 2131690123;

    public static final int label_alloance_exam_results = 2131690113;

    public static final int label_alloance_record_date = 2131690117;

    public static final int label_alloance_state = 2131690115;

    public static final int label_alloance_type = 2131690111;

    /**
     * The label_cashgift_ group also steps by 2, with type 2131690207 lowest, then amount
     * 2131690209, apply_date 2131690211 and effective_date 2131690213, not in the order declared
     * here.
     */
    public static final int label_cashgift_amount = 2131690209;

    public static final int label_cashgift_apply_date = 2131690211;

    public static final int label_cashgift_effective_date = 2131690213;

    public static final int label_cashgift_type = 2131690207;

    public static final int labour_union_layout = 2131691372;

    public static final int last_month_fee_value = 2131691781;

    public static final int last_month_num = 2131690862;

    public static final int last_month_value = 2131690863;

    public static final int late_pay_val_txt = 2131691050;

    /**
     * late_time (2131691048), late_time_val_txt (2131691049) and late_pay_val_txt (2131691050) are
     * three consecutive values. That is a property of these literals only, not a rule the class
     * enforces.
     */
    public static final int late_time = 2131691048;

    public static final int late_time_val_txt = 2131691049;

    public static final int launch_product_query = 2131689488;

    public static final int lawInfo = 2131690091;

    public static final int layout = 2131691681;

    /**
     * layout1, layout2 and layout3 are 2131692171, 2131692173 and 2131692175. Deriving layout2 as
     * layout1 + 1 would give 2131692172, which is none of the declared constants.
     */
    public static final int layout1 = 2131692171;

    public static final int layout2 = 2131692173;

    public static final int layout3 = 2131692175;

    public static final int layout_history = 2131691151;

    public static final int layout_personal = 2131691158;

    public static final int layout_relative = 2131689801;

    public static final int layout_section = 2131691161;

    public static final int layout_view = 2131692133;

    public static final int layoutmain = 2131692154;

    public static final int learn_hours = 2131691760;

    public static final int learn_rate = 2131691759;

    public static final int leave_apply_layout = 2131690919;

    public static final int leave_date_linear = 2131690911;

    /**
     * leave_end_time (2131690914) is one above leave_start_time (2131690913), and the two are
     * declared out of numeric order. Either must be named directly.
     */
    public static final int leave_end_time = 2131690914;

    public static final int leave_msg = 2131691289;

    public static final int leave_pager = 2131690692;

    public static final int leave_start_time = 2131690913;

    public static final int leavelinear = 2131691497;

    public static final int leavelistview = 2131692046;

    public static final int leavemessage_list = 2131690693;

    public static final int leavenodata = 2131692045;

    /**
     * left (2131689533) and middle (2131689550) are plain word names. Because they are
     * compile-time constants, like every field here, they can serve as case labels in a switch,
     * and two of them with equal values in one switch would fail to compile.
     */
    public static final int left = 2131689533;

    public static final int left_button = 2131692334;

    public static final int left_info = 2131691498;

    public static final int left_info_att = 2131691501;

    public static final int length = 2131691608;

    public static final int lengthlinear = 2131691607;

    public static final int less_date = 2131690949;

    public static final int level_score = 2131690534;

    public static final int level_score_detail = 2131690535;

    public static final int level_score_detail_total = 2131690539;

    public static final int li_jinsq = 2131692230;

    public static final int lianjie = 2131691823;

    public static final int life_bu_txt = 2131691005;

    public static final int like_card_view = 2131691509;

    public static final int like_img = 2131691510;

    /**
     * line1 (2131692069) and line3 (2131692073) differ by 4, and no line2 is declared in this
     * class. Code must not construct a name or value for it.
     */
    public static final int line1 = 2131692069;

    public static final int line3 = 2131692073;

    /**
     * linearLayout1, linearLayout2 and linearLayout3 step by 3 (2131691448, 2131691451,
     * 2131691454). The spacing differs from the step-of-2 groups, which confirms that no fixed
     * stride holds across the class.
     */
    public static final int linearLayout1 = 2131691448;

    public static final int linearLayout2 = 2131691451;

    public static final int linearLayout3 = 2131691454;

    /**
     * linear_one through linear_four lie between 2131689621 and 2131689633, but linear_five is
     * 2131691704, far from the rest. The word suffixes do not imply a contiguous block.
     */
    public static final int linear_five = 2131691704;

    public static final int linear_four = 2131689633;

    public static final int linear_gone = 2131690682;

    public static final int linear_one = 2131689621;

    public static final int linear_three = 2131689630;

    public static final int linear_total = 2131690165;

    public static final int linear_two = 2131689625;

    public static final int linearclick = 2131691480;

    public static final int linearview = 2131690994;

    public static final int liner_email = 2131691369;

    public static final int lingzhengdate = 2131690241;

    public static final int linkButton = 2131692183;

    public static final int link_changeLeave = 2131691997;

    public static final int listAllowance = 2131690811;

    public static final int listCategory = 2131691179;

    public static final int listGivingCast = 2131690812;

    /**
     * listMode (2131689504) and list_mode (2131690306) are distinct constants. Both compile
     * wherever either is expected, so the spelling alone decides which id is used.
     */
    public static final int listMode = 2131689504;

    /**
     * listView (2131689803), listview (2131689943) and list_view (2131690136) are three separate
     * ids that differ only by case and underscore. A typo among them compiles silently and refers
     * to the wrong value.
     */
    public static final int listView = 2131689803;

    /**
     * listViewLeft (2131692509) and listViewRight (2131692510) are adjacent, as are lv_left
     * (2131692453) and lv_right (2131692454). The two pairs are not related to each other.
     */
    public static final int listViewLeft = 2131692509;

    public static final int listViewRight = 2131692510;

    public static final int list_applydate = 2131691985;

    public static final int list_biangengdate = 2131691718;

    public static final int list_chuangjianren = 2131691991;

    public static final int list_creater = 2131691717;

    public static final int list_danhao = 2131691716;

    public static final int list_emptyview = 2131690655;

    public static final int list_infoname = 2131691847;

    public static final int list_item = 2131689577;

    public static final int list_jiabie = 2131691992;

    public static final int list_mode = 2131690306;

    public static final int list_provecreater = 2131691984;

    public static final int list_proveleibie = 2131691986;

    public static final int list_remark = 2131691824;

    public static final int list_shenghe = 2131691720;

    public static final int list_shengqingdate = 2131691822;

    /**
     * list_shengqingenddate (2131691827) is one above list_shengqingstartdate (2131691826)
     * although it is declared first, and list_stopDate (2131691995) is likewise one above
     * list_startDate (2131691994).
     */
    public static final int list_shengqingenddate = 2131691827;

    public static final int list_shengqingstartdate = 2131691826;

    public static final int list_shop_comment = 2131691247;

    public static final int list_shop_name = 2131691600;

    public static final int list_shopcard_date = 2131691599;

    public static final int list_shopcard_facevalue = 2131691597;

    public static final int list_shopcard_title = 2131691598;

    public static final int list_startDate = 2131691994;

    public static final int list_stopDate = 2131691995;

    public static final int list_type = 2131691846;

    public static final int list_view = 2131690136;

    public static final int list_womenname = 2131691821;

    public static final int list_xinkahao = 2131691719;

    public static final int listdownBtn = 2131692439;

    public static final int listview = 2131689943;

    public static final int listviewWares = 2131691252;

    public static final int listview_attendance = 2131690818;

    public static final int liuchengtxt = 2131692321;

    public static final int liuyan_linear = 2131690696;

    public static final int liuyan_parent = 2131690694;

    public static final int liuyanban_linear = 2131690698;

    public static final int liuyanedit = 2131690695;

    public static final int liuyanedittext = 2131690701;

    public static final int liuyannum = 2131690697;

    public static final int ll = 2131689934;

    public static final int ll_category = 2131692442;

    public static final int ll_chatmain_affix = 2131692541;

    public static final int ll_chatmain_input = 2131692533;

    public static final int ll_chatmain_voice = 2131692537;

    public static final int ll_content_list_view = 2131692452;

    public static final int ll_face_container = 2131690017;

    public static final int ll_filter = 2131692448;

    public static final int ll_head_layout = 2131692441;

    public static final int ll_loading = 2131692562;

    public static final int ll_popup = 2131691613;

    public static final int ll_root_view = 2131691550;

    public static final int ll_sort = 2131692445;

    /**
     * loading_view, loading_progress and loading_text are 2131689953, 2131689954 and 2131689955.
     * Their value order differs from their declaration order, where loading_progress comes first.
     */
    public static final int loading_progress = 2131689954;

    public static final int loading_text = 2131689955;

    public static final int loading_view = 2131689953;

    public static final int location_address = 2131689653;

    public static final int loft = 2131689897;

    public static final int loginButton = 2131690729;

    public static final int loginMainView = 2131691380;

    public static final int logoImageView = 2131692283;

    public static final int logo_image = 2131690271;

    public static final int logoutBtn = 2131690511;

    public static final int look_all = 2131692457;

    public static final int look_moreAll = 2131690368;

    public static final int lookdate = 2131690710;

    public static final int lookdatehis = 2131690719;

    public static final int love_declaration = 2131690417;

    public static final int lovelist_item_recyclerview = 2131690346;

    public static final int lovelist_item_refresh = 2131690345;

    public static final int lu_kuang = 2131692249;

    public static final int lucky_no = 2131690158;

    public static final int lv_background = 2131692572;

    public static final int lv_left = 2131692453;

    public static final int lv_progress = 2131692573;

    public static final int lv_right = 2131692454;

    public static final int mVitaeList = 2131692264;

    public static final int mWebView = 2131689781;

    public static final int mainList = 2131690738;

    public static final int mainRelLayout = 2131692266;

    public static final int mainTopHorizontalScrollView = 2131691457;

    public static final int main_appbar = 2131691337;

    public static final int main_backdrop = 2131691339;

    public static final int main_background = 2131690993;

    public static final int main_collapsing = 2131691338;

    public static final int main_dowonload = 2131690736;

    public static final int main_rank = 2131690737;

    public static final int major_layout = 2131689673;

    public static final int manualOnly = 2131689558;

    public static final int manyitxt = 2131692208;

    public static final int marital_info = 2131690427;

    public static final int marryCasgiftContainer = 2131690230;

    public static final int marryCasgiftContainerss = 2131690232;

    public static final int marryDateText = 2131690242;

    public static final int maternity_insurance_record = 2131692391;

    public static final int maternity_insurance_reimbursement = 2131692392;

    public static final int mediaPlayerView = 2131690739;

    public static final int media_actions = 2131692067;

    public static final int medical_insurance_reimbursement = 2131692390;

    public static final int medical_insurance_transfer = 2131692389;

    public static final int mem_gridview = 2131689947;

    public static final int mem_img_view = 2131691506;

    public static final int mem_translucent_view = 2131689946;

    public static final int member_age = 2131691513;

    /**
     * Each member_ field has a separate _h variant with its own value: member_age is 2131691513
     * and member_age_h is 2131690382. The two are never interchangeable, even though their names
     * share a stem.
     */
    public static final int member_age_h = 2131690382;

    public static final int member_btn = 2131691801;

    public static final int member_card_view = 2131691507;

    public static final int member_constellation = 2131691515;

    public static final int member_constellation_h = 2131690384;

    public static final int member_height = 2131691514;

    public static final int member_height_h = 2131690383;

    public static final int member_image = 2131691764;

    public static final int member_image_encounter = 2131691508;

    public static final int member_image_h = 2131690379;

    public static final int member_img = 2131690429;

    public static final int member_info = 2131689843;

    public static final int member_info_txt = 2131691765;

    public static final int member_lovedeclaration = 2131691768;

    public static final int member_mine_info = 2131690430;

    public static final int member_msg = 2131691800;

    public static final int member_name = 2131689841;

    public static final int member_name_encounter = 2131691511;

    public static final int member_name_h = 2131690380;

    public static final int member_no = 2131691766;

    public static final int member_praise_count = 2131690431;

    public static final int member_praise_count_encounter = 2131691516;

    public static final int member_praise_count_h = 2131690385;

    public static final int member_search_btn = 2131690500;

    public static final int member_sex = 2131691512;

    public static final int member_sex_h = 2131690381;

    public static final int menu_icon = 2131691636;

    /**
     * The menu_item_ constants fall between 2131692574 (menu_item_add) and 2131692616
     * (menu_item_tousu), with gaps inside that range. Code must not treat every integer in that
     * span as a menu item.
     */
    public static final int menu_item_add = 2131692574;

    public static final int menu_item_allread = 2131692575;

    public static final int menu_item_bianji = 2131692577;

    public static final int menu_item_button = 2131692609;

    public static final int menu_item_card_except = 2131692578;

    public static final int menu_item_dating = 2131692583;

    public static final int menu_item_delete_ccm = 2131692579;

    public static final int menu_item_faverite = 2131692605;

    public static final int menu_item_more = 2131692593;

    public static final int menu_item_new = 2131692608;

    public static final int menu_item_new_qingjia = 2131692612;

    public static final int menu_item_qiehuan = 2131692594;

    public static final int menu_item_queren = 2131692613;

    public static final int menu_item_query = 2131692595;

    public static final int menu_item_salarysure = 2131692596;

    /**
     * menu_item_save (2131692599) and menu_save (2131692614) are different constants, as are
     * menu_item_search (2131692615) and menu_search (2131692582). The shorter name does not alias
     * the longer one.
     */
    public static final int menu_item_save = 2131692599;

    public static final int menu_item_search = 2131692615;

    public static final int menu_item_share = 2131692597;

    public static final int menu_item_share_dao = 2131692598;

    public static final int menu_item_submit = 2131692600;

    public static final int menu_item_to_contribute = 2131692581;

    public static final int menu_item_to_search = 2131692589;

    public static final int menu_item_to_share = 2131692588;

    public static final int menu_item_tousu = 2131692616;

    public static final int menu_listview = 2131691685;

    public static final int menu_name = 2131692081;

    public static final int menu_position = 2131691327;

    public static final int menu_recycler_view = 2131689739;

    public static final int menu_save = 2131692614;

    public static final int menu_search = 2131692582;

    public static final int menu_text = 2131691637;

    public static final int menzhen_content = 2131690938;

    public static final int mes_layout = 2131689617;

    public static final int mess_txt = 2131689798;

    public static final int message = 2131689970;

    public static final int messageTxt = 2131692130;

    public static final int message_content = 2131692178;

    public static final int message_content_layout = 2131692177;

    public static final int message_num = 2131691428;

    public static final int miaoshutxt = 2131691533;

    public static final int mic_image = 2131690023;

    public static final int middle = 2131689550;

    public static final int minStuLength = 2131690330;

    public static final int min_price_shop = 2131691863;

    public static final int mine_basic_btn = 2131690470;

    public static final int mine_basic_layout = 2131690400;

    public static final int mine_blood_type = 2131690402;

    public static final int mine_car_info = 2131690412;

    public static final int mine_child_info = 2131690410;

    public static final int mine_degress = 2131690397;

    public static final int mine_height = 2131690444;

    public static final int mine_home_address = 2131690450;

    public static final int mine_house_info = 2131690411;

    public static final int mine_img = 2131690460;

    public static final int mine_income_range = 2131690404;

    public static final int mine_income_range_img = 2131690445;

    public static final int mine_info_btn = 2131690465;

    public static final int mine_intresting = 2131690442;

    public static final int mine_love_declaration = 2131690451;

    public static final int mine_marital = 2131690409;

    public static final int mine_name = 2131690461;

    public static final int mine_praise_count = 2131690463;

    public static final int mine_sex = 2131690394;

    public static final int mini = 2131689544;

    /**
     * minutewheel (2131689952) is larger than monthwheel (2131689949) although it is declared
     * first. The two values are unrelated to the time units their names suggest.
     */
    public static final int minutewheel = 2131689952;

    public static final int mobilPhoneInput = 2131690609;

    public static final int mobilPhoneValid = 2131689643;

    /**
     * mobile_phone (2131690399) and mobilephone (2131689642) are distinct, and mobilPhoneInput and
     * mobilPhoneValid are further separate ids. Each spelling must be used as it stands.
     */
    public static final int mobile_phone = 2131690399;

    public static final int mobile_phone_img = 2131690443;

    public static final int mobilephone = 2131689642;

    public static final int mocailinear = 2131691096;

    public static final int monthQueryBtn = 2131689639;

    public static final int month_counts = 2131691783;

    public static final int month_rank = 2131692113;

    public static final int monthwheel = 2131689949;

    public static final int moreBtn = 2131692032;

    public static final int moreInfoTxt = 2131692033;

    public static final int more_comment = 2131690061;

    public static final int more_func = 2131689810;

    public static final int more_function = 2131689767;

    public static final int more_reason = 2131690964;

    public static final int morehisbtn = 2131690716;

    public static final int moretxt = 2131691691;

    public static final int moveBlock = 2131692438;

    public static final int moviePrice = 2131691606;

    public static final int movie_count = 2131691619;

    public static final int movie_danhao = 2131691625;

    public static final int movie_date = 2131691616;

    public static final int movie_date_linear = 2131691615;

    public static final int movie_delete = 2131691630;

    public static final int movie_detail = 2131691627;

    public static final int movie_name = 2131691614;

    public static final int movie_price = 2131691617;

    public static final int movie_remark = 2131691628;

    public static final int movie_status = 2131691629;

    public static final int movie_time = 2131691626;

    public static final int mpraise_count = 2131691767;

    public static final int msgTextView = 2131691430;

    public static final int msg_et = 2131692534;

    public static final int msg_follower_viewpager = 2131690484;

    public static final int msg_hand = 2131690475;

    public static final int msg_header_content = 2131692554;

    public static final int msg_like = 2131690479;

    public static final int msg_listView = 2131692531;

    public static final int msg_meet = 2131690477;

    public static final int mu_applyer = 2131691558;

    public static final int mu_applyerno = 2131691559;

    public static final int mu_applyremark = 2131691565;

    public static final int mu_applystate = 2131691562;

    public static final int mu_applytime = 2131691561;

    public static final int mu_applywork = 2131691560;

    public static final int mu_upload_image = 2131689728;

    public static final int muaddjineng = 2131689720;

    public static final int muaddjingyan = 2131689722;

    /**
     * mustartDate (2131691552) and muendDate (2131691553) are adjacent, with muendDate declared
     * first. As with the other start/end pairs, each is referenced by its own name.
     */
    public static final int muendDate = 2131691553;

    public static final int mujigou = 2131691554;

    public static final int mujinenglistview = 2131689719;

    public static final int mujingyanlistview = 2131689721;

    public static final int multiply = 2131689520;

    public static final int muremark_link = 2131689729;

    public static final int music_player = 2131690982;

    public static final int music_seekbar = 2131690984;

    public static final int mustartDate = 2131691552;

    /**
     * myEmpty (2131690248), myEmpty1 (2131690339) and myEmpty2 (2131690342) are three unrelated
     * values. The numeric suffix is part of the name only and cannot be computed from a counter.
     */
    public static final int myEmpty = 2131690248;

    public static final int myEmpty1 = 2131690339;

    public static final int myEmpty2 = 2131690342;

    public static final int my_count_studytime = 2131691336;

    public static final int my_count_studytime_label = 2131691335;

    public static final int my_downloaded = 2131691389;

    public static final int my_origin_address = 2131690407;

    public static final int my_portraitpath = 2131690040;

    public static final int my_snatch_tabs = 2131690755;

    public static final int my_sort_container = 2131690027;

    public static final int my_sort_contri_count = 2131690042;

    public static final int my_sort_label = 2131691333;

    public static final int my_sort_num = 2131691334;

    public static final int my_sort_rank = 2131690041;

    public static final int my_user_image = 2131691332;

    public static final int my_view = 2131689489;

    public static final int mybangfu = 2131692456;

    public static final int mycheck_view = 2131691322;

    public static final int mydaili_setting = 2131691221;

    public static final int myinfoCard = 2131692137;

    public static final int myleavemessage_list = 2131690769;

    public static final int myorder_count = 2131689872;

    public static final int myorder_groupon_price = 2131689869;

    public static final int myorder_img = 2131689865;

    public static final int myorder_now_price = 2131689870;

    public static final int myorder_old_price = 2131689871;

    public static final int myorder_tablayout = 2131690747;

    public static final int myorder_viewpager = 2131690748;

    public static final int myorder_ware_attr = 2131689867;

    public static final int myorder_ware_beni = 2131689868;

    public static final int myorder_ware_name = 2131689866;

    public static final int myorder_wares_cont = 2131689864;

    public static final int nameTextView = 2131692284;

    public static final int namedetailtext = 2131692428;

    public static final int nametext = 2131692427;

    public static final int nationtxt = 2131690838;

    public static final int navigation_header_container = 2131689962;

    /**
     * negativeButtonContainer (2131689974) is one below negativeButton (2131689975), although it
     * is declared after it.
     */
    public static final int negativeButton = 2131689975;

    public static final int negativeButtonContainer = 2131689974;

    public static final int never = 2131689554;

    public static final int newCategoryCoursewareBtn = 2131690250;

    public static final int newCoursewareBtn = 2131691134;

    /**
     * newPhone (2131690839), newPhoneInput (2131690841) and new_phone_no (2131690831) are separate
     * ids. The camel-case and underscore spellings name different values.
     */
    public static final int newPhone = 2131690839;

    public static final int newPhoneInput = 2131690841;

    public static final int new_message = 2131691696;

    public static final int new_phone_no = 2131690831;

    public static final int new_phone_no_valid = 2131690832;

    public static final int new_wares_btn = 2131691268;

    public static final int newedit = 2131692432;

    public static final int neweditgone = 2131692433;

    /**
     * next (2131689789), nextButton (2131690689) and next_button (2131691587) are three distinct
     * constants, so a lookup by the wrong spelling still compiles but yields a different id.
     */
    public static final int next = 2131689789;

    public static final int nextButton = 2131690689;

    public static final int nextMonthBtn = 2131690778;

    public static final int nextMonthCq = 2131692039;

    public static final int next_button = 2131691587;

    /**
     * nianduRights (2131691189) and nianduSurplus (2131691190) close the class. Any field added
     * here becomes a new constant that only recompiled callers can see, because values are copied
     * into them at compile time.
     */
    public static final int nianduRights = 2131691189;

    public static final int nianduSurplus = 2131691190;
}
