package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Told when the stored values are to be rewritten: read under the first column translator and
 * written back under the second (see SqlHelper.setTranslator).
 */
public interface ConfigUpdateListener {
    void onConfigUpdated(ColumnTranslator readTranslator, ColumnTranslator writeTranslator, List<String> items);
}
