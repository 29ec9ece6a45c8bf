/*
 * UniqueMessage holding one configuration string; UseStag with ALL has Stag build a Gson adapter
 * covering every field.
 */
package ch.app;

import com.vimeo.stag.UseStag;

@UseStag(UseStag.FieldOption.ALL)
public class ConfigurationHolder extends UniqueMessage {

    public String configuration;

    public ConfigurationHolder() {
    }

    public ConfigurationHolder(String configuration) {
        this.configuration = configuration;
    }
}
