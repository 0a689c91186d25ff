package brinoria.jobs.career.jobslibrary;

public final class R {

    public static final class integer {
        public static final int card_flip_time_full = 2131427333;
        public static final int card_flip_time_half = 2131427334;

        private integer() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class layout {
        public static final int activity_employee_info = 2131558431;
        public static final int activity_employer_common_redirect = 2131558432;
        public static final int activity_employer_common_webview = 2131558433;
        public static final int activity_employer_company_register = 2131558434;
        public static final int activity_employer_company_register_sample = 2131558435;
        public static final int activity_employer_dynamic = 2131558436;
        public static final int activity_employer_near_by_company = 2131558437;
        public static final int activity_employer_payment_result = 2131558438;
        public static final int activity_employer_register = 2131558439;
        public static final int activity_employer_splash_screen = 2131558440;
        public static final int activity_job_filter = 2131558442;
        public static final int activity_job_search = 2131558443;
        public static final int activity_notification = 2131558448;
        public static final int activity_profile_view = 2131558451;
        public static final int activity_single_job_view = 2131558453;
        public static final int activity_task = 2131558455;
        public static final int alert_profile = 2131558457;
        public static final int alert_update_lay = 2131558458;
        public static final int apply_bottom_sheet = 2131558459;
        public static final int audio_play_dialog = 2131558472;
        public static final int category_item = 2131558480;
        public static final int child_header_lay = 2131558481;
        public static final int common_job_list = 2131558482;
        public static final int common_job_viewpager = 2131558483;
        public static final int company_view_item = 2131558484;
        public static final int cus_care_lay = 2131558485;
        public static final int custom_year_spinner_item = 2131558487;
        public static final int customercare_lay = 2131558488;
        public static final int data_not_found = 2131558489;
        public static final int delete_profile_lay = 2131558491;
        public static final int dialog_list_item = 2131558507;
        public static final int dynamic_ads_layout = 2131558508;
        public static final int dynamic_checkbox = 2131558509;
        public static final int dynamic_child_checkbox = 2131558510;
        public static final int dynamic_edittext = 2131558511;
        public static final int dynamic_file_upload_view = 2131558512;
        public static final int dynamic_group_checkbox = 2131558513;
        public static final int dynamic_group_edittext = 2131558514;
        public static final int dynamic_groupcard = 2131558515;
        public static final int dynamic_infoview = 2131558516;
        public static final int dynamic_multi_addview = 2131558517;
        public static final int dynamic_multi_spinner = 2131558518;
        public static final int dynamic_multicard = 2131558519;
        public static final int dynamic_nav_item = 2131558520;
        public static final int dynamic_proof_child = 2131558521;
        public static final int dynamic_proof_item = 2131558522;
        public static final int dynamic_single_job_view = 2131558523;
        public static final int dynamic_singlecard = 2131558524;
        public static final int dynamic_singlecard_child = 2131558525;
        public static final int dynamic_spinner = 2131558526;
        public static final int dynamic_tab_lay = 2131558527;
        public static final int dynamic_template_0_lay = 2131558528;
        public static final int dynamic_template_10_lay = 2131558529;
        public static final int dynamic_template_11_lay = 2131558530;
        public static final int dynamic_template_12_lay = 2131558531;
        public static final int dynamic_template_13_lay = 2131558532;
        public static final int dynamic_template_14_lay = 2131558533;
        public static final int dynamic_template_1_lay = 2131558534;
        public static final int dynamic_template_2_lay = 2131558535;
        public static final int dynamic_template_3_lay = 2131558536;
        public static final int dynamic_template_4_lay = 2131558537;
        public static final int dynamic_template_5_lay = 2131558538;
        public static final int dynamic_template_6_lay = 2131558539;
        public static final int dynamic_template_8_lay = 2131558540;
        public static final int dynamic_template_9_lay = 2131558541;
        public static final int dynamic_textview = 2131558542;
        public static final int dynamic_verify_view = 2131558543;
        public static final int emp_single_detail_layout = 2131558544;
        public static final int employee_mobile_no_confirm_dialog = 2131558545;
        public static final int employee_view_item = 2131558546;
        public static final int employer_dynamic_job_list = 2131558547;
        public static final int employer_dynamic_job_view = 2131558548;
        public static final int employer_info = 2131558549;
        public static final int employer_widget_navigation_drawer = 2131558550;
        public static final int error_lay = 2131558551;
        public static final int feed_back = 2131558552;
        public static final int filter_dialog_layout = 2131558553;
        public static final int filter_layout = 2131558554;
        public static final int fragment_add_dialog = 2131558571;
        public static final int fragment_employee_education = 2131558572;
        public static final int fragment_employee_extra_detail_one = 2131558573;
        public static final int fragment_employee_extra_detail_two = 2131558574;
        public static final int fragment_employee_gender = 2131558575;
        public static final int fragment_employee_job_category = 2131558576;
        public static final int fragment_employee_job_list = 2131558577;
        public static final int fragment_employee_job_location = 2131558578;
        public static final int fragment_employee_mobile_number = 2131558579;
        public static final int fragment_employee_otp = 2131558580;
        public static final int fragment_employee_personal_info = 2131558581;
        public static final int fragment_employee_work = 2131558582;
        public static final int gender_layout = 2131558583;
        public static final int guide_related_jobs = 2131558584;
        public static final int info_popup = 2131558588;
        public static final int intro = 2131558589;
        public static final int job_add_course_dialog_layout = 2131558590;
        public static final int job_category_item_view = 2131558591;
        public static final int job_filter_load = 2131558592;
        public static final int job_filter_show_dialog = 2131558593;
        public static final int job_language_item_view = 2131558594;
        public static final int job_list_item = 2131558595;
        public static final int job_more_location = 2131558596;
        public static final int job_otp_dialog = 2131558597;
        public static final int job_otp_verify_dialog = 2131558598;
        public static final int job_rate_dialog = 2131558599;
        public static final int job_share_item = 2131558600;
        public static final int job_spinner_dialog_layout = 2131558601;
        public static final int job_work_dialog_layout = 2131558602;
        public static final int jobs_lib_crop_image_activity = 2131558603;
        public static final int jobs_lib_crop_image_view = 2131558604;
        public static final int jobs_lib_custom_toast = 2131558605;
        public static final int jobs_libs_activity_dynamic_home = 2131558606;
        public static final int jobs_libs_loading_dialog = 2131558607;
        public static final int jobs_libs_notification_main = 2131558608;
        public static final int jobs_libs_notification_shown_bi = 2131558609;
        public static final int jobs_libs_notification_shown_st = 2131558610;
        public static final int jobs_libs_permission_dialog_layout = 2131558611;
        public static final int jobs_libs_share_dialog = 2131558612;
        public static final int jobs_libs_st_lay = 2131558613;
        public static final int layout_dynamic_filter = 2131558614;
        public static final int layout_dynamic_item = 2131558615;
        public static final int layout_dynamic_work_item = 2131558616;
        public static final int layout_share_app = 2131558617;
        public static final int layout_tab_title = 2131558618;
        public static final int learnvideos_item = 2131558619;
        public static final int listview = 2131558621;
        public static final int load_jobs_detail = 2131558622;
        public static final int load_jobs_list = 2131558623;
        public static final int message_lay = 2131558643;
        public static final int message_list_row = 2131558644;
        public static final int multiple_notification_lay = 2131558679;
        public static final int network_retry_layout = 2131558680;
        public static final int new_app_lunch_screen = 2131558681;
        public static final int new_group_jobs_list = 2131558682;
        public static final int new_load_jobs_list = 2131558683;
        public static final int new_load_more_layout = 2131558684;
        public static final int new_no_network_layout = 2131558685;
        public static final int new_single_jobs_list = 2131558686;
        public static final int new_slider_brinoria_ad = 2131558687;
        public static final int new_slider_single_jobs_list = 2131558688;
        public static final int new_template_0 = 2131558689;
        public static final int brinoria_ads_lay = 2131558690;
        public static final int oldpost_list_row = 2131558707;
        public static final int option_screen = 2131558708;
        public static final int pager_title_item = 2131558709;
        public static final int payment_choose_dialog = 2131558710;
        public static final int payment_choose_dialog_new = 2131558711;
        public static final int payment_history_child = 2131558712;
        public static final int payment_history_item = 2131558713;
        public static final int payment_item_lay = 2131558714;
        public static final int payment_list_item = 2131558715;
        public static final int payment_result_lay = 2131558716;
        public static final int personal_noti = 2131558717;
        public static final int popup = 2131558718;
        public static final int popup_dynamic = 2131558719;
        public static final int popup_item = 2131558720;
        public static final int popup_language = 2131558721;
        public static final int privacy = 2131558722;
        public static final int rate_us = 2131558723;
        public static final int rateus_view = 2131558724;
        public static final int recyclerview = 2131558725;
        public static final int register_activity = 2131558726;
        public static final int reminder = 2131558729;
        public static final int reminder_big = 2131558730;
        public static final int report_dia = 2131558731;
        public static final int search_byid = 2131558732;
        public static final int searchable_listview = 2131558733;
        public static final int session_expired = 2131558737;
        public static final int settings_lay = 2131558738;
        public static final int share_dialog_new = 2131558739;
        public static final int single_jobs_list = 2131558740;
        public static final int specialized_fullview = 2131558744;
        public static final int specialized_item = 2131558745;
        public static final int spinner_textview = 2131558746;
        public static final int subcategory_item = 2131558747;
        public static final int testimonial = 2131558749;
        public static final int testimonial_item = 2131558750;
        public static final int trylay = 2131558752;
        public static final int user_block_lay = 2131558760;
        public static final int user_screen = 2131558761;
        public static final int video_cat_item = 2131558762;
        public static final int viewimage = 2131558763;
        public static final int widget_navigation_drawer = 2131558764;

        private layout() {
        }
    }

