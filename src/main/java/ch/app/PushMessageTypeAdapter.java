/*
 * Gson TypeAdapter that writes a ConfigurationMessage as a JSON object with tag, uniqueMessageId
 * and configuration fields, and reads one back. Writing omits null fields. Reading skips unknown
 * keys and returns null for any top-level value that is not an object.
 */
package ch.app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

import app.guard.L;

public final class PushMessageTypeAdapter extends TypeAdapter<ConfigurationMessage> {

  public static final TypeToken<ConfigurationMessage> TYPE_TOKEN = TypeToken.get(ConfigurationMessage.class);

  public final Gson gson;

  public PushMessageTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, ConfigurationMessage value) throws IOException {
    if (value == null) {
      // A null message becomes JSON null, which read's NULL case turns back into null.
      out.nullValue();
      return;
    }
    out.beginObject();

    if (value.getTag() != null) {
      out.name("tag");
      TypeAdapters.STRING.write(out, value.getTag());
    }
    if (value.uniqueMessageId != null) {
      out.name("uniqueMessageId");
      TypeAdapters.STRING.write(out, value.uniqueMessageId);
    }
    if (value.configuration != null) {
      out.name("configuration");
      // configuration is written as a nested JSON object through the stag adapter.
      KnownTypeAdapters.JSON_OBJECT.write(out, value.configuration);
    }

    out.endObject();
  }

  @Override
  public ConfigurationMessage read(JsonReader in) throws IOException {
    // Dispatches on the next token: null yields null, an object is parsed field by field, and any
    // other value is skipped whole and also yields null.
    switch (in.peek()) {
      case NULL:
        in.nextNull();
        return null;
      case BEGIN_OBJECT:
        in.beginObject();

        // Fields missing from the JSON keep the defaults of a new ConfigurationMessage.
        ConfigurationMessage configurationMessage = new ConfigurationMessage();

        while(in.hasNext()) {
          String name = in.nextName();
          switch (name) {
            case "tag":
              configurationMessage.setTag(TypeAdapters.STRING.read(in));
              break;
            case "uniqueMessageId":
              configurationMessage.uniqueMessageId = TypeAdapters.STRING.read(in);
              break;
            default:
              // The configuration key is whatever L.a(3010) returns; it is compared at runtime
              // because a switch case needs a constant. The value of any other unknown key is
              // skipped so parsing can continue.
              if (name.equals(L.a(3010))) {
                configurationMessage.configuration = KnownTypeAdapters.JSON_OBJECT.read(in);
              } else {
                in.skipValue();
              }
              break;
          }
        }

        in.endObject();

        return configurationMessage;
      default:
        in.skipValue();
        return null;
    }
  }
}
