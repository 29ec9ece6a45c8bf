/*
 * Plain mutable holder for a single service name string, with no checks.
 */
package com.fensatia.sdk.internal;

public final class ServiceConfig {

    public String serviceName;
}
