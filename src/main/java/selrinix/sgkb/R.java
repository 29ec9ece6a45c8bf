package selrinix.sgkb;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int colorAccent = 2131099700;
    public static int colorPrimary = 2131099701;
    public static int colorPrimaryDark = 2131099702;
  }

  public static final class dimen {
    private dimen() {}

    public static int header_height = 2131165277;
    public static int menu_width = 2131165287;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_background = 2131230841;
    public static int ic_foreground = 2131230846;
    public static int ic_home = 2131230847;
    public static int ic_splash = 2131230848;
    public static int ic_stat_ic_notification = 2131230849;
    public static int logo_spinner = 2131230852;
    public static int logo_splash = 2131230853;
    public static int product_logo = 2131230876;
    public static int spinner = 2131231044;
  }

  public static final class font {
    private font() {}

    public static int frutiger_ltw_04_55_roman = 2131296256;
    public static int frutiger_ltw_04_65_bold = 2131296257;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int app_icon = 2131623936;
    public static int project_logo = 2131623937;
  }

  public static final class raw {
    private raw() {}

    public static int native_design = 2131689474;
    public static int settings_encrypted = 2131689483;
    public static int translations_encrypted = 2131689484;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131755035;
    public static int gcm_defaultSenderId = 2131755066;
    public static int google_api_key = 2131755070;
    public static int google_app_id = 2131755071;
    public static int google_crash_reporting_api_key = 2131755072;
    public static int google_storage_bucket = 2131755073;
    public static int project_id = 2131755076;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131820553;
    public static int AppTheme_Launcher = 2131820557;
    public static int AppTheme_Launcher_Splash = 2131820558;
    public static int PushTANNotificationIcon = 2131820735;
  }

  public static final class xml {
    private xml() {}

    public static int data_extraction_rules = 2131951616;
    public static int full_backup_content = 2131951617;
    public static int network_config = 2131951618;
  }
}
