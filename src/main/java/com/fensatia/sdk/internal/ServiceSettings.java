/*
 * Holds nine collaborators given at construction and returns them through the SettingsSource
 * getters. Each field is final and assigned once with no null checks, so every getter returns
 * exactly the object passed in, or null if null was passed. The static cacheOf reads the same
 * cache field from an untyped argument array.
 */
package com.fensatia.sdk.internal;

public final class ServiceSettings implements SettingsSource {

    private final Cache cache;

    private final Clock clock;

    private final Identity identity;

    private final Listener listener;

    private final Logger logger;

    private final Retries retries;

    private final KeyValueStore store;

    private final Timeouts timeouts;

    private final Tokens tokens;

    // Returns the cache of the settings passed as the first element; the int arguments are not used.
    public static Object cacheOf(Object[] args, int key, int check, int hash) {
        // args[0] must be a ServiceSettings, otherwise this throws ClassCastException; an empty
        // array throws ArrayIndexOutOfBoundsException.
        return ((ServiceSettings) args[0]).cache;
    }

    /**
     * Arguments are positional and their order differs from the getters' order, so check each
     * position when adding or moving a collaborator.
     */
    public ServiceSettings(Identity identity, KeyValueStore store, Tokens tokens, Timeouts timeouts, Retries retries,
            Logger logger, Clock clock, Cache cache, Listener listener) {
        this.identity = identity;
        this.store = store;
        this.tokens = tokens;
        this.timeouts = timeouts;
        this.retries = retries;
        this.logger = logger;
        this.clock = clock;
        this.cache = cache;
        this.listener = listener;
    }

    @Override
    public final Retries getRetries() {
        return this.retries;
    }

    @Override
    public final Logger getLogger() {
        return this.logger;
    }

    @Override
    public final Cache getCache() {
        return this.cache;
    }

    @Override
    public final Tokens getTokens() {
        return this.tokens;
    }

    @Override
    public final Clock getClock() {
        return this.clock;
    }

    @Override
    public final Listener getListener() {
        return this.listener;
    }

    @Override
    public final Identity getIdentity() {
        return this.identity;
    }

    @Override
    public final Timeouts getTimeouts() {
        return this.timeouts;
    }

    @Override
    public final KeyValueStore getStore() {
        return this.store;
    }
}
