/*
 * Key-to-EncodedValue storage contract in which find may return null when a key has no value.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

public interface SecretStore {

  @Nullable
  EncodedValue find(String key);

  void store(String key, EncodedValue value);

  void remove(String key);
}
