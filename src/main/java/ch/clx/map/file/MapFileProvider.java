/*
 * Shares app files with other apps as content URIs through the AndroidX FileProvider, using an
 * authority made from the package name plus a fixed looked-up suffix.
 */
package ch.clx.map.file;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;

import app.guard.NativeBootstrap;
import app.guard.StringLookup;

/** This File-Provider allows to share files with other applications via content-URIs */
public class MapFileProvider extends FileProvider {
static { NativeBootstrap.ensureLoaded(); }
  /**
   * The result must match the authority registered for this provider, or FileProvider cannot
   * resolve it.
   */
  public static String getAuthority(@NonNull Context context) {
    return context.getApplicationInfo().packageName + StringLookup.get(2591);
  }

  /**
   * FileProvider throws IllegalArgumentException for a file outside the paths configured for the
   * provider.
   */
  public static Uri getUri(@NonNull Context context, @NonNull File file) {
    return getUriForFile(context, getAuthority(context), file);
  }
}
