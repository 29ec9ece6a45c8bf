/*
 * Serializes a CloseBrowserMessage as a JSON object with a tag and a unique message id, both
 * strings. write leaves out null fields. read builds a new message from an object, returns null
 * for JSON null or any non-object, and skips keys it does not know.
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

public final class TaggedMessageTypeAdapter extends TypeAdapter<CloseBrowserMessage> {
  public static final TypeToken<CloseBrowserMessage> TYPE_TOKEN = TypeToken.get(CloseBrowserMessage.class);

  public final Gson gson;

  public TaggedMessageTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, CloseBrowserMessage value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    // A null tag or id is omitted, not written as JSON null.
    if (value.getTag() != null) {
      out.name("tag");
      TypeAdapters.STRING.write(out, value.getTag());
    }
    if (value.uniqueMessageId != null) {
      out.name("uniqueMessageId");
      TypeAdapters.STRING.write(out, value.uniqueMessageId);
    }
    out.endObject();
  }

  @Override
  public CloseBrowserMessage read(JsonReader in) throws IOException {
    if (JsonToken.NULL == in.peek()) {
      in.nextNull();
      return null;
    }
    if (JsonToken.BEGIN_OBJECT != in.peek()) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    // Fields absent from the input keep whatever the no-argument constructor gives them.
    final CloseBrowserMessage value = new CloseBrowserMessage();
    while (in.hasNext()) {
      String _name = in.nextName();
      if (_name.equals(StringLookup.get(1878))) {
        value.uniqueMessageId = TypeAdapters.STRING.read(in);
      } else if (_name.equals("tag")) {
        value.setTag(TypeAdapters.STRING.read(in));
      } else {
        in.skipValue();
      }
    }
    // endObject is reached only after every field is consumed, leaving the reader after the
    // closing brace.
    in.endObject();
    return value;
  }
}
