package com.fensatia.sdk.internal;

/**
 * Callback that TimeoutNotifier runs when its timer expires.
 */
interface TimeoutListener {
  void trigger();
}
