package selrinix.sgkb;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.sgkb.androidapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 4298;
  public static final String VERSION_NAME = "6.1.53";
}
