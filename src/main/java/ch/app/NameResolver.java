package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NameResolver {
  /**
   * May return null, so callers must handle a missing name.
   */
  @Nullable
  String resolveName(@NonNull SecureStorage4 secureStorage);
}
