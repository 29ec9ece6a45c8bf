package com.fensatia.sdk.internal;

import com.fensatia.sdk.Service;

/**
 * Finds the service a service id names.
 */
public interface ServiceLookup {
    Service lookup(String serviceId);
}
