/*
 * Gson adapter that reads and writes DevicePropertiesMessage as a JSON object with two optional
 * string fields. read tolerates null and non-object input and ignores unknown keys; write omits
 * fields that are null.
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

public final class EaTypeAdapter extends TypeAdapter<DevicePropertiesMessage> {

    public static final TypeToken<DevicePropertiesMessage> TYPE_TOKEN =
            TypeToken.get(DevicePropertiesMessage.class);

    public final Gson gson;

    public EaTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public DevicePropertiesMessage read(JsonReader in) throws IOException {
        // A JSON null is consumed with nextNull before returning null, keeping the reader in step.
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
            return null;
        }
        // Any non-object value is consumed and mapped to null, so the reader stays positioned for
        // the next value.
        if (JsonToken.BEGIN_OBJECT != in.peek()) {
            in.skipValue();
            return null;
        }
        in.beginObject();
        DevicePropertiesMessage m = new DevicePropertiesMessage();
        while (in.hasNext()) {
            String name = in.nextName();
            // If a key repeats, the later value overwrites the earlier one; unrecognised keys are
            // skipped below.
            if (name.equals(StringLookup.get(4328))) {
                m.uniqueMessageId = TypeAdapters.STRING.read(in);
            } else if (name.equals("tag")) {
                m.setTag(TypeAdapters.STRING.read(in));
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        return m;
    }

    @Override
    public void write(JsonWriter out, DevicePropertiesMessage p) throws IOException {
        if (p == null) {
            out.nullValue();
            return;
        }
        // tag is written before the id; a message with both fields null becomes an empty object
        // {}.
        out.beginObject();
        
        if (p.getTag() != null) {
            out.name("tag");
            TypeAdapters.STRING.write(out, p.getTag());
        }
        
        if (p.uniqueMessageId != null) {
            out.name("uniqueMessageId");
            TypeAdapters.STRING.write(out, p.uniqueMessageId);
        }
        
        out.endObject();
    }
}
