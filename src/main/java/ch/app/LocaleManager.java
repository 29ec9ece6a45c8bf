/*
 * Picks and applies the app locale. selectLocale walks the device's system locale list in
 * preference order and returns the first entry matched by any supported language tag, or null if
 * none matches. createLocalizedContext records the chosen locale, makes it the JVM default and
 * returns a context whose configuration uses it for resources and layout direction.
 */
package ch.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class LocaleManager implements LocaleContextWrapper {
    /**
     * Null until createLocalizedContext or wrapContext has run; getLocale returns it as is.
     */
    public Locale currentLocale;

    @Inject
    public LocaleManager() {}

    @Override
    public Locale getLocale() {
        return currentLocale;
    }

    @Override
    public Locale selectLocale(String[] languages) {
        return findBestLocale(
                ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()),
                Arrays.asList(languages)
        );
    }

    @Override
    public Context wrapContext(Context context, String language) {
        // The string is used as a bare language code through the Locale constructor, not parsed as
        // a tag the way selectLocale parses its inputs.
        return createLocalizedContext(context, new Locale(language));
    }

    @Override
    public Context createLocalizedContext(Context context, Locale locale) {
        currentLocale = locale;
        // Setting the default changes locale-sensitive formatting for the whole process, not only
        // for the returned context.
        Locale.setDefault(locale);
        return createConfigurationContext(context, locale);
    }

    public final Locale findBestLocale(LocaleListCompat available, List<String> toMatch) {
        int availableSize = available.size();
        for (int i = 0; i < availableSize; i++) {
            Locale right = available.get(i);
            if (supportsAnyLocale(right, toMatch)) {
                return right;
            }
        }

        return null;
    }

    /**
     * Returns whether or not left matches right.
     */
    public final boolean matchesLocale(Locale left, Locale right) {
        // Example: tag en against system en-US matches at the script check, since both scripts are
        // empty. Tag zh-Hant against zh-Hans-CN fails the script check but still matches because
        // the tag has no country, while zh-Hant-TW against it fails.
        if (left.equals(right)) {
            return true;
        }

        if (!left.getLanguage().equals(right.getLanguage())) {
            return false;
        }

        // Locales can be matched if the scripts match.
        if (left.getLanguage().equals(right.getLanguage())
                && left.getScript().equals(right.getScript())) {
            return true;
        }

        String leftCountry = left.getCountry();
        return leftCountry.isEmpty() || leftCountry.equals(right.getCountry());
    }

    public final boolean supportsAnyLocale(Locale right, List<String> supportedLanguages) {
        for (String tag : supportedLanguages) {
            Locale toCheck = Locale.forLanguageTag(tag);
            if (matchesLocale(toCheck, right)) {
                return true;
            }
        }

        return false;
    }


    public final Context createConfigurationContext(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Layout direction follows the locale, so right-to-left languages flip the layout.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
