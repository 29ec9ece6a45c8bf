/*
 * Holder of a name, prefix, record store manager and translator whose fields are assigned
 * directly; toString joins all four after a looked-up leading string.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public final class MultifactorConfigFingerprintPolicy {

  String prefix;
  public Notify recordStoreManager;
  public String name;
  public ColumnTranslator translator;
  
  @Override
  public final String toString() {
    return new StringBuffer(StringLookup.lookup(1376)).append(name)
        .append(", prefix=").append(prefix)
        .append(", recordStoreManager=").append(recordStoreManager)
        .append(", translator=").append(translator)
        .append('}')
        .toString();
  }

}
