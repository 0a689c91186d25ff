package com.example.mylibrary;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int civ_border_color = 2130968808;

    public static final int civ_border_overlay = 2130968809;

    public static final int civ_border_width = 2130968810;

    public static final int civ_circle_background_color = 2130968811;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099695;

    public static final int purple_200 = 2131100578;

    public static final int purple_500 = 2131100579;

    public static final int purple_700 = 2131100580;

    public static final int reminder_ageBackground = 2131100581;

    public static final int reminder_appTitle = 2131100582;

    public static final int reminder_butBarBack = 2131100583;

    public static final int reminder_butBarBack1 = 2131100584;

    public static final int reminder_butBarBack10 = 2131100585;

    public static final int reminder_butBarBack11 = 2131100586;

    public static final int reminder_butBarBack12 = 2131100587;

    public static final int reminder_butBarBack13 = 2131100588;

    public static final int reminder_butBarBack14 = 2131100589;

    public static final int reminder_butBarBack15 = 2131100590;

    public static final int reminder_butBarBack16 = 2131100591;

    public static final int reminder_butBarBack17 = 2131100592;

    public static final int reminder_butBarBack18 = 2131100593;

    public static final int reminder_butBarBack19 = 2131100594;

    public static final int reminder_butBarBack2 = 2131100595;

    public static final int reminder_butBarBack20 = 2131100596;

    public static final int reminder_butBarBack21 = 2131100597;

    public static final int reminder_butBarBack22 = 2131100598;

    public static final int reminder_butBarBack23 = 2131100599;

    public static final int reminder_butBarBack24 = 2131100600;

    public static final int reminder_butBarBack25 = 2131100601;

    public static final int reminder_butBarBack26 = 2131100602;

    public static final int reminder_butBarBack27 = 2131100603;

    public static final int reminder_butBarBack28 = 2131100604;

    public static final int reminder_butBarBack29 = 2131100605;

    public static final int reminder_butBarBack3 = 2131100606;

    public static final int reminder_butBarBack30 = 2131100607;

    public static final int reminder_butBarBack31 = 2131100608;

    public static final int reminder_butBarBack32 = 2131100609;

    public static final int reminder_butBarBack33 = 2131100610;

    public static final int reminder_butBarBack34 = 2131100611;

    public static final int reminder_butBarBack35 = 2131100612;

    public static final int reminder_butBarBack36 = 2131100613;

    public static final int reminder_butBarBack37 = 2131100614;

    public static final int reminder_butBarBack38 = 2131100615;

    public static final int reminder_butBarBack39 = 2131100616;

    public static final int reminder_butBarBack4 = 2131100617;

    public static final int reminder_butBarBack40 = 2131100618;

    public static final int reminder_butBarBack41 = 2131100619;

    public static final int reminder_butBarBack42 = 2131100620;

    public static final int reminder_butBarBack43 = 2131100621;

    public static final int reminder_butBarBack44 = 2131100622;

    public static final int reminder_butBarBack45 = 2131100623;

    public static final int reminder_butBarBack46 = 2131100624;

    public static final int reminder_butBarBack47 = 2131100625;

    public static final int reminder_butBarBack48 = 2131100626;

    public static final int reminder_butBarBack49 = 2131100627;

    public static final int reminder_butBarBack5 = 2131100628;

    public static final int reminder_butBarBack50 = 2131100629;

    public static final int reminder_butBarBack51 = 2131100630;

    public static final int reminder_butBarBack52 = 2131100631;

    public static final int reminder_butBarBack53 = 2131100632;

    public static final int reminder_butBarBack54 = 2131100633;

    public static final int reminder_butBarBack55 = 2131100634;

    public static final int reminder_butBarBack56 = 2131100635;

    public static final int reminder_butBarBack57 = 2131100636;

    public static final int reminder_butBarBack58 = 2131100637;

    public static final int reminder_butBarBack59 = 2131100638;

    public static final int reminder_butBarBack6 = 2131100639;

    public static final int reminder_butBarBack60 = 2131100640;

    public static final int reminder_butBarBack61 = 2131100641;

    public static final int reminder_butBarBack62 = 2131100642;

    public static final int reminder_butBarBack63 = 2131100643;

    public static final int reminder_butBarBack64 = 2131100644;

    public static final int reminder_butBarBack65 = 2131100645;

    public static final int reminder_butBarBack66 = 2131100646;

    public static final int reminder_butBarBack67 = 2131100647;

    public static final int reminder_butBarBack68 = 2131100648;

    public static final int reminder_butBarBack69 = 2131100649;

    public static final int reminder_butBarBack7 = 2131100650;

    public static final int reminder_butBarBack70 = 2131100651;

    public static final int reminder_butBarBack71 = 2131100652;

    public static final int reminder_butBarBack72 = 2131100653;

    public static final int reminder_butBarBack73 = 2131100654;

    public static final int reminder_butBarBack74 = 2131100655;

    public static final int reminder_butBarBack75 = 2131100656;

    public static final int reminder_butBarBack76 = 2131100657;

    public static final int reminder_butBarBack77 = 2131100658;

    public static final int reminder_butBarBack78 = 2131100659;

    public static final int reminder_butBarBack79 = 2131100660;

    public static final int reminder_butBarBack8 = 2131100661;

    public static final int reminder_butBarBack9 = 2131100662;

    public static final int reminder_cardBack = 2131100663;

    public static final int reminder_cardBack1 = 2131100664;

    public static final int reminder_cardBack10 = 2131100665;

    public static final int reminder_cardBack11 = 2131100666;

    public static final int reminder_cardBack12 = 2131100667;

    public static final int reminder_cardBack13 = 2131100668;

    public static final int reminder_cardBack14 = 2131100669;

    public static final int reminder_cardBack15 = 2131100670;

    public static final int reminder_cardBack16 = 2131100671;

    public static final int reminder_cardBack17 = 2131100672;

    public static final int reminder_cardBack18 = 2131100673;

    public static final int reminder_cardBack19 = 2131100674;

    public static final int reminder_cardBack2 = 2131100675;

    public static final int reminder_cardBack20 = 2131100676;

    public static final int reminder_cardBack21 = 2131100677;

    public static final int reminder_cardBack22 = 2131100678;

    public static final int reminder_cardBack23 = 2131100679;

    public static final int reminder_cardBack24 = 2131100680;

    public static final int reminder_cardBack25 = 2131100681;

    public static final int reminder_cardBack26 = 2131100682;

    public static final int reminder_cardBack27 = 2131100683;

    public static final int reminder_cardBack28 = 2131100684;

    public static final int reminder_cardBack29 = 2131100685;

    public static final int reminder_cardBack3 = 2131100686;

    public static final int reminder_cardBack30 = 2131100687;

    public static final int reminder_cardBack31 = 2131100688;

    public static final int reminder_cardBack32 = 2131100689;

    public static final int reminder_cardBack33 = 2131100690;

    public static final int reminder_cardBack34 = 2131100691;

    public static final int reminder_cardBack35 = 2131100692;

    public static final int reminder_cardBack36 = 2131100693;

    public static final int reminder_cardBack37 = 2131100694;

    public static final int reminder_cardBack38 = 2131100695;

    public static final int reminder_cardBack39 = 2131100696;

    public static final int reminder_cardBack4 = 2131100697;

    public static final int reminder_cardBack40 = 2131100698;

    public static final int reminder_cardBack41 = 2131100699;

    public static final int reminder_cardBack42 = 2131100700;

    public static final int reminder_cardBack43 = 2131100701;

    public static final int reminder_cardBack44 = 2131100702;

    public static final int reminder_cardBack45 = 2131100703;

    public static final int reminder_cardBack46 = 2131100704;

    public static final int reminder_cardBack47 = 2131100705;

    public static final int reminder_cardBack48 = 2131100706;

    public static final int reminder_cardBack49 = 2131100707;

    public static final int reminder_cardBack5 = 2131100708;

    public static final int reminder_cardBack50 = 2131100709;

    public static final int reminder_cardBack51 = 2131100710;

    public static final int reminder_cardBack52 = 2131100711;

    public static final int reminder_cardBack53 = 2131100712;

    public static final int reminder_cardBack54 = 2131100713;

    public static final int reminder_cardBack55 = 2131100714;

    public static final int reminder_cardBack56 = 2131100715;

    public static final int reminder_cardBack57 = 2131100716;

    public static final int reminder_cardBack58 = 2131100717;

    public static final int reminder_cardBack59 = 2131100718;

    public static final int reminder_cardBack6 = 2131100719;

    public static final int reminder_cardBack60 = 2131100720;

    public static final int reminder_cardBack61 = 2131100721;

    public static final int reminder_cardBack62 = 2131100722;

    public static final int reminder_cardBack63 = 2131100723;

    public static final int reminder_cardBack64 = 2131100724;

    public static final int reminder_cardBack65 = 2131100725;

    public static final int reminder_cardBack7 = 2131100726;

    public static final int reminder_cardBack8 = 2131100727;

    public static final int reminder_cardBack9 = 2131100728;

    public static final int reminder_cashBackground = 2131100729;

    public static final int reminder_dailyBackground = 2131100730;

    public static final int reminder_day_view_back_color = 2131100731;

    public static final int reminder_day_view_back_color1 = 2131100732;

    public static final int reminder_day_view_back_color2 = 2131100733;

    public static final int reminder_day_view_back_color3 = 2131100734;

    public static final int reminder_day_view_back_color4 = 2131100735;

    public static final int reminder_day_view_back_color5 = 2131100736;

    public static final int reminder_day_view_back_color6 = 2131100737;

    public static final int reminder_day_view_back_color7 = 2131100738;

    public static final int reminder_diaBackground = 2131100739;

    public static final int reminder_eventBackground = 2131100740;

    public static final int reminder_fabBack = 2131100741;

    public static final int reminder_fabBack1 = 2131100742;

    public static final int reminder_fabBack2 = 2131100743;

    public static final int reminder_hintColor = 2131100744;

    public static final int reminder_hintColor1 = 2131100745;

    public static final int reminder_homeBackground = 2131100746;

    public static final int reminder_homeBackground1 = 2131100747;

    public static final int reminder_homeBackground2 = 2131100748;

    public static final int reminder_home_mathakatti_back_color = 2131100749;

    public static final int reminder_home_nallkatti_back_color = 2131100750;

    public static final int reminder_home_rasipalan_back_color = 2131100751;

    public static final int reminder_home_vilamparam_back_color = 2131100752;

    public static final int reminder_icon_color = 2131100753;

    public static final int reminder_icon_color1 = 2131100754;

    public static final int reminder_icon_color2 = 2131100755;

    public static final int reminder_keyboard_back = 2131100756;

    public static final int reminder_lineColor = 2131100757;

    public static final int reminder_lineColor1 = 2131100758;

    public static final int reminder_lineColor10 = 2131100759;

    public static final int reminder_lineColor11 = 2131100760;

    public static final int reminder_lineColor12 = 2131100761;

    public static final int reminder_lineColor2 = 2131100762;

    public static final int reminder_lineColor3 = 2131100763;

    public static final int reminder_lineColor4 = 2131100764;

    public static final int reminder_lineColor6 = 2131100765;

    public static final int reminder_lineColor7 = 2131100766;

    public static final int reminder_lineColor8 = 2131100767;

    public static final int reminder_lineColor9 = 2131100768;

    public static final int reminder_notiBack = 2131100769;

    public static final int reminder_noti_back = 2131100770;

    public static final int reminder_othersBackground = 2131100771;

    public static final int reminder_progress_color = 2131100772;

    public static final int reminder_progress_color1 = 2131100773;

    public static final int reminder_progress_color2 = 2131100774;

    public static final int reminder_recColor = 2131100775;

    public static final int reminder_recColor1 = 2131100776;

    public static final int reminder_recColor2 = 2131100777;

    public static final int reminder_searchBackground = 2131100778;

    public static final int reminder_searchVirathaBackground = 2131100779;

    public static final int reminder_serviceBackground = 2131100780;

    public static final int reminder_storkeColor = 2131100781;

    public static final int reminder_storkeColor1 = 2131100782;

    public static final int reminder_storkeColor2 = 2131100783;

    public static final int reminder_storkeColor3 = 2131100784;

    public static final int reminder_storkeColor4 = 2131100785;

    public static final int reminder_storkeColor5 = 2131100786;

    public static final int reminder_tintColor = 2131100787;

    public static final int reminder_tintColor1 = 2131100788;

    public static final int reminder_tintColor10 = 2131100789;

    public static final int reminder_tintColor11 = 2131100790;

    public static final int reminder_tintColor12 = 2131100791;

    public static final int reminder_tintColor13 = 2131100792;

    public static final int reminder_tintColor2 = 2131100793;

    public static final int reminder_tintColor3 = 2131100794;

    public static final int reminder_tintColor4 = 2131100795;

    public static final int reminder_tintColor5 = 2131100796;

    public static final int reminder_tintColor6 = 2131100797;

    public static final int reminder_tintColor7 = 2131100798;

    public static final int reminder_tintColor8 = 2131100799;

    public static final int reminder_tintColor9 = 2131100800;

    public static final int reminder_toolColor = 2131100801;

    public static final int reminder_toolColor2 = 2131100802;

    public static final int reminder_toolColor3 = 2131100803;

    public static final int reminder_toolColor4 = 2131100804;

    public static final int reminder_toolColor5 = 2131100805;

    public static final int reminder_toolColor6 = 2131100806;

    public static final int reminder_toolColor7 = 2131100807;

    public static final int reminder_txtColor = 2131100808;

    public static final int reminder_txtColor1 = 2131100809;

    public static final int reminder_txtColor10 = 2131100810;

    public static final int reminder_txtColor11 = 2131100811;

    public static final int reminder_txtColor12 = 2131100812;

    public static final int reminder_txtColor13 = 2131100813;

    public static final int reminder_txtColor14 = 2131100814;

    public static final int reminder_txtColor15 = 2131100815;

    public static final int reminder_txtColor16 = 2131100816;

    public static final int reminder_txtColor17 = 2131100817;

    public static final int reminder_txtColor18 = 2131100818;

    public static final int reminder_txtColor19 = 2131100819;

    public static final int reminder_txtColor2 = 2131100820;

    public static final int reminder_txtColor20 = 2131100821;

    public static final int reminder_txtColor21 = 2131100822;

    public static final int reminder_txtColor22 = 2131100823;

    public static final int reminder_txtColor23 = 2131100824;

    public static final int reminder_txtColor24 = 2131100825;

    public static final int reminder_txtColor25 = 2131100826;

    public static final int reminder_txtColor26 = 2131100827;

    public static final int reminder_txtColor27 = 2131100828;

    public static final int reminder_txtColor28 = 2131100829;

    public static final int reminder_txtColor29 = 2131100830;

    public static final int reminder_txtColor3 = 2131100831;

    public static final int reminder_txtColor30 = 2131100832;

    public static final int reminder_txtColor31 = 2131100833;

    public static final int reminder_txtColor32 = 2131100834;

    public static final int reminder_txtColor33 = 2131100835;

    public static final int reminder_txtColor34 = 2131100836;

    public static final int reminder_txtColor35 = 2131100837;

    public static final int reminder_txtColor36 = 2131100838;

    public static final int reminder_txtColor37 = 2131100839;

    public static final int reminder_txtColor38 = 2131100840;

    public static final int reminder_txtColor39 = 2131100841;

    public static final int reminder_txtColor4 = 2131100842;

    public static final int reminder_txtColor40 = 2131100843;

    public static final int reminder_txtColor41 = 2131100844;

    public static final int reminder_txtColor42 = 2131100845;

    public static final int reminder_txtColor43 = 2131100846;

    public static final int reminder_txtColor44 = 2131100847;

    public static final int reminder_txtColor45 = 2131100848;

    public static final int reminder_txtColor46 = 2131100849;

    public static final int reminder_txtColor47 = 2131100850;

    public static final int reminder_txtColor48 = 2131100851;

    public static final int reminder_txtColor49 = 2131100852;

    public static final int reminder_txtColor5 = 2131100853;

    public static final int reminder_txtColor50 = 2131100854;

    public static final int reminder_txtColor51 = 2131100855;

    public static final int reminder_txtColor52 = 2131100856;

    public static final int reminder_txtColor53 = 2131100857;

    public static final int reminder_txtColor54 = 2131100858;

    public static final int reminder_txtColor55 = 2131100859;

    public static final int reminder_txtColor56 = 2131100860;

    public static final int reminder_txtColor57 = 2131100861;

    public static final int reminder_txtColor58 = 2131100862;

    public static final int reminder_txtColor59 = 2131100863;

    public static final int reminder_txtColor6 = 2131100864;

    public static final int reminder_txtColor60 = 2131100865;

    public static final int reminder_txtColor61 = 2131100866;

    public static final int reminder_txtColor62 = 2131100867;

    public static final int reminder_txtColor63 = 2131100868;

    public static final int reminder_txtColor64 = 2131100869;

    public static final int reminder_txtColor65 = 2131100870;

    public static final int reminder_txtColor66 = 2131100871;

    public static final int reminder_txtColor67 = 2131100872;

    public static final int reminder_txtColor68 = 2131100873;

    public static final int reminder_txtColor69 = 2131100874;

    public static final int reminder_txtColor7 = 2131100875;

    public static final int reminder_txtColor70 = 2131100876;

    public static final int reminder_txtColor71 = 2131100877;

    public static final int reminder_txtColor72 = 2131100878;

    public static final int reminder_txtColor73 = 2131100879;

    public static final int reminder_txtColor74 = 2131100880;

    public static final int reminder_txtColor75 = 2131100881;

    public static final int reminder_txtColor76 = 2131100882;

    public static final int reminder_txtColor77 = 2131100883;

    public static final int reminder_txtColor78 = 2131100884;

    public static final int reminder_txtColor79 = 2131100885;

    public static final int reminder_txtColor8 = 2131100886;

    public static final int reminder_txtColor80 = 2131100887;

    public static final int reminder_txtColor81 = 2131100888;

    public static final int reminder_txtColor82 = 2131100889;

    public static final int reminder_txtColor83 = 2131100890;

    public static final int reminder_txtColor84 = 2131100891;

    public static final int reminder_txtColor85 = 2131100892;

    public static final int reminder_txtColor86 = 2131100893;

    public static final int reminder_txtColor87 = 2131100894;

    public static final int reminder_txtColor88 = 2131100895;

    public static final int reminder_txtColor89 = 2131100896;

    public static final int reminder_txtColor9 = 2131100897;

    public static final int reminder_txtColor90 = 2131100898;

    public static final int reminder_txtColor91 = 2131100899;

    public static final int reminder_txtColor92 = 2131100900;

    public static final int reminder_txtColor93 = 2131100901;

    public static final int reminder_txtColor94 = 2131100902;

    public static final int reminder_txtColor95 = 2131100903;

    public static final int reminder_txtColor96 = 2131100904;

    public static final int reminder_webViewBack = 2131100905;

    public static final int teal_200 = 2131100921;

    public static final int teal_700 = 2131100922;

    public static final int toolColor1 = 2131100923;

    public static final int white = 2131100953;
  }

  public static final class dimen {
    private dimen() {}

    public static final int _35sdp = 2131165184;

    public static final int alert_button = 2131165268;

    public static final int alert_heading = 2131165269;

    public static final int croll_app_height = 2131165291;

    public static final int fab_margin = 2131165345;

    public static final int first_screen_title = 2131165349;

    public static final int info_margin_left = 2131165360;

    public static final int info_margin_right = 2131165361;

    public static final int info_margin_top = 2131165362;

    public static final int info_version_name_font_size = 2131165363;

    public static final int lrtbp_10 = 2131165367;

    public static final int lrtbp_15 = 2131165368;

    public static final int lrtbp_20 = 2131165369;

    public static final int lrtbp_25 = 2131165370;

    public static final int lrtbp_5 = 2131165372;

    public static final int txt_10 = 2131166064;

    public static final int txt_16 = 2131166067;

    public static final int txt_18 = 2131166068;

    public static final int txt_20 = 2131166069;

    public static final int txt_22 = 2131166070;

    public static final int txt_24 = 2131166071;

    public static final int txt_25 = 2131166072;

    public static final int wh_1 = 2131166095;

    public static final int wh_120 = 2131166097;

    public static final int wh_150 = 2131166098;

    public static final int wh_180 = 2131166099;

    public static final int wh_2 = 2131166100;

    public static final int wh_300 = 2131166104;

    public static final int wh_35 = 2131166106;

    public static final int wh_350 = 2131166107;

    public static final int wh_40 = 2131166108;

    public static final int wh_50 = 2131166110;

    public static final int wh_60 = 2131166111;

    public static final int wh_70 = 2131166113;

    public static final int wh_80_1 = 2131166116;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_launcher_background = 2131231149;

    public static final int ic_launcher_foreground = 2131231151;

    public static final int logo = 2131231207;

    public static final int reminder_active = 2131231322;

    public static final int reminder_active_bell = 2131231323;

    public static final int reminder_add1 = 2131231324;

    public static final int reminder_alarm = 2131231325;

    public static final int reminder_back = 2131231326;

    public static final int reminder_background_curve = 2131231327;

    public static final int reminder_bannerimg = 2131231328;

    public static final int reminder_baseline_access_time_filled_24 = 2131231329;

    public static final int reminder_baseline_arrow_back_24 = 2131231330;

    public static final int reminder_baseline_close_24 = 2131231331;

    public static final int reminder_baseline_delete_24 = 2131231332;

    public static final int reminder_baseline_done_24 = 2131231333;

    public static final int reminder_baseline_edit_24 = 2131231334;

    public static final int reminder_baseline_expand_circle_down_24 = 2131231335;

    public static final int reminder_baseline_keyboard_arrow_down_24 = 2131231336;

    public static final int reminder_baseline_mic_24 = 2131231337;

    public static final int reminder_baseline_notifications_24 = 2131231338;

    public static final int reminder_baseline_repeat_24 = 2131231339;

    public static final int reminder_baseline_share_24 = 2131231340;

    public static final int reminder_calendar = 2131231341;

    public static final int reminder_check = 2131231342;

    public static final int reminder_circle = 2131231343;

    public static final int reminder_close = 2131231344;

    public static final int reminder_close1 = 2131231345;

    public static final int reminder_corner = 2131231346;

    public static final int reminder_corner1 = 2131231347;

    public static final int reminder_download = 2131231348;

    public static final int reminder_downloadlist = 2131231349;

    public static final int reminder_edit = 2131231350;

    public static final int reminder_edit_background = 2131231351;

    public static final int reminder_gradient1 = 2131231352;

    public static final int reminder_gradient2 = 2131231353;

    public static final int reminder_gradient3 = 2131231354;

    public static final int reminder_ic_access_time_black_24dp = 2131231355;

    public static final int reminder_ic_baseline_access_time_24 = 2131231356;

    public static final int reminder_ic_baseline_add_24 = 2131231357;

    public static final int reminder_ic_baseline_av_timer_24 = 2131231358;

    public static final int reminder_ic_baseline_calendar_month_24 = 2131231359;

    public static final int reminder_ic_baseline_check_circle_24 = 2131231360;

    public static final int reminder_ic_baseline_date_range_24 = 2131231361;

    public static final int reminder_ic_baseline_delete_24 = 2131231362;

    public static final int reminder_ic_baseline_delete_forever_24 = 2131231363;

    public static final int reminder_ic_baseline_edit_24 = 2131231364;

    public static final int reminder_ic_baseline_keyboard_voice_24 = 2131231365;

    public static final int reminder_ic_baseline_radio_button_checked_24 = 2131231366;

    public static final int reminder_ic_baseline_search_24 = 2131231367;

    public static final int reminder_ic_closee1 = 2131231368;

    public static final int reminder_ic_notifications = 2131231369;

    public static final int reminder_ic_notifications1 = 2131231370;

    public static final int reminder_icon = 2131231371;

    public static final int reminder_inactive_bell = 2131231372;

    public static final int reminder_logo = 2131231373;

    public static final int reminder_mat_ic_tick = 2131231374;

    public static final int reminder_nithraimage = 2131231375;

    public static final int reminder_plus_icon = 2131231376;

    public static final int reminder_test1 = 2131231377;

    public static final int reminder_unnamed = 2131231378;

    public static final int reminder_warning = 2131231379;

    public static final int reminder_wave10 = 2131231380;

    public static final int reminder_wave__8_ = 2131231381;

    public static final int reminder_wave__9_ = 2131231382;
  }

  public static final class id {
    private id() {}

    public static final int add_todo = 2131361886;

    public static final int arrow = 2131361945;

    public static final int arrowlay = 2131361946;

    public static final int back1 = 2131361955;

    public static final int btnDate = 2131362004;

    public static final int btnDateicon = 2131362005;

    public static final int btnSubmit = 2131362014;

    public static final int btnTime = 2131362015;

    public static final int btnTime1 = 2131362016;

    public static final int btnTime1icon = 2131362017;

    public static final int btntiming = 2131362021;

    public static final int button = 2131362022;

    public static final int cat = 2131362056;

    public static final int cb = 2131362066;

    public static final int check = 2131362078;

    public static final int checkbox = 2131362082;

    public static final int checkbox1 = 2131362083;

    public static final int cncl_txt = 2131362112;

    public static final int complete = 2131362134;

    public static final int coursesspinner = 2131362165;

    public static final int create_reminder = 2131362167;

    public static final int date = 2131362185;

    public static final int date2 = 2131362186;

    public static final int delete = 2131362199;

    public static final int dialogMessage = 2131362221;

    public static final int dialogTitle = 2131362222;

    public static final int edit = 2131362289;

    public static final int editTitle = 2131362294;

    public static final int editicon = 2131362300;

    public static final int empty = 2131362326;

    public static final int emptytext = 2131362327;

    public static final int icon = 2131362449;

    public static final int image = 2131362467;

    public static final int iv_mic = 2131362528;

    public static final int lay_snz_nxt_month = 2131362569;

    public static final int lay_snz_nxt_week = 2131362570;

    public static final int lay_snz_nxt_year = 2131362571;

    public static final int lay_snz_tomorrow = 2131362572;

    public static final int layout = 2131362573;

    public static final int layout1 = 2131362574;

    public static final int layoutbackground = 2131362582;

    public static final int meeting = 2131362674;

    public static final int meetinglay = 2131362675;

    public static final int message = 2131362682;

    public static final int month_txt = 2131362711;

    public static final int n = 2131362738;

    public static final int note = 2131362814;

    public static final int notes = 2131362815;

    public static final int notification = 2131362818;

    public static final int notifycomplete = 2131362824;

    public static final int notifyedit = 2131362825;

    public static final int notifysnooze = 2131362826;

    public static final int personal = 2131362899;

    public static final int personalay = 2131362904;

    public static final int recyclerView = 2131363003;

    public static final int reminder = 2131363017;

    public static final int reminder1 = 2131363018;

    public static final int reminder2 = 2131363019;

    public static final int repeat = 2131363021;

    public static final int search = 2131363071;

    public static final int searchView = 2131363072;

    public static final int search_todo = 2131363085;

    public static final int share = 2131363105;

    public static final int snooze = 2131363156;

    public static final int snooze_but_lay = 2131363157;

    public static final int study = 2131363205;

    public static final int studylay = 2131363206;

    public static final int textvisible = 2131363281;

    public static final int time = 2131363290;

    public static final int time1 = 2131363291;

    public static final int tomorrow_txt = 2131363309;

    public static final int tv_message = 2131363350;

    public static final int tv_message1 = 2131363351;

    public static final int tv_messageback = 2131363352;

    public static final int txt10min = 2131363360;

    public static final int txt15min = 2131363361;

    public static final int txt1hur = 2131363362;

    public static final int txt2hur = 2131363364;

    public static final int txt30min = 2131363365;

    public static final int txt5min = 2131363366;

    public static final int txt5min1 = 2131363367;

    public static final int txtTime = 2131363418;

    public static final int txtTitle = 2131363419;

    public static final int week_txt = 2131363511;

    public static final int work = 2131363521;

    public static final int worklay = 2131363526;

    public static final int year_txt = 2131363547;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_alarm = 2131558428;

    public static final int activity_main2 = 2131558445;

    public static final int activity_mainnext = 2131558446;

    public static final int activity_notification_message = 2131558449;

    public static final int activity_repeat = 2131558452;

    public static final int activity_snooze = 2131558454;

    public static final int delete_dialog = 2131558490;

    public static final int notification_layout = 2131558693;

    public static final int remainder_addlist = 2131558727;

    public static final int remainder_main = 2131558728;

    public static final int single_reminder_file = 2131558741;

    public static final int snooze_lay = 2131558742;

    public static final int snooze_lay1 = 2131558743;
  }

  public static final class menu {
    private menu() {}

    public static final int add_menu = 2131689472;

    public static final int search_menu = 2131689475;
  }

  public static final class string {
    private string() {}

    public static final int first_fragment_label = 2131951762;

    public static final int lorem_ipsum = 2131951796;

    public static final int next = 2131951971;

    public static final int previous = 2131951993;

    public static final int second_fragment_label = 2131952035;

    public static final int title_activity_main5 = 2131952065;

    public static final int title_activity_main6 = 2131952066;
  }

  public static final class style {
    private style() {}

    public static final int Base_Theme_TodoList = 2132017282;

    public static final int DialogTheme = 2132017457;

    public static final int DialogTheme1 = 2132017458;

    public static final int NegativeButtonStyle = 2132017503;

    public static final int Theme_TodoList = 2132017829;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] CircleImageView = { 2130968808, 2130968809, 2130968810, 2130968811 };

    public static final int CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_civ_border_overlay = 1;

    public static final int CircleImageView_civ_border_width = 2;

    public static final int CircleImageView_civ_circle_background_color = 3;
  }
}