    public static final class string {
        public static final int action_delete = 2131951644;
        public static final int action_settings = 2131951645;
        public static final int all_jobs = 2131951646;
        public static final int already_added = 2131951647;
        public static final int app_name_jobslib = 2131951650;
        public static final int asset_statements = 2131951652;
        public static final int blocked = 2131951653;
        public static final int blocked_user = 2131951654;
        public static final int central_govt = 2131951670;
        public static final int central_title = 2131951671;
        public static final int cnr = 2131951678;
        public static final int companyAddress = 2131951697;
        public static final int companyName = 2131951698;
        public static final int complete_registration = 2131951699;
        public static final int consultancy = 2131951700;
        public static final int consultancy_text = 2131951701;
        public static final int consultancy_title = 2131951702;
        public static final int content_saved_jobslib = 2131951703;
        public static final int contiue = 2131951704;
        public static final int crop_image_permissions = 2131951713;
        public static final int crop_image_title = 2131951714;
        public static final int customer_care = 2131951715;
        public static final int delete = 2131951719;
        public static final int delete_text1 = 2131951720;
        public static final int delete_text2 = 2131951721;
        public static final int delete_text3 = 2131951722;
        public static final int delete_text4 = 2131951723;
        public static final int disclaimer = 2131951725;
        public static final int dist = 2131951726;
        public static final int dnf_jobslib = 2131951727;
        public static final int email = 2131951729;
        public static final int email_permission_settings_text = 2131951730;
        public static final int email_permission_text = 2131951731;
        public static final int emp_intro = 2131951732;
        public static final int employee_text = 2131951733;
        public static final int employer_text = 2131951734;
        public static final int error_no_skus = 2131951742;
        public static final int ex = 2131951744;
        public static final int exit = 2131951745;
        public static final int exjob = 2131951746;
        public static final int fakejob = 2131951750;
        public static final int fb_app_Id = 2131951754;
        public static final int feed_back_jobslib = 2131951756;
        public static final int fill_blanks = 2131951758;
        public static final int filter = 2131951759;
        public static final int filter_info_jobslib = 2131951760;
        public static final int fontsize_jobslib = 2131951763;
        public static final int gexams = 2131951765;
        public static final int govt_exams = 2131951770;
        public static final int guide_all_location = 2131951771;
        public static final int guide_all_skills = 2131951772;
        public static final int guide_email_change = 2131951773;
        public static final int guide_profile_search = 2131951774;
        public static final int guide_search = 2131951775;
        public static final int guide_select_location = 2131951776;
        public static final int guide_select_qualification = 2131951777;
        public static final int guide_select_skills = 2131951778;
        public static final int guide_update_profile = 2131951779;
        public static final int home = 2131951782;
        public static final int how_to_use = 2131951783;
        public static final int info = 2131951788;
        public static final int jobs_reminder_share_content = 2131951790;
        public static final int jobs_visitingcard_share_content = 2131951791;
        public static final int jobstestimonial = 2131951792;
        public static final int later = 2131951793;
        public static final int lineHeight_jobslib = 2131951794;
        public static final int lnf = 2131951795;
        public static final int menu_gallery = 2131951891;
        public static final int menu_home = 2131951892;
        public static final int menu_slideshow = 2131951893;
        public static final int mnf = 2131951894;
        public static final int mobileno = 2131951895;
        public static final int name = 2131951960;
        public static final int nametype = 2131951962;
        public static final int nav_header_desc = 2131951965;
        public static final int nav_header_subtitle = 2131951966;
        public static final int nav_header_title = 2131951967;
        public static final int navigation_drawer_close = 2131951968;
        public static final int navigation_drawer_open = 2131951969;
        public static final int no = 2131951972;
        public static final int notification = 2131951974;
        public static final int ok_jobslib = 2131951976;
        public static final int old_post = 2131951977;
        public static final int oldpost = 2131951978;
        public static final int others_jobslib = 2131951979;
        public static final int our_apps = 2131951980;
        public static final int pick_image_title = 2131951990;
        public static final int popular_employer = 2131951991;
        public static final int predefined_key_text = 2131951992;
        public static final int privacy_policy = 2131951994;
        public static final int private_title = 2131951995;
        public static final int privatejob = 2131951996;
        public static final int profile_expired = 2131951997;
        public static final int purchase = 2131951999;
        public static final int qualification_info1 = 2131952000;
        public static final int qualification_info2 = 2131952001;
        public static final int rateus_text = 2131952004;
        public static final int rating = 2131952005;
        public static final int register = 2131952007;
        public static final int remove_ad = 2131952008;
        public static final int repeatno = 2131952009;
        public static final int resume_permission_settings_text = 2131952010;
        public static final int resume_permission_text = 2131952011;
        public static final int retry = 2131952012;
        public static final int rjob_location_title = 2131952013;
        public static final int rjob_qualifi_title = 2131952014;
        public static final int rjob_skill_title = 2131952015;
        public static final int rjob_title = 2131952016;
        public static final int rjobs_intro = 2131952017;
        public static final int rjobs_registration = 2131952018;
        public static final int rjobs_text = 2131952019;
        public static final int rprt_jobslib = 2131952020;
        public static final int save = 2131952021;
        public static final int savednotification = 2131952022;
        public static final int screen_identification = 2131952023;
        public static final int search = 2131952028;
        public static final int search_or_select_item = 2131952030;
        public static final int search_text = 2131952031;
        public static final int select_item = 2131952036;
        public static final int select_location = 2131952037;
        public static final int select_option_jobslib = 2131952038;
        public static final int select_skills = 2131952039;
        public static final int selectedDate = 2131952041;
        public static final int send = 2131952042;
        public static final int settings = 2131952043;
        public static final int share = 2131952044;
        public static final int signup = 2131952047;
        public static final int state_govt = 2131952048;
        public static final int state_title = 2131952051;
        public static final int storage_permission_settings_text = 2131952053;
        public static final int storage_permission_text = 2131952054;
        public static final int thuraigal = 2131952059;
        public static final int title_activity_compose_job_helper = 2131952060;
        public static final int title_activity_dynamic_home = 2131952061;
        public static final int title_activity_job_detail = 2131952062;
        public static final int title_activity_jobs_shimmer = 2131952063;
        public static final int title_activity_main = 2131952064;
        public static final int type_jobslib = 2131952070;
        public static final int view_profile = 2131952079;
        public static final int yes = 2131952080;

        private string() {
        }
    }

    public static final class menu {
        public static final int menu_action_mode = 2131689474;

        private menu() {
        }
    }

    public static final class raw {
        public static final int compusary = 2131886083;
        public static final int employer_splash_screen = 2131886084;
        public static final int employer_success = 2131886085;
        public static final int first_time = 2131886087;
        public static final int brinoria = 2131886088;
        public static final int payment_failure = 2131886089;
        public static final int payment_success = 2131886090;

        private raw() {
        }
    }
}
