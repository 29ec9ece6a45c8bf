/*
 * Immutable holder for either a Service or an explicit absence, built only through empty() or
 * of(). isEmpty returns the flag fixed at construction and does not look at the service itself, so
 * of(null) gives a non-empty holder whose getService returns null. The static state and counter
 * values change on each call but never affect what is returned.
 */
package com.fensatia.sdk.internal;

public final class ServiceHolder {
    private static int state = 0;
    private static int counter = 1;

    private final com.fensatia.sdk.Service service;
    /**
     * Set by the factory that was chosen, never by inspecting service.
     */
    private final boolean empty;

    private ServiceHolder(com.fensatia.sdk.Service service, boolean empty) {
        this.service = service;
        this.empty = empty;
    }

    public static ServiceHolder empty() {
        ServiceHolder holder = new ServiceHolder(null, true);
        counter = (state + 29) % 128;
        return holder;
    }

    public static ServiceHolder of(com.fensatia.sdk.Service service) {
        ServiceHolder holder = new ServiceHolder(service, false);
        counter = (state + 65) % 128;
        return holder;
    }

    public com.fensatia.sdk.Service getService() {
        int current = counter;
        state = (current + 87) % 128;
        com.fensatia.sdk.Service service = this.service;
        state = (current + 65) % 128;
        return service;
    }

    public boolean isEmpty() {
        counter = (state + 61) % 128;
        boolean empty = this.empty;
        state = (counter + 33) % 128;
        return empty;
    }
}
