/*
 * Reads and writes TranslationResponse as a JSON object of five fields, handling each with Gson's
 * built-in string adapter or Stag's JSON object adapter. read fills a fresh response key by key.
 * After the closing brace, it throws an IOException unless the four required fields are all
 * present; uniqueMessageId is optional. write mirrors that rule, omitting uniqueMessageId when it
 * is null and throwing when a required field is null.
 */
package ch.app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

import app.guard.StringLookup;

/**
 * Type adapter for {@link TranslationResponse}.
 * Responsible for serializing and deserializing TranslationResponse objects.
 */
public final class TranslationResponseAdapter extends TypeAdapter<TranslationResponse> {
    public static final TypeToken<TranslationResponse> TYPE_TOKEN = TypeToken.get(
            TranslationResponse.class);

    public final Gson gson;

    /**
     * Constructor for TranslationResponseAdapter.
     *
     * @param gson The Gson instance for this TypeAdapter.
     */
    public TranslationResponseAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Deserializes a TranslationResponse from JSON.
     *
     * @param in The JSON input stream.
     * @return A deserialized TranslationResponse object.
     * @throws IOException If an I/O error occurs while accessing the input stream.
     */
    @Override
    public TranslationResponse read(JsonReader in) throws IOException {
        // Peeking first lets null and non-object values be consumed without throwing. JSON null
        // yields a null response, and any other value, such as a string or array, is skipped and
        // also yields null.
        final JsonToken token = in.peek();
        if (JsonToken.NULL == token) {
            in.nextNull();
            return null;
        }
        if (JsonToken.BEGIN_OBJECT != token) {
            in.skipValue();
            return null;
        }
        in.beginObject();

        final TranslationResponse response = new TranslationResponse();

        // Keys may arrive in any order. A repeated key calls its setter again, so the last
        // occurrence wins.
        while (in.hasNext()) {
            String value = in.nextName();
            switch (value) {
                case "uniqueMessageId": {
                    // Gson's string adapter turns an explicit JSON null into null, so a null value
                    // counts the same as an absent key.
                    response.setUniqueMessageId(TypeAdapters.STRING.read(in));
                    break;
                }
                case "activeLanguageScript": {
                    response.setActiveLanguageScript(TypeAdapters.STRING.read(in));
                    break;
                }
                case "activeLanguageRegion": {
                    response.setActiveLanguageRegion(TypeAdapters.STRING.read(in));
                    break;
                }
                case "translations": {
                    // The translations value is read whole through Stag's JSON object adapter,
                    // with nested content kept as a JSON object.
                    response.setTranslations(KnownTypeAdapters.JSON_OBJECT.read(in));
                    break;
                }
                default: {
                    // The active language key is matched against the looked-up string rather than
                    // a literal. Any key that matches neither it nor a case above is skipped
                    // together with its whole value, so unknown fields do not stop parsing.
                    if (value.equals(StringLookup.get(3068))) {
                        response.setActiveLanguage(TypeAdapters.STRING.read(in));
                    } else {
                        in.skipValue();
                    }
                }
            }
        }
        in.endObject();
        // The required-field checks run only after the whole object has been consumed, so the
        // reader is already past the object when one fails. For example,
        // {"activeLanguageScript":"Latn"} fails on the first check, activeLanguage, before the
        // script is considered.
        if (response.getActiveLanguage() == null) {
            throw new IOException("getActiveLanguage() cannot be null");
        }

        if (response.getActiveLanguageScript() == null) {
            throw new IOException("getActiveLanguageScript() cannot be null");
        }

        if (response.getActiveLanguageRegion() == null) {
            throw new IOException("getActiveLanguageRegion() cannot be null");
        }

        if (response.getTranslations() == null) {
            throw new IOException("getTranslations() cannot be null");
        }

        return response;
    }

    /**
     * Serializes a TranslationResponse to JSON.
     *
     * @param out   The JSON output stream.
     * @param value The TranslationResponse object to be serialized.
     * @throws IOException If an I/O error occurs while writing to the output stream.
     */
    @Override
    public void write(JsonWriter out, TranslationResponse value) throws IOException {
        // A null response is written as JSON null, the counterpart to read returning null.
        if (value == null) {
            out.nullValue();
            return;
        }

        // Pairs are emitted in a fixed order: uniqueMessageId, activeLanguage,
        // activeLanguageScript, activeLanguageRegion, translations.
        out.beginObject();
        if (value.getUniqueMessageId() != null) {
            out.name("uniqueMessageId");
            TypeAdapters.STRING.write(out, value.getUniqueMessageId());
        }

        if (value.getActiveLanguage() != null) {
            out.name("activeLanguage");
            TypeAdapters.STRING.write(out, value.getActiveLanguage());
        } else if (value.getActiveLanguage() == null) {
            // When a required field is null, the exception comes after beginObject and any earlier
            // pairs have been written, so the writer is left inside an unfinished object.
            throw new IOException("getActiveLanguage() cannot be null");
        }

        if (value.getActiveLanguageScript() != null) {
            out.name("activeLanguageScript");
            TypeAdapters.STRING.write(out, value.getActiveLanguageScript());
        } else if (value.getActiveLanguageScript() == null) {
            throw new IOException("getActiveLanguageScript() cannot be null");
        }

        if (value.getActiveLanguageRegion() != null) {
            out.name("activeLanguageRegion");
            TypeAdapters.STRING.write(out, value.getActiveLanguageRegion());
        } else if (value.getActiveLanguageRegion() == null) {
            throw new IOException("getActiveLanguageRegion() cannot be null");
        }

        if (value.getTranslations() != null) {
            out.name("translations");
            KnownTypeAdapters.JSON_OBJECT.write(out, value.getTranslations());
        } else if (value.getTranslations() == null) {
            throw new IOException("getTranslations() cannot be null");
        }

        out.endObject();
    }
}
