package com.brinoria.visitingcardlibrary;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int black = 2131099695;

    public static final int bluevc = 2131099696;

    public static final int purple_200 = 2131100578;

    public static final int purple_500 = 2131100579;

    public static final int purple_700 = 2131100580;

    public static final int shad_dash_vc = 2131100913;

    public static final int teal_200 = 2131100921;

    public static final int teal_700 = 2131100922;

    public static final int white = 2131100953;

    private color() {
    }
  }

  public static final class drawable {
    public static final int backpress_backgroundvc = 2131230929;

    public static final int baseline_arrow_back_24vc = 2131230930;

    public static final int cloud_upload_outlinevc = 2131230985;

    public static final int downloadvc = 2131231028;

    public static final int homecard_backgroundvc = 2131231086;

    public static final int ic_closevc = 2131231114;

    public static final int ic_launcher_backgroundvc = 2131231150;

    public static final int ic_launcher_foregroundvc = 2131231152;

    public static final int pdfvc = 2131231305;

    public static final int photouploadvc = 2131231306;

    public static final int plusvc = 2131231309;

    public static final int savedvc = 2131231386;

    public static final int share_background_vc = 2131231389;

    public static final int share_vc = 2131231390;

    public static final int tab_button_backgroundvc = 2131231406;

    public static final int txtbackgroundvc = 2131231421;

    public static final int vc = 2131231449;

    public static final int viewvc = 2131231452;

    private drawable() {
    }
  }

  public static final class id {
    public static final int addimage = 2131361888;

    public static final int addressoneedit = 2131361894;

    public static final int addressthreeedit = 2131361895;

    public static final int addresstwoedit = 2131361896;

    public static final int bottom_text = 2131361981;

    public static final int bottom_text1 = 2131361982;

    public static final int captiontxt = 2131362039;

    public static final int card_book = 2131362043;

    public static final int card_type = 2131362047;

    public static final int close_but = 2131362104;

    public static final int cloudimage = 2131362107;

    public static final int companyedit = 2131362130;

    public static final int designationedit = 2131362215;

    public static final int emailedit = 2131362315;

    public static final int hb_img = 2131362432;

    public static final int hint_lay = 2131362440;

    public static final int icon = 2131362449;

    public static final int icon1 = 2131362450;

    public static final int iconlay = 2131362462;

    public static final int imageback = 2131362480;

    public static final int inlineedit = 2131362508;

    public static final int item_layout = 2131362522;

    public static final int item_layout1 = 2131362523;

    public static final int lay_item = 2131362567;

    public static final int lay_item1 = 2131362568;

    public static final int main_hint = 2131362630;

    public static final int mainimage = 2131362631;

    public static final int mobilealteredit = 2131362696;

    public static final int mobileedit = 2131362697;

    public static final int nameedit = 2131362743;

    public static final int photo_view = 2131362915;

    public static final int photocard = 2131362916;

    public static final int post_button = 2131362934;

    public static final int progressDialog = 2131362960;

    public static final int recyclerView = 2131363003;

    public static final int savedcard = 2131363059;

    public static final int sharebutton = 2131363112;

    public static final int sharecardlay = 2131363113;

    public static final int showcardlay = 2131363124;

    public static final int showsamplecard = 2131363125;

    public static final int text_head = 2131363265;

    public static final int toolbartext = 2131363316;

    public static final int tvName = 2131363346;

    public static final int tvName1 = 2131363347;

    public static final int view_type = 2131363497;

    public static final int viewcard = 2131363498;

    public static final int webedit = 2131363508;

    public static final int webview1 = 2131363510;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_card_list_vc = 2131558429;

    public static final int activity_downloadvc = 2131558430;

    public static final int activity_homepage_vc = 2131558441;

    public static final int activity_mainvc = 2131558447;

    public static final int activity_profile_add_vc = 2131558450;

    public static final int activity_view_card_image_vc = 2131558456;

    public static final int bottomsheetvc = 2131558474;

    public static final int list_adaptervc = 2131558620;

    private layout() {
    }
  }

  public static final class raw {
    public static final int card_anim_vc = 2131886082;

    private raw() {
    }
  }

  public static final class string {
    public static final int app_name = 2131951649;

    public static final int error_camera_app_not_found = 2131951736;

    public static final int error_failed_pick_gallery_image = 2131951737;

    public static final int error_failed_to_compress_image = 2131951738;

    public static final int error_failed_to_create_camera_image_file = 2131951739;

    public static final int error_failed_to_crop_image = 2131951740;

    public static final int error_task_cancelled = 2131951743;

    public static final int image_picker_provider_authority_suffix = 2131951785;

    public static final int name_string_vc = 2131951961;

    public static final int permission_camera_denied = 2131951986;

    public static final int permission_gallery_denied = 2131951987;

    private string() {
    }
  }

  public static final class style {
    public static final int Theme_Transparent_ImagePicker = 2132017830;

    private style() {
    }
  }

  public static final class xml {
    public static final int backup_rules = 2132148226;

    public static final int data_extraction_rules = 2132148227;

    public static final int image_picker_provider_paths = 2132148228;

    public static final int provider_paths = 2132148231;

    private xml() {
    }
  }
}
