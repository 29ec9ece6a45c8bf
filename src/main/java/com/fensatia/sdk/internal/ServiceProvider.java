/*
 * Exposes one accessor per store, from string sets, key-values and files to configuration entries.
 */
package com.fensatia.sdk.internal;

public interface ServiceProvider {
    StringSetStore stringSets();
    KeyValueStore keyValues();
    FileStore files();
    AuthStore auth();
    CategoryStore category();
    ChallengeStore challenge();
    TitleStore title();
    PaddingStore padding();
    ConfigRegistry configs();
}
