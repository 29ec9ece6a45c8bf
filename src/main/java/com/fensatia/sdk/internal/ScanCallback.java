/*
 * Receives scan events: per-app notifications, a result code, or an error message.
 */
package com.fensatia.sdk.internal;

public interface ScanCallback {
   void onHarmfulApp();

   void onResult(int resultCode);

   void onError(String errorMessage);
}
