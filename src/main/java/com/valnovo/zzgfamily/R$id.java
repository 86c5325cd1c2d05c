/*
 * Declares a table of named int constants, one per identifier, so that other code can refer to
 * each identifier by name instead of by its raw number. Every field is a static final int with a
 * literal initializer, so each one is a compile-time constant and the Java compiler copies its
 * value into any class that reads it. Editing a value here therefore has no effect on classes that
 * were compiled earlier until they are compiled again. The class has no methods and no mutable
 * state, so it imposes no call order and has nothing shared to guard.
 */
package com.valnovo.zzgfamily;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one. An instance would carry nothing, because every member is static and is
 * read through the class name.
 */
public final class R$id {
    /**
     * Each value is written out as a literal and is not derived from where the line sits.
     * Reordering, inserting or deleting declarations therefore leaves every other field's value
     * unchanged. Because the initializer is a constant expression, the field may also be used as a
     * case label in a switch statement.
     */
    public static final int comment_view = 2131690028;
    /**
     * Declaration order does not follow value order. For example, commet_rating is 2131690264 and
     * commet_rating_txt is one more, 2131690265. Yet commet_ware_img, declared two lines later, is
     * smaller at 2131690262, and commet_input, declared after it, is 2131690266. Code must look
     * each name up rather than step from one field's value to the next.
     */
    public static final int commet_rating = 2131690264;
    public static final int commet_rating_txt = 2131690265;
    public static final int commet_ware_img = 2131690262;
    public static final int commet_ware_name = 2131690263;
    public static final int commet_input = 2131690266;
    public static final int commet_photo = 2131690267;
    /**
     * commit_menu is 2131692580, over two thousand above comment_view's 2131690028 even though the
     * names are close. Similar names carry no guarantee of nearby values.
     */
    public static final int commit_menu = 2131692580;
    public static final int community_name = 2131690273;
    public static final int companyName = 2131691575;
    public static final int complain_content = 2131692203;
    public static final int complain_date = 2131692193;
    public static final int complain_object = 2131692194;
    public static final int complain_result = 2131692204;
    public static final int complain_status = 2131692195;
    public static final int complete_rate = 2131690462;
    public static final int completecontent = 2131689747;
    public static final int confirm = 2131689710;
    public static final int consignment_item_recyclerview = 2131690353;
    public static final int consignment_item_refresh = 2131690352;
    public static final int constellation = 2131690403;
    public static final int consult_tel = 2131691109;
    public static final int contact_man = 2131689708;
    public static final int contact_tel = 2131689709;
    /**
     * container (2131689654) and content (2131689969) are separate fields with unrelated values. A
     * reference compiles against whichever exact spelling it uses, so a one-letter slip between
     * near-identical names selects a different number without any compile error.
     */
    public static final int container = 2131689654;
    public static final int contarin_seachet = 2131690644;
    public static final int content = 2131689969;
    public static final int contentPanel = 2131689586;
    public static final int contractImg = 2131692124;
    public static final int contri_access_num = 2131691595;
    public static final int contri_date = 2131691489;
    public static final int contri_del_btn = 2131691490;
    public static final int contri_dept_type = 2131692049;
    public static final int contri_order_no = 2131691484;
    public static final int contri_rate = 2131691596;
    public static final int contri_status = 2131691485;
    public static final int contri_title = 2131691486;
    public static final int contri_topic = 2131691487;
    public static final int contri_user = 2131691488;
    public static final int contri_write_num = 2131691594;
    /**
     * Java field names are case-sensitive. contribute_Desc, with its capital D, can be reached
     * only by that exact spelling. A lower-case variant would fail to compile rather than resolve
     * to this value.
     */
    public static final int contribute_Desc = 2131690080;
    public static final int contribute_collapsing_layout = 2131690044;
    public static final int contribute_container = 2131690081;
    public static final int contribute_dept = 2131691593;
    public static final int contribute_dept_list = 2131692050;
    public static final int contribute_end_date = 2131690083;
    public static final int contribute_fragmentYuecq = 2131690039;
    public static final int contribute_list = 2131690026;
    public static final int contribute_more = 2131690075;
    public static final int contribute_start_date = 2131690082;
    public static final int contribute_swipe = 2131690025;
    public static final int contribute_theme_tougao_btn = 2131690085;
    public static final int contribute_type = 2131690084;
    public static final int corner_iv = 2131691684;
    public static final int count_down_bonus = 2131691733;
    public static final int count_months = 2131692466;
    public static final int count_months_txt = 2131692476;
    public static final int coupon_layout = 2131691659;
    public static final int coupon_recyclerview = 2131690642;
    public static final int course_evolution = 2131690341;
    public static final int course_title = 2131689817;
    public static final int course_total_rate = 2131690336;
    public static final int course_total_rate_label = 2131690335;
    public static final int course_total_time = 2131690334;
    public static final int course_total_time_label = 2131690333;
    public static final int course_type_score = 2131690545;
    public static final int course_type_score_detail = 2131690546;
    /**
     * Both camelCase names such as coursewareAttaches and underscore names such as
     * courseware_list_item_date appear side by side. Each is an independent field, and the naming
     * style has no bearing on its value.
     */
    public static final int coursewareAttaches = 2131690338;
    public static final int coursewareClassVal = 2131690322;
    public static final int coursewareClickNumTextView = 2131690320;
    public static final int coursewareDescVal = 2131690331;
    public static final int coursewareDetail = 2131690316;
    public static final int coursewareGrade = 2131690328;
    public static final int coursewareList = 2131690337;
    public static final int coursewareListContainer = 2131691133;
    public static final int coursewareListView = 2131691137;
    public static final int coursewareSourceVal = 2131690323;
    public static final int coursewareTitle = 2131690581;
    public static final int coursewareTitleTextView = 2131690318;
    public static final int courseware_list_item_date = 2131691798;
    public static final int courseware_list_item_date_label = 2131691797;
    public static final int courseware_list_item_descTextView = 2131691755;
    public static final int courseware_list_item_img = 2131691753;
    public static final int courseware_list_item_rate = 2131691904;
    public static final int courseware_list_item_rate_label = 2131691902;
    public static final int courseware_list_item_rate_width = 2131691903;
    public static final int courseware_list_item_score = 2131691901;
    public static final int courseware_list_item_score_state = 2131691908;
    public static final int courseware_list_item_state = 2131691909;
    public static final int courseware_list_item_time_length = 2131691906;
    public static final int courseware_list_item_title = 2131691796;
    public static final int courseware_list_item_titleTextView = 2131691754;
    public static final int courseware_study_time = 2131691912;
    public static final int coverImage = 2131690317;
    /**
     * cposition is 2131689700 and cposition_value is 2131689701. The one-unit gap follows from the
     * literals as written, not from any rule in this class.
     */
    public static final int cposition = 2131689700;
    public static final int cposition_value = 2131689701;
    public static final int crashgift_apply_list = 2131690344;
    public static final int createDateVal = 2131690327;
    public static final int create_date = 2131690586;
    public static final int createrText = 2131690216;
    public static final int cryInfoContainer = 2131690611;
    public static final int cuo = 2131692434;
    public static final int currentStage = 2131691677;
    public static final int currentTaskName = 2131691671;
    public static final int custom = 2131689592;
    public static final int customPanel = 2131689591;
    /**
     * The double underscore after cw is part of each of these four names. A reference has to
     * reproduce it exactly to compile.
     */
    public static final int cw__calendar_widget_button_backwards = 2131689920;
    public static final int cw__calendar_widget_button_forward = 2131689922;
    public static final int cw__calendar_widget_title = 2131689921;
    public static final int cw__pager = 2131689923;
    public static final int daili_setting = 2131691220;
    public static final int dailog_title = 2131689939;
    public static final int dangkou = 2131691471;
    public static final int dat_bir = 2131690395;
    public static final int datePickerCq = 2131692038;
    public static final int datePickerTxt = 2131690777;
    public static final int dateQueryBtn = 2131689637;
    public static final int dateTxt = 2131691987;
    public static final int date_in = 2131690835;
    public static final int date_in_valid = 2131690836;
    public static final int date_info = 2131691656;
    public static final int date_picker = 2131691164;
    public static final int datetime = 2131692555;
    public static final int dating_address = 2131690495;
    public static final int dating_age = 2131690491;
    public static final int dating_back = 2131690454;
    public static final int dating_cancel_btn = 2131690375;
    public static final int dating_car = 2131690499;
    public static final int dating_child_fragment = 2131690457;
    public static final int dating_children = 2131690497;
    public static final int dating_degress = 2131690493;
    public static final int dating_find_layout = 2131690354;
    public static final int dating_find_main_whogoin = 2131690355;
    public static final int dating_height = 2131690492;
    public static final int dating_house = 2131690498;
    public static final int dating_income = 2131690494;
    public static final int dating_layout = 2131690378;
    public static final int dating_main_ilovewho = 2131690361;
    public static final int dating_main_mutuallove = 2131690364;
    public static final int dating_main_wholoveme = 2131690358;
    public static final int dating_marital_status = 2131690496;
    public static final int dating_member_list = 2131690376;
    public static final int dating_msg = 2131690456;
    public static final int dating_msg_heard_object = 2131690471;
    public static final int dating_msg_notice_sys = 2131690481;
    public static final int dating_msg_stranger = 2131690473;
    public static final int dating_recycler_view = 2131690377;
    public static final int dating_refresh_layout = 2131690501;
    public static final int dating_search = 2131690374;
    public static final int dating_sex = 2131690490;
    public static final int dating_tabs = 2131690458;
    public static final int dating_title = 2131690455;
    public static final int dating_top_boy = 2131690504;
    public static final int dating_top_girl = 2131690502;
    public static final int dating_viewpager = 2131690350;
    public static final int daycount = 2131692041;
    public static final int daywheel = 2131689950;
    public static final int deal_result = 2131690524;
    public static final int deal_result_txt = 2131690525;
    /**
     * decode, decode_failed and decode_succeeded hold 2131689480, 2131689481 and 2131689482.
     * Because they are constants, a single int can be compared against all three in one switch.
     */
    public static final int decode = 2131689480;
    public static final int decode_failed = 2131689481;
    public static final int decode_succeeded = 2131689482;
    public static final int decor_content_parent = 2131689599;
    public static final int deduct_insu = 2131692459;
    public static final int default_activity_button = 2131689576;
    public static final int degress = 2131690422;
    public static final int del_re = 2131692493;
    public static final int deleteBtn = 2131689982;
    public static final int delete_btn = 2131691721;
    public static final int delete_chat = 2131692116;
    public static final int delete_download = 2131692592;
    public static final int delete_form = 2131691583;
    public static final int delete_voice = 2131691176;
    public static final int delivery_achieve = 2131689831;
    public static final int delivery_date = 2131691304;
    public static final int delivery_imgage_path = 2131689839;
    public static final int delivery_money = 2131691308;
    public static final int delivery_money_layout = 2131691305;
    public static final int delivery_price = 2131689830;
    public static final int delivery_price_layout = 2131691309;
    public static final int delivery_region = 2131691871;
    public static final int delivery_txt = 2131691400;
    public static final int delivery_type = 2131691302;
    public static final int delivery_type_layout = 2131691301;
    public static final int delivery_type_txt = 2131691303;
    public static final int dept_sj = 2131690537;
    public static final int dept_status = 2131690541;
    public static final int deptname = 2131691462;
    public static final int desc_jiabie = 2131690929;
    public static final int desclinear = 2131691532;
    public static final int design_bottom_sheet = 2131689959;
    public static final int design_menu_item_action_area = 2131689966;
    public static final int design_menu_item_action_area_stub = 2131689965;
    public static final int design_menu_item_text = 2131689964;
    public static final int design_navigation_view = 2131689963;
    /**
     * detailEndDate (2131690788) is declared before detailStartDate (2131690787) but is the larger
     * value. Nothing here ties a field's position to its magnitude.
     */
    public static final int detailEndDate = 2131690788;
    public static final int detailStartDate = 2131690787;
    public static final int detail_activitydate = 2131691703;
    public static final int detail_activityposition = 2131691406;
    public static final int detail_adress = 2131691476;
    public static final int detail_applydate = 2131690183;
    public static final int detail_areatype = 2131691405;
    public static final int detail_baocun = 2131689731;
    public static final int detail_baoti = 2131689730;
    public static final int detail_bingjias = 2131689927;
    public static final int detail_birthday = 2131691410;
    public static final int detail_bu_type = 2131692201;
    public static final int detail_bu_type_layout = 2131692200;
    public static final int detail_burubanbie = 2131691426;
    public static final int detail_burudate = 2131691424;
    public static final int detail_changedate = 2131690184;
    public static final int detail_chanjias = 2131689932;
    public static final int detail_checkdate = 2131691243;
    public static final int detail_checkname = 2131691237;
    public static final int detail_childchusrq = 2131690898;
    public static final int detail_childname = 2131690892;
    public static final int detail_childsex = 2131690894;
    public static final int detail_complaintype = 2131692197;
    public static final int detail_count = 2131691701;
    public static final int detail_cuo = 2131691246;
    public static final int detail_daigongming = 2131690918;
    public static final int detail_dailiren = 2131690917;
    public static final int detail_danhao = 2131690166;
    public static final int detail_date = 2131690912;
    public static final int detail_dongzhan = 2131690850;
    public static final int detail_empName = 2131690922;
    public static final int detail_empNo = 2131690921;
    public static final int detail_fareninfo = 2131690169;
    public static final int detail_fasong = 2131690700;
    public static final int detail_fundno = 2131691404;
    public static final int detail_get_people_name = 2131690881;
    public static final int detail_get_people_no = 2131690883;
    public static final int detail_gonghao = 2131690663;
    public static final int detail_huaiyuncishu = 2131691417;
    public static final int detail_huaiyundate = 2131691419;
    public static final int detail_huaiyuntype = 2131691420;
    public static final int detail_hunyinqingkuang = 2131690885;
    public static final int detail_imageview = 2131690272;
    /**
     * The five detail_info fields show the same pattern. In value order they run infoone
     * 2131690819, infotwo 2131690820, infothree 2131690821, infofour 2131690822 and infofive
     * 2131690823. They are declared as five, four, one, three, two.
     */
    public static final int detail_infofive = 2131690823;
    public static final int detail_infofour = 2131690822;
    public static final int detail_infoone = 2131690819;
    public static final int detail_infothree = 2131690821;
    public static final int detail_infotwo = 2131690820;
    public static final int detail_ischeckdui = 2131691245;
    public static final int detail_iswanyu = 2131691423;
    public static final int detail_jiabie = 2131690907;
    public static final int detail_jianjie = 2131690276;
    public static final int detail_jiaru = 2131690277;
    public static final int detail_jibaotai = 2131691418;
    public static final int detail_jiehundate = 2131690886;
    public static final int detail_jieshu = 2131690910;
    public static final int detail_jindu = 2131689727;
    public static final int detail_job_edu = 2131689699;
    public static final int detail_kaishi = 2131690909;
    public static final int detail_leaveday = 2131690925;
    public static final int detail_liantianshu = 2131690915;
    public static final int detail_marrylinear = 2131692299;
    public static final int detail_mubiaohao = 2131689715;
    public static final int detail_mugangwei = 2131689714;
    public static final int detail_mujixiao = 2131689717;
    public static final int detail_mupeople = 2131689716;
    public static final int detail_mupingjia = 2131689723;
    public static final int detail_mutime = 2131689724;
    public static final int detail_neirong = 2131691555;
    public static final int detail_nianxius = 2131689925;
    public static final int detail_nowbankno = 2131690174;
    public static final int detail_nowperson = 2131690177;
    public static final int detail_object = 2131692186;
    public static final int detail_pastbankname = 2131690172;
    public static final int detail_pastbankno = 2131690171;
    public static final int detail_pastnianxius = 2131689926;
    public static final int detail_pastperson = 2131690173;
    public static final int detail_peiouid = 2131690888;
    public static final int detail_peiouname = 2131690887;
    public static final int detail_peiouplace = 2131690889;
    public static final int detail_place = 2131691700;
    public static final int detail_positionno = 2131691407;
    public static final int detail_qianshou = 2131690192;
    public static final int detail_qingjialeixing = 2131690871;
    public static final int detail_quxiao = 2131691623;
    public static final int detail_reason = 2131691244;
    public static final int detail_rejectreason = 2131690766;
    public static final int detail_renyuan = 2131690851;
    public static final int detail_result = 2131692189;
    public static final int detail_shijias = 2131689928;
    public static final int detail_shoucang_img = 2131691263;
    public static final int detail_shoujihao = 2131690167;
    public static final int detail_shuom = 2131690186;
    public static final int detail_signupdate = 2131691702;
    public static final int detail_target = 2131692202;
    public static final int detail_targettype = 2131692199;
    public static final int detail_tianshu = 2131690916;
    public static final int detail_tiaobans = 2131689930;
    public static final int detail_tijiao = 2131689732;
    public static final int detail_type = 2131690669;
    public static final int detail_types = 2131690185;
    public static final int detail_weinxinhao = 2131690168;
    public static final int detail_workarea = 2131691414;
    public static final int detail_workgangwei = 2131691411;
    public static final int detail_workxingzhi = 2131691412;
    public static final int detail_xujie = 2131691950;
    public static final int detail_yonghu = 2131690093;
    public static final int detail_yuanyin = 2131690876;
    public static final int detail_yuanyintxt = 2131690877;
    public static final int detail_yuchanqi = 2131691421;
    public static final int detail_zhendan = 2131690935;
    public static final int detail_zhengjianno = 2131690896;
    public static final int detail_zhengjiantype = 2131690895;
    public static final int detail_zhuangtai = 2131689725;
    public static final int detail_zixunplace = 2131691705;
    public static final int deviceBtn = 2131691383;
    public static final int deviceinfo_webview = 2131689649;
    public static final int devideMsgShow = 2131691397;
    public static final int dialog = 2131689986;
    public static final int dialog_agreement = 2131689968;
    public static final int dialog_month_txt = 2131689980;
    public static final int dialog_year_txt = 2131689977;
    public static final int dianzan = 2131691524;
    public static final int dianzannum = 2131691525;
    public static final int difdate = 2131691529;
    public static final int difdesc = 2131691534;
    public static final int diff_delete = 2131691528;
    public static final int difhelp_listview = 2131692458;
    public static final int difhelppolicy_listview = 2131692461;
    public static final int difjindu = 2131691537;
    public static final int difobject = 2131691530;
    public static final int difpeople = 2131691527;
    public static final int difprice = 2131691531;
    public static final int dis_report_date = 2131691769;
    public static final int dis_report_result = 2131691770;
    /**
     * disableHome (2131689507) and disabled (2131689557) share a prefix but are distinct constants
     * fifty apart. Matching on a name prefix would not single out either one.
     */
    public static final int disableHome = 2131689507;
    public static final int disabled = 2131689557;
    public static final int discipline_content = 2131690522;
    public static final int discipline_content_txt = 2131690523;
    public static final int dish_applyer = 2131692192;
    public static final int dish_area = 2131690106;
    public static final int dish_edit = 2131691142;
    public static final int dish_headerview = 2131689996;
    public static final int dish_material = 2131690104;
    public static final int dish_name = 2131690101;
    public static final int dish_orderNo = 2131692191;
    public static final int dish_price = 2131690105;
    public static final int dish_search_list = 2131691143;
    public static final int dish_time = 2131690107;
    public static final int dish_zan = 2131690102;
    public static final int dish_zan_count = 2131690103;
    public static final int dishes_container = 2131691686;
    public static final int dishimage = 2131691466;
    public static final int dishname = 2131691467;
    public static final int dishprice = 2131691470;
    public static final int distance_shop = 2131691866;
    public static final int distribution_price = 2131691306;
    /**
     * divider holds 2131692270. Like every field here it is a plain int with no type or behaviour
     * attached, so the value says nothing by itself about what it is used for.
     */
    public static final int divider = 2131692270;
    public static final int dm_btn = 2131690453;
    public static final int dm_cancel_img = 2131690391;
    public static final int dm_cancel_layout = 2131690390;
    public static final int dm_height_edit = 2131690401;
    public static final int dm_img = 2131690432;
    public static final int dm_info = 2131690436;
    public static final int dm_is_personal_public = 2131690418;
    public static final int dm_like_img = 2131690387;
    public static final int dm_like_layout = 2131690386;
    public static final int dm_name = 2131690435;
    public static final int dm_praise = 2131690437;
    public static final int dm_praise_count = 2131690439;
    public static final int dm_praise_img = 2131690438;
    public static final int dm_qq_no = 2131690406;
    public static final int dm_state_layout = 2131690388;
    public static final int dm_state_text = 2131690389;
    public static final int dm_we_chat_no = 2131690405;
    public static final int dorm_bed_txt = 2131691778;
    public static final int dorm_build_label = 2131691777;
    public static final int dorm_build_txt = 2131691775;
    public static final int dorm_list = 2131690529;
    public static final int dorm_room_label = 2131691779;
    public static final int dorm_room_txt = 2131691776;
    public static final int downline = 2131692425;
    public static final int download = 2131691354;
    public static final int download_button = 2131691762;
    public static final int download_button_layout = 2131691761;
    public static final int download_progress = 2131691790;
    public static final int download_size = 2131691791;
    public static final int download_size_sed = 2131691789;
    public static final int download_state = 2131691792;
    public static final int download_title = 2131691788;
    public static final int download_txt = 2131691763;
    public static final int drawer_layout = 2131690135;
    public static final int drew_amount = 2131692316;
    public static final int drew_amount_layout = 2131692315;
    public static final int drew_reason = 2131692298;
    public static final int drew_reason_star = 2131692297;
    public static final int driver = 2131691460;
    public static final int drop_detype = 2131692325;
    public static final int ebookView = 2131690726;
    public static final int ebookcount = 2131691694;
    public static final int ebookitem = 2131691692;
    public static final int ebookname = 2131691693;
    /**
     * editTxt (2131691689) and edit_txt (2131689987) differ only in spelling style, yet they are
     * separate fields with unrelated values. Choosing the wrong spelling still compiles and yields
     * the other number.
     */
    public static final int editTxt = 2131691689;
    public static final int edit_btn = 2131689737;
    public static final int edit_query = 2131689603;
    public static final int edit_txt = 2131689987;
    public static final int edittext_layout = 2131690010;
    public static final int edu_layout = 2131689666;
    public static final int emojicon = 2131692549;
    public static final int emojicon_menu_container = 2131692553;
    public static final int empNameInput = 2131690966;
    public static final int empNameTxt = 2131689937;
    public static final int empNameValid = 2131690967;
    public static final int empProp = 2131690796;
    public static final int empPropName = 2131691963;
    public static final int emp_discount = 2131691867;
    public static final int emptyView = 2131690995;
    public static final int empty_iv = 2131689956;
    public static final int empty_text = 2131690070;
    public static final int empty_text_boy = 2131690505;
    public static final int empty_text_girl = 2131690503;
    public static final int empty_tv = 2131689957;
    public static final int empty_txt = 2131689620;
    public static final int empty_view = 2131690089;
    /**
     * encode_failed and encode_succeeded are 2131689483 and 2131689484, directly after the three
     * decode values at 2131689480 to 2131689482. As with those, the adjacency comes only from the
     * literals.
     */
    public static final int encode_failed = 2131689483;
    public static final int encode_succeeded = 2131689484;
    public static final int end = 2131689531;
    public static final int endDate = 2131691574;
    public static final int end_date = 2131690858;
    public static final int end_padder = 2131692075;
    public static final int enddate = 2131691409;
    public static final int endowment_insurance_transfer = 2131692388;
    public static final int ensure_menu_id = 2131692587;
    /**
     * enterAlways (2131689514), enterAlwaysCollapsed (2131689515) and exitUntilCollapsed
     * (2131689516) are declared apart but hold consecutive values. In this class they are bare
     * ints and carry no flag semantics.
     */
    public static final int enterAlways = 2131689514;
    public static final int enterAlwaysCollapsed = 2131689515;
    public static final int esignList = 2131692076;
    public static final int et_sendmessage = 2131690011;
    /**
     * et_user_no is 2131690727 and et_user_pass is 2131690728. As elsewhere, each has to be read
     * by its own name.
     */
    public static final int et_user_no = 2131690727;
    public static final int et_user_pass = 2131690728;
    public static final int evalution_rating = 2131690582;
    public static final int evalution_submit = 2131690584;
    public static final int evlution_content = 2131690583;
    public static final int evolu_shop = 2131691862;
    /**
     * Every literal here begins with 21316, so every value is positive. None can equal 0 or a
     * negative sentinel. evolution's 2131692603, for instance, sits 15791044 below
     * Integer.MAX_VALUE of 2147483647, so it fits in an int without overflow.
     */
    public static final int evolution = 2131692603;
    public static final int evolution_date = 2131691808;
    public static final int exam_txt = 2131692029;
    public static final int existGrid = 2131689984;
    public static final int exitUntilCollapsed = 2131689516;
    public static final int expand_activities_button = 2131689574;
    public static final int expanded_menu = 2131689593;
    public static final int express_company = 2131690589;
    public static final int express_list = 2131690603;
    /**
     * Since these are primitive ints, two identifiers compare equal with == exactly when their
     * numbers match. Adding a field means appending another public static final int with its own
     * literal, and its value will not reach classes already compiled until they are rebuilt.
     */
    public static final int express_no = 2131690585;
}
