/*
 * Marks a configuration store that can also render itself as a Gson JsonObject.
 */
package ch.app;

import com.google.gson.JsonObject;

public interface JsonMessage extends ConfigurationStore{
    public JsonObject toJson();
}
