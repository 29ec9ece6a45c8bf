/*
 * Passes 15000 and a name made of a looked-up prefix plus the current time to TimedTask; timeout
 * calls the listener's trigger.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public final class TimeoutNotifier extends TimedTask {

  private final TimeoutListener listener;
  
  public TimeoutNotifier(TimeoutListener listener) {
    super(15000L, new StringBuilder(StringLookup.lookup(4099)).append(System.currentTimeMillis()).toString());
    this.listener = listener;
  }
  
  @Override
  public final void timeout() {
    listener.trigger();
  }
}
