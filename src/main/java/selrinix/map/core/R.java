package selrinix.map.core;

public final class R {
  private R() {}

  public static final class attr {
    public static int isCopyPasteAllowed = 2130968739;

    private attr() {}
  }

  public static final class bool {
    public static int isTablet = 2131034114;

    private bool() {}
  }

  public static final class color {
    public static int background_color = 2131099685;

    public static int black = 2131099691;

    public static int transparent = 2131099778;

    public static int white = 2131099779;

    private color() {}
  }

  public static final class dimen {
    public static int margin_4 = 2131165286;

    public static int padding_12 = 2131165303;

    public static int padding_16 = 2131165304;

    public static int padding_24 = 2131165305;

    public static int padding_4 = 2131165306;

    public static int padding_8 = 2131165307;

    private dimen() {}
  }

  public static final class drawable {
    public static int launch_screen = 2131230851;

    public static int pin_button_animation = 2131230866;

    public static int pin_button_background = 2131230867;

    public static int pin_button_background_pressed = 2131230868;

    public static int pin_button_round_animation = 2131230871;

    public static int pin_button_round_background = 2131230872;

    public static int pin_button_round_background_pressed = 2131230873;

    public static int pin_entry_background = 2131230874;

    public static int primary_button_background = 2131230875;

    public static int product_logo = 2131230876;

    public static int secondary_button_background = 2131231043;

    public static int splash_background = 2131231045;

    public static int text_color_animation = 2131231046;

    private drawable() {}
  }

  public static final class id {
    public static int backgroundImageView = 2131361867;

    public static int contact_button = 2131361892;

    public static int container_main = 2131361893;

    public static int dialog_btn_dismiss = 2131361902;

    public static int dialog_btn_negative = 2131361903;

    public static int dialog_btn_neutral = 2131361904;

    public static int dialog_btn_next = 2131361905;

    public static int dialog_btn_open = 2131361906;

    public static int dialog_btn_positive = 2131361907;

    public static int dialog_buttons_container = 2131361909;

    public static int dialog_text = 2131361910;

    public static int dialog_title = 2131361911;

    public static int dialog_web_view = 2131361912;

    public static int home_button = 2131361941;

    public static int launchScreen = 2131361956;

    public static int launchScreenImage = 2131361957;

    public static int logo_view = 2131361966;

    public static int main_container = 2131361968;

    public static int menu_button = 2131361970;

    public static int scrollView = 2131362059;

    public static int splashScreen = 2131362084;

    public static int splashScreenAnimation = 2131362085;

    private id() {}
  }

  public static final class layout {
    public static int activity_dialog_layout = 2131558430;

    public static int fragment_spinner_entry = 2131558436;

    public static int splash_screen = 2131558468;

    private layout() {}
  }

  public static final class raw {
    public static int loader = 2131689473;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 2131755035;

    public static int primary_action_button = 2131755075;

    public static int root_alert_message = 2131755078;

    public static int root_alert_title = 2131755079;

    public static int root_button_ok = 2131755080;

    public static int secondary_action_button = 2131755154;

    private string() {}
  }

  public static final class style {
    public static int ActivityDialogButtonStyle = 2131820546;

    public static int ActivityDialogTheme = 2131820547;

    public static int AppTheme = 2131820553;

    public static int AppTheme_ActionBar = 2131820554;

    public static int AppTheme_FullScreen = 2131820555;

    public static int AppTheme_FullScreen_Dark = 2131820556;

    public static int AppTheme_Launcher = 2131820557;

    public static int AppTheme_Launcher_Splash = 2131820558;

    public static int SpinnerTheme = 2131820756;

    private style() {}
  }

  public static final class styleable {
    public static int[] MapPinEditText = {2130968739};

    public static int MapPinEditText_isCopyPasteAllowed = 0;

    private styleable() {}
  }

  public static final class xml {
    public static int provider_paths = 2131951619;

    private xml() {}
  }
}
