/*
 * Contract for key-based value lookup, with a nullable read typed by Class and non-null reads
 * typed by either a Class or a reflective Type.
 */
package ch.app;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyValueReader {

  @Nullable <T> T getOrNull(@NotNull String key, @NotNull Class<T> type);

  @NotNull <T> T getTyped(@NotNull String key, @NotNull Type type);

  @NotNull <T> T getRequired(@NotNull String key, @NotNull Class<T> type);
}
