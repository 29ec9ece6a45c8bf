/*
 * Reads the current PushConfig and replaces it with an updated one.
 */
package com.fensatia.sdk.push.config;

import androidx.annotation.NonNull;

public interface PushConfigService {

    @NonNull
    PushConfig getPushConfig();

    void updatePushConfig(@NonNull final PushConfig pushConfig);

}
