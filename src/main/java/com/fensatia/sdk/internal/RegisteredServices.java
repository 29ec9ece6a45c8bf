/*
 * Mutable holder of public fields describing one registered service entry, with no behaviour of
 * its own.
 */
package com.fensatia.sdk.internal;

public final class RegisteredServices {
   public long timestamp;
   public int category;
   public long lastUsed;
   public byte[] challenge;
   public long titleCode;
   public int id;
   public String serviceName;
   public byte[] payload;
   public boolean enabled;
   public int authType;
   public byte flag;
}
