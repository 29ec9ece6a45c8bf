/*
 * Converts a ConfigurationHolder to and from a JSON object holding two string fields, the message
 * id and the configuration. write emits only non-null fields; read accepts only an object, fills a
 * new holder and ignores unknown keys.
 */
package ch.app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.guard.StringLookup;

public final class ConfigMessageTypeAdapter extends TypeAdapter<ConfigurationHolder> {
  public static final TypeToken<ConfigurationHolder> TYPE_TOKEN = TypeToken.get(ConfigurationHolder.class);

  public final Gson gson;

  public ConfigMessageTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, ConfigurationHolder value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    // Null fields are omitted instead of being written as JSON null, so reading the output back
    // leaves them at the holder's defaults.
    if (value.getUniqueMessageId() != null) {
      out.name("uniqueMessageId");
      TypeAdapters.STRING.write(out, value.getUniqueMessageId());
    }
    if (value.configuration != null) {
      out.name("configuration");
      TypeAdapters.STRING.write(out, value.configuration);
    }
    out.endObject();
  }

  @Override
  public ConfigurationHolder read(JsonReader in) throws IOException {
    if (JsonToken.NULL == in.peek()) {
      in.nextNull();
      return null;
    }
    // Any non-object value, such as a string or an array, is consumed whole and read as null,
    // leaving the reader positioned after it.
    if (JsonToken.BEGIN_OBJECT != in.peek()) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    final ConfigurationHolder value = new ConfigurationHolder();
    while (in.hasNext()) {
      String _name = in.nextName();
      if (_name.equals(StringLookup.get(1902))) {
        value.setUniqueMessageId(TypeAdapters.STRING.read(in));
      } else if (_name.equals("configuration")) {
        value.configuration = TypeAdapters.STRING.read(in);
      } else {
        // Unknown keys have their values skipped, so later keys are still read.
        in.skipValue();
      }
    }
    in.endObject();
    return value;
  }
}
