package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;

public interface PresenceAttestationCallback {
    void onSuccess();

    void onError(Error error);
}
