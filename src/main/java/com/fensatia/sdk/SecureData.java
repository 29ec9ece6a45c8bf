/*
 * Locks and unlocks string data and processes push or offline auth payloads; unlock and both
 * process methods may throw SecureDataFailed.
 */
package com.fensatia.sdk;

import androidx.annotation.NonNull;

public interface SecureData {
    String lock(@NonNull String data);
    String unlock(@NonNull String lockedData) throws SecureDataFailed;
    void processPushAuth(@NonNull String pushPayload) throws SecureDataFailed;
    void processOfflineAuth(@NonNull String offlineAuthPayload) throws SecureDataFailed;
}
