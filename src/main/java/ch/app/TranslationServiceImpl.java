/*
 * Singleton ConfigStore serving translated strings from a JSON document held as transformed bytes.
 * The constructor reads a TranslationConfig, parses the JSON into locale tags mapped to groups of
 * properties, optionally adds a synthetic "la" entry echoing property keys, then selects and
 * applies a locale. Lookups go through getDefaults, which resolves the current locale's entry, and
 * getValue then applies the configured text replacements.
 */
package ch.app;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import app.guard.StringLookup;

@Singleton
public class TranslationServiceImpl implements ConfigStore {

    @NonNull
    public final BinaryPayload settings;

    @NonNull
    public final ByteTransform encryptionService;

    @NonNull
    public final Application application;

    @NonNull
    public final LocaleContextWrapper localeProvider;

    @NonNull
    public final TranslationConfig fallbackConfig;

    @NonNull
    public final JsonObject translations;

    @Inject
    public TranslationServiceImpl(@NonNull Application application,
                                  @NonNull ConfigurationStore configurationStore,
                                  @NonNull ByteTransform encryptionService,
                                  @NonNull BinaryPayload settings,
                                  @NonNull LocaleContextWrapper localeProvider) {
        this.settings = settings;
        this.encryptionService = encryptionService;
        this.application = application;
        this.localeProvider = localeProvider;
        // Must be assigned before loadTranslationJson and refresh, since both read fallbackConfig
        // through getLatinFallbackLanguage; assigning it later would cause a NullPointerException.
        this.fallbackConfig = configurationStore.getRequired(StringLookup.get(1997), TranslationConfig.class);
        this.translations = loadTranslationJson();
        refresh();
    }

    @Override
    public String getValue(@NonNull String groupId, @NonNull String propertyId) {
        // Throws IllegalStateException when no entry matches the current locale, rather than
        // returning a placeholder.
        JsonObject localeTranslations = getDefaults();
        JsonElement group = localeTranslations.get(groupId);
        if (group != null) {
            JsonElement property = group.getAsJsonObject().get(propertyId);
            if (property != null) {
                return applyReplacements(property.getAsString());
            }
        }
        // A missing group or property yields a visible marker, e.g. group "login" and property
        // "title" give "!login.title!".
        return String.format("!%s.%s!", groupId, propertyId);
    }

    @Override
    public String getId() {
        // Returns the locale's script subtag, e.g. "Latn" for sr-Latn-RS, or an empty string when
        // the locale has none.
        return localeProvider.getLocale().getScript();
    }

    @Nullable
    @Override
    public JsonObject getSettings() {
        return fallbackConfig.mapping == null ? null : fallbackConfig.mapping.getAsJsonObject();
    }

    @Override
    public void refresh() {
        // Select the best matching locale
        String[] availableLocales = fallbackConfig.supportedLanguages.toArray(new String[0]);
        Locale bestLocale = localeProvider.selectLocale(availableLocales);
        if (bestLocale == null) {
            // Here the fallback is "la" only when supportedLanguages lists it, otherwise the
            // configured fallbackLanguage.
            String fallbackLanguage = getLatinFallbackLanguage();
            bestLocale = new Locale(fallbackLanguage);
        }

        // Apply the selected locale to the application context
        localeProvider.createLocalizedContext(application, bestLocale);
    }

