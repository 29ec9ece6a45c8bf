package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Rewrites the stored values of the given keys: they are read under the first column translator
 * and written back under the second (see SqlHelper.setTranslator).
 */
public interface BulkLoader {
    void loadAll(ColumnTranslator readTranslator, ColumnTranslator writeTranslator, List<String> keys);
}
