package com.fensatia.sdk.internal;

public interface EnrolmentStore {
    boolean isEnrolled(String serviceId);
}
