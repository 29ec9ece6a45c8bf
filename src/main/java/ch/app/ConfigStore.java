/*
 * Contract for a keyed configuration source: getValue takes a non-null key and default, and
 * settings and defaults come back as Gson JsonObject.
 */
package ch.app;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.List;

public interface ConfigStore
{
    String getValue(final @NonNull String key, final @NonNull String defaultValue);

    String getId();

    JsonObject getSettings();

    void refresh();

    JsonObject getDefaults();

    String getName();

    String getUrl();

    List<String> getKeys();
}
