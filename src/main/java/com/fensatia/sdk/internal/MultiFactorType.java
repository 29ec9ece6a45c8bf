package com.fensatia.sdk.internal;

/**
 * Callback that MultifactorConfig runs when its timer expires.
 */
interface MultiFactorType {
  void trigger();
}
