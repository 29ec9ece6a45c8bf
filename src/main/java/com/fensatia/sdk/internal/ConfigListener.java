package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Implemented by ConfigStore, which checks both translators before rewriting every entry.
 */
public interface ConfigListener {

  void sync(ColumnTranslator readTranslator, ColumnTranslator writeTranslator, List<String> keys);
}
