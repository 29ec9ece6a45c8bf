/*
 * Message expecting a TranslationResponse. Stag generates type adapters for all of its fields, and
 * its base tag is taken from L.a.
 */
package ch.app;

import androidx.annotation.NonNull;

import com.vimeo.stag.UseStag;

import app.guard.L;

@UseStag(UseStag.FieldOption.ALL)
public class TranslationMessage extends TaggedBase<TranslationResponse> {

    @NonNull
    public static final String TAG = "TranslationMessage";

    public TranslationMessage() {
        super(L.a(997));
    }
}
