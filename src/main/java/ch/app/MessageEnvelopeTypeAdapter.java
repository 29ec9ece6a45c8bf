/*
 * Gson adapter that converts CloseAllBrowsersMessage to and from a JSON object holding two
 * strings, a tag and a unique message id. read fills a new message from those two members and
 * skips every other one. write emits each field only when it is non-null. A JSON null maps to a
 * null message in both directions.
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

import app.guard.L;

public final class MessageEnvelopeTypeAdapter extends TypeAdapter<CloseAllBrowsersMessage> {
    public static final TypeToken<CloseAllBrowsersMessage> TYPE_TOKEN = TypeToken.get(CloseAllBrowsersMessage.class);
    public final Gson gson;

    public MessageEnvelopeTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public CloseAllBrowsersMessage read(JsonReader jsonReader) throws IOException {
        JsonToken jsonToken = jsonReader.peek();
        if (JsonToken.NULL == jsonToken) {
            jsonReader.nextNull();
            return null;
        }
        if (JsonToken.BEGIN_OBJECT != jsonToken) {
            // Non-object input, such as a string or an array, is consumed with skipValue, which
            // leaves the reader after it; null is then returned instead of throwing.
            jsonReader.skipValue();
            return null;
        }
        jsonReader.beginObject();
        CloseAllBrowsersMessage messageEnvelope = new CloseAllBrowsersMessage();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals(L.a(2040))) {
                messageEnvelope.uniqueMessageId = TypeAdapters.STRING.read(jsonReader);
            } else if (name.equals("tag")) {
                messageEnvelope.setTag(TypeAdapters.STRING.read(jsonReader));
            } else {
                // Skipping unknown members keeps the reader in step. For example,
                // {"tag":"x","extra":1} yields a message with tag x, and the adapter never sets
                // uniqueMessageId.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return messageEnvelope;
    }

    @Override
    public void write(JsonWriter jsonWriter, CloseAllBrowsersMessage messageEnvelope) throws IOException {
        if (messageEnvelope == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Null fields are left out rather than written as JSON null, so a message with no tag
        // writes only the id, and one with neither writes {}.
        if (messageEnvelope.getTag() != null) {
            jsonWriter.name("tag");
            TypeAdapters.STRING.write(jsonWriter, messageEnvelope.getTag());
        }
        if (messageEnvelope.uniqueMessageId != null) {
            jsonWriter.name("uniqueMessageId");
            TypeAdapters.STRING.write(jsonWriter, messageEnvelope.uniqueMessageId);
        }
        jsonWriter.endObject();
    }

}
