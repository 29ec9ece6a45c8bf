/*
 * Gson TypeAdapter that turns a TranslationMessage into a JSON object holding only its tag and
 * uniqueMessageId strings, and reads such objects back. write leaves null fields out instead of
 * writing JSON nulls. read returns null for a JSON null or any non-object token, ignores unknown
 * keys and fills only the two known fields on a fresh TranslationMessage.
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

public final class MessageTypeAdapter extends TypeAdapter<TranslationMessage>
{

    public final Gson           gson;
    public static final TypeToken<TranslationMessage> TYPE_TOKEN = TypeToken.get(TranslationMessage.class);


    public MessageTypeAdapter(final Gson gson)
    {
        this.gson = gson;
    }

    @Override public void write(final JsonWriter out, final TranslationMessage message) throws IOException
    {
        // A null message becomes the JSON literal null, not an empty object.
        if (message == null)
        {
            out.nullValue();

            return;
        }

        out.beginObject();

        // Absent fields are left out, so a message whose tag and id are both null writes {}.
        if (message.getTag() != null)
        {
            out.name("tag");
            TypeAdapters.STRING.write(out, message.getTag());
        }

        if (message.uniqueMessageId != null)
        {
            out.name("uniqueMessageId");
            TypeAdapters.STRING.write(out, message.uniqueMessageId);
        }

        out.endObject();
    }

    @Override public TranslationMessage read(final JsonReader in) throws IOException
    {
        final JsonToken jt = in.peek();

        if (JsonToken.NULL == jt)
        {
            in.nextNull();

            return null;
        }

        // Any other token, such as a string or an array, is consumed whole by skipValue so the
        // reader ends up after it, and read yields null.
        if (JsonToken.BEGIN_OBJECT != jt)
        {
            in.skipValue();

            return null;
        }

        in.beginObject();

        final TranslationMessage m = new TranslationMessage();

        while (in.hasNext())
        {
            final String name = in.nextName();

            // The key compared here is the one StringLookup.get(3681) returns; a match fills
            // uniqueMessageId.
            if (name.equals(StringLookup.get(3681)))
            {
                m.uniqueMessageId = TypeAdapters.STRING.read(in);
            }
            else if (name.equals("tag"))
            {
                m.setTag(TypeAdapters.STRING.read(in));
            }
            else
            {
                // Unknown keys are skipped together with their values, so extra fields never break
                // parsing.
                in.skipValue();
            }
        }

        in.endObject();

        return m;
    }
}
