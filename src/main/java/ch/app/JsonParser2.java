package ch.app;

import com.google.gson.JsonElement;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Parses a JSON string either into a map of names to values or into a Gson JsonElement tree.
 */
public interface JsonParser2 {
  @NotNull
  Map<String, Object> parseMap(@NotNull String paramString);

  @NotNull
  JsonElement parseJson(@NotNull String paramString);
}
