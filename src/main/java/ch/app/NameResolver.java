package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NameResolver {
  /**
   * May return null, so callers must handle a missing secret.
   */
  @Nullable
  String deriveSecret(@NonNull SecureStorage4 secureStorage);
}
