package ch.app;

import android.content.Context;

import java.util.Locale;

/**
 * Wraps a context so that it uses a desired Locale
 *
 */
public interface LocaleContextWrapper {

    /**
     * @return the current locale
     */
    Locale getLocale();

    /**
     * @param desiredLocales locale identifiers to select from
     * @return the selected locale
     */
    Locale selectLocale(String[] desiredLocales);

    /**
     * Wraps the given context to enable the desired locale for it.
     *
     * @param context       Context to wrap
     * @param desiredLocale Desired locale
     */
    Context wrapContext(Context context, String desiredLocale);

    /**
     * Wraps the given context to enable the desired locale for it.
     *
     * @param context       Context to wrap
     * @param desiredLocale Desired locale
     */
    Context createLocalizedContext(Context context, Locale desiredLocale);
}
