/*
 * Told which Service was involved when a service is registered or unregistered.
 */
package com.fensatia.sdk.listener;

import androidx.annotation.NonNull;

import com.fensatia.sdk.Service;

public interface RegisterListener {

    void onRegister(@NonNull Service service);

    void onUnregister(@NonNull Service service);

}
