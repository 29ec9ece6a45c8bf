/*
 * Starts a harmful-app scan whose progress and outcome go to the callback.
 */
package com.fensatia.sdk.internal;

public interface HarmfulAppsScanner {
   void scan(ScanCallback callback);
}
