package ch.app;

import ch.sgkb.androidapp.R;

/**
 * Contains resource identifiers from Android resource files.
 *
 * <p>This class provides access to layout identifiers used by the application.
 */
public final class ResourceIds {
  /**
   * Contains layout resource identifiers.
   */
  public static final class LayoutIds {
    /**
     * Not final, so an assignment here changes the layout every later reader sees.
     */
    public static int layoutId = R.layout.view_browser_layout;
  }
}
