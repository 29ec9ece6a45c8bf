package com.fensatia.sdk.internal;

/**
 * Which services this device is registered for, as the gateway last said.
 */
public final class RegistrationStore implements EnrolmentStore {

    private final RegistrationTable table;

    public RegistrationStore(RegistrationTable table) {
        this.table = table;
    }

    public void setRegistered(String serviceId, boolean registered) {
        if (registered) {
            table.put(serviceId, serviceId, new byte[]{1});
        } else {
            table.delete(serviceId);
        }
    }

    @Override
    public boolean isEnrolled(String serviceId) {
        return table.get(serviceId) != null;
    }
}
