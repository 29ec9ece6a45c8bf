package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Rewrites the entries of the given keys: read under the first column translator, written back
 * under the second (see SqlHelper.setTranslator).
 */
public interface MigratableStore {
    void migrate(ColumnTranslator readTranslator, ColumnTranslator writeTranslator, List<String> keys);
}