    @Override
    public JsonObject getDefaults() {
        // Get full language tag (includes script and country)
        String fullLanguageTag = localeProvider.getLocale().toLanguageTag();

        // Get the base language name for comparison purposes
        String baseLanguage = getName();

        // Get language with script, if the locale has one
        String languageWithScript = "";
        // The script key is built only when a script exists, e.g. "sr-Latn" for sr-Latn-RS;
        // otherwise it stays empty and the second branch is skipped.
        if (!localeProvider.getLocale().getScript().isEmpty()) {
            languageWithScript = localeProvider.getLocale().getLanguage() + "-" + localeProvider.getLocale().getScript();
        }

        // First try to get translations by full language tag (BCP 47 format)
        JsonElement translationData = null;
        // Lookup order for sr-Latn-RS is "sr-Latn-RS", then "sr-Latn", then "sr"; once the first
        // two miss, the bare language is always tried, and a miss there leaves translationData
        // null.
        if (translations.has(fullLanguageTag)) {
            translationData = translations.get(fullLanguageTag);
        }
        // If not found and we have a script, try language with script
        else if (!languageWithScript.isEmpty() && translations.has(languageWithScript)) {
            translationData = translations.get(languageWithScript);
        }
        // Fall back to base language
        else {
            translationData = translations.get(baseLanguage);
        }

        // If still not found, try to use mapping
        if (translationData == null) {
            // The mapping is matched on the full tag only, so with mapping {"gsw-CH":"de"} a
            // gsw-CH locale resolves to the "de" entry; a mapped name absent from translations
            // still ends in the exception below.
            String mappedPlatform = findMappedLanguage(fullLanguageTag);
            if (mappedPlatform != null) {
                translationData = translations.get(mappedPlatform);
            }
        }

        if (translationData == null) {
            throw new IllegalStateException("ITranslationService.set() has not been called.");
        }
        return translationData.getAsJsonObject();
    }

    @Override
    public String getName() {
        return localeProvider.getLocale().getLanguage();
    }

    @Override
    public String getUrl() {
        return localeProvider.getLocale().getCountry();
    }

    @Override
    public List<String> getKeys() {
        // Returns the config's own list rather than a copy, so any change made through it also
        // affects refresh.
        return fallbackConfig.supportedLanguages;
    }

    /**
     * Builds the "la" entry in place: for every group of the fallback language, each property maps
     * to its own key, so {"login":{"title":"Anmelden"}} becomes {"login":{"title":"title"}}. The
     * fallback language must be present and each group must be a JSON object, otherwise a
     * NullPointerException or ClassCastException is thrown.
     */
    public final void addLatinFallback(JsonObject translations) {
        JsonObject fallbackTranslations = translations.get(fallbackConfig.fallbackLanguage).getAsJsonObject();
        JsonObject latinTranslations = new JsonObject();
        Map<String, String> translationMap = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : fallbackTranslations.entrySet()) {
            for (Map.Entry<String, JsonElement> inner : ((JsonObject) entry.getValue()).entrySet()) {
                translationMap.put(inner.getKey(), inner.getKey());
            }
            latinTranslations.add(entry.getKey(), new Gson().toJsonTree(translationMap).getAsJsonObject());
            // toJsonTree has already copied the map into a new tree, so clearing it for the next
            // group leaves the added group intact.
            translationMap.clear();
        }
        translations.add("la", latinTranslations);
    }

    public final String getLatinFallbackLanguage() {
        return !fallbackConfig.supportedLanguages.contains("la") ? fallbackConfig.fallbackLanguage : "la";
    }

    @NonNull
    public final JsonObject loadTranslationJson() {
        // The settings bytes pass through encryptionService.transform and are decoded with the
        // platform default charset; the text must be a JSON object or parsing throws.
        JsonObject translations = JsonParser
                .parseString(new String(encryptionService.transform(settings.getBytes())))
                .getAsJsonObject();
        // The echo entry is added only when "la" is supported and the payload lacks it, so an "la"
        // entry already in the payload is kept.
        if ("la".equals(getLatinFallbackLanguage()) && !translations.has("la")) {
            addLatinFallback(translations);
        }
        return translations;
    }

    @Nullable
    public final String findMappedLanguage(String languageCode) {
        // A linear scan for an exact, case-sensitive key match; a mapped value that is not a JSON
        // primitive makes getAsString throw.
        JsonObject mapping = fallbackConfig.mapping;
        if (mapping == null) return null;

        // Find a matching rule for the language
        for (String key : mapping.keySet()) {

            // Exact match for language code
            if (key.equals(languageCode)) {
                return mapping.get(key).getAsString();
            }
        }
        return null;
    }

    public final String applyReplacements(String text) {
        List<TranslationReplacementItem> replacements = fallbackConfig.replacements;
        // Without a replacement list the text is returned unchanged.
        if (replacements == null) return text;
        String resultText = text;
        for (TranslationReplacementItem replacement : replacements) {
            // Replacements are literal, not regex, and run in list order, each seeing the previous
            // output: [("a","b"),("b","c")] turns "a" into "c".
            resultText = resultText.replace(replacement.pattern, replacement.replace);
        }
        return resultText;
    }

}
