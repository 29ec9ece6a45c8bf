package com.vimeo.stag.generated;

import ch.app.CloseAllBrowsersMessage;
import ch.app.CloseBrowserMessage;
import ch.app.ConfigMessageTypeAdapter;
import ch.app.ConfigurationHolder;
import ch.app.ConfigurationMessage;
import ch.app.DevicePropertiesMessage;
import ch.app.EaTypeAdapter;
import ch.app.MessageEnvelopeTypeAdapter;
import ch.app.MessageTypeAdapter;
import ch.app.PushMessageTypeAdapter;
import ch.app.TaggedMessageTypeAdapter;
import ch.app.TranslationMessage;
import ch.app.TranslationResponse;
import ch.app.TranslationResponseAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Stands in for the class stag's annotation processor generates (the processor is not run): its
 * Factory hands Gson the type adapters present in the tree for their classes.
 */
public final class Stag {
    private Stag() {
    }

    public static final class Factory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            if (raw == ConfigurationHolder.class) return (TypeAdapter<T>) new ConfigMessageTypeAdapter(gson);
            if (raw == ConfigurationMessage.class) return (TypeAdapter<T>) new PushMessageTypeAdapter(gson);
            if (raw == TranslationMessage.class) return (TypeAdapter<T>) new MessageTypeAdapter(gson);
            if (raw == CloseBrowserMessage.class) return (TypeAdapter<T>) new TaggedMessageTypeAdapter(gson);
            if (raw == CloseAllBrowsersMessage.class) return (TypeAdapter<T>) new MessageEnvelopeTypeAdapter(gson);
            if (raw == DevicePropertiesMessage.class) return (TypeAdapter<T>) new EaTypeAdapter(gson);
            if (raw == TranslationResponse.class) return (TypeAdapter<T>) new TranslationResponseAdapter(gson);
            return null;
        }
    }
}
