/*
 * Readiness that can be polled, plus callbacks told of ready and changed flags.
 */
package com.fensatia.sdk.internal;

public interface Listener {
   boolean isReady();

   void register(Listener.Callback callback);

   public interface Callback {
      void onChange(boolean ready, boolean changed);
   }
}
