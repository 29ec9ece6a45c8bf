package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Implemented by ConfigStore, which checks both errors before rewriting every entry.
 */
public interface ConfigListener {

  void sync(ColumnTranslator error, ColumnTranslator instantError, List<String> keys);
}
