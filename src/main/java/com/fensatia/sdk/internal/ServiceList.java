package com.fensatia.sdk.internal;

/**
 * The registered services a registered_services_status request reports and its reply lists
 * (ServiceRegistry).
 */
public final class ServiceList {
    public ServiceEntry[] services;
}
