package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public final class MultifactorConfig extends TimedTask {

  private final MultiFactorType multifactorType;
  
  public MultifactorConfig(MultiFactorType multifactorType) {
    // 15000 ms timeout; appending the current time makes names differ between tasks created in
    // different milliseconds.
    super(15000L, new StringBuilder(StringLookup.lookup(4099)).append(System.currentTimeMillis()).toString());
    this.multifactorType = multifactorType;
  }
  
  @Override
  public final void timeout() {
    multifactorType.trigger();
  }
}
