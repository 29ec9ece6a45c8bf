/*
 * Message carrying a Gson JsonObject configuration. UseStag with ALL generates a type adapter that
 * covers every field, including configuration.
 */
package ch.app;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.vimeo.stag.UseStag;

import app.guard.StringLookup;

@UseStag(UseStag.FieldOption.ALL)
public class ConfigurationMessage extends TaggedBase<ConfigurationHolder> {

	@NonNull public static final String TAG              = "ConfigurationMessage";

	public JsonObject configuration;

	public ConfigurationMessage() {
		super(StringLookup.lookup(2983));
	}
}
