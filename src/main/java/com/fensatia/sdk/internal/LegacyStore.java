package com.fensatia.sdk.internal;

/**
 * Settings kept in the legacy database; a push config change marks the push details for sending.
 */
public final class LegacyStore implements ConfigRefresher {

    static final String PUSH_DETAILS_PENDING = "push_details_pending";

    private final LegacyDatabase database;

    public LegacyStore(LegacyDatabase database) {
        this.database = database;
    }

    public String get(String key) {
        return database.read(key);
    }

    public void put(String key, String value) {
        database.write(key, value);
    }

    @Override
    public void refresh() {
        put(PUSH_DETAILS_PENDING, "1");
    }
}
