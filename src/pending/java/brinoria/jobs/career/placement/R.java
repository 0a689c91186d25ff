package brinoria.jobs.career.placement;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f06002f;

    public static final int purple_200 = 0x7f0603a2;

    public static final int purple_500 = 0x7f0603a3;

    public static final int purple_700 = 0x7f0603a4;

    public static final int teal_200 = 0x7f0604f9;

    public static final int teal_700 = 0x7f0604fa;

    public static final int white = 0x7f060519;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_launcher_background = 0x7f0801ad;

    public static final int ic_launcher_foreground = 0x7f0801af;

    private drawable() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0d002c;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_round = 0x7f100001;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f130021;

    public static final int default_web_client_id = 0x7f130066;

    public static final int firebase_database_url = 0x7f130091;

    public static final int gcm_defaultSenderId = 0x7f130094;

    public static final int google_api_key = 0x7f130096;

    public static final int google_app_id = 0x7f130097;

    public static final int google_crash_reporting_api_key = 0x7f130098;

    public static final int google_storage_bucket = 0x7f130099;

    public static final int jobs_reminder_share_content = 0x7f1300ae;

    public static final int jobs_visitingcard_share_content = 0x7f1300af;

    public static final int project_id = 0x7f13017e;

    private string() {}
  }

  public static final class style {
    public static final int Theme_MyLibrary = 0x7f1402a3;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f160002;

    public static final int data_extraction_rules = 0x7f160003;

    public static final int provider_paths = 0x7f160007;

    public static final int remote_config_ad = 0x7f160008;

    private xml() {}
  }
}
