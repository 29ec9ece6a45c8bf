package com.fensatia.sdk.internal;

/**
 * Takes the services of an accepted registered_services_status reply (ServiceRegistry.parseServices).
 */
public interface ServicesCallback {
    void onServices(ServiceList services);
}
