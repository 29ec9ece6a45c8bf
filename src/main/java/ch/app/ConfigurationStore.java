/*
 * Keeps JSON text under string tags; getRequired is marked never null, getOptional may return
 * null, and getJson returns the raw object.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

public interface ConfigurationStore {

    @NonNull
    <T> T getRequired(@NonNull String tag, @NonNull Class<T> requiredClass);

    void put(String tag, String json);
    @Nullable
    <T> T getOptional(@NonNull String tag, @NonNull Class<T> requiredClass);

    JsonObject getJson(String tag);

    String[] keys();
}
