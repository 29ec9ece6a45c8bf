package ch.app;

import androidx.annotation.NonNull;

import com.vimeo.stag.UseStag;

import app.guard.StringLookup;

@UseStag(UseStag.FieldOption.ALL)
public class CloseAllBrowsersMessage extends BaseNotificationMessage  {
  @NonNull
  public static final String TAG = "CloseAllBrowsersMessage";

  /**
   * The key passed to BaseNotificationMessage comes from StringLookup, not from TAG.
   */
  public CloseAllBrowsersMessage() {
    super(StringLookup.get(1906));
  }
}
